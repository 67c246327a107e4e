/*
 * Holds one position sample: a coordinate pair, an integer point, a timestamp, a source type,
 * altitude, course, accuracy, two speeds and a speed-availability int. Fields change only through
 * setters, and toString prints all of them, using the string forms of Pair and Point.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import android.graphics.Point;
import android.util.Pair;

public class PosPoint {
    private float mAlt;
    private float mCourse;
    // 算法输出展示速度值
    private float mDisplaySpeed = -1;
    private float mPosAcc;

    //算法计算的速度
    private float mSpeed;
    private int mSourceType;
    /**
     * An int rather than a boolean; any value is stored as given.
     */
    private int mSpeedAvailable;
    private long mTimestamp;
    /**
     * The pair itself is null until setGcj02Pos runs, and toString then prints null in its place.
     */
    private Pair<Double, Double> mGcj02Pos;
    /**
     * android.graphics.Point keeps int x and y, so this position holds no fraction of a unit; the
     * stored Point is the caller's mutable object, so later changes to it show here.
     */
    private Point mCentMeterPos;

    @Override
    public String toString() {
        return "PosPoint{"
                + "mGcj02Pos=" + mGcj02Pos
                + ", mCentMeterPos=" + mCentMeterPos
                + ", mTimestamp=" + mTimestamp
                + ", mSourceType=" + mSourceType
                + ", mAlt=" + mAlt
                + ", mCourse=" + mCourse
                + ", mSpeed=" + mSpeed
                + ", mDisplaySpeed=" + mDisplaySpeed
                + ", mPosAcc=" + mPosAcc
                + ", mSpeedAvailable=" + mSpeedAvailable
                + '}';
    }

    public float getAlt() {
        return mAlt;
    }

    public Point getCentMeterPos() {
        return mCentMeterPos;
    }

    public float getCourse() {
        return mCourse;
    }

    public float getDisplaySpeed() {
        return mDisplaySpeed;
    }

    public Pair<Double, Double> getGcj02Pos() {
        return mGcj02Pos;
    }

    public float getPosAcc() {
        return mPosAcc;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getSpeedAvailable() {
        return mSpeedAvailable;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setAlt(float mAlt) {
        this.mAlt = mAlt;
    }

    public void setCentMeterPos(Point mCentMeterPos) {
        this.mCentMeterPos = mCentMeterPos;
    }

    public void setCourse(float mCourse) {
        this.mCourse = mCourse;
    }

    public void setDisplaySpeed(float mDisplaySpeed) {
        this.mDisplaySpeed = mDisplaySpeed;
    }

    public void setGcj02Pos(Pair<Double, Double> mGcj02Pos) {
        this.mGcj02Pos = mGcj02Pos;
    }

    public void setPosAcc(float mPosAcc) {
        this.mPosAcc = mPosAcc;
    }

    public void setSourceType(int mSourceType) {
        this.mSourceType = mSourceType;
    }

    public void setSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }

    public void setSpeedAvailable(int mSpeedAvailable) {
        this.mSpeedAvailable = mSpeedAvailable;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }
}
