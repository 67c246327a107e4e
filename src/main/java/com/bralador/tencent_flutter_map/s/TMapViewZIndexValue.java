/*
 * Layer-order values for map objects, using Float for the marker kinds and Integer for overlays
 * such as polygons and lines. WBoard and SimoCircle share 2.0, and Pg and Tj share 4.
 */
package com.bralador.tencent_flutter_map.s;

/**
 * 地图对象：地图堆叠（Zindex值）
 */
public class TMapViewZIndexValue {
    // 车
    public static Float Car = 0.0F;
    // 远距离小蓝点-共用基准
    public static Float Mk = 1.0F;
    // 白板、微单-优先基准
    public static Float WBoard = 2.0F;
    public static Float SimoCircle = 2.0F;
    // 气泡标记-层叠稍高优先级
    public static Float Lolly = 3.0F;
    public static Integer Pg = 4;
    // 线
    public static Integer Pl = 5;
    public static Integer Pl6 = 6;
    public static Integer Tj = 4;
};
