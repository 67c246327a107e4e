/*
 * Mutable holder of a timestamp, a work mode, a current lane number with its confidence, a total
 * lane count with its confidence, a list of LocLane and the string mPrePointsJCE, each with a
 * getter and setter.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import java.util.List;

public class LaneMatchResult {
    private long mTimestamp;
    private int mWorkMode;
    private int mCurLaneNum;
    private float mCurLaneNumConf;
    private int mTotalLaneCnt;
    private float mTotalLaneCntConf;
    private List<LocLane> mLocLane;
    private String mPrePointsJCE;

    /**
     * The label for mPrePointsJCE is "prePointsJCE", without the m. The LocLane list prints
     * through List.toString, and as "null" when unset.
     */
    @Override
    public String toString() {
        return "LaneMatchResult{" +
                "mTimestamp=" + mTimestamp +
                ", mWorkMode=" + mWorkMode +
                ", mCurLaneNum=" + mCurLaneNum +
                ", mCurLaneNumConf=" + mCurLaneNumConf +
                ", mTotalLaneCnt=" + mTotalLaneCnt +
                ", mTotalLaneCntConf=" + mTotalLaneCntConf +
                ", mLocLane=" + mLocLane +
                ", prePointsJCE=" + mPrePointsJCE +
                '}';
    }

    public int getCurLaneNum() {
        return mCurLaneNum;
    }

    public float getCurLaneNumConf() {
        return mCurLaneNumConf;
    }

    public List<LocLane> getLocLane() {
        return mLocLane;
    }

    public String getPrePointsJCE() {
        return mPrePointsJCE;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getTotalLaneCnt() {
        return mTotalLaneCnt;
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

    /**
     * Stores the caller's list itself, so edits made to it afterwards are visible through
     * getLocLane.
     */
    public void setLocLane(List<LocLane> locLane) {
        mLocLane = locLane;
    }

    public void setPrePointsJCE(String prePointsJCE) {
        mPrePointsJCE = prePointsJCE;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setTotalLaneCnt(int totalLaneCnt) {
        mTotalLaneCnt = totalLaneCnt;
    }

    public void setTotalLaneCntConf(float totalLaneCntConf) {
        mTotalLaneCntConf = totalLaneCntConf;
    }

    public void setWorkMode(int workMode) {
        mWorkMode = workMode;
    }
}
