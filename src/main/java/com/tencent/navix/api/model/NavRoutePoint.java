/*
 * Describes a chosen point on a route line: its map position, its index among the line's points
 * and a measured offset distance. The constructor sets these values, which are exposed both as
 * public fields and through getters.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavRoutePoint {
    /**
     * Stores the LatLng reference as given, so the point shares that object with the caller.
     */
    public NavRoutePoint(LatLng latLng, int pointIndex, double offsetDistance) {
        this.latLng = latLng;
        this.pointIndex = pointIndex;
        this.offsetDistance = offsetDistance;
    }

    @Override
    public String toString() {
        return "NavRoutePoint{" +
                "latLng=" + latLng +
                ", pointIndex=" + pointIndex +
                ", offsetDistance=" + offsetDistance +
                '}';
    }

    /**
     * 选中的路线点在地图上位置;路线Line点位置
     * */
    public LatLng latLng;
    /**
     * 选中的路线点在路线上的线点index
     * */
    public int pointIndex;
    /**
     * 在视图坐标系中的测量到的真实距离
     * */
    public double offsetDistance;
    
    public LatLng getLatLng() {
        return latLng;
    }
    
    public double getOffsetDistance() {
        return offsetDistance;
    }
    
    public int getPointIndex() {
        return pointIndex;
    }
}
