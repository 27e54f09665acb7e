/*
 * Robolectric tests for app start-up, run against the local API server from ApiTestBase. One test
 * checks what the application object sets up before any screen opens. The others follow the splash
 * screen on first run and on later runs, and then the onboarding pager. Each test reads the
 * first-run flag from shared_preference, drives the activity, and checks which screen is started
 * next and that the current one is finishing.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.brivenex.covid19.activity.onboard;
import com.brivenex.covid19.activity.splash_activity;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.notification_recevier;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.model.animation_model;
import com.google.firebase.FirebaseApp;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ApiTestBase {

    /**
     * No activity is built here: the application object alone must have initialised Firebase,
     * registered both push handlers and stored the context that App.getAppContext returns, which
     * those handlers rely on.
     */
    @Test
    public void appInitialisesFirebaseAndThePushServiceWithBothHandlers() {
        assertFalse(FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty());
        assertTrue(OneSignal.getNotificationOpenedHandler() instanceof notification_recevier.ExampleNotificationOpenedHandler);
        assertTrue(OneSignal.getNotificationReceivedHandler() instanceof notification_recevier.ExampleNotificationReceivedHandler);
        assertNotNull(App.getAppContext());
    }

    @Test
    public void firstRunGoesToOnboardingAndTagsTheCountry() {
        // created only: the splash's animation is not yet playing
        splash_activity splash = Robolectric.buildActivity(splash_activity.class).create().get();

        // On first run the splash forwards from onCreate alone. It starts onboarding, finishes
        // itself, clears firstrun and tags the push user with the stored country, whose default is
        // India.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(onboard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(new shared_preference(splash).getfirstrun());
        assertEquals("India", OneSignal.getTags().get("country"));
    }

    @Test
    public void laterRunShowsAnAnimationWithItsTitleThenOpensTheMainScreen() throws InterruptedException {
        // Setting firstrun to false before the splash is built sends it down the animation path
        // instead of to onboarding.
        new shared_preference(RuntimeEnvironment.getApplication()).setfirstrun(false);
        splash_activity splash = Robolectric.buildActivity(splash_activity.class).setup().get();

        String title = ((TextView) splash.findViewById(R.id.text_splash)).getText().toString();
        // The test accepts any title from returnanimationsplash, so it holds whichever entry the
        // splash chose to show.
        boolean known = false;
        for (animation_model model : new activity_controller(splash).returnanimationsplash()) {
            known |= model.getTitle().equals(title);
        }
        assertTrue(title, known);

        LottieAnimationView animation = splash.findViewById(R.id.animation);
        // The Lottie composition loads off the main thread, so waitFor pumps the looper until it
        // is set. Three more seconds of looper time then let the splash reach the step that starts
        // MainActivity.
        waitFor(() -> animation.getComposition() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardingWalksFourPagesAndEachWayOutOpensTheMainScreen() {
        onboard pages = Robolectric.buildActivity(onboard.class).setup().get();
        ViewPager pager = pages.findViewById(R.id.screen_viewpager);
        Button next = pages.findViewById(R.id.btn_next);
        assertEquals(4, pager.getAdapter().getCount());
        // Three clicks from page 0 reach the last of the four pages, index 3.
        for (int i = 0; i < 3; i++) {
            next.performClick();
        }
        assertEquals(3, pager.getCurrentItem());
        // the page scroll settles on the next frame
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the scroll has settled, the next button on the last page must read let_go, and one
        // more click leaves onboarding for MainActivity.
        pager.computeScroll();
        assertEquals(pages.getString(R.string.let_go), next.getText().toString());
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pages.isFinishing());

        // A fresh onboarding instance checks that the skip link takes the same exit without
        // paging.
        onboard skipped = Robolectric.buildActivity(onboard.class).setup().get();
        skipped.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());
    }
}
