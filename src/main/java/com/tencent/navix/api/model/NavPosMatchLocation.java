/*
 * Pairs a road-matching result with the TencentGeoLocation it belongs to. Both are stored as final
 * references at construction and returned unchanged by the getters and toString.
 */
package com.tencent.navix.api.model;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;

public class NavPosMatchLocation {
    private final NavRoadMatchResult navRoadMatchResult;
    private final TencentGeoLocation tencentGeoLocation;

    public NavPosMatchLocation(NavRoadMatchResult navRoadMatchResult, TencentGeoLocation tencentGeoLocation, int reserved) {
        this.navRoadMatchResult = navRoadMatchResult;
        this.tencentGeoLocation = tencentGeoLocation;
    }

    @Override
    public String toString() {
        return "NavPosMatchLocation{" +
                "navRoadMatchResult=" + navRoadMatchResult +
                ", tencentGeoLocation=" + tencentGeoLocation +
                '}';
    }

    /**
     * Returns the same TencentGeoLocation object that was given to the constructor.
     */
    public TencentGeoLocation getLastTencentGeoLocation() {
        return tencentGeoLocation;
    }

    public NavRoadMatchResult getRoadMatchResult() {
        return navRoadMatchResult;
    }
    
}
