package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

/**
 * Value type compared field by field. Its fields are public and mutable, so changing one while the
 * object is in a hash-based collection leaves it stored under its old hash.
 */
public class RoadFeatureInfo {
    public int length;
    public RoutePos inPos;
    public RoutePos outPos;
    public int type;
    public ArrayList<RoutePos> rangePoints;

    @Override // java.lang.Object
    public String toString() {
        return "RoadFeatureInfo{type=" + this.type + ", length=" + this.length + ", inPos=" + this.inPos + ", outPos=" + this.outPos + ", rangePoints=" + this.rangePoints + '}';
    }

    /**
     * rangePoints match only when they hold equal points in the same order. Two null fields count
     * as equal, and RoutePos must define content equality for positions to compare by value.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoadFeatureInfo that = (RoadFeatureInfo) obj;
        if (this.type != that.type || this.length != that.length) {
            return false;
        }
        RoutePos routePos = this.inPos;
        if (routePos != null) {
            if (!routePos.equals(that.inPos)) {
                return false;
            }
        } else if (that.inPos != null) {
            return false;
        }
        RoutePos routePos2 = this.outPos;
        if (routePos2 != null) {
            if (!routePos2.equals(that.outPos)) {
                return false;
            }
        } else if (that.outPos != null) {
            return false;
        }
        ArrayList<RoutePos> arrayList = this.rangePoints;
        ArrayList<RoutePos> arrayList2 = that.rangePoints;
        if (arrayList != null) {
            return arrayList.equals(arrayList2);
        }
        if (arrayList2 != null) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields that equals compares, each step multiplying by 31, with a null field
     * adding 0. Int overflow simply wraps.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int result;
        int result2;
        int result3 = this.type;
        // Example: type 2 and length 10 give 2*31+10 = 72 before the positions are mixed in.
        int result4 = result3 * 31;
        int result5 = result4 + this.length;
        RoutePos routePos = this.inPos;
        int result6 = 0;
        if (routePos != null) {
            result2 = routePos.hashCode();
        } else {
            result2 = 0;
        }
        int result7 = (result5 * 31) + result2;
        RoutePos routePos2 = this.outPos;
        if (routePos2 != null) {
            result = routePos2.hashCode();
        } else {
            result = 0;
        }
        int result8 = (result7 * 31) + result;
        ArrayList<RoutePos> arrayList = this.rangePoints;
        if (arrayList != null) {
            result6 = arrayList.hashCode();
        }
        return (result8 * 31) + result6;
    }
}
