/*
 * Marker parameters plus a flag for showing the title and a title background colour. After calling
 * MarkerData, both constructors change two of its defaults: the title colour becomes white and the
 * horizontal icon anchor becomes 0 instead of 0.25. These assignments must stay after the super
 * call, which would otherwise overwrite them.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;

public class SimoCircleData extends MarkerData {
    // 是否显示标题，默认否
    public Integer isShowTitle = 0;
    // 标题背景色默认白色
    public String bgColor = ColorStringSet.White;

    public SimoCircleData() {
        super();
        this.titleColor = ColorStringSet.White;
        this.anchorX = 0F;
    }

    public SimoCircleData(String key) {
        super(key);
        this.titleColor = ColorStringSet.White;
        this.anchorX = 0F;
    }

    public void setBgColor(String color) {
        if (color == null || color.isEmpty())
            return;
        bgColor = color;
    }

    public void setIsShowTitle(Integer isShowTitle) {
        if (isShowTitle == null) return;
        this.isShowTitle = isShowTitle;
    }
}
