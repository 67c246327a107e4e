// Stand-in for Tencent's navigation SDK (navix, not available): a reroute to a new destination on the engine's
// wire: 0 reason (ChangeDest), 1 the destination (required).
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * equals compares both fields, while hashCode uses only the reason, so objects that are equal
 * always hash alike.
 */
public final class JCDestinationRerouteParam extends JceStruct {
    static JCNaviSearchPoint cache_dest_ = new JCNaviSearchPoint();

    public int reroute_reason_ = RouteSearchReason.ChangeDest.value();
    public JCNaviSearchPoint dest_ = null;

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(reroute_reason_, 0);
        out.write(dest_, 1);
    }

    @Override
    public void readFrom(JceInputStream in) {
        reroute_reason_ = in.read(reroute_reason_, 0, false);
        dest_ = (JCNaviSearchPoint) in.read(cache_dest_, 1, true);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(reroute_reason_, "reroute_reason_").display(dest_, "dest_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(reroute_reason_, true).displaySimple(dest_, false);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JCDestinationRerouteParam
                && JceUtil.equals(reroute_reason_, ((JCDestinationRerouteParam) o).reroute_reason_)
                && JceUtil.equals(dest_, ((JCDestinationRerouteParam) o).dest_);
    }

    @Override
    public int hashCode() {
        return reroute_reason_;
    }

    @Override
    public String className() {
        return "navcore.JCDestinationRerouteParam";
    }
}
