/*
 * Holds one road feature as plain public fields (an int type and length, entry and exit route
 * positions, and a list of positions) with value-based toString, equals and hashCode. Equality and
 * hashing read the same five fields, so two instances that compare equal always hash alike. A new
 * field has to be added to both methods to keep that true.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;

public class RoadFeatureInfo {
    public int length;
    public RoutePos inPos;
    public RoutePos outPos;
    public int type;
    public ArrayList<RoutePos> rangePoints;

    @Override
    public String toString() {
        return "RoadFeatureInfo{type=" + this.type + ", length=" + this.length + ", inPos=" + this.inPos + ", outPos=" + this.outPos + ", rangePoints=" + this.rangePoints + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RoadFeatureInfo that = (RoadFeatureInfo) obj;
        // The two int fields are checked first, so the object comparisons below run only when both
        // match.
        if (this.type != that.type || this.length != that.length) {
            return false;
        }
        RoutePos inPos = this.inPos;
        if (inPos != null) {
            if (!inPos.equals(that.inPos)) {
                return false;
            }
        } else if (that.inPos != null) {
            return false;
        }
        RoutePos outPos = this.outPos;
        if (outPos != null) {
            if (!outPos.equals(that.outPos)) {
                return false;
            }
        } else if (that.outPos != null) {
            return false;
        }
        ArrayList<RoutePos> rangePoints = this.rangePoints;
        ArrayList<RoutePos> otherRangePoints = that.rangePoints;
        // ArrayList.equals compares element by element in order, so the same points in a different
        // order make the objects unequal. A null list equals only another null list.
        if (rangePoints != null) {
            return rangePoints.equals(otherRangePoints);
        }
        if (otherRangePoints != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int outPosHash;
        int inPosHash;
        int result3 = this.type;
        int result4 = result3 * 31;
        int result5 = result4 + this.length;
        RoutePos inPos = this.inPos;
        int rangePointsHash = 0;
        if (inPos != null) {
            inPosHash = inPos.hashCode();
        } else {
            inPosHash = 0;
        }
        int result7 = (result5 * 31) + inPosHash;
        RoutePos outPos = this.outPos;
        if (outPos != null) {
            outPosHash = outPos.hashCode();
        } else {
            outPosHash = 0;
        }
        int result8 = (result7 * 31) + outPosHash;
        ArrayList<RoutePos> rangePoints = this.rangePoints;
        if (rangePoints != null) {
            rangePointsHash = rangePoints.hashCode();
        }
        // Null references contribute 0. Example: type 2, length 5 and all references null give
        // ((2*31+5)*31*31)*31 = 1995997.
        return (result8 * 31) + rangePointsHash;
    }
}
