/*
 * Read-only description of a traffic jam ahead: its duration, its distance, whether the vehicle is
 * already inside it, the route points it covers and a raw traffic status code. Values are fixed by
 * the constructor, and the route point list is stored and returned as the same reference.
 */
package com.tencent.navix.api.model;

import java.util.List;

public class NavTrafficJamInfo {

    private int duration;
    private int distance;
    private boolean inJamArea;
    private List<NavRoutePoint> routePoints;
    private int trafficStatus;

    public NavTrafficJamInfo(int duration, int distance, boolean inJamArea, List<NavRoutePoint> routePoints, int trafficStatus) {
        this.duration = duration;
        this.distance = distance;
        this.inJamArea = inJamArea;
        this.routePoints = routePoints;
        this.trafficStatus = trafficStatus;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public List<NavRoutePoint> getRoutePoints() {
        return routePoints;
    }

    /**
     * Returned as the raw int; this class does no enum conversion, unlike getTrafficStatus on
     * NavRouteTrafficItem.
     */
    public int getTrafficStatus() {
        return trafficStatus;
    }

    public boolean isInJamArea() {
        return inJamArea;
    }

    @Override
    public String toString() {
        return "NavTrafficJamInfo{" +
                "duration=" + duration +
                ", distance=" + distance +
                ", inJamArea=" + inJamArea +
                ", routePoints=" + routePoints +
                ", trafficStatus=" + trafficStatus +
                '}';
    }
}
