// Stand-in for Tencent's map SDK (not available): a polygon on a map, holding its options.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Polygon extends MapOverlay {
    private final PolygonOptions options;

    public Polygon(String id, PolygonOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }

    public PolygonOptions getOptions() {
        return options;
    }
}
