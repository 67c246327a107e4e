// Stand-in for Tencent's map SDK utilities (not available): the data and style of a gradient heat
// map drawn as a vector overlay.
package com.tencent.map.sdk.utilities.visualization.heatmap;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

import java.util.List;

/**
 * Each chained setter stores one part of the heat map's style and returns this. Opacity starts at
 * 1, and every other field keeps Java's zero, false or null default until it is set.
 */
public class GradientVectorOverlayProvider implements VectorOverlayProvider {
    private List<WeightedLatLng> data;
    private boolean enable3D;
    private int radius;
    private int animateDuration;
    private float opacity = 1f;
    private int[] colors;
    private float[] startPoints;

    public GradientVectorOverlayProvider weightedData(List<WeightedLatLng> data) {
        this.data = data;
        return this;
    }

    public GradientVectorOverlayProvider enable3D(boolean enable) {
        enable3D = enable;
        return this;
    }

    public GradientVectorOverlayProvider radius(int radius) {
        this.radius = radius;
        return this;
    }

    public GradientVectorOverlayProvider setAnimateDuration(int duration) {
        animateDuration = duration;
        return this;
    }

    public GradientVectorOverlayProvider opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public GradientVectorOverlayProvider gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
        return this;
    }
}
