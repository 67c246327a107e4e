/*
 * Holds a single custom routing rule: the filter links that apply it and an int state saying
 * whether the custom preference is met. Both values are public and stored exactly as passed in.
 */
package com.tencent.navix.api.model;

import java.util.List;

/**
 * 维护一条规则的数据结构
 */
public class NavDriveCustomRouteReason extends BaseModel {

    /**
     * 真正的过滤数据
     */
    public List<NavRouteFilterLink> filterLinks;

    /**
     * 当前自定义偏好是否满足
     */
    public int customerState;

    public NavDriveCustomRouteReason(List<NavRouteFilterLink> filterLinks, int customerState) {
        this.filterLinks = filterLinks;
        this.customerState = customerState;
    }

    /**
     * Only filterLinks appears in the output; customerState is left out.
     */
    @Override
    public String toString() {
        return "NavDriveCustomRouteReason{" +
                "filterLinks=" + filterLinks +
                '}';
    }

    /**
     * get customerState
     * 当前自定义偏好是否满足
     * @return the customerState
     */
    public int getCustomerState() {
        return customerState;
    }

    /**
     * get filterLinks
     * 真正的过滤数据
     * @return the filterLinks
     */
    public List<NavRouteFilterLink> getFilterLinks() {
        return filterLinks;
    }
}
