/*
 * Holds one toll charge: entrance and exit station names and an integer fee, fixed at construction
 * because the fields are private and have no setters.
 */
package com.tencent.navix.api.model;

/**
 * model for toll station info
 */
public class NavTollStationItem extends BaseModel {

    private String entranceStationName;
	private String exitStationName;
	private int fee;

	public NavTollStationItem(String entranceStationName, String exitStationName, int fee) {
	    this.entranceStationName = entranceStationName;
	    this.exitStationName = exitStationName;
	    this.fee = fee;
	}

	public String getEntranceStationName() {
		return entranceStationName;
	}

	/**
	 * 获取出口收费站名字
	 */
	public String getExitStationName() {
		return exitStationName;
	}

	/**
	 * 获取费用
	 */
	public int getFee() {
		return fee;
	}

    /**
     * Names are wrapped in single quotes so an empty name shows as '' in logs, while a null name
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "NavTollStationItem{" +
                "entranceStationName='" + entranceStationName + '\'' +
                ", exitStationName='" + exitStationName + '\'' +
                ", fee=" + fee +
                '}';
    }
}
