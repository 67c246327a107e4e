// Stand-in for Tencent's map SDK (not available): how the user's location is shown on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stores the style chainably; only the icon can be read back in this stub.
 */
public class MyLocationStyle {
    private BitmapDescriptor icon;
    private int strokeColor;
    private int strokeWidth;
    private int fillColor;
    private int myLocationType;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        fillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
