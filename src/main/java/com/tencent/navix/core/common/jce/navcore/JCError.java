/*
 * Carries an error code and a message and converts them to and from the JCE wire format, with the
 * code under tag 0 and the message under tag 1. The code is always written and the message only
 * when it is non-null, and readFrom reads both tags back. The other methods display, compare and
 * expose the two fields.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCError extends JceStruct implements Cloneable {
    public int code_;
    public String msg_;

    /**
     * A fresh error has code 0 and a non-null message, so it writes both tags.
     */
    public JCError() {
        this.code_ = 0;
        this.msg_ = "";
    }

    public JCError(int code_, String msg_) {
        this.code_ = code_;
        this.msg_ = msg_;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.code_, 0);
        if (this.msg_ != null) {
            stream.write(this.msg_, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        // The code keeps its current value when tag 0 is absent, for example 0 on a fresh object.
        // The message is reassigned from readString's result either way.
        this.code_ = stream.read(this.code_, 0, false);
        this.msg_ = stream.readString(1, false);
    }

    /**
     * Appends code and message with their names.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.code_, "code_");
        displayer.display(this.msg_, "msg_");
    }

    public void displaySimple(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.displaySimple(this.code_, true);
        displayer.displaySimple(this.msg_, false);
    }

    /**
     * A null argument gives false. Otherwise both code and message must match under
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCError other = (JCError) o;
        if (!JceUtil.equals(this.code_, other.code_) || !JceUtil.equals(this.msg_, other.msg_)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for every instance after printing a stack trace.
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
     * Returns the superclass clone, or null on CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "navcore.JCError";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCError";
    }

    /**
     * Accessors with no checks. A null message here means tag 1 is left out on write.
     */
    public int getCode_() {
        return this.code_;
    }

    public void setCode_(int code_) {
        this.code_ = code_;
    }

    public String getMsg_() {
        return this.msg_;
    }

    public void setMsg_(String msg_) {
        this.msg_ = msg_;
    }
}
