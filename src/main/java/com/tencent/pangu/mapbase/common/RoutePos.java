/*
 * Extends a three-dimensional coordinate with the index of the route coordinate it maps to and a
 * public offsetLength.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class RoutePos extends GeoCoordinateZ {
    public int offsetLength;
    private int coorStart;      // 引导点对应下标

    public RoutePos() {
    }

    public RoutePos(int coordstart, double x, double y){
        // The two-coordinate form fixes z at 0.
        super(x, y, 0.0f);
        this.coorStart = coordstart;
    }

    public RoutePos(int coordstart, double x, double y, float z){
        super(x, y, z);
        this.coorStart = coordstart;
    }

    /**
     * 判断两个对象是否相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RoutePos routePos = (RoutePos) o;
        // The index is checked first and rejects a mismatch before the superclass compares the
        // coordinates.
        if (coorStart != routePos.coorStart) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public String toString() {
        return "RoutePos{coordstart=" + this.coorStart + ", lng=" + this.lng + ", lat=" + this.lat + ", z=" + getZ() + '}';
    }

    @Override
    public int hashCode() {
        // Hashes only coorStart. Equal positions share an index, so they still hash alike, while
        // positions at different coordinates with the same index collide.
        return Objects.hash(coorStart);
    }

    public int getCoorStart() {
        return this.coorStart;
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }
}
