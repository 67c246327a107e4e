// Stand-in for Tencent's navigation SDK (navix, not available): the player that speaks the navigator's guidance.
package com.tencent.navix.api.tts;

public interface NavigatorTTSPlayer {
}
