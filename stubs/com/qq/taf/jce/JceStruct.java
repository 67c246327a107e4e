// Stand-in for the JCE (TAF) codec library (not available): a struct that writes its fields by tag to a
// JceOutputStream and reads them back from a JceInputStream.
package com.qq.taf.jce;

public abstract class JceStruct {
    public abstract void writeTo(JceOutputStream out);

    public abstract void readFrom(JceInputStream in);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    public String className() {
        return getClass().getName();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        displaySimple(sb, 0);
        return className() + "{" + sb + "}";
    }
}
