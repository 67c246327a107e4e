/*
 * Parameters for a polygon overlay. The inherited point list holds the vertices, and the class
 * adds a fill colour, a stroke colour and a stroke width with the same defaults as CircleData.
 * addPoint appends vertices in call order and recreates the list if it was set to null. The colour
 * and width setters ignore null input.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class PolygonData extends BaseData {
    // 填充色默认灰色
    public String fColor = ColorStringSet.CGray;
    // 线条颜色默认黑色
    public String sColor = ColorStringSet.Black;
    // 线宽默认1像素
    public Integer sWidth = 1;

    public PolygonData() {
        super();
    }

    public PolygonData(String key) {
        super(key);
    }

    public void setFColor(String color) {
        if (color == null || color.isEmpty())
            return;
        fColor = color;
    }

    public void setSColor(String color) {
        if (color == null || color.isEmpty())
            return;
        sColor = color;
    }

    /**
     * Appends without any checks, so null or repeated coordinates are stored exactly as given.
     */
    public void addPoint(LatLng latLng) {
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add(latLng);
    }

    public void setSWidth(Integer sWidth) {

        if (sWidth == null)
            return;

        this.sWidth = sWidth;
    }
}
