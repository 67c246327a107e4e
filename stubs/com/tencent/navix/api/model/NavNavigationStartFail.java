// Stand-in for Tencent's navigation SDK (navix, not available): why navigation could not start.
package com.tencent.navix.api.model;

public class NavNavigationStartFail extends BaseModel {
    private final int code;
    private final String message;

    public NavNavigationStartFail(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
