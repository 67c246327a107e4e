// Stand-in for Tencent's map SDK (not available; the real one is a renderer): the view that shows
// a map. It follows the host's lifecycle calls; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map;
    private String lifecycleState = "created";

    public MapView(Context context) {
        super(context);
        map = new TencentMap(this);
    }

    public TencentMap getMap() {
        return map;
    }

    /** The last lifecycle call: created, started, resumed, paused, stopped or destroyed. */
    public String getLifecycleState() {
        return lifecycleState;
    }

    public void onStart() {
        lifecycleState = "started";
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onStop() {
        lifecycleState = "stopped";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }
}
