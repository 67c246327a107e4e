/*
 * Immutable position sample with eight final fields: coordinates, altitude, timestamp, course,
 * speed, accuracy and an integer source type. The constructor sets them once and the getters read
 * them.
 */
package com.tencent.navix.api.model;

public class NavPosPoint extends BaseModel {

    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final long timestamp;
    private final float course;
    private final float speed;
    private final int sourceType;
    private final float accuracy;

    /**
     * The arguments put accuracy before sourceType, the reverse of the field declarations, so
     * callers must pass the float accuracy first and the int source type last.
     */
    public NavPosPoint(double latitude, double longitude, double altitude, long timestamp, float course, float speed, float accuracy, int sourceType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.timestamp = timestamp;
        this.course = course;
        this.speed = speed;
        this.accuracy = accuracy;
        this.sourceType = sourceType;
    }

    /**
     * Lists the values in constructor-argument order rather than field order.
     */
    @Override
    public String toString() {
        return "NavPosPoint{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", altitude=" + altitude +
                ", timestamp=" + timestamp +
                ", course=" + course +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", sourceType=" + sourceType +
                '}';
    }

    public float getAccuracy() {
        return this.accuracy;
    }

    public double getAltitude() {
        return this.altitude;
    }

    public float getCourse() {
        return this.course;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public float getSpeed() {
        return this.speed;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

}
