// Stand-in for the Android support library, which no reachable registry serves.
package android.support.v4.app;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Lacks the library class's notify and cancel methods.
 */
public class NotificationManagerCompat {
    private final Context context;

    private NotificationManagerCompat(Context context) {
        this.context = context;
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public void cancelAll() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
