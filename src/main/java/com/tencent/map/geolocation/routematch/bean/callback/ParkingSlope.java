/*
 * Holds one parking ramp's record: the floors it joins, its type code, and its length, height and
 * angle. The record is filled through setters and read through getters or toString. Every field is
 * a primitive that defaults to zero, so an unset record reads as a ramp from floor 0 to floor 0
 * with zero size.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

/**
 * 停车场出入口，坡道信息
 */
public class ParkingSlope {
    /**
     * Angle, height and length are stored independently; nothing here derives the angle from
     * height and length or checks that the three agree.
     */
    private float parkingSlopeAngle;
    private float parkingSlopeHeight;
    private float parkingSlopeLength;
    /**
     * The from and to floors are plain ints with no ordering rule, so a ramp may run up or down
     * and may even name the same floor twice.
     */
    private int parkingSlopeFromFloor;
    private int parkingSlopeToFloor;
    private int parkingSlopeType;

    @Override
    public String toString() {
        // Prints the floors and type before the three measurements, in an order unlike the
        // declarations.
        return "ParkingSlope{"
                + "parkingSlopeFromFloor=" + parkingSlopeFromFloor
                + ", parkingSlopeToFloor=" + parkingSlopeToFloor
                + ", parkingSlopeType=" + parkingSlopeType
                + ", parkingSlopeLength=" + parkingSlopeLength
                + ", parkingSlopeHeight=" + parkingSlopeHeight
                + ", parkingSlopeAngle=" + parkingSlopeAngle
                + '}';
    }

    /**
     * 获得停车场坡道倾角
     * @return 坡道倾角
     */
    @SuppressWarnings("unused")
    public float getParkingSlopeAngle() {
        return parkingSlopeAngle;
    }

    /**
     * 获得坡道起始楼层
     * @return 坡道起始楼层
     */
    @SuppressWarnings("unused")
    public int getParkingSlopeFromFloor() {
        return parkingSlopeFromFloor;
    }

    /**
     * 获得坡道高度
     * @return 停车场坡道高度
     */
    @SuppressWarnings("unused")
    public float getParkingSlopeHeight() {
        return parkingSlopeHeight;
    }

    /**
     * 获得坡道长度
     * @return 坡道长度
     */
    @SuppressWarnings("unused")
    public float getParkingSlopeLength() {
        return parkingSlopeLength;
    }

    /**
     * 获得坡道终点楼层
     * @return 坡道终点楼层
     */
    @SuppressWarnings("unused")
    public int getParkingSlopeToFloor() {
        return parkingSlopeToFloor;
    }

    /**
     * 获得停车场坡道类型
     * @return 坡道类型
     */
    @SuppressWarnings("unused")
    public int getParkingSlopeType() {
        return parkingSlopeType;
    }

    public void setParkingSlopeAngle(float parkingSlopeAngle) {
        this.parkingSlopeAngle = parkingSlopeAngle;
    }

    public void setParkingSlopeFromFloor(int parkingSlopeFromFloor) {
        this.parkingSlopeFromFloor = parkingSlopeFromFloor;
    }

    public void setParkingSlopeHeight(float parkingSlopeHeight) {
        this.parkingSlopeHeight = parkingSlopeHeight;
    }

    public void setParkingSlopeLength(float parkingSlopeLength) {
        this.parkingSlopeLength = parkingSlopeLength;
    }

    public void setParkingSlopeToFloor(int parkingSlopeToFloor) {
        this.parkingSlopeToFloor = parkingSlopeToFloor;
    }

    public void setParkingSlopeType(int parkingSlopeType) {
        this.parkingSlopeType = parkingSlopeType;
    }
}
