/*
 * Holds a batch traffic response with three optional parts: a string-keyed map of explain
 * controls, a list of traffic refresh items and a route plan. It converts the response to and from
 * the JCE wire format. writeTo emits each non-null field under tags 0 to 2, and readFrom reads the
 * same tags back. readFrom uses the static cache objects, built once in the static block, as type
 * templates. display and displaySimple render the fields for logging, and equals compares them
 * field by field.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JCDriveTrafficBatchRsp extends JceStruct implements Cloneable {
    /**
     * These templates exist only for readFrom. JceInputStream learns the key, value and element
     * types of a map or list from the sample entry placed in it, so the map and list caches each
     * hold one entry.
     */
    public static Map<String, JCFollowExplainControl> cache_explain_control_map_;
    public static JCDriverRoutePlan cache_route_plan_;
    public static ArrayList<JCTrafficRefreshItem> cache_traffic_refresh_items_;
    public Map<String, JCFollowExplainControl> explain_control_map_;
    public JCDriverRoutePlan route_plan_;
    public ArrayList<JCTrafficRefreshItem> traffic_refresh_items_;

    public JCDriveTrafficBatchRsp() {
        this.explain_control_map_ = null;
        this.traffic_refresh_items_ = null;
        this.route_plan_ = null;
    }

    public JCDriveTrafficBatchRsp(Map<String, JCFollowExplainControl> explain_control_map, ArrayList<JCTrafficRefreshItem> traffic_refresh_items, JCDriverRoutePlan route_plan) {
        this.explain_control_map_ = explain_control_map;
        this.traffic_refresh_items_ = traffic_refresh_items;
        this.route_plan_ = route_plan;
    }

    static {
        // Static fields start out null and instanceof fails on null, so when the class loads each
        // cache is created and seeded once.
        if (!(cache_explain_control_map_ instanceof HashMap)) {
            cache_explain_control_map_ = new HashMap();
            cache_explain_control_map_.put("", new JCFollowExplainControl());
        }
        if (!(cache_traffic_refresh_items_ instanceof ArrayList)) {
            cache_traffic_refresh_items_ = new ArrayList();
            cache_traffic_refresh_items_.add(new JCTrafficRefreshItem());
        }
        if (!(cache_route_plan_ instanceof JCDriverRoutePlan)) {
            cache_route_plan_ = new JCDriverRoutePlan();
        }
    }

    public void writeTo(JceOutputStream stream) {
        // A null field is left out of the stream entirely rather than written as an empty value,
        // and readFrom then finds its tag absent.
        if (this.explain_control_map_ != null) {
            stream.write(this.explain_control_map_, 0);
        }
        if (this.traffic_refresh_items_ != null) {
            stream.write(this.traffic_refresh_items_, 1);
        }
        if (this.route_plan_ != null) {
            stream.write(this.route_plan_, 2);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Each read passes false as the required flag, so a message that omits a tag is accepted
        // without an error. The casts to Map and ArrayList rely on the templates having those
        // runtime types.
        this.explain_control_map_ = (Map) stream.read(cache_explain_control_map_, 0, false);
        this.traffic_refresh_items_ = (ArrayList) stream.read(cache_traffic_refresh_items_, 1, false);
        this.route_plan_ = (JCDriverRoutePlan) stream.read(cache_route_plan_, 2, false);
    }

    /**
     * Appends each field with its name through JceDisplayer at the given indent, in tag order.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.explain_control_map_, "explain_control_map_");
        displayer.display(this.traffic_refresh_items_, "traffic_refresh_items_");
        displayer.display(this.route_plan_, "route_plan_");
    }

    /**
     * Appends the same fields without names; the flag is true for every field except the last.
     */
    public void displaySimple(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.displaySimple(this.explain_control_map_, true);
        displayer.displaySimple(this.traffic_refresh_items_, true);
        displayer.displaySimple(this.route_plan_, false);
    }

    /**
     * A null argument returns false before the cast. Otherwise two responses are equal only when
     * all three fields match under JceUtil.equals, and the check stops at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCDriveTrafficBatchRsp other = (JCDriveTrafficBatchRsp) o;
        if (!JceUtil.equals(this.explain_control_map_, other.explain_control_map_) || !JceUtil.equals(this.traffic_refresh_items_, other.traffic_refresh_items_) || !JceUtil.equals(this.route_plan_, other.route_plan_)) {
            return false;
        }
        return true;
    }

    /**
     * Every instance hashes to 0, and each call first prints the stack trace of the exception it
     * throws and catches itself.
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
     * Returns the superclass clone, or null if that call throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Short name in package.struct form, next to the fully qualified Java name returned below.
     */
    public String className() {
        return "navcore.JCDriveTrafficBatchRsp";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCDriveTrafficBatchRsp";
    }

    /**
     * The accessors store and return references as given, with no null check or copy. A null set
     * here means that tag is skipped by the next writeTo.
     */
    public Map<String, JCFollowExplainControl> getExplain_control_map_() {
        return this.explain_control_map_;
    }

    public void setExplain_control_map_(Map<String, JCFollowExplainControl> explain_control_map_) {
        this.explain_control_map_ = explain_control_map_;
    }

    public JCDriverRoutePlan getRoute_plan_() {
        return this.route_plan_;
    }

    public void setRoute_plan_(JCDriverRoutePlan route_plan_) {
        this.route_plan_ = route_plan_;
    }

    public ArrayList<JCTrafficRefreshItem> getTraffic_refresh_items_() {
        return this.traffic_refresh_items_;
    }

    public void setTraffic_refresh_items_(ArrayList<JCTrafficRefreshItem> traffic_refresh_items_) {
        this.traffic_refresh_items_ = traffic_refresh_items_;
    }
}
