package com.tencent.navix.api.model;

/**
 * 导航电子眼数据
 */
public class NavCameraInfo extends BaseModel {

    /**
     * 电子眼类型
     */
    public int cameraType;

    /**
     * 限速KM/h
     */
    public int limitSpeedKMPH;

    /**
     * 限速区间长度
     */
    public int speedZoneLimitLength;

    /**
     * 与电子眼的距离，单位：米
     */
    public int distance;

    /**
     * 电子眼坐标
     */
    public NavRoutePoint routePoint;

    /**
     * Values are stored as given, with no range check. limitSpeedKMPH is in km/h and distance is
     * in metres.
     */
    public NavCameraInfo(int cameraType,
            int limitSpeedKMPH,
            int speedZoneLimitLength,
            int distance,
            NavRoutePoint routePoint) {
        this.cameraType = cameraType;
        this.limitSpeedKMPH = limitSpeedKMPH;
        this.speedZoneLimitLength = speedZoneLimitLength;
        this.distance = distance;
        this.routePoint = routePoint;
    }

    @Override
    public String toString() {
        // A null routePoint is printed as "null" by string concatenation, so toString never throws
        // on it.
        return "NavCameraInfo{" +
                "cameraType=" + cameraType +
                ", limitSpeedKMPH=" + limitSpeedKMPH +
                ", speedZoneLimitLength=" + speedZoneLimitLength +
                ", distance=" + distance +
                ", routePoint=" + routePoint +
                '}';
    }

    /**
     * get cameraType
     * 电子眼类型
     * @return the cameraType
     */
    public int getCameraType() {
        return cameraType;
    }

    /**
     * get distance
     * 与电子眼的距离，单位：米
     * @return the distance
     */
    public int getDistance() {
        return distance;
    }

    /**
     * get limitSpeedKMPH
     * 限速KM/h
     * @return the limitSpeedKMPH
     */
    public int getLimitSpeedKMPH() {
        return limitSpeedKMPH;
    }

    /**
     * get routePoint
     * 电子眼坐标
     * @return the routePoint
     */
    public NavRoutePoint getRoutePoint() {
        return routePoint;
    }

    /**
     * get speedZoneLimitLength
     * 限速区间长度
     * @return the speedZoneLimitLength
     */
    public int getSpeedZoneLimitLength() {
        return speedZoneLimitLength;
    }
}
