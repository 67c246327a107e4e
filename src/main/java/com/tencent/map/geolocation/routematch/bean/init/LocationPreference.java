/*
 * Holds start-up location preferences: a feature int, a location type, a vision type, a platform,
 * a mount angle and a sensor option, with int codes for type, platform and vision kept as
 * constants. The no-argument constructor leaves the defaults in place, while the six-argument one
 * overwrites all six fields with unchecked values. Two nested classes hold single-bit flags meant
 * to be combined with bitwise OR, one named for signal types and one for location functions.
 */
package com.tencent.map.geolocation.routematch.bean.init;

import c.t.m.ga.hr;

public class LocationPreference {
    public static final int LOCTYPEGNSS = 0;
    public static final int LOCTYPEDRBACK = 1;
    public static final int LOCTYPEDRFRONT = 2;
    public static final int LOCTYPEVDR = 3;
    /**
     * The codes run 0 through 6, plus -1 for unknown; nothing here rejects other values passed to
     * the constructor or to setLocType.
     */
    public static final int LOCTYPRTKANDDR = 4;
    public static final int LOCTYPE_BMWCOD = 5;
    public static final int LOCTYPE_RTKLMR = 6;
    public static final int LOCTYPEUNKNOWN = -1;
    public static final int PLATFORM_PHONE = 0;
    public static final int PLATFORM_AUTO = 1;
    public static final int VISTYPENONE = 0;
    public static final int VISTYPETENCENT = 1;
    public static final int VISTYPEHORIZON = 2;
    /**
     * Defaults are funcs 0, locType LOCTYPEVDR (3), visType 0 (equal to VISTYPENONE), platform
     * PLATFORM_PHONE (0), and null for both objects.
     */
    private int funcs = 0;
    private int locType = LocationPreference.LOCTYPEVDR;
    private int visType = 0;
    private int platform = LocationPreference.PLATFORM_PHONE;
    private LocMountAngle mountAngle = null;
    private LocSensorOption sensorOption = null;

    public LocationPreference() {
    }

    /**
     * Assigns mountAngle straight to the field, so the extra call made in setMountAngle does not
     * run for an angle given here.
     */
    public LocationPreference(int funcs, int locType, int visType, int platform, LocMountAngle mountAngle,
            LocSensorOption sensorOption) {
        this.funcs = funcs;
        this.locType = locType;
        this.visType = visType;
        this.platform = platform;
        this.mountAngle = mountAngle;
        this.sensorOption = sensorOption;
    }

    public int getFuncs() {
        return funcs;
    }

    @SuppressWarnings("unused")
    public int getLocType() {
        return locType;
    }

    public LocMountAngle getMountAngle() {
        return mountAngle;
    }

    @SuppressWarnings("unused")
    public int getPlatform() {
        return platform;
    }

    @SuppressWarnings("unused")
    public LocSensorOption getSensorOption() {
        return sensorOption;
    }

    @SuppressWarnings("unused")
    public int getVisType() {
        return visType;
    }

    public void setFuncs(int funcs) {
        this.funcs = funcs;
    }

    @SuppressWarnings("unused")
    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setMountAngle(LocMountAngle mountAngle) {
        this.mountAngle = mountAngle;
        // Unlike the other setters, this one makes a further call after storing the field, passing
        // the same argument, null included.
        hr.a(mountAngle);
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    @SuppressWarnings("unused")
    public void setSensorOption(LocSensorOption sensorOption) {
        this.sensorOption = sensorOption;
    }

    @SuppressWarnings("unused")
    public void setVisType(int visType) {
        this.visType = visType;
    }

    //信号类型标志位，可按位组合
    public static class SignalType {
        /**
         * 空
         */
        public static final int SignalType_Empty = 0;
        /**
         *3D加速度计
         */
        public static final int SignalType_Acce3D = (1<<0);
        /**
         *陀螺仪
         */
        public static final int SignalType_Gyro = (1<<1);
        /**
         * 车速传感器脉冲
         */
        public static final int SignalType_Pulse = (1<<2);
        /**
         * 基础定位
         */
        public static final int SignalType_Gnss = (1<<3);
        /**
         * DR融合结果
         */
        public static final int SignalType_DrFusion = (1<<4);
        /**
         * 方位角GSV
         */
        public static final int SignalType_Gsv = (1<<5);
        /**
         * 视觉结果
         */
        public static final int SignalType_Vision = (1<<6);
    }

    /**
     * Each flag is a distinct single bit from 1 << 0 to 1 << 12, so flags combine with | and test
     * with &. For example, LocFuncViaductRecognize | LocFuncTurningSmooth gives 1 + 32 = 33, and
     * 33 & LocFuncTurningSmooth is nonzero.
     */
    public static class LocationFunctionsFlag {
        public static final int LocFuncViaductRecognize = 1 << 0;             // 高架路识别
        public static final int LocFuncParallelRecognize = 1 << 1;            // 平行路识别
        /**
         * Bits 2 and 3 are listed out of order: LocFuncMainSideRoadDecision holds bit 2 (value 4)
         * and LocFuncAbsolutePosCorrection holds bit 3 (value 8).
         */
        public static final int LocFuncAbsolutePosCorrection = 1 << 3;        // 绝对位置修正
        public static final int LocFuncMainSideRoadDecision = 1 << 2;         // 主辅路决策
        public static final int LocFuncDivergingPathsRecognize = 1 << 4;      // 岔路识别
        public static final int LocFuncTurningSmooth = 1 << 5;                // 转弯平滑
        public static final int LocFuncDelayTurningLowSpeed = 1 << 6;         // 低速延迟转弯
        public static final int LocFuncTurningMainSideRoad = 1 << 7;          // 转弯调头识别主辅路修正
        public static final int LocFuncUTurnMatch = 1 << 8;                   // 调头识别
        public static final int LocFuncForkQuickCorrection = 1 << 9;          // 长直线上岔路的快速修正
        public static final int LocFuncConfusingTurning = 1 << 10;            // 平行路、岔路、调头过程的快速修正
        public static final int LocFuncTunnelCorrection = 1 << 11;            // 隧道快速修正
        public static final int LocFuncLeaveRoundabout = 1 << 12;             // 环岛下路匹配
    }

}
