/*
 * Records one position sample: a GeoCoordinate, a MercatorCentimeterPos, a timestamp, a source
 * type, float altitude, course, speed and accuracy, and a speedAvailable flag. Both nested
 * coordinates start as fresh default objects. Equality and hashing cover every field except
 * speedAvailable.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class PosPoint {
    private GeoCoordinate geoCoordinate = new GeoCoordinate();
    private MercatorCentimeterPos centimeterPos = new MercatorCentimeterPos();
    private long timestamp;
    private int sourceType;
    private float alt;
    private float course;
    private float speed;
    /**
     * Defaults to 1 rather than 0. It is not part of equals or hashCode, so two points that differ
     * only here are equal.
     */
    private int speedAvailable = 1;
    private float posAcc;

    public PosPoint() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PosPoint posPoint = (PosPoint) o;
        // Floats go through Float.compare, so NaN values match each other and 0.0f does not match
        // -0.0f. The nested coordinates are compared last, after the cheap primitive checks.
        return timestamp == posPoint.timestamp &&
                sourceType == posPoint.sourceType &&
                Float.compare(posPoint.alt, alt) == 0 &&
                Float.compare(posPoint.course, course) == 0 &&
                Float.compare(posPoint.speed, speed) == 0 &&
                Float.compare(posPoint.posAcc, posAcc) == 0 &&
                Objects.equals(geoCoordinate, posPoint.geoCoordinate) &&
                Objects.equals(centimeterPos, posPoint.centimeterPos);
    }

    @Override
    public int hashCode() {

        // Uses the same fields as equals, boxed by Objects.hash, so equal points always hash
        // alike.
        return Objects.hash(geoCoordinate, centimeterPos, timestamp, sourceType, alt, course, speed, posAcc);
    }

    public float getAlt() {
        return alt;
    }

    public MercatorCentimeterPos getCentimeterPos() {
        return centimeterPos;
    }

    public float getCourse() {
        return course;
    }

    /**
     * Returns the live GeoCoordinate, whose public lng and lat can be changed without going
     * through setGeoCoordinate.
     */
    public GeoCoordinate getGeoCoordinate() {
        return geoCoordinate;
    }

    public float getPosAcc() {
        return posAcc;
    }

    public int getSourceType() {
        return sourceType;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSpeedAvailable() {
        return speedAvailable;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAlt(float alt) {
        this.alt = alt;
    }

    public void setCentimeterPos(MercatorCentimeterPos centimeterPos) {
        this.centimeterPos = centimeterPos;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public void setPosAcc(float posAcc) {
        this.posAcc = posAcc;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedAvailable(int speedAvailable) {
        this.speedAvailable = speedAvailable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
