/*
 * Wraps a single int reroute-reason code for JCE encoding at tag 0 and for display; it defaults to
 * RouteSearchReason.Refresh's value.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRefreshRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_;
    public int reroute_reason_;

    public JCRefreshRerouteParam() {
        this.reroute_reason_ = RouteSearchReason.Refresh.value();
    }

    /**
     * Stores the given reason with no check, replacing the Refresh default.
     */
    public JCRefreshRerouteParam(int rerouteReason) {
        this.reroute_reason_ = RouteSearchReason.Refresh.value();
        this.reroute_reason_ = rerouteReason;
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
        new JceDisplayer(sb, level).display(this.reroute_reason_, "reroute_reason_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(this.reroute_reason_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !JceUtil.equals(this.reroute_reason_, ((JCRefreshRerouteParam) obj).reroute_reason_)) {
            return false;
        }
        return true;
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
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reroute_reason_, 0);
    }

    @Override
    public String className() {
        return "navcore.JCRefreshRerouteParam";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRefreshRerouteParam";
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public void setReroute_reason_(int rerouteReason) {
        this.reroute_reason_ = rerouteReason;
    }
}
