// Stand-in for Tencent's navigation SDK (navix, not available): a speech player with a volume that can be stopped.
package com.tencent.navix.tts.api;

public interface TTSPlayer {
    void setVolume(float volume);

    void stop();
}
