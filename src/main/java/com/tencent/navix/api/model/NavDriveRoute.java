package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 导航路线信息
 */
public class NavDriveRoute extends NavRoute {

    /**
     * 路线点集合
     */
    public List<LatLng> routePoints;

    /**
     * 路线id
     */
    public String routeId;
    /**
     * 路线距离
     */
    public int distance;
    /**
     * 路线需要的时间
     */
    public int time;
    /**
     * 路线费用
     */
    public int fee;
    /**
     * 路线上的信号灯数量
     */
    public int trafficLightCount;
    /**
     * 路线tag
     */
    public String tag;
    /**
     * 交通灯信息
     */
    public List<NavRoutePoint> trafficLights;
    /**
     * Congestion items for the route, returned by getTrafficItems.
     */
    public List<NavRouteTrafficItem> trafficItems;
    /**
     * 路段信息
     */
    public List<NavRouteSegment> segmentItems;
    /**
     * 路线放大图数据
     */
    public List<List<NavEnlargedMap>> enlargedMaps;
    /**
     * 途经点信息
     */
    public List<NavWaypoint> waypoints;
    /**
     * 路线去向
     */
    public List<NavRouteExplain> routeExplains;

    /**
     * 限行状态
     */
    public int limitStatus;

    /**
     * closeInfo and renderSegments have no getter and are read through the public fields.
     */
    public int closeInfo;

    public List<NavRenderSegment> renderSegments;

    public List<NavForkPoint> forkPoints;

    /**
     * 路线推荐类型
     */
    public int recommendType;

    /**
     * 起点位置
     */
    public NavSearchPoint start;

    /**
     * 终点位置
     */
    public NavSearchPoint end;

    /**
     * 货车限行信息
     */
    public List<NavTruckRestriction> truckRestrictionInfoList;

    public List<NavTurnRestriction> turnRestrictionInfoList;

    /**
     * tollDistance is stored as given; nothing here relates it to distance.
     */
    public int tollDistance;

    public List<Integer> customTags;

    /**
     * Apart from NO_LIMITED_AREA (0), each value is a distinct power of two: 1, 2, 4, 8, 16. A
     * combined status therefore splits into a unique set of flags. For example, 6 is
     * START_AT_LIMITED_AREA (2) plus DEST_AT_LIMITED_AREA (4).
     */
    public enum LimitStatus implements NavEnum<Integer> {

        /**
         * 正常路线
         */
        NO_LIMITED_AREA(0),

        /**
         * 路线绕行了限行区
         */
        LIMITED_AREA_AVOIDED(1),

        /**
         * 起点位于限行区内
         */
        START_AT_LIMITED_AREA(1 << 1),

        /**
         * 终点位于限行区内
         */
        DEST_AT_LIMITED_AREA(1 << 2),

        /**
         * 路线途经限行区
         */
        THROUGH_LIMITED_AREA(1 << 3),

        /**
         * 需要设置车牌号
         */
        NEED_TO_SET_CAR_NUMBER(1 << 4);

        private final int value;

        LimitStatus(int value) {
            this.value = value;
        }

        /**
         * Returns the flag value itself, for masking against the int from getLimitStatus.
         */
        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * The recommendType field stays a raw int. Only this getter converts it to
     * NavRecommendRouteInfo.Type through NavEnum.asEnum.
     */
    public NavRecommendRouteInfo.Type getRecommendType(){
        return NavEnum.asEnum(NavRecommendRouteInfo.Type.values(),this.recommendType);
    }
    public List<Integer> getCustomTags(){
        return customTags;
    }

    /**
     * get distance
     * get the distance of the route
     *
     * @return 路线距离
     */
    public int getDistance() {
        return distance;
    }

    /**
     * get end point of the route
     *
     * @return 路线终点
     */
    public NavSearchPoint getEndPoint() {
        return end;
    }

    /**
     * get enlargedMaps
     * 路线放大图数据
     *
     * @return the enlargedMaps
     */
    public List<List<NavEnlargedMap>> getEnlargedMaps() {
        return enlargedMaps;
    }

    /**
     * Unlike the public fields, this one is set only by the constructor and has no setter.
     */
    private String experienceRouteId;

    public String getExperienceRouteId() {
        return experienceRouteId;
    }

    /**
     * get fee
     * get fee of the route
     *
     * @return fee
     */
    public int getFee() {
        return fee;
    }

    /**
     * get forkPoints
     *
     * @return the forkPoints
     */
    public List<NavForkPoint> getForkPoints() {
        return forkPoints;
    }

    /**
     * get limitStatus
     * 限行状态
     *
     * @return the limitStatus
     */
    public int getLimitStatus() {
        // Returns the raw int, not a LimitStatus, because the value can hold several flags at
        // once. Test each flag with a bitwise AND.
        return limitStatus;
    }

    /**
     * get routeExplains
     * 路线去向
     *
     * @return the routeExplains
     */
    public List<NavRouteExplain> getRouteExplains() {
        return routeExplains;
    }

    /**
     * get route id of the route
     *
     * @return 路线id
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    /**
     * get routePoints of the route
     * routePoints
     *
     * @return routePoints
     */
    @Override
    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    /**
     * get segmentItems
     * get segmentItems
     *
     * @return segmentItems
     */
    public List<NavRouteSegment> getSegmentItems() {
        return segmentItems;
    }

    /**
     * 获取起点
     *
     * @return 路线起点
     */
    public NavSearchPoint getStartPoint() {
        return start;
    }

    /**
     * get route tag
     *
     * @return tag
     */
    @Override
    public String getTag() {
        return tag;
    }

    /**
     * get time
     * get the time of route
     *
     * @return time
     */
    public int getTime() {
        return time;
    }

    /**
     * get tollDistance
     * get tollDistance
     *
     * @return the tollDistance
     */
    public int getTollDistance() {
        return tollDistance;
    }

    /**
     * get trafficItems
     * 拥堵路况
     *
     * @return the trafficItems
     */
    public List<NavRouteTrafficItem> getTrafficItems() {
        return trafficItems;
    }

    /**
     * get the trafficLightCount of route
     *
     * @return trafficLightCount
     */
    public int getTrafficLightCount() {
        return trafficLightCount;
    }

    /**
     * get the trafficLights of route
     *
     * @return the trafficLights
     */
    public List<NavRoutePoint> getTrafficLights() {
        return trafficLights;
    }

    /**
     * get truckRestrictionInfoList
     * 货车限行信息
     *
     * @return the truckRestrictionInfoList
     */
    public List<NavTruckRestriction> getTruckRestrictions() {
        return truckRestrictionInfoList;
    }

    /**
     * 获取本路线的转向限制
     *
     * @return 转向限制列表
     */
    public List<NavTurnRestriction> getTurnRestrictions() {
        return turnRestrictionInfoList;
    }

    /**
     * get waypoints
     * 途经点信息
     *
     * @return the waypoints
     */
    public List<NavWaypoint> getWaypoints() {
        return waypoints;
    }

    /**
     * Every argument is stored as given, with no copying or checks. Several int parameters sit
     * next to each other (distance, time, fee, trafficLightCount), so swapped arguments still
     * compile; keep call sites in this order.
     */
    public NavDriveRoute(List<LatLng> routePoints,
            String routeId,
            int distance,
            int time,
            int fee,
            int trafficLightCount,
            String tag,
            List<NavRoutePoint> trafficLights,
            List<NavRouteTrafficItem> trafficItems,
            List<NavRouteSegment> segmentItems,
            List<List<NavEnlargedMap>> enlargedMaps,
            List<NavWaypoint> waypoints,
            List<NavRouteExplain> routeExplains,
            int limitStatus,
            int closeInfo,
            List<NavRenderSegment> renderSegments,
            List<NavForkPoint> forkPoints,
            int recommendType,
            NavSearchPoint start,
            NavSearchPoint end,
            List<NavTruckRestriction> truckRestrictionInfoList,
            List<NavTurnRestriction> turnRestrictionInfoList,
            int tollDistance,
            List<Integer> customTags,
            String experienceRouteId) {
        this.routePoints = routePoints;
        this.routeId = routeId;
        this.distance = distance;
        this.time = time;
        this.fee = fee;
        this.trafficLightCount = trafficLightCount;
        this.tag = tag;
        this.trafficLights = trafficLights;
        this.trafficItems = trafficItems;
        this.segmentItems = segmentItems;
        this.enlargedMaps = enlargedMaps;
        this.waypoints = waypoints;
        this.routeExplains = routeExplains;
        this.limitStatus = limitStatus;
        this.closeInfo = closeInfo;
        this.renderSegments = renderSegments;
        this.forkPoints = forkPoints;
        this.recommendType = recommendType;
        this.start = start;
        this.end = end;
        this.truckRestrictionInfoList = truckRestrictionInfoList;
        this.turnRestrictionInfoList = turnRestrictionInfoList;
        this.tollDistance = tollDistance;
        this.customTags = customTags;
        this.experienceRouteId = experienceRouteId;
    }
}
