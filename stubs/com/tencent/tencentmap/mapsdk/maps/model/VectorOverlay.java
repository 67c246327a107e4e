// Stand-in for Tencent's map SDK (not available): a data visualisation layer on a map, holding the
// provider it was made from.
package com.tencent.tencentmap.mapsdk.maps.model;

public class VectorOverlay extends MapOverlay {
    private final VectorOverlayProvider provider;
    private int zIndex;

    public VectorOverlay(String id, VectorOverlayProvider provider, Runnable onRemove) {
        super(id, onRemove);
        this.provider = provider;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
