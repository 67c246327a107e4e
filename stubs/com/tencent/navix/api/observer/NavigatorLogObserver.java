// Stand-in for Tencent's navigation SDK (navix, not available): receives the navigator's log lines (level, tag,
// message).
package com.tencent.navix.api.observer;

public interface NavigatorLogObserver {
    void onNavLogEvent(int level, String tag, String message);
}
