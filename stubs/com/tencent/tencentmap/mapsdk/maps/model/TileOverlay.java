// Stand-in for Tencent's map SDK (not available): a layer of tiles on a map, holding its options.
package com.tencent.tencentmap.mapsdk.maps.model;

public class TileOverlay extends MapOverlay {
    private final TileOverlayOptions options;
    private int zIndex;

    public TileOverlay(String id, TileOverlayOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }

    public void setZindex(int zIndex) {
        this.zIndex = zIndex;
    }

    public TileOverlayOptions getOptions() {
        return options;
    }
}
