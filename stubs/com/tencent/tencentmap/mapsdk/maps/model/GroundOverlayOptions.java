// Stand-in for Tencent's map SDK (not available): an image laid on the ground at a point.
package com.tencent.tencentmap.mapsdk.maps.model;

public class GroundOverlayOptions {
    private BitmapDescriptor bitmap;
    private LatLng position;
    private float alpha = 1f;
    private int zIndex;

    public GroundOverlayOptions bitmap(BitmapDescriptor bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public GroundOverlayOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public GroundOverlayOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public GroundOverlayOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
