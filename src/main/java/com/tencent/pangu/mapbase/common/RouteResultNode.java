/*
 * Extends a route node with an address, a recommended flag and two route positions, and those two
 * positions alone decide equality.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class RouteResultNode extends RouteNode {
    private String address;       // 地址信息
    private RoutePos posOnRoute;
    /**
     * 是否为推荐点
     */
    private boolean recommend;

    private RoutePos routePos;

    public RouteResultNode() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RouteResultNode that = (RouteResultNode) o;
        // Compares only routePos and posOnRoute and does not call the parent, so name, location,
        // uid, address and recommend play no part. Two instances with both fields null are equal.
        return Objects.equals(this.routePos, that.routePos) && Objects.equals(this.posOnRoute, that.posOnRoute);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same two positions, and each of them hashes only by its
        // coorStart.
        return Objects.hash(routePos, posOnRoute);
    }

    public String getAddress() {
        return this.address;
    }

    public RoutePos getPosOnRoute() {
        return this.posOnRoute;
    }

    @Deprecated
    public RoutePos getRoutePos() {
        return this.routePos;
    }

    public boolean isRecommend() {
        return this.recommend;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
