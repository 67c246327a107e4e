// Stand-in for Tencent's navigation SDK (navix, not available): a planned route.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public abstract class NavRoute extends BaseModel {
    public abstract String getRouteId();

    public abstract List<LatLng> getRoutePoints();

    public abstract String getTag();
}
