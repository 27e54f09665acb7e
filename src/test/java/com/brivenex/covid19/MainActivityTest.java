/*
 * Exercises MainActivity's shell: bottom-navigation routing, the no-internet card, the double-back
 * exit that empties the cache, and the app-update dialogs driven by the config answer. start()
 * records every activity it builds so @After can destroy them all, since the forced-update test
 * starts two. Network state is set through the shadow ConnectivityManager. Dialogs are read from
 * Robolectric's latest-dialog record and count only while showing.
 */
package com.brivenex.covid19;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brivenex.covid19.fragment.*;
import com.brivenex.covid19.helper.shared_preference;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ApiTestBase {
    /**
     * One entry per start() call, so no activity built here outlives its test.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return started.get(started.size() - 1).get();
    }

    // answers still on their way must not reach a live window in a later test
    @After
    public void destroy() {
        started.forEach(ActivityController::destroy);
    }

    /**
     * Sets the shadow's active network to a connected or disconnected Wi-Fi network; the offline
     * test calls it before start() so the activity's first check sees it.
     */
    private static void network(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void bottomNavigationPutsEachScreenInTheContent() {
        MainActivity main = start();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Items and expected fragment classes are paired by index and end on home; only the info
        // screen, index 0, is searched for its heading.
        int[] items = {R.id.info, R.id.search_country, R.id.update, R.id.setting, R.id.home};
        Class<?>[] screens = {info_fragment.class, search_country_fragment.class, update_fragment.class, setting_fragment.class, home_fragment.class};
        ArrayList<View> text = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
            assertEquals(screens[i], shown.getClass());
            if (i == 0) {
                // findViewsWithText appends to the list, so a size of 1 means the heading occurs
                // exactly once in the info layout.
                shown.getView().findViewsWithText(text, "How to stay safe", View.FIND_VIEWS_WITH_TEXT);
                assertEquals(1, text.size());
            }
        }
    }

    @Test
    public void noInternetCardShowsUntilRecheckFindsTheConnection() {
        network(false);
        MainActivity main = start();
        View card = main.findViewById(R.id.mdc_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        // A recheck while still offline must keep the card; only after network(true) does the next
        // recheck set it to GONE.
        main.findViewById(R.id.recheck).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        network(true);
        main.findViewById(R.id.recheck).performClick();
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void backOnceShowsTheToastTwiceExitsAndClearsTheCache() throws Exception {
        MainActivity main = start();
        // The file sits in a subdirectory of the cache, so its removal shows the clearing reaches
        // nested entries.
        File cached = new File(new File(main.getCacheDir(), "dir"), "file");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        main.onBackPressed();
        assertEquals("Please Click Back Again to Exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Advancing the looper 2.1 seconds lets the first press expire, so the next press counts
        // as a new first press and must not finish; only the press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(cached.exists());
    }

    /**
     * Returns the latest dialog only while it is showing, so a dismissed or never-shown dialog
     * counts as none.
     */
    private static AlertDialog dialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Presses the positive button and expects a view intent carrying the update link as its data.
     */
    private static void updateNowOpensTheLink(MainActivity main) {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://links.example/corona_app_update", update.getDataString());
    }

    @Test
    public void optionalUpdateShowsItsDialogNow() throws Exception {
        // An optional entry whose link differs from this build's "4" must show the update dialog
        // during this start.
        server.add("config", "{'content':[{'type':'appupdate','link':'5','des':'optional'}]}");
        MainActivity main = start();
        waitFor(() -> dialog() != null);
        assertEquals("Please update app to the latest version.", message());
        updateNowOpensTheLink(main);
    }

    @Test
    public void anUpdateAnswerAfterTheActivityIsGoneShowsNoDialog() throws Exception {
        server.add("config", "{'content':[{'type':'appupdate','link':'5','des':'optional'}]}");
        // The activity is created and destroyed before the answer can arrive, so any dialog would
        // belong to a window that is gone.
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        // the answer gives no sign that it was dropped: give it time to arrive
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
    }

    @Test
    public void requiredUpdateShowsTheForcedDialogOnTheNextStartAndThisVersionNothing() throws Exception {
        shared_preference pref = new shared_preference(RuntimeEnvironment.getApplication());
        // the "4" entry (this build) must show nothing; the "required" one after it marks the answer as handled
        server.add("config", "{'content':[{'type':'appupdate','link':'4','des':'optional'},{'type':'appupdate','link':'5','des':'required'}]}");
        start();
        // The first start only stores the required update as a preference flag; no dialog shows
        // yet.
        waitFor(pref::getforceupdate);
        assertNull(dialog());

        // The empty config on the second start shows that the forced dialog comes from the saved
        // flag, which its button then clears.
        server.add("config", "{'content':[]}");
        MainActivity next = start();
        assertTrue(message().startsWith("This version of the app is no longer supported"));
        updateNowOpensTheLink(next);
        assertFalse(pref.getforceupdate());
    }
}
