/*
 * Holds the parameters of a reroute that switches to a parallel road: a reason code and a user
 * hint type, both plain ints. writeTo puts them under tags 0 and 1 and readFrom reads the same
 * tags, so changing a tag on one side breaks decoding of data written by the other. The other
 * methods display, compare and copy the two fields.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSwitchParallelRoadRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_ = 0;
    public static int cache_user_hint_type_ = 0;
    /**
     * New instances default to the switch-parallel-road reason, so a caller using the no-argument
     * constructor only needs to set the hint type.
     */
    public int reroute_reason_ = RouteSearchReason.SwitchParallelRoad.value();
    public int user_hint_type_ = 0;

    public JCSwitchParallelRoadRerouteParam() {
    }

    public JCSwitchParallelRoadRerouteParam(int reroute_reason_, int user_hint_type_) {
        this.reroute_reason_ = reroute_reason_;
        this.user_hint_type_ = user_hint_type_;
    }

    @Override
    public Object clone() {
        try {
            // Both fields are ints, so the shallow copy from Object.clone shares nothing with the
            // original.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.user_hint_type_, "user_hint_type_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.user_hint_type_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCSwitchParallelRoadRerouteParam other = (JCSwitchParallelRoadRerouteParam) obj;
        return JceUtil.equals(this.reroute_reason_, other.reroute_reason_) && JceUtil.equals(this.user_hint_type_, other.user_hint_type_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCSwitchParallelRoadRerouteParam";
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public int getUser_hint_type_() {
        return this.user_hint_type_;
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
        // The reason is optional and falls back to the current value, so a stream without tag 0
        // keeps the default reason. The hint type is required, and a stream lacking tag 1 fails to
        // decode.
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        this.user_hint_type_ = jceInputStream.read(this.user_hint_type_, 1, true);
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public void setUser_hint_type_(int user_hint_type_) {
        this.user_hint_type_ = user_hint_type_;
    }

    @Override
    public String className() {
        return "navcore.JCSwitchParallelRoadRerouteParam";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reroute_reason_, 0);
        // Both fields are written even when they are zero, so output from this method always meets
        // the required read of tag 1.
        jceOutputStream.write(this.user_hint_type_, 1);
    }
}
