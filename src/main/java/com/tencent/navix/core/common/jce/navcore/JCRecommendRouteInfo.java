/*
 * Carries a route recommendation: the current and recommended route IDs, an int recommendation
 * type and two text strings. It converts these to and from JCE binary form and readable text.
 * readFrom and writeTo pair each field with a fixed tag from 0 through 4, and both sides must
 * agree on that mapping. The string fields start as empty strings, but the constructor and setters
 * accept null, and writeTo then omits that field's tag.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRecommendRouteInfo extends JceStruct implements Cloneable {
    public String broadcast_text_;
    public String curr_route_id_;
    public String recommend_route_id_;
    public String recommend_text_;
    public int recommend_type_;

    /**
     * Strings default to "" and the type to 0.
     */
    public JCRecommendRouteInfo() {
        this.curr_route_id_ = "";
        this.recommend_route_id_ = "";
        this.recommend_type_ = 0;
        this.recommend_text_ = "";
        this.broadcast_text_ = "";
    }

    /**
     * Arguments are stored as passed, null included, replacing the defaults set just above.
     */
    public JCRecommendRouteInfo(String currRouteId, String recommendRouteId, int recommendType, String recommendText, String broadcastText) {
        this.curr_route_id_ = "";
        this.recommend_route_id_ = "";
        this.recommend_type_ = 0;
        this.recommend_text_ = "";
        this.broadcast_text_ = "";
        this.curr_route_id_ = currRouteId;
        this.recommend_route_id_ = recommendRouteId;
        this.recommend_type_ = recommendType;
        this.recommend_text_ = recommendText;
        this.broadcast_text_ = broadcastText;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.curr_route_id_, "curr_route_id_");
        jceDisplayer.display(this.recommend_route_id_, "recommend_route_id_");
        jceDisplayer.display(this.recommend_type_, "recommend_type_");
        jceDisplayer.display(this.recommend_text_, "recommend_text_");
        jceDisplayer.display(this.broadcast_text_, "broadcast_text_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.curr_route_id_, true);
        jceDisplayer.displaySimple(this.recommend_route_id_, true);
        jceDisplayer.displaySimple(this.recommend_type_, true);
        jceDisplayer.displaySimple(this.recommend_text_, true);
        jceDisplayer.displaySimple(this.broadcast_text_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRecommendRouteInfo info = (JCRecommendRouteInfo) obj;
        if (JceUtil.equals(this.curr_route_id_, info.curr_route_id_) && JceUtil.equals(this.recommend_route_id_, info.recommend_route_id_) && JceUtil.equals(this.recommend_type_, info.recommend_type_) && JceUtil.equals(this.recommend_text_, info.recommend_text_) && JceUtil.equals(this.broadcast_text_, info.broadcast_text_)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.curr_route_id_ = jceInputStream.readString(0, false);
        this.recommend_route_id_ = jceInputStream.readString(1, false);
        this.recommend_type_ = jceInputStream.read(this.recommend_type_, 2, false);
        this.recommend_text_ = jceInputStream.readString(3, false);
        this.broadcast_text_ = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.curr_route_id_ != null) {
            jceOutputStream.write(this.curr_route_id_, 0);
        }
        if (this.recommend_route_id_ != null) {
            jceOutputStream.write(this.recommend_route_id_, 1);
        }
        jceOutputStream.write(this.recommend_type_, 2);
        if (this.recommend_text_ != null) {
            jceOutputStream.write(this.recommend_text_, 3);
        }
        if (this.broadcast_text_ != null) {
            jceOutputStream.write(this.broadcast_text_, 4);
        }
    }

    @Override
    public String className() {
        return "navcore.JCRecommendRouteInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRecommendRouteInfo";
    }

    public String getBroadcast_text_() {
        return this.broadcast_text_;
    }

    public String getCurr_route_id_() {
        return this.curr_route_id_;
    }

    public String getRecommend_route_id_() {
        return this.recommend_route_id_;
    }

    public String getRecommend_text_() {
        return this.recommend_text_;
    }

    public int getRecommend_type_() {
        return this.recommend_type_;
    }

    public void setBroadcast_text_(String broadcastText) {
        this.broadcast_text_ = broadcastText;
    }

    public void setCurr_route_id_(String currRouteId) {
        this.curr_route_id_ = currRouteId;
    }

    public void setRecommend_route_id_(String recommendRouteId) {
        this.recommend_route_id_ = recommendRouteId;
    }

    public void setRecommend_text_(String recommendText) {
        this.recommend_text_ = recommendText;
    }

    public void setRecommend_type_(int recommendType) {
        this.recommend_type_ = recommendType;
    }
}
