package com.bralador.tencent_flutter_location;

import android.content.Context;

import com.bralador.tencent_flutter_location.i.IWifiAutoCloseDelegate;
import com.bralador.tencent_flutter_location.u.Utils;

/**
 * Some phones turn wifi off while the screen is off, which weakens network location. When wifi was
 * on as the location service started, a failed fix with the screen off and wifi not connected
 * turns it on again.
 */
public class WifiAutoCloseImpl implements IWifiAutoCloseDelegate {
    private boolean wifiEnabledAtStart;

    @Override
    public boolean isUseful(Context context) {
        return context.getSystemService(Context.WIFI_SERVICE) != null;
    }

    @Override
    public void initOnServiceStarted(Context context) {
        wifiEnabledAtStart = Utils.isWifiEnabled(context);
    }

    @Override
    public void onLocateSuccess(Context context, boolean isScreenOpened, boolean isMobileAva) {
    }

    @Override
    public void onLocateFail(Context context, int errorCode, boolean isScreenOpened, boolean iswifiCon) {
        if (wifiEnabledAtStart && !isScreenOpened && !iswifiCon) {
            Utils.startWifi(context);
        }
    }
}
