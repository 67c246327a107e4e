// Stand-in for Tencent's navigation SDK (navix, not available): whether the navigator speaks its guidance.
package com.tencent.navix.api.model;

public enum NavTTSMode {
    MODE_TTS_NORMAL, MODE_TTS_SILENT
}
