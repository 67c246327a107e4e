// Stand-in for Tencent's map SDK utilities (not available): the data and style of arc lines from
// origins to destinations.
package com.tencent.map.sdk.utilities.visualization.od;

import com.tencent.map.sdk.utilities.visualization.datamodels.FromToLatLng;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

import java.util.List;

/**
 * Each chained setter stores one value and returns this. Opacity starts at 1, and the colours,
 * widths and durations keep Java's zero or null defaults until they are set.
 */
public class ArcLineOverlayProvider implements VectorOverlayProvider {
    private List<FromToLatLng> data;
    private float width;
    private float opacity = 1f;
    private boolean enable3D;
    private int[] colors;
    private int animateColor;
    private int animateDuration;
    private int highlightDuration;

    public ArcLineOverlayProvider data(List<FromToLatLng> data) {
        this.data = data;
        return this;
    }

    public ArcLineOverlayProvider width(float width) {
        this.width = width;
        return this;
    }

    public ArcLineOverlayProvider opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public ArcLineOverlayProvider enable3D(boolean enable) {
        enable3D = enable;
        return this;
    }

    public ArcLineOverlayProvider gradient(int[] colors) {
        this.colors = colors;
        return this;
    }

    public ArcLineOverlayProvider animateColor(int color) {
        animateColor = color;
        return this;
    }

    public ArcLineOverlayProvider setAnimateDuration(int duration) {
        animateDuration = duration;
        return this;
    }

    public ArcLineOverlayProvider setHighlightDuration(int duration) {
        highlightDuration = duration;
        return this;
    }
}
