/*
 * Snapshot of the section speed check state: whether the vehicle is inside a zone, the limit, the
 * zone's start and end indices, the average speed, the distance left to the zone end and a raw
 * status code. Fields are public and set once by the constructor, and getStatus turns the status
 * code into a Status constant through NavEnum.asEnum.
 */
package com.tencent.navix.api.model;

public class NavSpeedMonitorZoneInfo extends BaseModel {
    /**
     * 当前是否在区间测速路段内
     */
    public boolean inMonitorZone;

    /**
     * 限速值
     */
    public int limitSpeed;

    /**
     * 当前区间测速路段在geometry里的起始index
     */
    public int startIdx;

    /**
     * 当前区间测速路段在geometry里的结束index
     */
    public int endIdx;

    /**
     * 平均速度
     */
    public int averageSpeed;

    /**
     * 距离区间测速路段末尾距离
     */
    public int distanceToZoneEnd;

    /**
     * 前方测速状态
     * <p>
     * 正常: 0
     * 超速：即将到达区间测速路段/进入区间测速路段
     */
    public int status;

    public NavSpeedMonitorZoneInfo(boolean inMonitorZone, int limitSpeed, int startIdx, int endIdx, int averageSpeed, int distanceToZoneEnd, int status) {
        this.inMonitorZone = inMonitorZone;
        this.limitSpeed = limitSpeed;
        this.startIdx = startIdx;
        this.endIdx = endIdx;
        this.averageSpeed = averageSpeed;
        this.distanceToZoneEnd = distanceToZoneEnd;
        this.status = status;
    }

    /**
     * Codes come from ordinal(): Normal is 0, OverSpeedBeforeCurrentCamera 1 and OverSpeedInZone
     * 2, so new constants must be appended to keep existing codes stable.
     */
    public enum Status implements NavEnum<Integer> {
        Normal,
        OverSpeedBeforeCurrentCamera,
        OverSpeedInZone;

        @Override
        public Integer asValue() {
            return this.ordinal();
        }
    }

    public Status getStatus() {
        return NavEnum.asEnum(Status.values(), status);
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getDistanceToZoneEnd() {
        return distanceToZoneEnd;
    }

    public int getEndIdx() {
        return endIdx;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }

    public int getStartIdx() {
        return startIdx;
    }

    public boolean isInMonitorZone() {
        return inMonitorZone;
    }
}
