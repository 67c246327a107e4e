/*
 * Builds a map describing an error, with keys class and func, plus name and desc taken from the
 * throwable's message and localized message.
 */
package com.bralador.tencent_flutter_location.u;

import java.util.HashMap;
import java.util.Map;

public class OutError {


    public static Map<String, Object> toMap(String className, String functionName, Throwable err) {
        Map<String, Object> errorInfo = new HashMap<String, Object>();
        errorInfo.put("class", className);
        errorInfo.put("func", functionName);
        // With a null err, the map holds only the two keys.
        if (err != null) {
            errorInfo.put("name", err.getMessage());
            errorInfo.put("desc", err.getLocalizedMessage());
        }

        return errorInfo;
    }

}
