/*
 * Describes a segment as a type code plus a from/to pair of ints, all zero by default, and moves
 * it through JCE encoding and text display. writeTo and readFrom pair type_, from_ and to_ with
 * tags 0, 1 and 2. The constructor takes its arguments in that same tag order, which differs from
 * the field declaration order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCRenderSegment extends JceStruct implements Cloneable {
    public int from_ = 0;
    public int to_ = 0;
    public int type_ = 0;

    public JCRenderSegment() {
    }

    /**
     * Arguments come as type, from, to, and are stored with no check that from is not after to.
     */
    public JCRenderSegment(int type, int from, int to) {
        this.type_ = type;
        this.from_ = from;
        this.to_ = to;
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
        jceDisplayer.display(this.type_, "type_");
        jceDisplayer.display(this.from_, "from_");
        jceDisplayer.display(this.to_, "to_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.type_, true);
        jceDisplayer.displaySimple(this.from_, true);
        jceDisplayer.displaySimple(this.to_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCRenderSegment segment = (JCRenderSegment) obj;
        if (JceUtil.equals(this.type_, segment.type_) && JceUtil.equals(this.from_, segment.from_) && JceUtil.equals(this.to_, segment.to_)) {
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
        this.type_ = jceInputStream.read(this.type_, 0, false);
        this.from_ = jceInputStream.read(this.from_, 1, false);
        this.to_ = jceInputStream.read(this.to_, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type_, 0);
        jceOutputStream.write(this.from_, 1);
        jceOutputStream.write(this.to_, 2);
    }

    @Override
    public String className() {
        return "navcore.JCRenderSegment";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCRenderSegment";
    }

    public int getFrom_() {
        return this.from_;
    }

    public int getTo_() {
        return this.to_;
    }

    public int getType_() {
        return this.type_;
    }

    public void setFrom_(int from) {
        this.from_ = from;
    }

    public void setTo_(int to) {
        this.to_ = to;
    }

    public void setType_(int type) {
        this.type_ = type;
    }
}
