/*
 * Posts the Notification carried as an Intent extra when a broadcast arrives, using the int id
 * carried beside it.
 */
package com.galderen.sisyphus.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver {
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id extra gives 0, so such notifications share one id and each replaces the
        // last.
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification);
    }
}
