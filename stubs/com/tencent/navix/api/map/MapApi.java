// Stand-in for Tencent's navigation SDK (navix, not available): the map of a navigation view, as the app uses it:
// its settings, camera and markers, on the map SDK's TencentMap.
package com.tencent.navix.api.map;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class MapApi {
    private final TencentMap map;

    public MapApi(TencentMap map) {
        this.map = map;
    }

    public UiSettings getUiSettings() {
        return map.getUiSettings();
    }

    public void moveCamera(CameraUpdate update) {
        map.moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        return map.addMarker(options);
    }
}
