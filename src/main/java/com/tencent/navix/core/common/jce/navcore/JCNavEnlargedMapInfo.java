/*
 * Carries the state of the enlarged map for a complex junction as a JCE struct: whether it is
 * showing, the distance to it, the prompt text, the pattern image URL and whether it is a tips
 * map. writeTo and readFrom map these fields to tags 0 to 4, and every tag is optional on read.
 * The two strings default to empty, but the constructor and setters accept null, and writeTo skips
 * the tag of a null string instead of writing it.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 复杂路口大图数据
 */
public final class JCNavEnlargedMapInfo extends JceStruct implements Cloneable {

    /** 是否显示复杂路口大图 */
    public boolean isShowing_ = false;

    /** 距离复杂路口大图距离 */
    public int distance_to_map_ = 0;

    /** 导航提示文字 */
    public String display_text_ = "";

    /** 模式图下载url */
    public String pattern_url_ = "";

    /** 是否为tips图 */
    public boolean is_tips_map_ = false;

    public JCNavEnlargedMapInfo() {

    }

    /**
     * Returns the result of super.clone, or null if CloneNotSupportedException is thrown.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(isShowing_, "isShowing_");
        jd.display(distance_to_map_, "distance_to_map_");
        jd.display(display_text_, "display_text_");
        jd.display(pattern_url_, "pattern_url_");
        jd.display(is_tips_map_, "is_tips_map_");

    }

    /**
     * is_tips_map_, the last field, is the only one that passes false; any field added after it
     * must turn that flag to true.
     */
    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(isShowing_, true);
        jd.displaySimple(distance_to_map_, true);
        jd.displaySimple(display_text_, true);
        jd.displaySimple(pattern_url_, true);
        jd.displaySimple(is_tips_map_, false);

    }

    /**
     * o must be null or a JCNavEnlargedMapInfo, because it is cast unchecked; the two strings are
     * compared through JceUtil along with the flags and the distance.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCNavEnlargedMapInfo t = (JCNavEnlargedMapInfo) o;
        return (JceUtil.equals(isShowing_, t.isShowing_)) && (JceUtil.equals(distance_to_map_, t.distance_to_map_))
                && (JceUtil.equals(display_text_, t.display_text_))
                && (JceUtil.equals(pattern_url_, t.pattern_url_)) && (JceUtil.equals(is_tips_map_, t.is_tips_map_));

    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The booleans and the distance pass their current values as fallbacks; the strings use
     * readString, which takes no fallback, so display_text_ and pattern_url_ are assigned whatever
     * that call returns.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.isShowing_ = (_is.read(isShowing_, 0, false));

        this.distance_to_map_ = (_is.read(distance_to_map_, 1, false));

        this.display_text_ = (_is.readString(2, false));

        this.pattern_url_ = (_is.readString(3, false));

        this.is_tips_map_ = (_is.read(is_tips_map_, 4, false));

    }

    /**
     * The booleans and the distance are always written; display_text_ and pattern_url_ only when
     * non-null, so a null string leaves its tag out of the stream.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(isShowing_, 0);
        _os.write(distance_to_map_, 1);
        if (null != display_text_) {
            _os.write(display_text_, 2);
        }
        if (null != pattern_url_) {
            _os.write(pattern_url_, 3);
        }
        _os.write(is_tips_map_, 4);
    }


    /**
     * Assigns the arguments directly; null strings are accepted here, and writeTo then skips their
     * tags.
     */
    public JCNavEnlargedMapInfo(
            boolean isShowing_,
            int distance_to_map_,
            String display_text_,
            String pattern_url_,
            boolean is_tips_map_) {
        this.isShowing_ = isShowing_;
        this.distance_to_map_ = distance_to_map_;
        this.display_text_ = display_text_;
        this.pattern_url_ = pattern_url_;
        this.is_tips_map_ = is_tips_map_;
    }


    /**
     * Gives the full Java class name; className returns the shorter navcore.JCNavEnlargedMapInfo
     * form.
     */
    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavEnlargedMapInfo";
    }


    @Override
    public String className() {
        return "navcore.JCNavEnlargedMapInfo";
    }


    public boolean getIsShowing_() {
        return isShowing_;
    }

    public void setIsShowing_(boolean isShowing_) {
        this.isShowing_ = isShowing_;
    }

    public int getDistance_to_map_() {
        return distance_to_map_;
    }

    public void setDistance_to_map_(int distance_to_map_) {
        this.distance_to_map_ = distance_to_map_;
    }

    public String getDisplay_text_() {
        return display_text_;
    }

    public void setDisplay_text_(String display_text_) {
        this.display_text_ = display_text_;
    }

    public String getPattern_url_() {
        return pattern_url_;
    }

    public void setPattern_url_(String pattern_url_) {
        this.pattern_url_ = pattern_url_;
    }

    public boolean getIs_tips_map_() {
        return is_tips_map_;
    }

    public void setIs_tips_map_(boolean is_tips_map_) {
        this.is_tips_map_ = is_tips_map_;
    }

}
