/*
 * Carries a single reroute reason code, which defaults to the add-routes reason, and serializes it
 * as one int under JCE tag 0. readFrom, writeTo, display and equals all deal with that one field
 * only.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTrafficAddRouteRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_ = 0;
    /**
     * Because of this default, an instance made with the no-argument constructor already carries
     * the add-routes reason when it is written.
     */
    public int reroute_reason_ = RouteSearchReason.AddRoutes.value();

    public JCTrafficAddRouteRerouteParam() {
    }

    public JCTrafficAddRouteRerouteParam(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.reroute_reason_, "reroute_reason_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        // Passing false marks this sole value as the last one, so no separator follows it.
        new JceDisplayer(sb, level).displaySimple(this.reroute_reason_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.reroute_reason_, ((JCTrafficAddRouteRerouteParam) obj).reroute_reason_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCTrafficAddRouteRerouteParam";
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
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
        // Tag 0 is optional and falls back to the current value, so decoding a stream without it
        // leaves the default reason in place instead of zero.
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    @Override
    public String className() {
        return "navcore.JCTrafficAddRouteRerouteParam";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The reason is written unconditionally, so tag 0 is present in every stream this method
        // produces.
        jceOutputStream.write(this.reroute_reason_, 0);
    }
}
