/*
 * Tells, through one shared instance, whether the screen is on, read as PowerManager's interactive
 * state.
 */
package com.bralador.tencent_flutter_location.u;

import android.content.Context;
import android.os.PowerManager;

public class PowerManagerUtil {
    private static final PowerManagerUtil INSTANCE = new PowerManagerUtil();

    public static PowerManagerUtil getInstance() {
        return INSTANCE;
    }

    public boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without a power service, the screen counts as off.
        return powerManager != null && powerManager.isInteractive();
    }
}
