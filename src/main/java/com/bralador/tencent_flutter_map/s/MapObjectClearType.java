package com.bralador.tencent_flutter_map.s;

/**
 * 地图对象清除类型枚举
 * 保存于地图参数的 clearType 属性
 * 这块会有特殊处理，比如强制删除等， 具体业务处理见对应函数，请参考枚举命名
 */

public class MapObjectClearType {
    /**
     * The codes are decimal strings from "0" to "11", while MarkerData.clearType is an Integer, so
     * compare by string form: String.valueOf(5) equals PolyLine.
     */
    public static final String Unknown = "0";
    public static final String DefMarker = "1";// 默认标记类型
    public static final String LollyPop = "2";// 气泡标记类型
    public static final String CircleMarker = "3";// 带文字标题的标记
    public static final String MoveMarker = "4";// 可移动标记
    public static final String PolyLine = "5";// 线
    public static final String CircleGon = "6";// 圆形
    public static final String Polygon = "7";// 多边形
    public static final String TileOver = "8";// 贴图（覆盖物）
    public static final String WhiteBoard = "9";// 文字白板
    public static final String Geodesic = "10"; // 大地曲线
    public static final String DotSp = "11"; // 小圆点
}
