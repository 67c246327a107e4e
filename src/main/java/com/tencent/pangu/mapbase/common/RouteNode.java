/*
 * Represents a point on a route with its coordinate, name, unique id, indoor building data,
 * pass-point type, charge percentage and point id. Equality and hashing rest only on name,
 * location and uid. The other fields can therefore change without moving the node in hash-based
 * collections.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class RouteNode {
    private GeoCoordinate location;       // 坐标
    private String name;            // 名称
    private String uid;             // 点唯一id
    private String indoorBuildingId;
    private String indoorBuildingFloor;

    /**
     * 途经点类型
     */
    private int passPointType = 0;
    /**
     * Starts at 90 unless setChargePercent overrides it.
     */
    private int chargePercent = 90; // 电量
    private String pointId;         // 途经点id

    public RouteNode() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because the classes must match exactly, a RouteNode never equals a RouteResultNode built
        // from the same values.
        if (o == null || getClass() != o.getClass())
            return false;
        RouteNode routeNode = (RouteNode) o;
        // Two nodes with the same name, location and uid are equal even when passPointType,
        // chargePercent, pointId or the indoor fields differ. A null field matches only another
        // null.
        return Objects.equals(name, routeNode.name) && Objects.equals(location, routeNode.location) && Objects.equals(uid, routeNode.uid);
    }

    @Override
    public String toString() {
        return "RouteNode{name='" + this.name + '\'' + ", location=" + this.location + ", uid='" + this.uid + '\'' + ", indoorBuildingId='" + this.indoorBuildingId + '\'' + ", indoorBuildingFloor='" + this.indoorBuildingFloor + '\'' + ", passPointType=" + this.passPointType + ", chargePercent=" + this.chargePercent + ", pointId='" + this.pointId + '\'' + '}';
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal nodes hash alike.
        return Objects.hash(name, location, uid);
    }

    public int getChargePercent() {
        return this.chargePercent;
    }

    public String getIndoorBuildingFloor() {
        return this.indoorBuildingFloor;
    }

    public String getIndoorBuildingId() {
        return this.indoorBuildingId;
    }

    public GeoCoordinate getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public int getPassPointType() {
        return this.passPointType;
    }

    public String getPointId() {
        return this.pointId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setChargePercent(int chargePercent) {
        this.chargePercent = chargePercent;
    }

    public void setIndoorBuildingFloor(String indoorBuildingFloor) {
        this.indoorBuildingFloor = indoorBuildingFloor;
    }

    public void setIndoorBuildingId(String indoorBuildingId) {
        this.indoorBuildingId = indoorBuildingId;
    }

    public void setLocation(GeoCoordinate location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassPointType(int passPointType) {
        this.passPointType = passPointType;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
