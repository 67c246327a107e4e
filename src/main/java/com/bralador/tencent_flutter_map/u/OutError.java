/*
 * Supplies an error code and message for bad parameters, key names for error payloads, and toMap,
 * which records where a failure happened as class and function names plus, when an exception is
 * given, its message under "name" and localized message under "desc".
 */
package com.bralador.tencent_flutter_map.u;

import java.util.HashMap;
import java.util.Map;

public class OutError {

    public static final  String paramsErrorCode           = "-1";
    public static final  String paramsErrorMsg            = "PARAMS_ERROR";

    public static final  String errorCodeKey             = "errorCode";
    public static final  String errorMessageKey          = "errorMessage";
    public static final  String errorDetailsKey          = "errorDetails";

    public static Map<String, Object> toMap(String cls, String func, Throwable ex){
        Map<String, Object> res = new HashMap<String, Object>();
        res.put("class",cls);
        res.put("func",func);
        if(ex!=null){
            res.put("name",ex.getMessage());
            res.put("desc",ex.getLocalizedMessage());
        }
        return res;
    }


}
