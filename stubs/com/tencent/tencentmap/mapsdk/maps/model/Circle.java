// Stand-in for Tencent's map SDK (not available): a circle on a map, holding its options.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle extends MapOverlay {
    private final CircleOptions options;

    public Circle(String id, CircleOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }
}
