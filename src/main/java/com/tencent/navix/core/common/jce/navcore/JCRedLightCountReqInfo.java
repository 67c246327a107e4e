/*
 * Bundles the inputs for a red-light count request: two link strings, an optional nested
 * JCRoutePoint and an int callback type. It supports JCE encoding and display. writeTo emits tags
 * 0 to 3 and readFrom reads the same tags, decoding the nested point with the help of a static
 * prototype. The point field starts as null, and writeTo leaves it out of the stream while it is
 * null.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRedLightCountReqInfo extends JceStruct implements Cloneable {
    /**
     * Built once in the static block; readFrom passes it to the stream to name the struct type to
     * decode at tag 2.
     */
    public static JCRoutePoint cache_route_point_;
    public int callback_type_;
    public String inlink_;
    public String outlink_;
    public JCRoutePoint route_point_;

    static {
        cache_route_point_ = new JCRoutePoint();
    }

    /**
     * Links default to "", the point to null and the callback type to 0.
     */
    public JCRedLightCountReqInfo() {
        this.inlink_ = "";
        this.outlink_ = "";
        this.route_point_ = null;
        this.callback_type_ = 0;
    }

    public JCRedLightCountReqInfo(String inlink, String outlink, JCRoutePoint routePoint, int callbackType) {
        this.inlink_ = "";
        this.outlink_ = "";
        this.route_point_ = null;
        this.callback_type_ = 0;
        this.inlink_ = inlink;
        this.outlink_ = outlink;
        this.route_point_ = routePoint;
        this.callback_type_ = callbackType;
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
        jceDisplayer.display(this.inlink_, "inlink_");
        jceDisplayer.display(this.outlink_, "outlink_");
        jceDisplayer.display(this.route_point_, "route_point_");
        jceDisplayer.display(this.callback_type_, "callback_type_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.inlink_, true);
        jceDisplayer.displaySimple(this.outlink_, true);
        jceDisplayer.displaySimple(this.route_point_, true);
        jceDisplayer.displaySimple(this.callback_type_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRedLightCountReqInfo info = (JCRedLightCountReqInfo) obj;
        if (JceUtil.equals(this.inlink_, info.inlink_) && JceUtil.equals(this.outlink_, info.outlink_) && JceUtil.equals(this.route_point_, info.route_point_) && JceUtil.equals(this.callback_type_, info.callback_type_)) {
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
        this.inlink_ = jceInputStream.readString(0, false);
        this.outlink_ = jceInputStream.readString(1, false);
        this.route_point_ = (JCRoutePoint) jceInputStream.read(cache_route_point_, 2, false);
        this.callback_type_ = jceInputStream.read(this.callback_type_, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.inlink_ != null) {
            jceOutputStream.write(this.inlink_, 0);
        }
        if (this.outlink_ != null) {
            jceOutputStream.write(this.outlink_, 1);
        }
        if (this.route_point_ != null) {
            jceOutputStream.write(this.route_point_, 2);
        }
        jceOutputStream.write(this.callback_type_, 3);
    }

    @Override
    public String className() {
        return "navcore.JCRedLightCountReqInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRedLightCountReqInfo";
    }

    public int getCallback_type_() {
        return this.callback_type_;
    }

    public String getInlink_() {
        return this.inlink_;
    }

    public String getOutlink_() {
        return this.outlink_;
    }

    public JCRoutePoint getRoute_point_() {
        return this.route_point_;
    }

    public void setCallback_type_(int callbackType) {
        this.callback_type_ = callbackType;
    }

    public void setInlink_(String inlink) {
        this.inlink_ = inlink;
    }

    public void setOutlink_(String outlink) {
        this.outlink_ = outlink;
    }

    public void setRoute_point_(JCRoutePoint routePoint) {
        this.route_point_ = routePoint;
    }
}
