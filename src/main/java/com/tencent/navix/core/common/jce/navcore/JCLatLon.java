/*
 * Holds one latitude/longitude pair as a JCE struct. readFrom and writeTo map lat_ to tag 0 and
 * lon_ to tag 1, display and displaySimple render the same two fields, and equals compares them
 * through JceUtil. Both tags are read as required, so a stream must contain both for a decode.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 经纬度
 */
public final class JCLatLon extends JceStruct implements Cloneable {

    public double lat_ = 0.0;
    public double lon_ = 0.0;

    public JCLatLon() {

    }

    /**
     * Returns the result of super.clone, or null if that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(lat_, "lat_");
        jd.display(lon_, "lon_");

    }

    /**
     * The second argument is true for lat_ and false for lon_, the last field; a field appended
     * after lon_ would need lon_ switched to true.
     */
    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(lat_, true);
        jd.displaySimple(lon_, false);

    }

    /**
     * o must be null or a JCLatLon, because it is cast without a type check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCLatLon t = (JCLatLon) o;
        return (JceUtil.equals(lat_, t.lat_)) && (JceUtil.equals(lon_, t.lon_));

    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Tags must match writeTo, with 0 for latitude and 1 for longitude; the true flag marks each
     * tag as required when decoding.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.lat_ = (_is.read(lat_, 0, true));

        this.lon_ = (_is.read(lon_, 1, true));

    }

    /**
     * Always writes both tags, which the required reads in readFrom depend on.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lat_, 0);
        _os.write(lon_, 1);
    }


    public JCLatLon(double lat_, double lon_) {
        this.lat_ = lat_;
        this.lon_ = lon_;
    }


    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCLatLon";
    }


    @Override
    public String className() {
        return "navcore.JCLatLon";
    }


    public double getLat_() {
        return lat_;
    }

    public void setLat_(double lat_) {
        this.lat_ = lat_;
    }

    public double getLon_() {
        return lon_;
    }

    public void setLon_(double lon_) {
        this.lon_ = lon_;
    }

}
