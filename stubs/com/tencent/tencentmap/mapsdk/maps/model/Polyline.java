// Stand-in for Tencent's map SDK (not available): a line on a map, holding its options.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Polyline extends MapOverlay {
    private PolylineOptions options;

    public Polyline(String id, PolylineOptions options, Runnable onRemove) {
        super(id, onRemove);
        this.options = options;
    }

    /** The line's own options: a change to them shows once setPolylineOptions applies them. */
    public PolylineOptions getPolylineOptions() {
        return options;
    }

    public void setPolylineOptions(PolylineOptions options) {
        this.options = options;
    }
}
