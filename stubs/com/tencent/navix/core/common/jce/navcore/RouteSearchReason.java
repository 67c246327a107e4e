// Stand-in for Tencent's navigation SDK (navix, not available): why the route engine plans a route; the values
// are those of NavRouteReqParam.RequestReason.
package com.tencent.navix.core.common.jce.navcore;

public enum RouteSearchReason {
    AddRoutes(-2), TrafficRefresh(-1), Init(0), OffRoute(1), SwitchParallelRoad(2), Refresh(3), ChangeDest(4),
    ChangeWaypoints(5), ChangeDestAndWaypoints(6), ChangeSearchPreference(7), RestoreRoute(8);

    private final int value;

    RouteSearchReason(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
