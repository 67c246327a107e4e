/*
 * Mutable holder of nine values (ints, a long, a double and strings), each with a plain getter and
 * setter, plus a toString that lists all of them.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class ExtraInfo {
    /**
     * Unset fields keep Java defaults, 0 for numbers and null for strings, so toString prints
     * "null" for any string that was never set.
     */
    private int mGpsStatus;
    private long mGpsWeakLastTime;
    private int mLocationAvailable;
    private int mMotion;
    private double mMotionConfidence;
    private String mBuildingId;
    private String mFloorName;
    private int mErrorCode;
    private String mErrorMessage;


    /**
     * Output labels match the field names, except mErrorCode, whose label carries a space before
     * the equals sign as "mErrorCode =". Anything matching this text must expect that form.
     */
    @Override
    public String toString() {
        return "ExtraInfo{" +
                "mGpsStatus=" + mGpsStatus +
                ", mGpsWeakLastTime=" + mGpsWeakLastTime +
                ", mLocationAvailable=" + mLocationAvailable +
                ", mMotion=" + mMotion +
                ", mMotionConfidence=" + mMotionConfidence +
                ", mBuildingId=" + mBuildingId +
                ", mFloorName=" + mFloorName +
                ", mErrorCode =" + mErrorCode +
                ", mErrorMessage=" + mErrorMessage +
                '}';
    }

    public String getBuildingId() {
        return mBuildingId;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getFloorName() {
        return mFloorName;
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

    public int getMotion() {
        return mMotion;
    }

    public double getMotionConfidence() {
        return mMotionConfidence;
    }

    public void setBuildingId(String buildingId) {
        mBuildingId = buildingId;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public void setFloorName(String floorName) {
        mFloorName = floorName;
    }

    public void setGpsStatus(int gpsStatus) {
        mGpsStatus = gpsStatus;
    }

    public void setGpsWeakLastTime(long gpsWeakLastTime) {
        mGpsWeakLastTime = gpsWeakLastTime;
    }

    public void setLocationAvailable(int locationAvailable) {
        mLocationAvailable = locationAvailable;
    }

    public void setMotion(int motion) {
        mMotion = motion;
    }

    /**
     * Stores the double as given; like every setter in this class, it checks no range.
     */
    public void setMotionConfidence(double motionConfidence) {
        mMotionConfidence = motionConfidence;
    }
}
