/*
 * Tests the country search tab. The list loads the country names from the canned answer, filters
 * them as text is typed, opens the detail screen with a 13-slot array for a clicked row, loads
 * only once after the user returns to the tab, and ends its loader with a toast when the URL
 * fails. rows() binds every adapter position into a fresh holder, so names compare regardless of
 * what is laid out. Each test destroys its own controller at the end.
 */
package com.brivenex.covid19;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.activity.country_main;
import com.brivenex.covid19.helper.activity_controller;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchCountryTest extends ApiTestBase {

    // every row the adapter holds, bound as the list binds it
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per position means no reliance on the RecyclerView's own rows; view
            // type 0 is passed for all of them.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.country_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchListsTheNamedCountriesFiltersAsTypedAndOpensARow() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        open(main, R.id.search_country);
        RecyclerView list = main.findViewById(R.id.search_country_list);
        List<String> all = Arrays.asList("USA", "Spain", "Italy", "India", "Indonesia");
        // List equality also checks that the answer's order is kept.
        waitFor(() -> rows(list).equals(all));

        EditText query = main.findViewById(R.id.qureytext);
        // "ind" matches India and Indonesia; "TAL" later matches Italy only, so matching ignores
        // case and is not limited to the start of the name.
        query.setText("ind");
        waitFor(() -> rows(list).equals(Arrays.asList("India", "Indonesia")));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(country_main.class.getName(), detail.getComponent().getClassName());
        String[] data = detail.getStringArrayExtra("id");
        assertEquals(13, data.length);
        assertEquals("India", data[0]);
        assertEquals("70,768", data[1]);
        // Slot 5 holds another figure from the answer, and slot 12 is left null for this country.
        assertEquals("46,008", data[5]);
        assertNull(data[12]);

        query.setText("TAL");
        waitFor(() -> rows(list).equals(Arrays.asList("Italy")));
        query.setText("");
        waitFor(() -> rows(list).equals(all));
        controller.destroy();
    }

    /**
     * True while the loader inside the pd_country include is visible, that is, while the list
     * fetch runs.
     */
    private static boolean loading(MainActivity main) {
        return main.findViewById(R.id.pd_country).findViewById(R.id.loading).getVisibility() == View.VISIBLE;
    }

    private static void open(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void comingBackToTheListLoadsEachCountryOnce() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        open(main, R.id.search_country);
        waitFor(() -> !loading(main));
        open(main, R.id.info);
        main.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // After the back stack returns the tab, the list must hold each of the five countries
        // once, not ten.
        waitFor(() -> !loading(main));
        assertEquals(Arrays.asList("USA", "Spain", "Italy", "India", "Indonesia"), rows(main.findViewById(R.id.search_country_list)));
        controller.destroy();
    }

    @Test
    public void aFailedLoadEndsTheLoaderWithAMessage() throws Exception {
        // The URL field is static and is set before the activity is built, pointing at a path the
        // server has no answer for, so the load fails.
        activity_controller.casebycountries = server.link("/missing");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        open(main, R.id.search_country);
        waitFor(() -> !loading(main));
        assertEquals(main.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
