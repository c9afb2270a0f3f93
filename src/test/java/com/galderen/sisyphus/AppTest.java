/*
 * Robolectric tests of notification scheduling and stored sign-up state. The first test schedules
 * two notifications and expects only the later alarm to remain. It then fires that alarm and
 * checks the shown notification's title. It also checks that tapping the notification starts
 * AppActivity. The second test checks that the sign-up flag round-trips through Preferences.
 */
package com.galderen.sisyphus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.os.Looper;
import com.galderen.sisyphus.receivers.Notifications;
import com.galderen.sisyphus.utils.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void shopNotificationOpensApp() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // setupActivity runs onCreate, which must have stored this instance before Notifications
        // is called.
        assertSame(activity, AppActivity.context);
        long now = System.currentTimeMillis();
        Notifications.showNotification(60);
        Notifications.showNotification(120);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // Two calls leave one alarm, so the test expects the second schedule to replace the first.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 120 s is 120000 ms after now, with 5000 ms of tolerance for time spent since now was
        // read.
        assertEquals(now + 120000, alarm.getTriggerAtMs(), 5000);
        alarms.fireAlarm(alarm);
        // Idling the main looper delivers the broadcast sent by the fired alarm before the
        // notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is expected under id 1.
        Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("New items at shop!", shown.extras.getString(Notification.EXTRA_TITLE));
        shown.contentIntent.send();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remembersSignUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts false, so a fresh test application holds no stored sign-up.
        assertFalse(Preferences.hasSignedUp(context));
        Preferences.setSignedUp(true, context);
        assertTrue(Preferences.hasSignedUp(context));
    }
}
