/*
 * Routes tagged log messages to QRomLog and prefixes each tag with "TVS-". The Class overloads
 * turn the class into its simple name and the Throwable overloads append the stack trace. Both
 * then delegate to the String-tag methods, which alone call QRomLog. Only v and d check the debug
 * flag.
 */
package com.tencent.ai.tvs.util;

import android.util.Log;

import qrom.component.log.QRomLog;

public class LogUtil {
    /**
     * Defaults to false, so verbose and debug output is dropped until setDebuggable(true) is
     * called.
     */
    private static boolean mIsDebug = false;
    private static final String APPNAME = "TVS-";

    static {
        // Runs once when the class loads, so these QRomLog settings are in place before any method
        // here runs.
        QRomLog.setLogMode(3);
        QRomLog.setMaxLogFileCount(4);
    }

    public static void setDebuggable(boolean isdebug) {
        mIsDebug = isdebug;
        // The same flag is also passed to QRomLog.setDebuggable.
        QRomLog.setDebuggable(mIsDebug);
    }

    public static void d(Class<?> classz, String msg) {
        // Example: d(Foo.class, "x") logs "x" under the tag "TVS-Foo".
        d(classz.getSimpleName(), msg);
    }

    public static void v(Class<?> classz, String msg) {
        v(classz.getSimpleName(), msg);
    }

    public static void w(Class<?> classz, String msg) {
        w(classz.getSimpleName(), msg);
    }

    public static void e(Class<?> classz, String msg) {
        e(classz.getSimpleName(), msg);
    }

    public static void i(Class<?> classz, String msg) {
        i(classz.getSimpleName(), msg);
    }

    public static void v(String module, String msg) {
        if (mIsDebug) {
            QRomLog.v(APPNAME + module, msg);
        }
    }

    public static void d(String module, String msg) {
        if (mIsDebug) {
            QRomLog.d(APPNAME + module, msg);
        }
    }

    public static void w(String module, String msg) {
        QRomLog.w(APPNAME + module, msg);
    }

    public static void e(String module, String msg) {
        QRomLog.e(APPNAME + module, msg);
    }

    public static void i(String module, String msg) {
        QRomLog.i(APPNAME + module, msg);
    }

    public static void w(Class<?> classz, String msg, Throwable throwable) {
        w(classz.getSimpleName(), msg + ", error : " + Log.getStackTraceString(throwable));
    }

    public static void e(Class<?> classz, String msg, Throwable throwable) {
        e(classz.getSimpleName(), msg + ", error : " + Log.getStackTraceString(throwable));
    }

    public static void w(String module, String msg, Throwable throwable) {
        w(module, msg + ", error : " + Log.getStackTraceString(throwable));
    }

    public static void d(String module, String msg, Throwable throwable) {
        // Still silent while mIsDebug is false, because it delegates to the gated d(String,
        // String).
        d(module, msg + ", error : " + Log.getStackTraceString(throwable));
    }

    public static void e(String module, String msg, Throwable throwable) {
        e(module, msg + ", error : " + Log.getStackTraceString(throwable));
    }
}
