/*
 * Holds the seven integer settings sent with a reroute caused by a change of search preference,
 * and moves them to and from the JCE tagged binary format. writeTo emits each field under a fixed
 * tag from 0 to 6, and readFrom reads the same tags back, so the two methods must stay in step for
 * a round trip to restore every value. display and displaySimple print the same fields in tag
 * order for logging, and equals compares all seven. Instances are plain mutable holders with
 * public fields, getters and setters, and no value is checked.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSearchPreferenceRerouteParam extends JceStruct implements Cloneable {
    public static int cache_reroute_reason_ = 0;
    public int big_road_ = 0;
    public int highway_ = 0;
    public int no_highway_ = 0;
    public int no_toll_ = 0;
    /**
     * Each new instance starts with the change-search-preference reason, so the no-argument
     * constructor already yields a usable reason code, and readFrom keeps this value when tag 0 is
     * absent from the stream.
     */
    public int reroute_reason_ = RouteSearchReason.ChangeSearchPreference.value();
    public int short_time_ = 0;
    public int traffic_ = 0;

    public JCSearchPreferenceRerouteParam() {
    }

    /**
     * Parameters follow tag order rather than field declaration order: new
     * JCSearchPreferenceRerouteParam(r, 1, 0, 1, 0, 0, 0) sets traffic_ and no_toll_ to 1, which
     * writeTo then emits under tags 1 and 3.
     */
    public JCSearchPreferenceRerouteParam(int reroute_reason_, int traffic_, int no_highway_, int no_toll_,
            int highway_, int big_road_, int short_time_) {
        this.reroute_reason_ = reroute_reason_;
        this.traffic_ = traffic_;
        this.no_highway_ = no_highway_;
        this.no_toll_ = no_toll_;
        this.highway_ = highway_;
        this.big_road_ = big_road_;
        this.short_time_ = short_time_;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow field-by-field copy, and because all seven fields are
            // ints the copy shares nothing with the original.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.reroute_reason_, "reroute_reason_");
        jceDisplayer.display(this.traffic_, "traffic_");
        jceDisplayer.display(this.no_highway_, "no_highway_");
        jceDisplayer.display(this.no_toll_, "no_toll_");
        jceDisplayer.display(this.highway_, "highway_");
        jceDisplayer.display(this.big_road_, "big_road_");
        jceDisplayer.display(this.short_time_, "short_time_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.reroute_reason_, true);
        jceDisplayer.displaySimple(this.traffic_, true);
        jceDisplayer.displaySimple(this.no_highway_, true);
        jceDisplayer.displaySimple(this.no_toll_, true);
        jceDisplayer.displaySimple(this.highway_, true);
        jceDisplayer.displaySimple(this.big_road_, true);
        // Only this last field passes false, so no separator follows the final value.
        jceDisplayer.displaySimple(this.short_time_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCSearchPreferenceRerouteParam other = (JCSearchPreferenceRerouteParam) obj;
        return JceUtil.equals(this.reroute_reason_, other.reroute_reason_) && JceUtil.equals(this.traffic_, other.traffic_) && JceUtil.equals(this.no_highway_, other.no_highway_) && JceUtil.equals(this.no_toll_, other.no_toll_) && JceUtil.equals(this.highway_, other.highway_) && JceUtil.equals(this.big_road_, other.big_road_) && JceUtil.equals(this.short_time_, other.short_time_);
    }

    public String fullClassName() {
        // Returns the full Java package path, while className returns the shorter
        // navcore-qualified name.
        return "com.tencent.navix.core.common.jce.navcore.JCSearchPreferenceRerouteParam";
    }

    public int getBig_road_() {
        return this.big_road_;
    }

    public int getHighway_() {
        return this.highway_;
    }

    public int getNo_highway_() {
        return this.no_highway_;
    }

    public int getNo_toll_() {
        return this.no_toll_;
    }

    public int getReroute_reason_() {
        return this.reroute_reason_;
    }

    public int getShort_time_() {
        return this.short_time_;
    }

    public int getTraffic_() {
        return this.traffic_;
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
        // Tag 0 is optional and gets the current field value as its fallback, so a stream without
        // it leaves reroute_reason_ at its default. Tags 1 to 6 are read as required, so a stream
        // that lacks any of them fails to decode instead of silently keeping zero.
        this.reroute_reason_ = jceInputStream.read(this.reroute_reason_, 0, false);
        this.traffic_ = jceInputStream.read(this.traffic_, 1, true);
        this.no_highway_ = jceInputStream.read(this.no_highway_, 2, true);
        this.no_toll_ = jceInputStream.read(this.no_toll_, 3, true);
        this.highway_ = jceInputStream.read(this.highway_, 4, true);
        this.big_road_ = jceInputStream.read(this.big_road_, 5, true);
        this.short_time_ = jceInputStream.read(this.short_time_, 6, true);
    }

    public void setBig_road_(int big_road_) {
        this.big_road_ = big_road_;
    }

    public void setHighway_(int highway_) {
        this.highway_ = highway_;
    }

    public void setNo_highway_(int no_highway_) {
        this.no_highway_ = no_highway_;
    }

    public void setNo_toll_(int no_toll_) {
        this.no_toll_ = no_toll_;
    }

    public void setReroute_reason_(int reroute_reason_) {
        this.reroute_reason_ = reroute_reason_;
    }

    public void setShort_time_(int short_time_) {
        this.short_time_ = short_time_;
    }

    public void setTraffic_(int traffic_) {
        this.traffic_ = traffic_;
    }

    @Override
    public String className() {
        return "navcore.JCSearchPreferenceRerouteParam";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is written unconditionally, zeros included, so a stream produced here always
        // carries tags 0 through 6 and meets the required reads in readFrom.
        jceOutputStream.write(this.reroute_reason_, 0);
        jceOutputStream.write(this.traffic_, 1);
        jceOutputStream.write(this.no_highway_, 2);
        jceOutputStream.write(this.no_toll_, 3);
        jceOutputStream.write(this.highway_, 4);
        jceOutputStream.write(this.big_road_, 5);
        jceOutputStream.write(this.short_time_, 6);
    }
}
