/*
 * Describes one traffic segment of a route: its from and to values with their coordinates, pass
 * time, distance, speed, a raw traffic status code, and shape, event and point-event codes. All
 * fields are public and set once by the constructor, and getTrafficStatus converts the raw status
 * into a TrafficStatus constant, passing TRAFFIC_UNKNOWN to NavEnum.asEnum as the fallback.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavRouteTrafficItem {
    public NavRouteTrafficItem(int from, int to, LatLng fromLatlng, LatLng toLatlng, int passTime, int distance, int speed, int trafficStatus, int shapeType, int eventType, int pointEventType) {
        this.from = from;
        this.to = to;
        this.fromLatlng = fromLatlng;
        this.toLatlng = toLatlng;
        this.passTime = passTime;
        this.distance = distance;
        this.speed = speed;
        this.trafficStatus = trafficStatus;
        this.shapeType = shapeType;
        this.eventType = eventType;
        this.pointEventType = pointEventType;
    }

    public int from;
    public int to;
    public LatLng fromLatlng;
    public LatLng toLatlng;
    public int passTime;
    public int distance;
    public int speed;
    public int trafficStatus;
    public int shapeType;
    public int eventType;
    public int pointEventType;

    /**
     * Codes are given explicitly and do not follow severity: TRAFFIC_UNKNOWN is 3 and TRAFFIC_JAM
     * is 4, so comparing codes numerically does not rank congestion.
     */
    public enum TrafficStatus implements NavEnum<Integer> {
        /**
         * 通畅路段
         */
        TRAFFIC_SMOOTH(0),

        /**
         * 缓慢路段
         */
        TRAFFIC_SLOW(1),

        /**
         * 拥堵路段
         */
        TRAFFIC_VERY_SLOW(2),

        /**
         * 未知路段
         */
        TRAFFIC_UNKNOWN(3),

        /**
         * 严重拥堵路段
         */
        TRAFFIC_JAM(4);

        private final int value;

        TrafficStatus(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * A code with no matching constant, such as 7, is handed to NavEnum.asEnum along with
     * TRAFFIC_UNKNOWN as the fallback constant.
     */
    public TrafficStatus getTrafficStatus() {
        return NavEnum.asEnum(TrafficStatus.values(), trafficStatus, TrafficStatus.TRAFFIC_UNKNOWN);
    }

    public int getDistance() {
        return distance;
    }

    public int getFrom() {
        return from;
    }

    public LatLng getFromLatlng() {
        return fromLatlng;
    }

    public int getPassTime() {
        return passTime;
    }

    public int getTo() {
        return to;
    }

    public LatLng getToLatlng() {
        return toLatlng;
    }
}
