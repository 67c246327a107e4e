/*
 * Records where a position was snapped onto the road network: a filter type, the snapped LatLng
 * and the link id. The constructor sets them, and they are kept in public fields.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class NavRouteFilterLink extends BaseModel {
    public NavRouteFilterLink(int filterType, LatLng latLng, String linkId) {
        this.filterType = filterType;
        this.latLng = latLng;
        this.linkId = linkId;
    }
    
    /**
     * 过滤类型
     * */
    public int filterType;
    /**
     * 纠偏到路网的对应的点
     * */
    public LatLng latLng;
    
    /**
     * 纠偏到某一条linkId上
     * */
    public String linkId;
    
    /**
     * linkId is wrapped in quotes, so a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "NavRouteFilterLink{" +
                "filterType=" + filterType +
                ", latLng=" + latLng +
                ", linkId='" + linkId + '\'' +
                '}';
    }
    
    public int getFilterType() {
        return filterType;
    }
    
    public LatLng getLatLng() {
        return latLng;
    }
}
