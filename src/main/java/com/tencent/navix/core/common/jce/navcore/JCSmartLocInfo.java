/*
 * Carries one string key and string value pair and converts it to and from the JCE tagged format,
 * with the key under tag 0 and the value under tag 1. readFrom and writeTo must use the same tags
 * for a round trip, and equals compares both strings.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSmartLocInfo extends JceStruct implements Cloneable {
    public String key_ = "";
    public String value_ = "";

    public JCSmartLocInfo() {
    }

    public JCSmartLocInfo(String key_, String value_) {
        this.key_ = key_;
        this.value_ = value_;
    }

    @Override
    public Object clone() {
        try {
            // The shallow copy refers to the same String objects, which cannot be changed in
            // place.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.key_, "key_");
        jceDisplayer.display(this.value_, "value_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.displaySimple(this.key_, true);
        jceDisplayer.displaySimple(this.value_, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        JCSmartLocInfo other = (JCSmartLocInfo) obj;
        return JceUtil.equals(this.key_, other.key_) && JceUtil.equals(this.value_, other.value_);
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCSmartLocInfo";
    }

    public String getKey_() {
        return this.key_;
    }

    public String getValue_() {
        return this.value_;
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
        // Both tags are optional, and readString is given no current value to fall back on, so
        // each field takes whatever the stream returns for an absent tag instead of keeping its
        // empty-string default.
        this.key_ = jceInputStream.readString(0, false);
        this.value_ = jceInputStream.readString(1, false);
    }

    public void setKey_(String key_) {
        this.key_ = key_;
    }

    public void setValue_(String value_) {
        this.value_ = value_;
    }

    @Override
    public String className() {
        return "navcore.JCSmartLocInfo";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is left out of the stream, so its tag is simply absent; readFrom accepts
        // this because both of its reads are optional.
        if (this.key_ != null) {
            jceOutputStream.write(this.key_, 0);
        }
        if (this.value_ != null) {
            jceOutputStream.write(this.value_, 1);
        }
    }
}
