// Stand-in for Tencent's map SDK utilities (not available): the data and style of a scatter plot
// of dots.
package com.tencent.map.sdk.utilities.visualization.scatterplot;

import com.tencent.map.sdk.utilities.visualization.datamodels.ScatterLatLng;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlayProvider;

import java.util.List;

/**
 * Each chained setter stores one value and returns this. Opacity starts at 1, and every other
 * field stays zero, false or null until it is set.
 */
public class DotScatterPlotOverlayProvider implements VectorOverlayProvider {
    private List<ScatterLatLng> data;
    private float opacity = 1f;
    private int radius;
    private boolean animate;
    private int[] colors;
    private boolean enable3D;

    public DotScatterPlotOverlayProvider data(List<ScatterLatLng> data) {
        this.data = data;
        return this;
    }

    public DotScatterPlotOverlayProvider opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public DotScatterPlotOverlayProvider radius(int radius) {
        this.radius = radius;
        return this;
    }

    public DotScatterPlotOverlayProvider animate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public DotScatterPlotOverlayProvider colors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public DotScatterPlotOverlayProvider enable3D(boolean enable) {
        enable3D = enable;
        return this;
    }
}
