/*
 * Mutable holder of a parking flag, a building id, a floor name, a link type, a floor number, a
 * parking floor index and a ParkingSlope, each with a getter and setter.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class IndoorData {
    private boolean isInParking;
    private String buildingID;
    private String floorName;
    private int buildingLinkType;
    private int buildingFloor;
    private int parkingFloorIdx;
    private ParkingSlope parkingSlope;

    /**
     * Unlike the other holders here, this toString wraps string fields in single quotes, so an
     * unset one prints as 'null' rather than a bare null.
     */
    @Override
    public String toString() {
        return "IndoorData{" +
                "isInParking=" + isInParking +
                ", buildingID='" + buildingID + '\'' +
                ", floorName='" + floorName + '\'' +
                ", buildingLinkType=" + buildingLinkType +
                ", buildingFloor=" + buildingFloor +
                ", parkingFloorIdx=" + parkingFloorIdx +
                ", parkingSlope=" + parkingSlope +
                '}';
    }

    public int getBuildingFloor() {
        return buildingFloor;
    }

    public String getBuildingID() {
        return buildingID;
    }

    public int getBuildingLinkType() {
        return buildingLinkType;
    }

    public String getFloorName() {
        return floorName;
    }

    public int getParkingFloorIdx() {
        return parkingFloorIdx;
    }

    public ParkingSlope getParkingSlope() {
        return parkingSlope;
    }

    public boolean isInParking() {
        return isInParking;
    }

    public void setBuildingFloor(int buildingFloor) {
        this.buildingFloor = buildingFloor;
    }

    public void setBuildingID(String buildingID) {
        this.buildingID = buildingID;
    }

    public void setBuildingLinkType(int buildingLinkType) {
        this.buildingLinkType = buildingLinkType;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * The boolean follows the is/set pattern: isInParking() reads it and setInParking writes it,
     * and it is false until set.
     */
    public void setInParking(boolean inParking) {
        isInParking = inParking;
    }

    public void setParkingFloorIdx(int parkingFloorIdx) {
        this.parkingFloorIdx = parkingFloorIdx;
    }

    public void setParkingSlope(ParkingSlope parkingSlope) {
        this.parkingSlope = parkingSlope;
    }
}
