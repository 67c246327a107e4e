/*
 * Holds one route's live guidance snapshot: remaining distance and time, the next two turns with
 * their road names, the speed limit and traffic. The constructor fills every field except the two
 * turn bitmaps. Those bitmaps are decoded on first request from app drawables named after the turn
 * type, then cached in public fields. The bitmap getters read NavigatorZygote.applicationContext,
 * so it must be set before they are first called.
 */
package com.tencent.navix.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.navix.api.NavigatorZygote;

import java.util.List;

/**
 * 路线数据
 */
public class NavDriveRouteData extends BaseRouteData {
    /**
     * 路线Id
     */
    public String routeId;

    /**
     * 剩余距离，单位米
     */
    public int remainingDist;

    /**
     * 剩余时间，单位：分钟
     */
    public int remainingTime;

    /**
     * 下个路口转向类型
     */
    public int nextIntersectionType;

    /**
     * 当前道路名称
     */
    public String currRoadName;

    /**
     * 下个路口的道路名称
     */
    public String nextRoadName;

    /**
     * 下个路口的剩余距离
     */
    public int nextIntersectionRemainingDistance;

    /**
     * 经过路线节点index
     */
    public int currPointIdx;

    /**
     * 下下个路口的转向类型
     */
    public int nextNextIntersectionType;

    /**
     * 下下个路口的道路名
     */
    public String nextNextRoadName;

    /**
     * 限速，单位KM/h
     */
    public int limitSpeed;

    /**
     * 拥塞信息
     */
    public List<NavRouteTrafficItem> trafficItems;

    public int passedDistance;//已走距离，单位米

    public int remainingTrafficLightCount;//剩余红绿灯个数

    public int remainingTimeInSeconds;//剩余时间，单位秒

    /**
     * Cache for getNextIntersectionBitmap; it stays null until that getter successfully decodes an
     * icon.
     */
    public Bitmap nextTurn;

    /**
     * Cache for getNextNextIntersectionBitmap; it works the same way as nextTurn but is kept
     * separately.
     */
    public Bitmap nextNextTurn;

    /**
     * Both bitmap caches start as null. remainingTime, in minutes, and remainingTimeInSeconds are
     * passed in separately, and neither is derived from the other here.
     */
    public NavDriveRouteData(String routeId,
            int remainingDist,
            int remainingTime,
            int nextIntersectionType,
            String currRoadName,
            String nextRoadName,
            int nextIntersectionRemainingDistance,
            int currPointIdx,
            int nextNextIntersectionType,
            String nextNextRoadName,
            int limitSpeed,
            List<NavRouteTrafficItem> trafficItems,
            int passedDistance,
            int remainingTrafficLightCount,
            int remainingTimeInSeconds) {
        this.routeId = routeId;
        this.remainingDist = remainingDist;
        this.remainingTime = remainingTime;
        this.nextIntersectionType = nextIntersectionType;
        this.currRoadName = currRoadName;
        this.nextRoadName = nextRoadName;
        this.nextIntersectionRemainingDistance = nextIntersectionRemainingDistance;
        this.currPointIdx = currPointIdx;
        this.nextNextIntersectionType = nextNextIntersectionType;
        this.nextNextRoadName = nextNextRoadName;
        this.limitSpeed = limitSpeed;
        this.trafficItems = trafficItems;
        this.passedDistance = passedDistance;
        this.remainingTrafficLightCount = remainingTrafficLightCount;
        this.remainingTimeInSeconds = remainingTimeInSeconds;
    }

    /**
     * passedDistance, remainingTrafficLightCount and remainingTimeInSeconds are not printed. The
     * bitmaps show as null until their getters have run.
     */
    @Override
    public String toString() {
        return "NavDriveRouteData{" +
                "routeId='" + routeId + '\'' +
                ", remainingDist=" + remainingDist +
                ", remainingTime=" + remainingTime +
                ", nextIntersectionType=" + nextIntersectionType +
                ", currRoadName='" + currRoadName + '\'' +
                ", nextRoadName='" + nextRoadName + '\'' +
                ", nextIntersectionRemainingDistance=" + nextIntersectionRemainingDistance +
                ", currPointIdx=" + currPointIdx +
                ", nextNextIntersectionType=" + nextNextIntersectionType +
                ", nextNextRoadName='" + nextNextRoadName + '\'' +
                ", limitSpeed=" + limitSpeed +
                ", trafficItems=" + trafficItems +
                ", nextTurn=" + nextTurn +
                ", nextNextTurn=" + nextNextTurn +
                '}';
    }

    /**
     * Builds the drawable name from the turn type: for example, type 3 gives
     * "navix_ui_turn_icon_3", which is looked up in the application's own package. If decoding
     * yields null, nothing is cached and the next call repeats the lookup. Once an icon is cached,
     * later changes to nextIntersectionType do not refresh it unless nextTurn is set back to null.
     */
    public Bitmap getNextIntersectionBitmap(){
        if (nextTurn == null){
            int resId = NavigatorZygote.applicationContext.getResources()
                    .getIdentifier("navix_ui_turn_icon_" + nextIntersectionType, "drawable",NavigatorZygote.applicationContext.getPackageName());
            nextTurn = BitmapFactory.decodeResource(NavigatorZygote.applicationContext.getResources(),resId);
        }
        return nextTurn;
    }
    /**
     * Same lookup as getNextIntersectionBitmap, but keyed by nextNextIntersectionType and cached
     * in nextNextTurn. A cached icon likewise stays until that field is cleared.
     */
    public Bitmap getNextNextIntersectionBitmap(){
        if (nextNextTurn == null){
            int resId = NavigatorZygote.applicationContext.getResources()
                    .getIdentifier("navix_ui_turn_icon_" + nextNextIntersectionType, "drawable",NavigatorZygote.applicationContext.getPackageName());
            nextNextTurn = BitmapFactory.decodeResource(NavigatorZygote.applicationContext.getResources(),resId);
        }
        return nextNextTurn;
    }


    /**
     * get currPointIdx
     * 经过路线节点index
     * @return the currPointIdx
     */
    public int getCurrPointIdx() {
        return currPointIdx;
    }

    /**
     * get currRoadName
     * 当前道路名称
     * @return the currRoadName
     */
    public String getCurrRoadName() {
        return currRoadName;
    }

    /**
     * get limitSpeed
     * 限速，单位KM/h
     * @return the limitSpeed
     */
    public int getLimitSpeed() {
        return limitSpeed;
    }

    /**
     * get nextIntersectionRemainingDistance
     * 下个路口的剩余距离
     * @return the nextIntersectionRemainingDistance
     */
    public int getNextIntersectionRemainingDistance() {
        return nextIntersectionRemainingDistance;
    }

    /**
     * get nextIntersectionType
     * 下个路口转向类型
     * @return the nextIntersectionType
     */
    public int getNextIntersectionType() {
        return nextIntersectionType;
    }

    /**
     * get nextNextIntersectionType
     * 下下个路口的转向类型
     * @return the nextNextIntersectionType
     */
    public int getNextNextIntersectionType() {
        return nextNextIntersectionType;
    }

    /**
     * get nextNextRoadName
     * 下下个路口的道路名
     * @return the nextNextRoadName
     */
    public String getNextNextRoadName() {
        return nextNextRoadName;
    }

    /**
     * get nextRoadName
     * 下个路口的道路名称
     * @return the nextRoadName
     */
    public String getNextRoadName() {
        return nextRoadName;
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
     * get remainingDist
     * 剩余距离，单位米
     * @return the remainingDist
     */
    public int getRemainingDist() {
        return remainingDist;
    }

    /**
     * get remainingTime
     * 剩余时间，单位：分钟
     * @return the remainingTime
     */
    public int getRemainingTime() {
        // This value is in minutes; use getRemainingTimeInSeconds when a finer value is needed.
        return remainingTime;
    }

    /**
     * get remainingTimeInSeconds
     * 剩余时间，单位秒
     * @return the remainingTimeInSeconds
     */
    public int getRemainingTimeInSeconds() {
        return remainingTimeInSeconds;
    }

    /**
     * get remainingTrafficLightCount
     * 剩余红绿灯个数
     * @return the remainingTrafficLightCount
     */
    public int getRemainingTrafficLightCount() {
        return remainingTrafficLightCount;
    }

    /**
     * get routeId
     * 路线Id
     * @return the routeId
     */
    public String getRouteId() {
        return routeId;
    }

    /**
     * get trafficItems
     * 拥塞信息
     * @return the trafficItems
     */
    public List<NavRouteTrafficItem> getTrafficItems() {
        return trafficItems;
    }
}
