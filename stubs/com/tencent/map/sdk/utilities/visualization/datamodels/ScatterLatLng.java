// Stand-in for Tencent's map SDK utilities (not available): a point of a scatter plot with its value.
package com.tencent.map.sdk.utilities.visualization.datamodels;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ScatterLatLng {
    public final LatLng point;
    public final double value;

    public ScatterLatLng(LatLng point, double value) {
        this.point = point;
        this.value = value;
    }
}
