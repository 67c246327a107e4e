// Stand-in for the JCE (TAF) codec library (not available): writes tagged values. Each value is its tag (one
// byte), its type (one byte) and its bytes; a struct's fields end with an END head, a list holds its
// count and elements (tag 0), a map its count and keys (tag 0) and values (tag 1). Null writes
// nothing, so the reader finds the tag absent.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    static final int INT = 0, LONG = 1, FLOAT = 2, DOUBLE = 3, BOOLEAN = 4, STRING = 5, STRUCT = 6, LIST = 7,
            MAP = 8, END = 9;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public void write(Object value, int tag) {
        if (value == null) {
            return;
        }
        try {
            writeValue(value, tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    private void head(int tag, int type) throws IOException {
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("JCE tag out of range: " + tag);
        }
        out.writeByte(tag);
        out.writeByte(type);
    }

    private void writeValue(Object value, int tag) throws IOException {
        if (value instanceof Integer) {
            head(tag, INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            head(tag, LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            head(tag, FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            head(tag, DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Boolean) {
            head(tag, BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof String) {
            byte[] utf8 = ((String) value).getBytes(StandardCharsets.UTF_8);
            head(tag, STRING);
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof JceStruct) {
            head(tag, STRUCT);
            ((JceStruct) value).writeTo(this);
            head(0, END);
        } else if (value instanceof Collection) {
            head(tag, LIST);
            out.writeInt(((Collection<?>) value).size());
            for (Object element : (Collection<?>) value) {
                writeValue(element, 0);
            }
        } else if (value instanceof Map) {
            head(tag, MAP);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(entry.getKey(), 0);
                writeValue(entry.getValue(), 1);
            }
        } else {
            throw new IllegalArgumentException("JCE can't write " + value.getClass().getName() + " (tag " + tag + ")");
        }
    }
}
