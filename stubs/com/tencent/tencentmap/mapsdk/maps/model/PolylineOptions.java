// Stand-in for Tencent's map SDK (not available): how a line looks and the points it runs through.
// Colours are indexes into the SDK's line textures, not ARGB.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores line settings chainably; addAll appends, and getPoints returns the live list. Only
 * points, width, alpha, zIndex and colours are readable; alpha starts at 1.
 */
public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width;
    private float alpha = 1f;
    private int lineType;
    private boolean lineCap;
    private boolean arrow;
    private int arrowSpacing;
    private BitmapDescriptor arrowTexture;
    private float zIndex;
    private int color;
    private int[] colors;
    private int[] colorStartIndexes;
    private boolean gradient;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public PolylineOptions lineType(int lineType) {
        this.lineType = lineType;
        return this;
    }

    public PolylineOptions lineCap(boolean lineCap) {
        this.lineCap = lineCap;
        return this;
    }

    public PolylineOptions arrow(boolean arrow) {
        this.arrow = arrow;
        return this;
    }

    public PolylineOptions arrowSpacing(int spacing) {
        arrowSpacing = spacing;
        return this;
    }

    public PolylineOptions arrowTexture(BitmapDescriptor texture) {
        arrowTexture = texture;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** One colour per section; each section starts at the point index of the same place. */
    public PolylineOptions colors(int[] colors, int[] startIndexes) {
        // The arrays are stored as passed, so later changes to them show through getColors.
        this.colors = colors;
        colorStartIndexes = startIndexes;
        return this;
    }

    public PolylineOptions gradient(boolean gradient) {
        this.gradient = gradient;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    public int[] getColors() {
        return colors;
    }
}
