/*
 * Records a point with a direction, distance, lane id and route position, and compares by value
 * over all four fields.
 */
package com.tencent.pangu.mapbase.common;

public class TPChangePoint {
    public int direction;
    public int distance;

    public HADLaneID laneId;
    public RoutePos pos;

    public TPChangePoint() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        TPChangePoint that = (TPChangePoint) o;

        if (distance != that.distance)
            return false;
        if (direction != that.direction)
            return false;
        // Compares lane ids safely against null: two null ids are equal, and one null with one
        // non-null is unequal.
        if (laneId != null ? !laneId.equals(that.laneId) : that.laneId != null)
            return false;
        return pos != null ? pos.equals(that.pos) : that.pos == null;
    }

    @Override
    public String toString() {
        return "TPChangePoint{distance=" + this.distance + ", direction=" + this.direction + ", laneId=" + this.laneId + ", pos=" + this.pos + '}';
    }

    @Override
    public int hashCode() {
        // Builds the usual multiplier-31 chain over the same fields as equals. For example,
        // distance 2, direction 1 and null lane and pos give 2*31+1=63, then 63*31=1953, then
        // 1953*31=60543, plus 0 gives 60543.
        int result = this.distance;
        result = (result * 31) + this.direction;

        result = result * 31;
        HADLaneID laneId = this.laneId;
        result = (result + (laneId != null ? laneId.hashCode() : 0)) * 31;
        RoutePos pos = this.pos;
        return result + (pos != null ? pos.hashCode() : 0);
    }
}
