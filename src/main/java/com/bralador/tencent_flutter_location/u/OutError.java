package com.bralador.tencent_flutter_location.u;

import java.util.HashMap;
import java.util.Map;

public class OutError {


    /**
     * Builds an error map with keys "class" and "func"; "name" and "desc" are added only when err
     * is non-null.
     */
    public static Map<String, Object> toMap(String op, String name, Throwable err) {
        Map<String, Object> re = new HashMap<String, Object>();
        re.put("class", op);
        re.put("func", name);
        if (err != null) {
            re.put("name", err.getMessage());
            re.put("desc", err.getLocalizedMessage());
        }

        return re;
    }

}
