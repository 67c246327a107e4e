/*
 * An error value holding a raw int code and a message. The nested Code enum lists the known codes:
 * the 1xxx values cover network failures and the 2xxx values cover data, routing and authorization
 * failures. The no-argument constructor produces code 0 with an empty message, and 0 is not one of
 * the listed codes.
 */
package com.tencent.navix.api.model;

public class NavError extends BaseModel {

    public enum Code implements NavEnum<Integer> {

        /**
         * 网络错误
         */
        NET_ERROR(1001),

        /**
         * 网络不可用
         */
        NET_UNAVAILABLE(1002),

        /**
         * 服务端响应超时
         */
        NET_TIME_OUT(1003),

        /**
         * 数据无效
         */
        DATA_INVALID(2001),

        /**
         * od请求失败
         */
        OD_ERROR(2002),

        /**
         * 途经点错误
         */
        WP_ERROR(2003),

        /**
         * 吸附到路线失败
         */
        ADSORBENT_ERROR(2004),

        /**
         * 算路失败
         */
        CALC_ROUTE_ERROR(2005),

        /**
         * 授权失败
         */
        AUTHENTICATION_ERROR(2006),

        /**
         * 点添加错误
         */
        POINTS_ERROR(2007),

        /**
         * 内部服务器错误
         */
        INNER_SERVER_ERROR(2999);

        private final int code;

        Code(int code) {
            this.code = code;
        }

        @Override
        public Integer asValue() {
            return code;
        }
    }

    public NavError() {
        this(0, "");
    }

    /**
     * Converts the raw code on every call; for example, an errorCode of 2005 maps to
     * CALC_ROUTE_ERROR.
     */
    public Code getErrorCode() {
        return NavEnum.asEnum(Code.values(), errorCode);
    }

    /**
     * Keeps the raw number, so a code that Code does not list is still available here.
     */
    public final int errorCode;

    public final String message;

    public NavError(int errorCode,
            String message
    ) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
