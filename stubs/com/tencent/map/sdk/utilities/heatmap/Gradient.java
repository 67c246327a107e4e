// Stand-in for Tencent's map SDK utilities (not available): the colours of a heat map, each from
// its start point (0..1 of the highest intensity) on.
package com.tencent.map.sdk.utilities.heatmap;

public class Gradient {
    private final int[] colors;
    private final float[] startPoints;

    public Gradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
