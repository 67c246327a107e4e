/*
 * Holds three int codes for a parallel-road state: the current road type and two hint types. It
 * moves them through JCE binary encoding and text display. writeTo emits the fields under tags 0,
 * 1 and 2, and readFrom reads them back from those same tags, so both methods must keep the same
 * tag-to-field mapping for the bytes to round-trip. Instances can be changed through the public
 * fields or the setters.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCParallelRoadStatus extends JceStruct implements Cloneable {
    public static int cache_currentRoadType_;
    public static int cache_firstHintType_;
    public static int cache_secHintType_;
    public int currentRoadType_;
    public int firstHintType_;
    public int secHintType_;

    /**
     * Each field starts at UserHintType_None's value. On a fresh instance, readFrom also leaves
     * that value in place for any tag missing from the stream.
     */
    public JCParallelRoadStatus() {
        this.currentRoadType_ = UserHintType.UserHintType_None.value();
        this.firstHintType_ = UserHintType.UserHintType_None.value();
        this.secHintType_ = UserHintType.UserHintType_None.value();
    }

    /**
     * Arguments are stored as given with no range check, replacing the None values assigned just
     * before.
     */
    public JCParallelRoadStatus(int currentRoadType, int firstHintType, int secHintType) {
        this.currentRoadType_ = UserHintType.UserHintType_None.value();
        this.firstHintType_ = UserHintType.UserHintType_None.value();
        this.secHintType_ = UserHintType.UserHintType_None.value();
        this.currentRoadType_ = currentRoadType;
        this.firstHintType_ = firstHintType;
        this.secHintType_ = secHintType;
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
        jceDisplayer.display(this.currentRoadType_, "currentRoadType_");
        jceDisplayer.display(this.firstHintType_, "firstHintType_");
        jceDisplayer.display(this.secHintType_, "secHintType_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.currentRoadType_, true);
        jceDisplayer.displaySimple(this.firstHintType_, true);
        jceDisplayer.displaySimple(this.secHintType_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCParallelRoadStatus status = (JCParallelRoadStatus) obj;
        if (JceUtil.equals(this.currentRoadType_, status.currentRoadType_) && JceUtil.equals(this.firstHintType_, status.firstHintType_) && JceUtil.equals(this.secHintType_, status.secHintType_)) {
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
        this.currentRoadType_ = jceInputStream.read(this.currentRoadType_, 0, false);
        this.firstHintType_ = jceInputStream.read(this.firstHintType_, 1, false);
        this.secHintType_ = jceInputStream.read(this.secHintType_, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.currentRoadType_, 0);
        jceOutputStream.write(this.firstHintType_, 1);
        jceOutputStream.write(this.secHintType_, 2);
    }

    @Override
    public String className() {
        return "navcore.JCParallelRoadStatus";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCParallelRoadStatus";
    }

    public int getCurrentRoadType_() {
        return this.currentRoadType_;
    }

    public int getFirstHintType_() {
        return this.firstHintType_;
    }

    public int getSecHintType_() {
        return this.secHintType_;
    }

    public void setCurrentRoadType_(int currentRoadType) {
        this.currentRoadType_ = currentRoadType;
    }

    public void setFirstHintType_(int firstHintType) {
        this.firstHintType_ = firstHintType;
    }

    public void setSecHintType_(int secHintType) {
        this.secHintType_ = secHintType;
    }
}
