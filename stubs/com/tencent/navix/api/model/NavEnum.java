// Stand-in for Tencent's navigation SDK (navix, not available): an enum of the SDK's models that stands for a
// value, and the lookup of the constant with a given value (the fallback, or null, when none has it).
package com.tencent.navix.api.model;

public interface NavEnum<V> {
    V asValue();

    static <E extends NavEnum<V>, V> E asEnum(E[] values, V value) {
        return asEnum(values, value, null);
    }

    static <E extends NavEnum<V>, V> E asEnum(E[] values, V value, E fallback) {
        for (E e : values) {
            if (e.asValue().equals(value)) {
                return e;
            }
        }
        return fallback;
    }
}
