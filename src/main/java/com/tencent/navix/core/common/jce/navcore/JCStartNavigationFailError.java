/*
 * Describes why starting navigation failed, as an integer code plus a message, and serializes the
 * pair in the JCE tagged format with the code under tag 0 and the message under tag 1. writeTo and
 * readFrom use matching tags, and display and displaySimple print the two fields in that same
 * order for logs.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCStartNavigationFailError extends JceStruct implements Cloneable {
    public int code_ = 0;
    public String msg_ = "";

    public JCStartNavigationFailError() {
    }

    public JCStartNavigationFailError(int code_, String msg_) {
        this.code_ = code_;
        this.msg_ = msg_;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code_, "code_");
        jceDisplayer.display(this.msg_, "msg_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.code_, true);
        // Passing false on the last value ends the line without a trailing separator.
        jceDisplayer.displaySimple(this.msg_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCStartNavigationFailError other = (JCStartNavigationFailError) obj;
        return JceUtil.equals(this.code_, other.code_) && JceUtil.equals(this.msg_, other.msg_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCStartNavigationFailError";
    }

    public int getCode_() {
        return this.code_;
    }

    public String getMsg_() {
        return this.msg_;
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
        // Both tags are optional. A missing code keeps the current value, which is 0 on a fresh
        // instance. readString gets no fallback, so msg_ takes the stream's result for an absent
        // tag rather than the empty default.
        this.code_ = jceInputStream.read(this.code_, 0, false);
        this.msg_ = jceInputStream.readString(1, false);
    }

    public void setCode_(int code_) {
        this.code_ = code_;
    }

    public void setMsg_(String msg_) {
        this.msg_ = msg_;
    }

    @Override
    public String className() {
        return "navcore.JCStartNavigationFailError";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always written, but a null message is skipped, so data written from such an
        // object has no tag 1 to read.
        jceOutputStream.write(this.code_, 0);
        if (this.msg_ != null) {
            jceOutputStream.write(this.msg_, 1);
        }
    }
}
