/*
 * Defines the shared error-map keys and codes, plus toMap, which logs a Throwable and flattens it
 * into a map of four entries.
 */
package com.bralador.tencent_flutter_navigation.u;

import java.util.HashMap;
import java.util.Map;

public class OutError {

    public static final String errorCodeKey = "errorCode";
    public static final String errorMessageKey = "errorMessage";
    public static final String errorDetailsKey = "errorDetails";
    public static final String paramsErrorCode = "-1";
    public static final String paramsErrorMsg = "PARAMS_ERROR";

    /// 将Exception转换成Map
    public static Map<String, Object> toMap(String className, String func, Throwable err) {
        // Logging comes first and happens only when Logs.isDebugMode is true; err must be
        // non-null, because its messages are read below.
        Logs.e(className, func, err);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("class", className);
        dataMap.put("func", func);
        dataMap.put("name", err.getMessage());
        dataMap.put("desc", err.getLocalizedMessage());
        return dataMap;
    }
}
