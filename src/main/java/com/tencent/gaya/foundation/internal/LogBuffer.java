/*
 * Keeps a bounded list of timestamped log lines and packs a newest-first copy through LogPacker.
 * log() formats "[time][tag]msg" and posts it to one static Handler, which appends it on its
 * looper thread. That inner-class handler is made by whichever constructor runs first, so lines
 * land in that first instance.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

final class LogBuffer {

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.CHINA);

    /**
     * Cap on stored lines. On each append the oldest lines are dropped until the count is back at
     * the cap, so with 3000 the 3001st line evicts the first.
     */
    int maxSize = 3000;
    /**
     * Guards lines between handler-thread appends and toByteArray readers.
     */
    private final Object lock = new Object();
    private final LinkedList<String> lines = new LinkedList<>();
    private static Handler logHandler;

    LogBuffer() {
        if (logHandler == null) {
            HandlerThread handlerThread = new HandlerThread("open_c_log");
            handlerThread.start();
            logHandler = new LogHandler(handlerThread.getLooper());
        }
    }

    private LogBuffer(Looper looper) {
        if (logHandler == null) {
            logHandler = new LogHandler(looper);
        }
    }

    private void setMaxSize(int max) {
        maxSize = max;
    }

    private void appendLine(String line) {
        synchronized (lock) {
            lines.offerLast(line);
            while (lines.size() > maxSize) {
                lines.removeFirst();
            }
        }
    }

    /**
     * log() only posts a message. The line is added later on the handler thread, so toByteArray
     * may not see it yet. It is synchronized because the shared date format is not thread-safe.
     */
    static synchronized void log(String tag, String msg) {
        Message.obtain(logHandler, 0,
                String.format("[%s][%s]%s",
                        timeFormat.format(new Date()),
                        tag,
                        msg)).sendToTarget();
    }

    /**
     * Copies under the lock by walking from the tail, so index 0 is the newest line, then packs
     * outside the lock.
     */
    final byte[] toByteArray() {
        final List<String> lines = new ArrayList<>();
        synchronized (lock) {
            ListIterator<String> reverseIter = this.lines.listIterator(this.lines.size());

            while (reverseIter.hasPrevious()) {
                lines.add(reverseIter.previous());
            }
        }
        return LogPacker.pack(lines);
    }

    final class LogHandler extends Handler {

        LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 carries a log line; other codes are ignored.
            if (msg.what == 0) {
                appendLine((String) msg.obj);
            }
        }
    }
}
