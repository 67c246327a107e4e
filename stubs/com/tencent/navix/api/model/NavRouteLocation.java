// Stand-in for Tencent's navigation SDK (navix, not available): a location placed onto a route (adsorbed), and
// whether that placing succeeded.
package com.tencent.navix.api.model;

public class NavRouteLocation extends BaseModel {
    private final NavLocation adsorbLocation;
    private final boolean valid;

    public NavRouteLocation(NavLocation adsorbLocation, boolean valid) {
        this.adsorbLocation = adsorbLocation;
        this.valid = valid;
    }

    public NavLocation getAdsorbLocation() {
        return adsorbLocation;
    }

    public boolean isValid() {
        return valid;
    }
}
