/*
 * Plain holder for one latitude/longitude pair, stored as two public doubles.
 */
package com.bralador.tencent_flutter_navigation.base.model;

/**
 * 经纬度地址
 */
public class LatLon {
    public double lat;
    public double lon;
}
