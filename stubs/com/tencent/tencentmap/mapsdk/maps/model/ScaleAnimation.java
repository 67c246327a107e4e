// Stand-in for Tencent's map SDK (not available): a marker animation that scales its icon from one
// size to another.
package com.tencent.tencentmap.mapsdk.maps.model;

public class ScaleAnimation extends Animation {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
