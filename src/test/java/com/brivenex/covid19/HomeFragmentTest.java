/*
 * Drives the home screen of a real MainActivity under Robolectric against canned answers from the
 * base class's server. It checks the world totals, the pie and line charts, the home-country card,
 * the title carousel and what happens when the user leaves the screen and comes back. Each test
 * builds the activity through start(), which keeps the controller so the @After method can destroy
 * it. Figures arrive asynchronously, so tests poll with waitFor until the cards become visible and
 * then read views by id.
 */
package com.brivenex.covid19;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivenex.covid19.activity.country_main;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.shared_preference;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ApiTestBase {
    /**
     * Holds the controller from the latest start(); destroy() uses it, and each test here calls
     * start(), so it is never null there.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    // answers still on their way must not reach a live window in a later test
    @After
    public void destroy() {
        controller.destroy();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void homeShowsWorldTotalsChartsAndTheCountryCard() throws Exception {
        MainActivity main = start();
        // The three cards become visible only after their answers are parsed, so the figures below
        // are read only once all three show.
        waitFor(() -> shown(main, R.id.pie_card) && shown(main, R.id.country_card) && shown(main, R.id.chart_card));

        assertEquals("4,256,373", text(main, R.id.total_cases_txt));
        assertEquals("75,210", text(main, R.id.total_cases_txt_change));
        assertEquals("4,112", text(main, R.id.total_death_txt_change));
        assertTrue(shown(main, R.id.total_cases_txt_change) && shown(main, R.id.total_death_txt_change));
        assertEquals("Updated at 10:00 on 12-05-2020", text(main, R.id.record_text));
        // Index 2 of the pie's data set carries the active-case count; the delta of 1 absorbs the
        // float conversion of 2,471,017.
        PieDataSet pie = (PieDataSet) ((PieChart) main.findViewById(R.id.piechart)).getData().getDataSetByIndex(0);
        assertEquals(2471017f, pie.getEntryForIndex(2).getValue(), 1f);

        LineChart history = main.findViewById(R.id.linechart);
        // The history chart has three line data sets, and each must hold five points from the
        // canned history answer.
        assertEquals(3, history.getData().getDataSetCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(5, ((LineDataSet) history.getData().getDataSetByIndex(i)).getEntryCount());
        }

        assertEquals("India", text(main, R.id.country_txt));
        assertEquals("70,768", text(main, R.id.india_total_case));
        assertEquals("3,604", text(main, R.id.india_total_case_change));
        assertEquals(main.getString(R.string.more_detail_india), text(main, R.id.india_click));
        // Clicking the card's link must start the country detail screen with a 13-slot string
        // array under "id": slot 0 is the name, slot 1 the total cases and slot 11 another figure
        // from the answer.
        main.findViewById(R.id.india_click).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(country_main.class.getName(), detail.getComponent().getClassName());
        String[] data = detail.getStringArrayExtra("id");
        assertEquals(13, data.length);
        assertEquals("India", data[0]);
        assertEquals("70,768", data[1]);
        assertEquals("87", data[11]);
    }

    @Test
    public void carouselTitleFollowsThePage() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Pages are visited out of order (3, then 7, then 1), so the title must follow the chosen
        // page rather than just advance; the expected title comes from returnanimation() on a
        // fresh controller.
        for (int page : new int[]{3, 7, 1}) {
            pager.setCurrentItem(page, false);
            assertEquals(new activity_controller(main).returnanimation().get(page).getTitle(), text(main, R.id.title_animation));
        }
    }

    @Test
    public void otherCountryGetsItsNameAndAnEmptyAnswerLeavesTheCardHidden() throws Exception {
        // Saving Italy before start() makes home ask for that country, and the canned answer with
        // an empty list must leave its card hidden while the name and the generic link text still
        // appear.
        new shared_preference(RuntimeEnvironment.getApplication()).saveusercountry("Italy");
        server.add("latest_stat_by_country/Italy", "{'latest_stat_by_country':[]}");
        MainActivity main = start();
        assertEquals("Italy", text(main, R.id.country_txt));
        assertEquals(main.getString(R.string.more_detail), text(main, R.id.india_click));
        waitFor(() -> shown(main, R.id.pie_card) && shown(main, R.id.chart_card));
        // the country's answer gives no sign that it was dropped: give it time to arrive
        Thread.sleep(300);
        // Idling the main looper runs any callback the answer posted before the card's visibility
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shown(main, R.id.country_card));
    }

    @Test
    public void comingBackHomeStopsTheOldCarouselAndDrawsTheHistoryOnce() throws Exception {
        MainActivity main = start();
        waitFor(() -> shown(main, R.id.chart_card));
        ViewPager old = main.findViewById(R.id.viewPager);
        // Switching to the info tab takes home off screen; the page read after idling is the
        // baseline for the carousel.
        old.setCurrentItem(2, false);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.info);
        shadowOf(Looper.getMainLooper()).idle();
        int page = old.getCurrentItem();
        // past the carousel's next tick
        Thread.sleep(5300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, old.getCurrentItem());

        // Popping the back stack brings home back; five entries per data set, not ten, show the
        // history was not appended a second time.
        main.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shown(main, R.id.chart_card));
        LineChart history = main.findViewById(R.id.linechart);
        for (int i = 0; i < 3; i++) {
            assertEquals(5, ((LineDataSet) history.getData().getDataSetByIndex(i)).getEntryCount());
        }
    }

    @Test
    public void aWorldAnswerWithoutATotalShowsTheFiguresButNoPie() throws Exception {
        // This world answer has no total field and empty new-case and new-death strings, so the
        // figures still show but the pie card stays hidden.
        server.add("worldstat", "{'total_cases':'4,256,373','total_recovered':'1,493,414','active_cases':'2,471,017','new_cases':'','new_deaths':''}");
        MainActivity main = start();
        waitFor(() -> !text(main, R.id.total_cases_txt).isEmpty());
        assertEquals("4,256,373", text(main, R.id.total_cases_txt));
        assertFalse(shown(main, R.id.pie_card));
    }
}
