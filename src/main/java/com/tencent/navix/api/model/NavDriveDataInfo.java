package com.tencent.navix.api.model;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 导航数据
 */
public class NavDriveDataInfo extends NavRouteDataInfo {

    /**
     * 主路线id，和routeDataList一一对应
     */
    public final String mainRouteId;

    /**
     * This is the only non-final field. It caches the result of getMainRouteData and is filled on
     * the first successful lookup.
     */
    public NavDriveRouteData mainRouteData;

    /**
     * 原始路线id
     */
    public final String origRouteId;

    /**
     * 当前车速 单位km/h
     */
    public final int speedKMH;

    /**
     * 是否超速
     */
    public final boolean isOverSpeed;

    /**
     * 当前高速分歧出口名称 如果为空，则不在高速
     */
    public final String highwayExitName;

    /**
     * 当前高速分歧入口名称 如果为空，则不在高速
     */
    public final String highwayEntranceName;

    /**
     * 放大图
     */
    public final NavEnlargedMapInfo navEnlargedMapInfo;

    /**
     * 测速信息
     */
    public final NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo;

    public final List<NavHighwayFacility> highwayFacilities;

    public final List<NavDriveRouteData> navRoutes;
    public final List<NavWaypoint> waypoints;
    public final int passedDistance;//已走距离，单位米
    public final int passedTime;//已走时间，单位秒

    public final NavRestrictionInfo restrictionInfo;//限行信息，含限速

    /**
     * Lists are stored by reference, as given, and the constructor does no validation.
     */
    public NavDriveDataInfo(String mainRouteId,
            String origRouteId,
            int speedKMH,
            boolean isOverSpeed,
            String highwayExitName,
            String highwayEntranceName,
            NavEnlargedMapInfo navEnlargedMapInfo,
            NavSpeedMonitorZoneInfo navSpeedMonitorZoneInfo,
            List<NavHighwayFacility> highwayFacilities,
            List<NavDriveRouteData> navRoutes,
            List<NavWaypoint> waypoints,
            int passedDistance,
            int passedTime,
            NavRestrictionInfo restrictionInfo) {
        this.mainRouteId = mainRouteId;
        this.origRouteId = origRouteId;
        this.speedKMH = speedKMH;
        this.isOverSpeed = isOverSpeed;
        this.highwayExitName = highwayExitName;
        this.highwayEntranceName = highwayEntranceName;
        this.navEnlargedMapInfo = navEnlargedMapInfo;
        this.navSpeedMonitorZoneInfo = navSpeedMonitorZoneInfo;
        this.highwayFacilities = highwayFacilities;
        this.navRoutes = navRoutes;
        this.waypoints = waypoints;
        this.passedDistance = passedDistance;
        this.passedTime = passedTime;
        this.restrictionInfo = restrictionInfo;
    }

    /**
     * get highwayEntranceName
     * 当前高速分歧入口名称 如果为空，则不在高速
     * @return the highwayEntranceName
     */
    public String getHighwayEntranceName() {
        return highwayEntranceName;
    }

    /**
     * get highwayExitName
     * 当前高速分歧出口名称 如果为空，则不在高速
     * @return the highwayExitName
     */
    public String getHighwayExitName() {
        return highwayExitName;
    }

    /**
     * get highwayFacilities
     * highwayFacilities
     * @return the highwayFacilities
     */
    public List<NavHighwayFacility> getHighwayFacilities() {
        return highwayFacilities;
    }

    /**
     * get mainRouteId
     * 主路线id，和routeDataList一一对应
     * @return the mainRouteId
     */
    public String getMainRouteId() {
        return mainRouteId;
    }

    /**
     * get navEnlargedMapInfo
     * 放大图
     * @return the navEnlargedMapInfo
     */
    public NavEnlargedMapInfo getNavEnlargedMapInfo() {
        return navEnlargedMapInfo;
    }

    /**
     * get navSpeedMonitorZoneInfo
     * 测速信息
     * @return the navSpeedMonitorZoneInfo
     */
    public NavSpeedMonitorZoneInfo getNavSpeedMonitorZoneInfo() {
        return navSpeedMonitorZoneInfo;
    }

    /**
     * get origRouteId
     * 原始路线id
     * @return the origRouteId
     */
    public String getOriginalRouteId() {
        // The getter name differs from the field: it returns origRouteId.
        return origRouteId;
    }

    /**
     * get passedDistance
     * 已走距离，单位米
     * @return the passedDistance
     */
    public int getPassedDistance() {
        return passedDistance;
    }

    /**
     * get passedTime
     * 已走时间，单位秒
     * @return the passedTime
     */
    public int getPassedTime() {
        return passedTime;
    }

    /**
     * get restrictionInfo
     * 限行信息，含限速
     * @return the restrictionInfo
     */

    public NavRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    /**
     * get routeDataList
     * 路线数据
     * @return the routeDataList
     */
    public List<NavDriveRouteData> getRouteDataList() {
        // Returns navRoutes, the list that getMainRouteData searches.
        return navRoutes;
    }

    /**
     * get speedKMH
     * 当前车速 单位km/h
     * @return the speedKMH
     */
    public int getSpeedKMH() {
        return speedKMH;
    }

    /**
     * get waypoints
     * 途经点数据
     * @return the waypoints
     */
    public List<NavWaypoint> getWaypoints() {
        return waypoints;
    }

    /**
     * get isOverSpeed <br>
     * 是否超速
     * @return the isOverSpeed
     */
    public boolean isOverSpeed() {
        return isOverSpeed;
    }

    /**
     * Returns the entry in navRoutes whose route id equals mainRouteId, and caches the first
     * match. It returns null when mainRouteId is null or empty, or when nothing matches. A miss is
     * not cached, so every later call scans the list again.
     */
    public NavDriveRouteData getMainRouteData(){
        if(mainRouteData==null){
            if(TextUtils.isEmpty(this.mainRouteId)){
                return null;
            }
            // navRoutes must be non-null whenever mainRouteId is non-empty. Entries with a null
            // route id never match.
            for (NavDriveRouteData item : navRoutes) {
                if(this.mainRouteId.equals(item.getRouteId())){
                    mainRouteData = item;
                    break;
                }
            }
        }
        return mainRouteData;
    }
}
