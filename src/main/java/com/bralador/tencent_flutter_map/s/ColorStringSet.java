/*
 * Colour constants as "#RRGGBB" hex strings, used as defaults by the overlay parameter classes.
 * The fields are static but not final, so reassigning one changes the defaults of objects created
 * later.
 */
package com.bralador.tencent_flutter_map.s;

public class ColorStringSet {
    public static String Black = "#000000";
    public static String White = "#FFFFFF";// 白色
    public static String DRed = "#990033";//猩红色
    public static String QGreen = "#1cbbb4";//墨绿色
    public static String CGray = "#d3d3d3";//浅灰色
    public static String DGray = "#a9a9a9";//深灰色

}
