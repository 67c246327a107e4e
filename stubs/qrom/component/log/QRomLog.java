// Stand-in for the QRom log component (not available): writes to android.util.Log. The file
// settings (log mode, file count, debuggable) are taken but nothing reads them; no file is written.
package qrom.component.log;

import android.util.Log;

public class QRomLog {
    public static void setLogMode(int mode) {
    }

    public static void setMaxLogFileCount(int count) {
    }

    public static void setDebuggable(boolean isDebug) {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
