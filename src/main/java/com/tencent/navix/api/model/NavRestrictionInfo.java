/*
 * Groups a route's truck restriction list and turn restriction list. The constructor stores the
 * given lists themselves, so the public fields, the getters and the caller all share the same list
 * objects, and a null list is kept as given.
 */
package com.tencent.navix.api.model;

import java.util.List;

public class NavRestrictionInfo extends BaseModel {

    public NavRestrictionInfo(List<NavTruckRestrictionInfo> truckRestrictionInfoList, List<NavTurnRestrictionInfo> turnRestrictionInfoList) {
        this.truckRestrictionInfoList = truckRestrictionInfoList;
        this.turnRestrictionInfoList = turnRestrictionInfoList;
    }
    
    /**
     * Relies on the element types' toString for readable output.
     */
    @Override
    public String toString() {
        return "NavRestrictionInfo{" +
                "truckRestrictionInfoList=" + truckRestrictionInfoList +
                ", turnRestrictionInfoList=" + turnRestrictionInfoList +
                '}';
    }

    public List<NavTruckRestrictionInfo> truckRestrictionInfoList;

    public List<NavTurnRestrictionInfo> turnRestrictionInfoList;
    
    public List<NavTruckRestrictionInfo> getTruckRestrictionInfoList() {
        return truckRestrictionInfoList;
    }
    
    public List<NavTurnRestrictionInfo> getTurnRestrictionInfoList() {
        return turnRestrictionInfoList;
    }

}
