/*
 * Carries one obstacle's description from whoever fills it to whoever reads it: its size, its
 * global, matched and offset positions, its relative velocity, pitch and yaw, its lane and tile
 * placement, type, status, confidence and id, and two flags for nearest and dangerous. Values
 * enter only through setters and leave through getters or toString. No method checks, converts or
 * derives anything, so each field holds the last value set, or Java's default of zero, false or
 * null.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import java.util.Arrays;

public class ObstacleInfo {
    /**
     * None of the five array fields is length-checked; the trailing comments name three
     * components, but any length, or null, is stored as given.
     */
    private double[] dimension; // 长宽高
    private double[] globalPosition; // 障碍物全局坐标
    private double[] matchedPosition;
    private double[] offsetPosition; //障碍物xyz向的偏移
    private double[] offsetVelocity; //障碍物相对速度
    private float pitch;
    private float yaw;
    private int confidence; // 障碍物置信度
    /**
     * laneId, tileId, laneMatchIdx and laneNum are independent ints, and nothing here keeps
     * laneMatchIdx inside the count held in laneNum.
     */
    private int laneId; // 障碍物所在道路id
    private int laneMatchIdx;
    private int laneNum; // 道路中心线上匹配点的个数
    private int status; // 障碍物状态
    private int tileId; // 障碍物所在道路tileid
    private int type; // 障碍物类型
    private int uid;  // 障碍物Id
    private boolean isNearest;
    private boolean isDanger;

    @Override
    public String toString() {
        // Arrays.toString prints each array's elements, and prints null for an unset array, so
        // this works before any array setter runs. Fields appear in a fixed order that differs
        // from the declarations, and matchedPosition is not among them, so a new field shows up
        // here only if it is added to this chain.
        return "ObstacleInfo{"
                + "uid=" + uid
                + ", type=" + type
                + ", status=" + status
                + ", yaw=" + yaw
                + ", pitch=" + pitch
                + ", offsetVelocity=" + Arrays.toString(offsetVelocity)
                + ", offsetPosition=" + Arrays.toString(offsetPosition)
                + ", globalPosition=" + Arrays.toString(globalPosition)
                + ", dimension=" + Arrays.toString(dimension)
                + ", laneId=" + laneId
                + ", tileId=" + tileId
                + ", laneMatchIdx=" + laneMatchIdx
                + ", laneNum=" + laneNum
                + ", confidence=" + confidence
                + ", isNearest=" + isNearest
                + ", isDanger=" + isDanger
                + '}';
    }

    /**
     * 获得障碍物置信度
     * @return 障碍物置信度
     */
    @SuppressWarnings("unused")
    public int getConfidence() {
        return confidence;
    }

    /**
     * 获得长宽高
     * @return 长宽高
     */
    @SuppressWarnings("unused")
    public double[] getDimension() {
        // Returns the stored array itself, not a copy, so writing an element through the result
        // changes this obstacle; the other array getters behave the same way.
        return dimension;
    }

    /**
     * 获得障碍物全局坐标
     * @return 障碍物全局坐标
     */
    @SuppressWarnings("unused")
    public double[] getGlobalPosition() {
        return globalPosition;
    }

    /**
     * 获得道路线id
     * @return 道路线id
     */
    @SuppressWarnings("unused")
    public int getLaneId() {
        return laneId;
    }

    /**
     * 获得障碍物的车道匹配下标
     * @return 下标
     */
    @SuppressWarnings("unused")
    public int getLaneMatchIdx() {
        return laneMatchIdx;
    }

    /**
     * 获得道路上匹配点个数
     * @return 匹配点个数
     */
    @SuppressWarnings("unused")
    public int getLaneNum() {
        return laneNum;
    }

    /**
     * 获得匹配后的位置   xyz向的
     * @return 匹配后的位置
     */
    @SuppressWarnings("unused")
    public double[] getMatchedPosition() {
        return matchedPosition;
    }

    /**
     * 获得偏移位置  xyz向的
     * @return 偏移位置
     */
    @SuppressWarnings("unused")
    public double[] getOffsetPosition() {
        return offsetPosition;
    }

    /**
     * 获得偏移速度    xyz向的
     * @return 偏移速度
     */
    @SuppressWarnings("unused")
    public double[] getOffsetVelocity() {
        return offsetVelocity;
    }

    /**
     * 获得仰俯角
     * @return 仰俯角
     */
    @SuppressWarnings("unused")
    public float getPitch() {
        return pitch;
    }

    /**
     * 获得障碍物状态
     * @return 障碍物状态
     */
    @SuppressWarnings("unused")
    public int getStatus() {
        return status;
    }

    /**
     * 获得障碍物所在道路tileid
     * @return  道路tileid
     */
    @SuppressWarnings("unused")
    public int getTileId() {
        return tileId;
    }

    /**
     * 获得障碍物类型
     * @return 障碍物类型
     */
    @SuppressWarnings("unused")
    public int getType() {
        return type;
    }

    /**
     * 获得障碍物id
     * @return 障碍物id
     */
    @SuppressWarnings("unused")
    public int getUid() {
        return uid;
    }

    /**
     * 获得偏航角
     * @return 偏航角
     */
    @SuppressWarnings("unused")
    public float getYaw() {
        return yaw;
    }

    /**
     * 障碍物是否危险
     * @return true--障碍物危险   false--障碍物安全
     */
    @SuppressWarnings("unused")
    public boolean isDanger() {
        // Backed by the isDanger field, which only setDanger writes; false until then.
        return isDanger;
    }

    /**
     * 是否是距离最近障碍物
     * @return 当本障碍物为最近障碍物时返回true，否则false
     */
    @SuppressWarnings("unused")
    public boolean isNearest() {
        // Backed by isNearest, which only setNearest writes; false by default, and nothing here
        // clears the flag on other obstacles.
        return isNearest;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setDanger(boolean danger) {
        isDanger = danger;
    }

    public void setDimension(double[] dimension) {
        // Keeps the caller's reference, so later writes to that array by the caller also change
        // this field; every array setter below works the same way.
        this.dimension = dimension;
    }

    public void setGlobalPosition(double[] globalPosition) {
        this.globalPosition = globalPosition;
    }

    public void setLaneId(int laneId) {
        this.laneId = laneId;
    }

    public void setLaneMatchIdx(int laneMatchIdx) {
        this.laneMatchIdx = laneMatchIdx;
    }

    public void setLaneNum(int laneNum) {
        this.laneNum = laneNum;
    }

    public void setMatchedPosition(double[] matchedPosition) {
        this.matchedPosition = matchedPosition;
    }

    public void setNearest(boolean nearest) {
        isNearest = nearest;
    }

    public void setOffsetPosition(double[] offsetPosition) {
        this.offsetPosition = offsetPosition;
    }

    public void setOffsetVelocity(double[] offsetVelocity) {
        this.offsetVelocity = offsetVelocity;
    }

    public void setPitch(float pitch) {
        // Pitch and yaw are floats while positions are doubles, and both are stored as given, with
        // no unit or range conversion.
        this.pitch = pitch;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTileId(int tileId) {
        this.tileId = tileId;
    }

    public void setType(int type) {
        // Any int is accepted, and this class defines no type codes and checks none.
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }
}
