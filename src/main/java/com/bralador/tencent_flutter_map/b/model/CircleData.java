/*
 * Parameters for a circle overlay: BaseData's key and centre point, plus a radius, a fill colour,
 * a stroke colour and a stroke width. The defaults are set where the fields are declared, and each
 * setter ignores null input so the defaults survive a partial update.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;

public class CircleData extends BaseData {
    // 圆心半径，默认1000m
    public Double radius = 1000D;
    // 填充色默认灰色
    public String fColor = ColorStringSet.CGray;
    // 线条颜色默认黑色
    public String sColor = ColorStringSet.Black;
    // 线宽默认1像素
    public Integer sWidth = 1;

    public CircleData() {
        super();
    }

    public CircleData(String key) {
        super(key);
    }

    public void setFColor(String color) {
        // Colours are stored as hex strings such as "#d3d3d3". An empty string leaves the current
        // colour unchanged.
        if (color == null || color.isEmpty())
            return;
        fColor = color;
    }

    public void setSColor(String color) {
        if (color == null || color.isEmpty())
            return;
        sColor = color;
    }

    public void setRadius(Double radius) {

        // A null radius keeps the current value, which is 1000 unless it was changed earlier.
        if (radius == null)
            return;

        this.radius = radius;
    }

    public void setSWidth(Integer sWidth) {

        if (sWidth == null)
            return;

        this.sWidth = sWidth;
    }
}
