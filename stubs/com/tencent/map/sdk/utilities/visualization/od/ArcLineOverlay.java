// Stand-in for Tencent's map SDK utilities (not available): arc lines on a map.
package com.tencent.map.sdk.utilities.visualization.od;

import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

public class ArcLineOverlay extends VectorOverlay {
    public ArcLineOverlay(String id, VectorOverlayProvider provider, Runnable onRemove) {
        super(id, provider, onRemove);
    }
}
