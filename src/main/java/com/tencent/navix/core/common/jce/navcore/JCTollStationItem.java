/*
 * Describes one toll leg as an entry station name, an exit station name and an integer fee, and
 * moves them through the JCE tagged format under tags 0, 1 and 2. Instances are the elements of
 * the list held by JCTollStationInfo. The constructor, the display methods, equals and
 * serialization all use the order entry, exit, fee, which is the tag order rather than the field
 * declaration order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCTollStationItem extends JceStruct implements Cloneable {
    public String en_station_name_ = "";
    public int fee_ = 0;
    public String ex_station_name_ = "";

    public JCTollStationItem() {
    }

    /**
     * The arguments follow tags 0 to 2: new JCTollStationItem("A", "B", 15) leads writeTo to write
     * "A" at tag 0, "B" at tag 1 and 15 at tag 2.
     */
    public JCTollStationItem(String en_station_name_, String ex_station_name_, int fee_) {
        this.en_station_name_ = en_station_name_;
        this.ex_station_name_ = ex_station_name_;
        this.fee_ = fee_;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the two String references and the fee. Strings cannot change in
            // place, so the copy stays independent of the original.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.en_station_name_, "en_station_name_");
        jceDisplayer.display(this.ex_station_name_, "ex_station_name_");
        jceDisplayer.display(this.fee_, "fee_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.en_station_name_, true);
        jceDisplayer.displaySimple(this.ex_station_name_, true);
        jceDisplayer.displaySimple(this.fee_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCTollStationItem other = (JCTollStationItem) obj;
        return JceUtil.equals(this.en_station_name_, other.en_station_name_) && JceUtil.equals(this.ex_station_name_, other.ex_station_name_) && JceUtil.equals(this.fee_, other.fee_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCTollStationItem";
    }

    public String getEn_station_name_() {
        return this.en_station_name_;
    }

    public String getEx_station_name_() {
        return this.ex_station_name_;
    }

    public int getFee_() {
        return this.fee_;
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
        // All three tags are optional. The names have no fallback and take the stream's result for
        // an absent tag. fee_ keeps its current value, which is 0 on a fresh instance.
        this.en_station_name_ = jceInputStream.readString(0, false);
        this.ex_station_name_ = jceInputStream.readString(1, false);
        this.fee_ = jceInputStream.read(this.fee_, 2, false);
    }

    public void setEn_station_name_(String en_station_name_) {
        this.en_station_name_ = en_station_name_;
    }

    public void setEx_station_name_(String ex_station_name_) {
        this.ex_station_name_ = ex_station_name_;
    }

    public void setFee_(int fee_) {
        this.fee_ = fee_;
    }

    @Override
    public String className() {
        return "navcore.JCTollStationItem";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null names are skipped and their tags left out, but the fee is always written, even when
        // it is 0.
        if (this.en_station_name_ != null) {
            jceOutputStream.write(this.en_station_name_, 0);
        }
        if (this.ex_station_name_ != null) {
            jceOutputStream.write(this.ex_station_name_, 1);
        }
        jceOutputStream.write(this.fee_, 2);
    }
}
