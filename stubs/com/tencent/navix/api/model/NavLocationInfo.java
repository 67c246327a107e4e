// Stand-in for Tencent's navigation SDK (navix, not available): where the navigator places the vehicle, on the
// main route.
package com.tencent.navix.api.model;

public class NavLocationInfo extends BaseModel {
    private final NavRouteLocation mainRouteLocation;

    public NavLocationInfo(NavRouteLocation mainRouteLocation) {
        this.mainRouteLocation = mainRouteLocation;
    }

    public NavRouteLocation getMainRouteLocation() {
        return mainRouteLocation;
    }
}
