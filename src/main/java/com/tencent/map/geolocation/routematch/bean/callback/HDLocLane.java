/*
 * Pairs a long lane id with a LocLane. The id is 0 and the LocLane null until set, and toString
 * nests the LocLane's own text.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class HDLocLane {
    private long laneID;
    private LocLane locLane;

    public long getLaneID() {
        return laneID;
    }

    @Override
    public String toString() {
        return "HDLocLane{" +
                "laneID=" + laneID +
                ", locLane=" + locLane +
                '}';
    }

    public LocLane getLocLane() {
        return locLane;
    }

    public void setLaneID(long laneID) {
        this.laneID = laneID;
    }

    public void setLocLane(LocLane locLane) {
        this.locLane = locLane;
    }
}
