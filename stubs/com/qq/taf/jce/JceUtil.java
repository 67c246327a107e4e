// Stand-in for the JCE (TAF) codec library (not available): compares struct fields; numbers, strings,
// structs, lists and maps are equal when their values are.
package com.qq.taf.jce;

import java.util.Objects;

public final class JceUtil {
    private JceUtil() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
