/*
 * Keeps GPS status, a weak-signal time, location availability and a motion state with its
 * confidence as five private fields with getters and setters. Two instances are equal only when
 * all five fields match.
 */
package com.tencent.pangu.mapbase.common;

public class ExtraInfo {
    private int mGpsStatus;             // gps状态
    private long mGpsWeakLastTime;      // gps弱信号最后一次更新时间
    private int mLocationAvailable;     // 定位是否可用
    private int mMotionState;           // 运动状态
    private double mMotionConfidence;   // mMotionState的置信度

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtraInfo extraInfo = (ExtraInfo) o;
        if (mGpsStatus != extraInfo.mGpsStatus) {
            return false;
        }
        if (mGpsWeakLastTime != extraInfo.mGpsWeakLastTime) {
            return false;
        }
        if (mLocationAvailable != extraInfo.mLocationAvailable) {
            return false;
        }
        if (mMotionState != extraInfo.mMotionState) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN confidences count as equal, while 0.0
        // and -0.0 count as different.
        return Double.compare(extraInfo.mMotionConfidence, mMotionConfidence) == 0;
    }

    @Override
    public String toString() {
        return "ExtraInfo{" +
                "mGpsStatus=" + mGpsStatus +
                ", mGpsWeakLastTime=" + mGpsWeakLastTime +
                ", mLocationAvailable=" + mLocationAvailable +
                ", mMotionState=" + mMotionState +
                ", mMotionConfidence=" + mMotionConfidence +
                '}';
    }

    public int getGpsStatus() {
        return mGpsStatus;
    }

    public long getGpsWeakLastTime() {
        return mGpsWeakLastTime;
    }

    public int getLocationAvailable() {
        return mLocationAvailable;
    }

    public double getmMotionConfidence() {
        return mMotionConfidence;
    }

    public int getmMotionState() {
        return mMotionState;
    }

    @Override
    public int hashCode() {
        int result = mGpsStatus;
        // Folds the 64-bit time into 32 bits by XORing its high half into its low half, so both
        // halves affect the hash.
        result = 31 * result + (int) (mGpsWeakLastTime ^ (mGpsWeakLastTime >>> 32));
        result = 31 * result + mLocationAvailable;
        result = 31 * result + mMotionState;
        // The cast truncates the confidence toward zero, so 0.2 and 0.9 both contribute 0 and only
        // the whole-number part separates hashes. Equal objects still hash alike, because equal
        // confidences truncate to the same int.
        result = 31 * result + (int) mMotionConfidence;
        return result;
    }

    public void setGpsStatus(int mGpsStatus) {
        this.mGpsStatus = mGpsStatus;
    }

    public void setGpsWeakLastTime(long mGpsWeakLastTime) {
        this.mGpsWeakLastTime = mGpsWeakLastTime;
    }

    public void setLocationAvailable(int mLocationAvailable) {
        this.mLocationAvailable = mLocationAvailable;
    }

    public void setmMotionConfidence(double mMotionConfidence) {
        this.mMotionConfidence = mMotionConfidence;
    }

    public void setmMotionState(int mMotionState) {
        this.mMotionState = mMotionState;
    }
}
