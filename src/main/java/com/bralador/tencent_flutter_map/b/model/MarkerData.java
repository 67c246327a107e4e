/*
 * Describes a marker: its rotation, its icon and info-window anchors, a title with two subtitles
 * and their colours, the info-window background, and integer flags for clicking, info display,
 * info-window type and clear type. Both constructors set the same numeric defaults on top of
 * BaseData's key and point setup. When the info-window anchor setters get null, they pick a value
 * from infoWindowType, so setInfoWindowType must run first for the fallback to match the chosen
 * type. The other setters ignore null, and the string setters also ignore empty input.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.bralador.tencent_flutter_map.s.ColorStringSet;

/**
 * 标记点类
 */
public class MarkerData extends BaseData {

    /**
     * Rotation, which the constructors set to 0. setBearing ignores null.
     */
    public Float bearing;
    /**
     * Icon anchor, set to 0.25 across and 1.3 down by the constructors. setAnchorX and setAnchorY
     * keep these values when passed null.
     */
    public Float anchorX, anchorY;
    /**
     * Info-window anchor. Unlike the icon anchor, its setters replace null with a value chosen by
     * infoWindowType.
     */
    public Float infoAnchorX, infoAnchorY;
    // 默认文字卡片框宽360
    public Integer widthTitle;
    // 默认:0
    public Integer clickEnable;
    // 默认:0
    public Integer showInfo;
    /**
     * Set to 0 by both constructors, like the other integer flags.
     */
    public Integer infoWindowEnable;
    // 默认:0
    public Integer infoWindowType;
    // 默认:0
    public Integer clearType;
    /**
     * The title and subtitle texts start empty and their colours start black. The setters keep
     * these when given null or empty strings.
     */
    public String title = "";
    public String titleColor = ColorStringSet.Black;
    public String subTitle1 = "";
    public String subTitle1Color = ColorStringSet.Black;
    public String subTitle2 = "";
    public String subTitle2Color = ColorStringSet.Black;
    public String infoWindowBgColor = ColorStringSet.White;

    public MarkerData() {
        super();
        clickEnable = 0;
        showInfo = 0;
        infoWindowEnable = 0;
        infoWindowType = 0;
        clearType = 0;
        bearing = 0F;
        anchorX = 0.25F;
        anchorY = 1.3F;
        infoAnchorX = 0.5F;
        infoAnchorY = 1.7F;
        widthTitle = 360;
    }

    /**
     * Repeats the defaults of the no-argument constructor, so any change to one default has to be
     * made in both constructors.
     */
    public MarkerData(String key) {
        super(key);
        clickEnable = 0;
        showInfo = 0;
        infoWindowEnable = 0;
        infoWindowType = 0;
        clearType = 0;
        bearing = 0F;
        anchorX = 0.25F;
        anchorY = 1.3F;
        infoAnchorX = 0.5F;
        infoAnchorY = 1.7F;
        widthTitle = 360;
    }

    public void setTitle(String title) {
        if (title == null || title.isEmpty()) return;
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        if (titleColor == null || titleColor.isEmpty()) return;
        this.titleColor = titleColor;
    }

    public void setSubTitle1(String subTitle1) {
        if (subTitle1 == null || subTitle1.isEmpty()) return;
        this.subTitle1 = subTitle1;
    }

    public void setSubTitle1Color(String subTitle1Color) {
        if (subTitle1Color == null || subTitle1Color.isEmpty()) return;
        this.subTitle1Color = subTitle1Color;
    }

    public void setSubTitle2(String subTitle2) {
        if (subTitle2 == null || subTitle2.isEmpty()) return;
        this.subTitle2 = subTitle2;
    }

    public void setSubTitle2Color(String subTitle2Color) {
        if (subTitle2Color == null || subTitle2Color.isEmpty()) return;
        this.subTitle2Color = subTitle2Color;
    }

    public void setInfoWindowBgColor(String infoWindowBgColor) {
        if (infoWindowBgColor == null || infoWindowBgColor.isEmpty()) return;
        this.infoWindowBgColor = infoWindowBgColor;
    }

    /**
     * With null input, every type except 1 gets 0.46 and type 1 gets -0.1. Any call therefore
     * replaces the constructors' 0.5.
     */
    public void setInfoAnchorX(Float infoAnchorX) {
        if (infoAnchorX != null)
            this.infoAnchorX = infoAnchorX;
        else if (this.infoWindowType != 1)
            this.infoAnchorX = 0.46F;
        else
            this.infoAnchorX = -0.1F;
    }

    public void setInfoAnchorY(Float infoAnchorY) {

        // An explicit value is used whatever infoWindowType is.
        if (infoAnchorY != null) {
            this.infoAnchorY = infoAnchorY;
            return;
        }

        // The null fallback depends on the type: 1 gives 1.2, 2 gives 2.0 and any other value
        // gives 1.9. Each of these replaces the constructors' 1.7.
        switch (this.infoWindowType) {
            case 1:
                this.infoAnchorY = 1.2F;
                break;
            case 2:
                this.infoAnchorY = 2.0F;
                break;
            default:
                this.infoAnchorY = 1.9F;
                break;
        }
    }

    public void setAnchorX(Float anchorX) {
        if (anchorX == null) return;
        this.anchorX = anchorX;
    }

    public void setAnchorY(Float anchorY) {
        if (anchorY == null) return;
        this.anchorY = anchorY;
    }

    public void setBearing(Float bearing) {
        if (bearing == null) return;
        this.bearing = bearing;
    }

    public void setClearType(Integer clearType) {
        if (clearType == null) return;
        this.clearType = clearType;
    }

    public void setClickEnable(Integer clickEnable) {
        if (clickEnable == null) return;
        this.clickEnable = clickEnable;
    }

    public void setInfoWindowEnable(Integer infoWindowEnable) {
        if (infoWindowEnable == null) return;
        this.infoWindowEnable = infoWindowEnable;
    }

    /**
     * Set this before calling setInfoAnchorX or setInfoAnchorY with null, because their fallback
     * reads it.
     */
    public void setInfoWindowType(Integer infoWindowType) {
        if (infoWindowType == null) return;
        this.infoWindowType = infoWindowType;
    }

    public void setShowInfo(Integer showInfo) {
        if (showInfo == null) return;
        this.showInfo = showInfo;
    }

    public void setWidthTitle(Integer widthTitle) {
        if (widthTitle == null) return;
        this.widthTitle = widthTitle;
    }

}
