/*
 * Schedules a one-off local notification about new shop items a given number of seconds ahead.
 * showNotification first cancels this app's shown notifications, then packs a notification from
 * buildShopNotification into a broadcast intent for NotificationPublisher under id 1, and
 * registers it with AlarmManager. Both methods read the static AppActivity.context, so it must be
 * set before either is called.
 */
package com.galderen.sisyphus.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.galderen.sisyphus.AppActivity;
import com.galderen.sisyphus.R;

public class Notifications {
    public static void showNotification(long secondsFromNow) {
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(AppActivity.context);
        mNotificationManager.cancelAll();
        // Broadcast delivered to NotificationPublisher when the alarm fires
        Intent notificationIntent = new Intent(AppActivity.context, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, 1);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, buildShopNotification());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent with fresh extras,
        // and AlarmManager.set replaces any alarm holding that intent, so only the latest schedule
        // survives.
        PendingIntent pendingNotificationIntent = PendingIntent.getBroadcast(AppActivity.context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // For example, 3600 seconds gives 3,600,000 ms.
        long millis = secondsFromNow * 1000;
        AlarmManager am = (AlarmManager) AppActivity.context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and wakes the device when the alarm fires.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millis, pendingNotificationIntent);
    }

    public static Notification buildShopNotification() {
        Intent resultIntent = new Intent(AppActivity.context, AppActivity.class);
        // Tapping the notification opens AppActivity.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(AppActivity.context, 0, resultIntent, 0);
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(AppActivity.context);
        notifyBuilder.setContentTitle("New items at shop!");
        notifyBuilder.setContentText("Hey, come back and check new items");
        // Enables default sound, vibration and lights.
        notifyBuilder.setDefaults(Notification.DEFAULT_ALL);
        notifyBuilder.setSmallIcon(R.drawable.ic_stat_icon);
        notifyBuilder.setContentIntent(resultPendingIntent);
        // The notification is dismissed once tapped.
        notifyBuilder.setAutoCancel(true);
        return notifyBuilder.build();
    }
}
