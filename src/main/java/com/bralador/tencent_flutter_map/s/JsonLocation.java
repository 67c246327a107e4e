/*
 * Location record that holds every value, including time and accuracy, as a string. It has only
 * the default constructor.
 */
package com.bralador.tencent_flutter_map.s;

/**
 * 经纬度
 */
public class JsonLocation {
    public String latitude;
    public String longitude;
    public String bearing;
    public String speed;
    public String altitude;
    public String accuracy;
    public String time;
}
