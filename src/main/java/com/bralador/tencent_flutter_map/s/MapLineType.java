package com.bralador.tencent_flutter_map.s;

/**
 * 线路类型
 */
public class MapLineType {
    // 普通线
    public static Integer DefLine = 0;
    // 邻近参照线
    public static Integer RefLine = 1;
}
