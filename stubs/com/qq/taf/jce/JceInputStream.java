// Stand-in for the JCE (TAF) codec library (not available): reads what JceOutputStream wrote, by tag. An
// absent tag gives the default (or null), or fails when required. Structs, lists and maps are read
// after a template: a struct of the class to make, a list or map whose one entry gives the types.
package com.qq.taf.jce;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {
    /** A struct's fields as read, before a template says what struct they make. */
    private static final class Fields {
        final Map<Integer, Object> byTag = new HashMap<>();
    }

    private final Fields fields;

    /**
     * This stub parses the whole buffer into a tag map up front, using its own one-byte tag,
     * one-byte type and fixed-width numbers. The library packs tag and type into a compact head
     * and reads each field from the buffer when it is asked for, so bytes the library wrote do not
     * read here.
     */
    public JceInputStream(byte[] data) {
        try {
            fields = readFields(new DataInputStream(new ByteArrayInputStream(data)), false);
        } catch (IOException e) {
            throw new IllegalArgumentException("JCE: malformed data", e);
        }
    }

    private JceInputStream(Fields fields) {
        this.fields = fields;
    }

    private static Fields readFields(DataInputStream in, boolean nested) throws IOException {
        Fields fields = new Fields();
        while (nested || in.available() > 0) {
            int tag = in.readUnsignedByte();
            int type = in.readUnsignedByte();
            if (type == JceOutputStream.END) {
                break;
            }
            fields.byTag.put(tag, readValue(in, type));
        }
        return fields;
    }

    private static Object readTagged(DataInputStream in) throws IOException {
        in.readUnsignedByte();
        return readValue(in, in.readUnsignedByte());
    }

    private static Object readValue(DataInputStream in, int type) throws IOException {
        switch (type) {
            case JceOutputStream.INT:
                return in.readInt();
            case JceOutputStream.LONG:
                return in.readLong();
            case JceOutputStream.FLOAT:
                return in.readFloat();
            case JceOutputStream.DOUBLE:
                return in.readDouble();
            case JceOutputStream.BOOLEAN:
                return in.readBoolean();
            case JceOutputStream.STRING:
                byte[] utf8 = new byte[in.readInt()];
                in.readFully(utf8);
                return new String(utf8, StandardCharsets.UTF_8);
            case JceOutputStream.STRUCT:
                return readFields(in, true);
            case JceOutputStream.LIST:
                List<Object> list = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(readTagged(in));
                }
                return list;
            case JceOutputStream.MAP:
                Map<Object, Object> map = new HashMap<>();
                for (int i = in.readInt(); i > 0; i--) {
                    map.put(readTagged(in), readTagged(in));
                }
                return map;
            default:
                throw new IOException("JCE: unknown type " + type);
        }
    }

    private Object field(int tag, boolean required) {
        Object value = fields.byTag.get(tag);
        if (value == null && required) {
            // A missing required tag throws IllegalStateException in this stub, where the library
            // throws its own JceDecodeException.
            throw new IllegalStateException("JCE: required tag " + tag + " is missing");
        }
        return value;
    }

    public int read(int def, int tag, boolean required) {
        Object value = field(tag, required);
        return value == null ? def : ((Number) value).intValue();
    }

    public long read(long def, int tag, boolean required) {
        Object value = field(tag, required);
        return value == null ? def : ((Number) value).longValue();
    }

    public float read(float def, int tag, boolean required) {
        Object value = field(tag, required);
        return value == null ? def : ((Number) value).floatValue();
    }

    public double read(double def, int tag, boolean required) {
        Object value = field(tag, required);
        return value == null ? def : ((Number) value).doubleValue();
    }

    public boolean read(boolean def, int tag, boolean required) {
        Object value = field(tag, required);
        return value == null ? def : (Boolean) value;
    }

    public String readString(int tag, boolean required) {
        return (String) field(tag, required);
    }

    public JceStruct read(JceStruct template, int tag, boolean required) {
        return (JceStruct) convert(template, field(tag, required));
    }

    public <T> Object read(T template, int tag, boolean required) {
        return convert(template, field(tag, required));
    }

    private static Object convert(Object template, Object value) {
        if (value == null || template == null) {
            return value;
        }
        if (template instanceof JceStruct) {
            try {
                JceStruct struct = (JceStruct) template.getClass().getDeclaredConstructor().newInstance();
                struct.readFrom(new JceInputStream((Fields) value));
                return struct;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("JCE: can't make " + template.getClass().getName(), e);
            }
        }
        if (template instanceof List) {
            Object element = ((List<?>) template).isEmpty() ? null : ((List<?>) template).get(0);
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(element, item));
            }
            return list;
        }
        if (template instanceof Map) {
            Map.Entry<?, ?> entry = ((Map<?, ?>) template).isEmpty() ? null
                    : ((Map<?, ?>) template).entrySet().iterator().next();
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> item : ((Map<?, ?>) value).entrySet()) {
                map.put(convert(entry == null ? null : entry.getKey(), item.getKey()),
                        convert(entry == null ? null : entry.getValue(), item.getValue()));
            }
            return map;
        }
        return value;
    }
}
