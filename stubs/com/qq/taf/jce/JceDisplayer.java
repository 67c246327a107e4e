// Stand-in for the JCE (TAF) codec library (not available): writes a struct's fields as text, one per line
// (display) or on one line separated by "|" (displaySimple).
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer display(Object value, String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
        if (value instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) value).display(sb, level + 1);
            display("}", null);
        } else if (value instanceof Collection) {
            sb.append(((Collection<?>) value).size()).append(", [\n");
            for (Object element : (Collection<?>) value) {
                new JceDisplayer(sb, level + 1).display(element, null);
            }
            display("]", null);
        } else if (value instanceof Map) {
            sb.append(((Map<?, ?>) value).size()).append(", {\n");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                new JceDisplayer(sb, level + 1).display(entry.getKey(), null).display(entry.getValue(), null);
            }
            display("}", null);
        } else {
            sb.append(value).append('\n');
        }
        return this;
    }

    public JceDisplayer displaySimple(Object value, boolean withSeparator) {
        if (value instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) value).displaySimple(sb, level + 1);
            sb.append('}');
        } else {
            sb.append(value);
        }
        if (withSeparator) {
            sb.append('|');
        }
        return this;
    }
}
