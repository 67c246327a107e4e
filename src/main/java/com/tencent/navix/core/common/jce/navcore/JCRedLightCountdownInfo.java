/*
 * Holds a traffic-light state code, a remaining-time count and an optional JCLatLon position. The
 * fields are JCE-encoded under tags 0, 1 and 2 and can also be displayed as text. readFrom keeps
 * the current int values for any int tag that is missing, and writeTo omits the position when it
 * is null.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRedLightCountdownInfo extends JceStruct implements Cloneable {
    /**
     * Created once in the static block; readFrom passes it to the stream to name the struct type
     * to decode at tag 2.
     */
    public static JCLatLon cache_latlon_;
    public static int cache_status_;
    public JCLatLon latlon_;
    public int remaining_time_;
    public int status_;

    static {
        cache_latlon_ = new JCLatLon();
    }

    /**
     * Defaults are TrafficLightType.LightNone's value for status_, 1 for remaining_time_ and null
     * for latlon_. The two int defaults survive readFrom on a fresh instance whose stream lacks
     * tag 0 or 1.
     */
    public JCRedLightCountdownInfo() {
        this.status_ = TrafficLightType.LightNone.value();
        this.remaining_time_ = 1;
        this.latlon_ = null;
    }

    public JCRedLightCountdownInfo(int status, int remainingTime, JCLatLon latLon) {
        this.status_ = TrafficLightType.LightNone.value();
        this.remaining_time_ = 1;
        this.latlon_ = null;
        this.status_ = status;
        this.remaining_time_ = remainingTime;
        this.latlon_ = latLon;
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
        jceDisplayer.display(this.status_, "status_");
        jceDisplayer.display(this.remaining_time_, "remaining_time_");
        jceDisplayer.display(this.latlon_, "latlon_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.status_, true);
        jceDisplayer.displaySimple(this.remaining_time_, true);
        jceDisplayer.displaySimple(this.latlon_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRedLightCountdownInfo info = (JCRedLightCountdownInfo) obj;
        if (JceUtil.equals(this.status_, info.status_) && JceUtil.equals(this.remaining_time_, info.remaining_time_) && JceUtil.equals(this.latlon_, info.latlon_)) {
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
        this.status_ = jceInputStream.read(this.status_, 0, false);
        this.remaining_time_ = jceInputStream.read(this.remaining_time_, 1, false);
        this.latlon_ = (JCLatLon) jceInputStream.read(cache_latlon_, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.status_, 0);
        jceOutputStream.write(this.remaining_time_, 1);
        if (this.latlon_ != null) {
            jceOutputStream.write(this.latlon_, 2);
        }
    }

    @Override
    public String className() {
        return "navcore.JCRedLightCountdownInfo";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRedLightCountdownInfo";
    }

    public JCLatLon getLatlon_() {
        return this.latlon_;
    }

    public int getRemaining_time_() {
        return this.remaining_time_;
    }

    public int getStatus_() {
        return this.status_;
    }

    public void setLatlon_(JCLatLon latLon) {
        this.latlon_ = latLon;
    }

    public void setRemaining_time_(int remainingTime) {
        this.remaining_time_ = remainingTime;
    }

    public void setStatus_(int status) {
        this.status_ = status;
    }
}
