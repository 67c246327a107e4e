// Stand-in for Tencent's map SDK utilities (not available): a gradient heat map on a map.
package com.tencent.map.sdk.utilities.visualization.heatmap;

import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

public class GradientVectorOverlay extends VectorOverlay {
    public GradientVectorOverlay(String id, VectorOverlayProvider provider, Runnable onRemove) {
        super(id, provider, onRemove);
    }
}
