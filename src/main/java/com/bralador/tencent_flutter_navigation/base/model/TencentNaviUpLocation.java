/*
 * Location report whose scalar values are all held as Strings, with the latitude and longitude in
 * a nested Coordinate; only osInfo and globalThirdPartyMaps start with preset values.
 */
package com.bralador.tencent_flutter_navigation.base.model;

public class TencentNaviUpLocation {
    public class Coordinate {
        public String latitude;
        public String longitude;
    }

    public String timestamp;
    public String accuracy;
    /**
     * Coordinate is an inner, non-static class, so it is built here from this instance and callers
     * can set its fields directly.
     */
    public Coordinate coordinate = new Coordinate();
    public String speed;
    public String heading;
    public String altitude;
    public String provider;
    public String isMockGPS;
    public String isValid;
    public String osInfo = "android";   // 系统
    public String globalThirdPartyMaps = "tencentMap"; // 渠道
}
