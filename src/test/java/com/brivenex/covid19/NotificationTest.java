/*
 * Checks push handling end to end. Once MainActivity is set up, the app's notification channel
 * must exist. A received push must be posted on that channel with the push's title and body, and
 * opening the push must start MainActivity. setup() comes first because the channel check and both
 * OneSignal handler lookups follow it.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brivenex.covid19.helper.notification_recevier;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ApiTestBase {

    @Test
    public void pushesArePostedOnTheAppChannelAndOpenTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(manager.getNotificationChannel(notification_recevier.CHANNEL_ID));

        OSNotification push = new OSNotification(new OSNotificationPayload("Lockdown eased", "Shops reopen today"));
        OneSignal.getNotificationReceivedHandler().notificationReceived(push);
        // get(0) expects this push to be the first notification posted on the manager.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(notification_recevier.CHANNEL_ID, posted.getChannelId());
        assertEquals("Lockdown eased", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Shops reopen today", posted.extras.getString(Notification.EXTRA_TEXT));

        OneSignal.getNotificationOpenedHandler().notificationOpened(new OSNotificationOpenResult(push));
        // The start is read from the application's shadow, where starts made outside an activity
        // are recorded.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}
