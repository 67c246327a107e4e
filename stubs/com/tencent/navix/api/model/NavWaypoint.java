// Stand-in for Tencent's navigation SDK (navix, not available): a waypoint of a route, at a point of the route.
package com.tencent.navix.api.model;

public class NavWaypoint extends BaseModel {
    private final NavRoutePoint routePoint;

    public NavWaypoint(NavRoutePoint routePoint) {
        this.routePoint = routePoint;
    }

    public NavRoutePoint getRoutePoint() {
        return routePoint;
    }
}
