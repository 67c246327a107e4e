/*
 * Describes an event over a range of route coordinates, with its start and end points, shape type,
 * speed limit, pass time, length and road condition. Instances start empty and are filled field by
 * field through setters. equals and hashCode cover the same nine fields, so equal events always
 * share a hash code.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class RouteEvent {
    private GeoCoordinate endPoint;         // 结束点坐标
    private GeoCoordinate startPoint;       // 开始点坐标

    private int coorStart;                  // 描述点开始点索引
    private int coorEnd;                    // 描述点结束点索引
    private int shapeType;                  // 事件对应的shape点类型
    private int speedKmph;                  // 事件对应路段限速,公里/小时
    private int passTime;                   // 通过时间
    private int length;                     // 道路长度
    private int roadCond;                   // 路况类型

    /**
     * Leaves both points null and every numeric field 0 until the setters run.
     */
    public RouteEvent() {
    }

    /**
     * 判断两个对象是否相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass check means a subclass instance never equals a RouteEvent, even when every
        // field matches.
        if (o == null || getClass() != o.getClass())
            return false;
        RouteEvent that = (RouteEvent) o;
        // The primitive fields are compared first, then the points through Objects.equals, so two
        // null points count as equal.
        return coorStart == that.coorStart && coorEnd == that.coorEnd && shapeType == that.shapeType && speedKmph == that.speedKmph && passTime == that.passTime && length == that.length && roadCond == that.roadCond && Objects.equals(startPoint, that.startPoint) && Objects.equals(endPoint, that.endPoint);
    }

    @Override
    public String toString() {
        // Prints only the index range, pass time and length, and leaves out speed, shape type,
        // road condition and both points.
        return "RouteEvent{coordstart=" + coorStart + ", coordEnd=" + coorEnd + ", passTime=" + passTime + ", length=" + length + '}';
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields that equals compares, which keeps equal events on equal hash
        // codes.
        return Objects.hash(startPoint, endPoint, coorStart, coorEnd, shapeType, speedKmph, passTime, length, roadCond);
    }

    public int getCoorEnd() {
        return this.coorEnd;
    }

    public int getCoorStart() {
        return this.coorStart;
    }

    public GeoCoordinate getEndPoint() {
        return this.endPoint;
    }

    public int getLength() {
        return this.length;
    }

    public int getPassTime() {
        return this.passTime;
    }

    public int getRoadCond() {
        return this.roadCond;
    }

    public int getShapeType() {
        return this.shapeType;
    }

    public int getSpeedKmph() {
        return this.speedKmph;
    }

    public GeoCoordinate getStartPoint() {
        return this.startPoint;
    }

    public void setCoorEnd(int coorEnd) {
        this.coorEnd = coorEnd;
    }

    public void setCoorStart(int coorStart) {
        this.coorStart = coorStart;
    }

    public void setEndPoint(GeoCoordinate endPoint) {
        this.endPoint = endPoint;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPassTime(int passTime) {
        this.passTime = passTime;
    }

    public void setRoadCond(int roadCond) {
        this.roadCond = roadCond;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setSpeedKmph(int speedKmph) {
        this.speedKmph = speedKmph;
    }

    public void setStartPoint(GeoCoordinate startPoint) {
        this.startPoint = startPoint;
    }
}
