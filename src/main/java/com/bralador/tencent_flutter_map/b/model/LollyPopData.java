/*
 * Marker parameters plus a flag for showing the title and a colour for the title background. Both
 * setters keep the current value when given null, and setBgColor also keeps it when given an empty
 * string.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;

public class LollyPopData extends MarkerData {
    // 是否显示标题，默认否
    public Integer isShowTitle = 0;
    // 标题背景色默认墨绿色
    public String bgColor = ColorStringSet.QGreen;

    public LollyPopData() {
        super();
    }

    public LollyPopData(String key) {
        super(key);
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
