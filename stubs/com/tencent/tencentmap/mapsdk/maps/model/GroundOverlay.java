// Stand-in for Tencent's map SDK (not available): an image on the ground of a map.
package com.tencent.tencentmap.mapsdk.maps.model;

public class GroundOverlay extends MapOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(String id, GroundOverlayOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }
}
