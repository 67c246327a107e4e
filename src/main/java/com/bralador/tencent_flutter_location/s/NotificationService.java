package com.bralador.tencent_flutter_location.s;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.bralador.tencent_flutter_location.u.Utils;

/**
 * A service that keeps running in the foreground with its notification, and that the plugin's
 * close broadcast (Utils.getCloseBroadcastIntent) tears down and stops.
 */
public class NotificationService extends Service {
    private static final int NOTIFICATION_ID = 2001;

    private Utils.CloseServiceReceiver closeServiceReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        closeServiceReceiver = new Utils.CloseServiceReceiver(this);
        // The close broadcast comes from this app only: before API 33, senders must hold the
        // app's signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeServiceReceiver, Utils.getCloseServiceFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeServiceReceiver, Utils.getCloseServiceFilter(), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Puts the service in the foreground, showing the notification. */
    protected void applyNotificationKeepPriority(Notification notification) {
        startForeground(NOTIFICATION_ID, notification);
    }

    /** Takes the service out of the foreground and removes its notification. */
    protected void unApplyNotificationKeepPriority() {
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /** Reached once the close receiver has stopped the service: the receiver goes. */
    @Override
    public void onDestroy() {
        if (closeServiceReceiver != null) {
            unregisterReceiver(closeServiceReceiver);
            closeServiceReceiver = null;
        }
        super.onDestroy();
    }
}
