/*
 * Holds one enlarged map entry and converts it to and from the JCE wire format under tags 0 to 4.
 * The entry has a route point, an int type, two URL strings and a validity flag. writeTo skips a
 * null route point or URL, while type_ and isvalid_ are always written. readFrom reads the same
 * tags back, using the static route point template for tag 0. The remaining methods display,
 * compare and expose the same five fields.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCEnlargedMap extends JceStruct implements Cloneable {
    /**
     * This template tells JceInputStream which struct type to decode for tag 0; the static block
     * creates it once.
     */
    public static JCRoutePoint cache_route_point_;
    public String arrow_url_;
    public boolean isvalid_;
    public String pattern_url_;
    public JCRoutePoint route_point_;
    public int type_;

    /**
     * A fresh entry has no route point, a type_ of 1, two non-null URLs and an isvalid_ of true.
     * It therefore writes tags 1 to 4 but not tag 0.
     */
    public JCEnlargedMap() {
        this.route_point_ = null;
        this.type_ = 1;
        this.arrow_url_ = "";
        this.pattern_url_ = "";
        this.isvalid_ = true;
    }

    static {
        if (!(cache_route_point_ instanceof JCRoutePoint)) {
            cache_route_point_ = new JCRoutePoint();
        }
    }

    /**
     * Stores every argument by reference. A null route point or URL is kept as is and later
     * skipped by writeTo.
     */
    public JCEnlargedMap(JCRoutePoint route_point, int type, String arrow_url, String pattern_url, boolean isvalid) {
        this.route_point_ = route_point;
        this.type_ = type;
        this.arrow_url_ = arrow_url;
        this.pattern_url_ = pattern_url;
        this.isvalid_ = isvalid;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.route_point_ != null) {
            stream.write(this.route_point_, 0);
        }
        // type_ and isvalid_ are primitives, so tags 1 and 4 are present in every encoded entry.
        stream.write(this.type_, 1);
        if (this.arrow_url_ != null) {
            stream.write(this.arrow_url_, 2);
        }
        if (this.pattern_url_ != null) {
            stream.write(this.pattern_url_, 3);
        }
        stream.write(this.isvalid_, 4);
    }

    public void readFrom(JceInputStream stream) {
        this.route_point_ = (JCRoutePoint) stream.read(cache_route_point_, 0, false);
        // type_ and isvalid_ pass their current values as fallbacks. Decoding a message without
        // tag 4 into a new object therefore leaves isvalid_ at the constructor's true, and type_
        // stays 1 without tag 1.
        this.type_ = stream.read(this.type_, 1, false);
        // The URLs are reassigned from readString's result rather than keeping their previous
        // values.
        this.arrow_url_ = stream.readString(2, false);
        this.pattern_url_ = stream.readString(3, false);
        this.isvalid_ = stream.read(this.isvalid_, 4, false);
    }

    /**
     * Appends the five fields with their names in tag order.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.route_point_, "route_point_");
        displayer.display(this.type_, "type_");
        displayer.display(this.arrow_url_, "arrow_url_");
        displayer.display(this.pattern_url_, "pattern_url_");
        displayer.display(this.isvalid_, "isvalid_");
    }

    /**
     * Appends values only; the flag is false for the last field, isvalid_.
     */
    public void displaySimple(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.displaySimple(this.route_point_, true);
        displayer.displaySimple(this.type_, true);
        displayer.displaySimple(this.arrow_url_, true);
        displayer.displaySimple(this.pattern_url_, true);
        displayer.displaySimple(this.isvalid_, false);
    }

    /**
     * A null argument gives false. Otherwise all five fields must match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCEnlargedMap other = (JCEnlargedMap) o;
        if (!JceUtil.equals(this.route_point_, other.route_point_) || !JceUtil.equals(this.type_, other.type_) || !JceUtil.equals(this.arrow_url_, other.arrow_url_) || !JceUtil.equals(this.pattern_url_, other.pattern_url_) || !JceUtil.equals(this.isvalid_, other.isvalid_)) {
            return false;
        }
        return true;
    }

    /**
     * Each call prints a stack trace and returns 0.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the superclass clone, or null on CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "navcore.JCEnlargedMap";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCEnlargedMap";
    }

    /**
     * Plain accessors with no checks. A null route point or URL set here is dropped from the next
     * writeTo.
     */
    public JCRoutePoint getRoute_point_() {
        return this.route_point_;
    }

    public void setRoute_point_(JCRoutePoint route_point_) {
        this.route_point_ = route_point_;
    }

    public int getType_() {
        return this.type_;
    }

    public void setType_(int type_) {
        this.type_ = type_;
    }

    public String getArrow_url_() {
        return this.arrow_url_;
    }

    public void setArrow_url_(String arrow_url_) {
        this.arrow_url_ = arrow_url_;
    }

    public String getPattern_url_() {
        return this.pattern_url_;
    }

    public void setPattern_url_(String pattern_url_) {
        this.pattern_url_ = pattern_url_;
    }

    public boolean getIsvalid_() {
        return this.isvalid_;
    }

    public void setIsvalid_(boolean isvalid_) {
        this.isvalid_ = isvalid_;
    }
}
