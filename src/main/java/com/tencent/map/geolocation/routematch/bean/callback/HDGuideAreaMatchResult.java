/*
 * Mutable holder of a timestamp, a work mode, two PosPoint values, a lane index and two string
 * ids, each with a getter and setter, plus a toString.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class HDGuideAreaMatchResult {
    private long mTimestamp;
    private int mWorkMode;
    private PosPoint mFreePoint;
    private PosPoint mLaneMatchedPos;
    private int mLaneMatchedIndex;
    private String mGuideAreaMatchedRouteId;
    private String mGuideAreaMatchedId;

    /**
     * The label for mGuideAreaMatchedId reads "mGuideAreaMatchedGuideAreaId". The PosPoint fields
     * print through their own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "HDGuideAreaMatchResult{" +
                "mTimestamp=" + mTimestamp +
                ", mWorkMode=" + mWorkMode +
                ", mFreePoint=" + mFreePoint +
                ", mLaneMatchedPos=" + mLaneMatchedPos +
                ", mLaneMatchedIndex=" + mLaneMatchedIndex +
                ", mGuideAreaMatchedRouteId=" + mGuideAreaMatchedRouteId +
                ", mGuideAreaMatchedGuideAreaId=" + mGuideAreaMatchedId +
                '}';
    }

    public PosPoint getFreePoint() {
        return mFreePoint;
    }

    public String getGuideAreaMatchedId() {
        return mGuideAreaMatchedId;
    }

    public String getGuideAreaMatchedRouteId() {
        return mGuideAreaMatchedRouteId;
    }

    public int getLaneMatchedIndex() {
        return mLaneMatchedIndex;
    }

    public PosPoint getLaneMatchedPos() {
        return mLaneMatchedPos;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getWorkMode() {
        return mWorkMode;
    }

    /**
     * PosPoint setters keep the reference passed in, so later changes to that object show through
     * this result.
     */
    public void setFreePoint(PosPoint freePoint) {
        mFreePoint = freePoint;
    }

    public void setGuideAreaMatchedId(String mGuideAreaMatchedId) {
        this.mGuideAreaMatchedId = mGuideAreaMatchedId;
    }

    public void setLaneMatchedIndex(int laneMatchedIndex) {
        mLaneMatchedIndex = laneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint laneMatchedPos) {
        mLaneMatchedPos = laneMatchedPos;
    }

    /**
     * Sets the value that getGuideAreaMatchedRouteId returns; there is no setter named after that
     * getter.
     */
    public void setRouteId(String routeId) {
        mGuideAreaMatchedRouteId = routeId;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setWorkMode(int workMode) {
        mWorkMode = workMode;
    }
}
