/*
 * Wraps a list of toll station items and serializes it as a single JCE list under tag 0. readFrom
 * decodes that list with the help of a static prototype list, and writeTo writes it only when it
 * is non-null. display, displaySimple and equals hand the whole list to the JCE helpers.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCTollStationInfo extends JceStruct implements Cloneable {
    /**
     * A prototype list shared by all instances. readFrom passes it to the stream in place of the
     * instance field, and its single empty element tells the reader which element type to build
     * for each entry.
     */
    public static ArrayList<JCTollStationItem> cache_toll_station_items_ = null;
    public ArrayList<JCTollStationItem> toll_station_items_ = null;

    static {
        ArrayList<JCTollStationItem> items = new ArrayList<>();
        cache_toll_station_items_ = items;
        items.add(new JCTollStationItem());
    }

    public JCTollStationInfo() {
    }

    public JCTollStationInfo(ArrayList<JCTollStationItem> toll_station_items_) {
        this.toll_station_items_ = toll_station_items_;
    }

    @Override
    public Object clone() {
        try {
            // The copy holds the same ArrayList object, so adding or removing items through either
            // instance shows up in both.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.toll_station_items_, "toll_station_items_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(this.toll_station_items_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return JceUtil.equals(this.toll_station_items_, ((JCTollStationInfo) obj).toll_station_items_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCTollStationInfo";
    }

    public ArrayList<JCTollStationItem> getToll_station_items_() {
        return this.toll_station_items_;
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
        this.toll_station_items_ = (ArrayList) jceInputStream.read(cache_toll_station_items_, 0, false);
    }

    public void setToll_station_items_(ArrayList<JCTollStationItem> toll_station_items_) {
        this.toll_station_items_ = toll_station_items_;
    }

    @Override
    public String className() {
        return "navcore.JCTollStationInfo";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list writes nothing and leaves tag 0 absent; because readFrom reads that tag as
        // optional, such data still decodes.
        if (this.toll_station_items_ != null) {
            jceOutputStream.write(this.toll_station_items_, 0);
        }
    }
}
