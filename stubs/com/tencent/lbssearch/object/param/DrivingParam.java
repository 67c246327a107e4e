// Stand-in for Tencent's search SDK (not available): a request for a driving route.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Each setter stores one value and returns this so calls can be chained. The route policy starts
 * as LEAST_TIME, and way points only ever grow.
 */
public class DrivingParam {
    private LatLng from;
    private LatLng to;
    private final List<LatLng> wayPoints = new ArrayList<>();
    private Policy policy = Policy.LEAST_TIME;
    private boolean trafficSpeed;
    private int multRoute;

    public DrivingParam from(LatLng from) {
        this.from = from;
        return this;
    }

    public DrivingParam to(LatLng to) {
        this.to = to;
        return this;
    }

    /** Adds way points in order; null adds none. */
    public DrivingParam addWayPoints(List<LatLng> points) {
        if (points != null) {
            wayPoints.addAll(points);
        }
        return this;
    }

    public DrivingParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    /** Whether the routes come with their traffic sections. */
    public DrivingParam trafficSpeed(boolean trafficSpeed) {
        this.trafficSpeed = trafficSpeed;
        return this;
    }

    public DrivingParam setMultRoute(int multRoute) {
        this.multRoute = multRoute;
        return this;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    public int getMultRoute() {
        return multRoute;
    }

    public boolean isTrafficSpeed() {
        return trafficSpeed;
    }

    public enum Policy {
        LEAST_TIME, PICKUP, TRIP
    }
}
