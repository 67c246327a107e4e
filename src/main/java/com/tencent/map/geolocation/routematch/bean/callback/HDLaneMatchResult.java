/*
 * Mutable holder of a timestamp, a work mode, a current lane number with its confidence, a
 * total-lane-count confidence, a list of HDLocLane, two PosPoint values and a lane index. Unlike
 * LaneMatchResult, it carries only the confidence of the total lane count and not the count
 * itself, and it adds the PosPoint fields.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import java.util.List;

public class HDLaneMatchResult {
    private long mTimestamp;
    private int mWorkMode;
    private int mCurLaneNum;
    private float mCurLaneNumConf;
    private float mTotalLaneCntConf;
    private List<HDLocLane> mLocLane;
    private PosPoint mFreePoint;
    private PosPoint mLaneMatchedPos;
    private int mLaneMatchedIndex;

    /**
     * The list prints through List.toString, which calls HDLocLane.toString for each entry, so one
     * line nests every lane; a null list prints as "null".
     */
    @Override
    public String toString() {
        return "HDLaneMatchResult{" +
                "mTimestamp=" + mTimestamp +
                ", mWorkMode=" + mWorkMode +
                ", mCurLaneNum=" + mCurLaneNum +
                ", mCurLaneNumConf=" + mCurLaneNumConf +
                ", mTotalLaneCntConf=" + mTotalLaneCntConf +
                ", mLocLane=" + mLocLane +
                ", mFreePoint=" + mFreePoint +
                ", mLaneMatchedPos=" + mLaneMatchedPos +
                ", mLaneMatchedIndex=" + mLaneMatchedIndex +
                '}';
    }

    public int getCurLaneNum() {
        return mCurLaneNum;
    }

    public float getCurLaneNumConf() {
        return mCurLaneNumConf;
    }

    public PosPoint getFreePoint() {
        return mFreePoint;
    }

    public int getLaneMatchedIndex() {
        return mLaneMatchedIndex;
    }

    public PosPoint getLaneMatchedPos() {
        return mLaneMatchedPos;
    }

    /**
     * Returns the stored reference itself, so callers can change the list held here.
     */
    public List<HDLocLane> getLocLane() {
        return mLocLane;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public float getTotalLaneCntConf() {
        return mTotalLaneCntConf;
    }

    public int getWorkMode() {
        return mWorkMode;
    }

    public void setCurLaneNum(int curLaneNum) {
        mCurLaneNum = curLaneNum;
    }

    public void setCurLaneNumConf(float curLaneNumConf) {
        mCurLaneNumConf = curLaneNumConf;
    }

    public void setFreePoint(PosPoint freePoint) {
        mFreePoint = freePoint;
    }

    public void setLaneMatchedIndex(int laneMatchedIndex) {
        mLaneMatchedIndex = laneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint laneMatchedPos) {
        mLaneMatchedPos = laneMatchedPos;
    }

    /**
     * Keeps the list reference given rather than a copy, so the caller's later edits to that list
     * show up through getLocLane.
     */
    public void setLocLane(List<HDLocLane> locLane) {
        mLocLane = locLane;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setTotalLaneCntConf(float totalLaneCntConf) {
        mTotalLaneCntConf = totalLaneCntConf;
    }

    public void setWorkMode(int workMode) {
        mWorkMode = workMode;
    }
}
