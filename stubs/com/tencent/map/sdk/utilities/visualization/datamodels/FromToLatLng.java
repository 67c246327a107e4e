// Stand-in for Tencent's map SDK utilities (not available): the two ends of an arc line.
package com.tencent.map.sdk.utilities.visualization.datamodels;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class FromToLatLng {
    public final LatLng from;
    public final LatLng to;

    public FromToLatLng(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }
}
