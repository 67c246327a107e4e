/*
 * Marker parameters plus a title background colour and a flag for the corner dot. The constructors
 * only delegate to MarkerData, and the setters ignore null input.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;

/**
 * 白板表示类-将继承基础类{MarkerData}
 */
public class WhiteboardData extends MarkerData {
    // 是否显示右下角小圆点，默认：1 显示
    public Integer isShowR = 1;

    // 标题背景色默认白色
    public String bgColor = ColorStringSet.White;

    public WhiteboardData() {
        super();
    }

    public WhiteboardData(String key) {
        super(key);
    }

    public void setBgColor(String color) {
        if (color == null || color.isEmpty())
            return;
        bgColor = color;
    }

    /**
     * 设置显示右下角小圆点
     *
     * @param isShowR 1-显示 0-隐藏
     */
    public void setIsShowR(Integer isShowR) {
        // Values other than null are stored without checking, so they are not limited to 0 or 1.
        if (isShowR == null) return;
        this.isShowR = isShowR;
    }
}
