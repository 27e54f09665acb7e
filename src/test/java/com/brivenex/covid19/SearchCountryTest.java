package com.brivenex.covid19;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.activity.country_main;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.search_country);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.search_country_list);
        List<String> all = Arrays.asList("USA", "Spain", "Italy", "India", "Indonesia");
        waitFor(() -> rows(list).equals(all));

        EditText query = main.findViewById(R.id.qureytext);
        query.setText("ind");
        waitFor(() -> rows(list).equals(Arrays.asList("India", "Indonesia")));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(country_main.class.getName(), detail.getComponent().getClassName());
        String[] data = detail.getStringArrayExtra("id");
        assertEquals(13, data.length);
        assertEquals("India", data[0]);
        assertEquals("70,768", data[1]);
        assertEquals("46,008", data[5]);
        assertNull(data[12]);

        query.setText("TAL");
        waitFor(() -> rows(list).equals(Arrays.asList("Italy")));
        query.setText("");
        waitFor(() -> rows(list).equals(all));
        controller.destroy();
    }
}
