/*
 * Wraps a list of toll station items. The list passed to the constructor is stored and returned as
 * the same reference, so changes made through either side are shared. toString prints the list
 * through each item's own toString.
 */
package com.tencent.navix.api.model;

import java.util.List;

/**
 * model for toll station info
 */
public class NavTollStationInfo extends BaseModel {

    private List<NavTollStationItem> tollStationItems;

    public NavTollStationInfo(List<NavTollStationItem> tollStationItems) {
        this.tollStationItems = tollStationItems;
    }

    public List<NavTollStationItem> getTollStationItems() {
        return tollStationItems;
    }

    @Override
    public String toString() {
        return "NavTollStationInfo{" +
                "tollStationItems=" + tollStationItems +
                '}';
    }
}
