// Stand-in for Tencent's navigation SDK (navix, not available): the SDK's own speech player. It keeps its volume
// (0 to 1) and whether it was stopped.
package com.tencent.navix.tts;

import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayer;

public class DefaultTTSPlayer implements NavigatorTTSPlayer, TTSPlayer {
    private float volume = 1f;
    private boolean stopped;

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
