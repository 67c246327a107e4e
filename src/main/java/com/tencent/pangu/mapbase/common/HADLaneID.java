/*
 * Pairs two public ints, tileId and laneId, into a key that compares and hashes by both values.
 */
package com.tencent.pangu.mapbase.common;

public class HADLaneID {
    public int tileId;
    public int laneId;

    public HADLaneID() { }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HADLaneID hadLaneID = (HADLaneID) o;
        if (tileId != hadLaneID.tileId) {
            return false;
        }
        return laneId == hadLaneID.laneId;
    }

    @Override
    public String toString() {
        return "HADLaneID{" +
                "tileId=" + tileId +
                ", laneId=" + laneId +
                '}';
    }

    public HADLaneID(int tileId, int laneId) {
        this.tileId = tileId;
        this.laneId = laneId;
    }

    @Override
    public int hashCode() {
        // For example, tileId 2 and laneId 5 hash to 31*2+5 = 67, while swapping them gives 31*5+2
        // = 157, so the order of the two fields matters.
        int result = tileId;
        result = 31 * result + laneId;
        return result;
    }
}
