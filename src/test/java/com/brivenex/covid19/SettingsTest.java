/*
 * Tests the settings screen, reached through settings(), which sets up the activity from a given
 * controller, selects the settings tab through the activity's binding and idles the main looper.
 * The tests cover the theme choice with recreation, the home country later used by home, the daily
 * reminder alarm and its notification, and links to web pages and other screens. They also cover
 * how shared_preference maps a stored theme code to a night mode and status-bar colour. Dialogs
 * are reached through Robolectric's latest-dialog record and driven by their buttons.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.brivenex.covid19.activity.about_activity;
import com.brivenex.covid19.activity.contact_activity;
import com.brivenex.covid19.activity.webview;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.notification_recevier;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.service.reminder_services;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ApiTestBase {

    /**
     * Takes an unstarted controller so a caller can keep it and compare controller.get() after the
     * activity is recreated.
     */
    private MainActivity settings(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        main.binding.navView.setSelectedItemId(R.id.setting);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingDarkStoresItAndRecreatesTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = settings(controller);
        assertEquals(main.getString(R.string.light), text(main, R.id.app_status));
        main.findViewById(R.id.mode_app).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Clicking position 1 picks the second choice; confirming with the positive button must
        // store code 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new shared_preference(main).getdarkmode());
        // After recreation the controller holds a new activity instance, different from the one
        // set up above.
        assertNotSame(main, controller.get());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void homeCountryIsSavedShownAndUsedByHome() throws InterruptedException {
        MainActivity main = settings(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.country_selection).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.country_edit)).setText("Italy");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Italy", text(main, R.id.country_name));

        main.binding.navView.setSelectedItemId(R.id.home);
        // The country card may not exist until home is inflated, so the wait checks for null
        // before isShown.
        waitFor(() -> main.findViewById(R.id.country_card) != null && main.findViewById(R.id.country_card).isShown());
        assertEquals("Italy", text(main, R.id.country_txt));
        // This total comes from the canned answer for Italy.
        assertEquals("221,216", text(main, R.id.india_total_case));
    }

    @Test
    public void reminderTimeIsSavedShownAndAlarmedThenNotifies() {
        MainActivity main = settings(Robolectric.buildActivity(MainActivity.class));
        assertEquals("-", text(main, R.id.reminder_txt));
        main.findViewById(R.id.reminder).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:05 is stored as a 24-hour hour and minute and shown in 12-hour form as 06:05 PM.
        picker.updateTime(18, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(18, new shared_preference(main).getreminder("hour"));
        assertEquals(5, new shared_preference(main).getreminder("minute"));
        assertEquals("06:05 PM", text(main, R.id.reminder_txt));

        // The alarm must repeat daily as RTC_WAKEUP, fire at hour 18 and minute 5 in local time,
        // and carry an intent for reminder_services.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(reminder_services.class.getName(), fired.getComponent().getClassName());

        // Calling onReceive directly with that intent must post a notification on the app channel
        // whose tap intent opens MainActivity.
        new reminder_services().onReceive(main, fired);
        Notification n = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(notification_recevier.CHANNEL_ID, n.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void linksOpenTheirScreens() {
        MainActivity main = settings(Robolectric.buildActivity(MainActivity.class));
        // Each row pairs a view id, the expected title resource and the expected URL from
        // activity_controller, and every one must start the web view.
        Object[][] pages = {{R.id.privacy_txt, R.string.privacy_policy, activity_controller.privacy_policy},
                {R.id.term_txt, R.string.term_of_services, activity_controller.term},
                {R.id.faq_txt, R.string.faq, activity_controller.faq},
                {R.id.lib, R.string.licenses, activity_controller.licenses}};
        for (Object[] page : pages) {
            main.findViewById((int) page[0]).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(webview.class.getName(), web.getComponent().getClassName());
            assertEquals(main.getString((int) page[1]), web.getStringExtra("title"));
            assertEquals(page[2], web.getStringExtra("url"));
        }
        main.findViewById(R.id.help).performClick();
        assertEquals(contact_activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.about).performClick();
        assertEquals(about_activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.share_txt).performClick();
        // Share wraps the send intent in a chooser, so the inner ACTION_SEND is read from
        // EXTRA_INTENT, and its text must contain the share link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity_controller.share_link));
    }

    @Test
    public void themeCodeMapsToNightModeAndStatusBar() {
        Activity about = Robolectric.buildActivity(about_activity.class).setup().get();
        shared_preference pf = new shared_preference(about);
        // Code 0 maps to light and code 1 to dark, each with its forced status-bar colour; code 2
        // follows the system, and its colour is not checked.
        int[][] cases = {{0, AppCompatDelegate.MODE_NIGHT_NO, R.color.whiteforce},
                {1, AppCompatDelegate.MODE_NIGHT_YES, R.color.blackforce}};
        for (int[] c : cases) {
            pf.setdarkmode(c[0]);
            assertEquals(c[1], pf.returmappmode(about, about.getWindow().getDecorView()));
            assertEquals(about.getColor(c[2]), about.getWindow().getStatusBarColor());
        }
        pf.setdarkmode(2);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, pf.returmappmode(about, about.getWindow().getDecorView()));
    }
}
