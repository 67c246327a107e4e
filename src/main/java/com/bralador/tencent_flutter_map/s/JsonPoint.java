/*
 * Point that holds latitude and longitude as strings. The two-argument constructor converts with
 * String.valueOf, so a null argument becomes the text "null".
 */
package com.bralador.tencent_flutter_map.s;

public class JsonPoint {
    public String lon;
    public String lat;

    public JsonPoint() {
    }

    public JsonPoint(Double latitude, Double longitude) {
        lat = String.valueOf(latitude);
        lon = String.valueOf(longitude);
    }
}
