/*
 * Robolectric tests for the country and district detail screens, run against the local API server
 * from ApiTestBase. Each screen is started with a positional String array in the "id" extra. Its
 * header and pie chart come straight from that array. The line charts and lists fill in only after
 * the API answers, so the tests pump the main looper with waitFor until the cards become visible.
 * Extra responses added through server.add cover edge cases: empty change values, a name
 * containing a space, and an empty active-case value. The last test binds adapters directly to
 * check how recycled rows behave.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.activity.country_main;
import com.brivenex.covid19.activity.district_wise;
import com.brivenex.covid19.adapter.district_wise_adapter;
import com.brivenex.covid19.adapter.state_wise_india_adapter;
import com.brivenex.covid19.model.district_wise_model;
import com.brivenex.covid19.model.search_country_model;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CountryDetailTest extends ApiTestBase {

    /**
     * Wraps the figures in a String array under the "id" extra and runs the activity to resumed,
     * the same way the app passes figures between screens.
     */
    private static <T extends Activity> T start(Class<T> type, String... id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the visibility constant, so a result can be compared with View.VISIBLE or View.GONE.
     */
    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    // the rows of a list, laid out
    private static RecyclerView rows(Activity activity, int id) {
        // A RecyclerView creates no child rows until it is measured and laid out. A fixed box of
        // 1000 by 4000 pixels gives the few sample rows room, so getChildAt(0) exists.
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void indiaShowsItsFiguresChartsAndStatesWhoseRowOpensTheDistricts() throws InterruptedException {
        // The extras are positional. The assertions show that index 0 is the name, 1 the cases, 2
        // the deaths (pie entry 1), 9 the tests per million, 10 the new cases and 11 the new
        // deaths; the last slot may be null.
        country_main india = start(country_main.class, "India", "70,768", "2,294", "22,466", "-", "46,008",
                "1,759,579", "51", "2", "1,275", "3,604", "87", null);
        assertEquals("India", text(india, R.id.countrytxt));
        assertEquals("70,768", text(india, R.id.casestxt));
        assertEquals("1,275", text(india, R.id.pertesttxt));
        PieDataSet pie = ((PieChart) india.findViewById(R.id.piechart)).getData().getDataSetByIndex(0);
        assertEquals(3, pie.getEntryCount());
        assertEquals(2294f, pie.getEntryForIndex(1).getValue(), 0);

        // Both cards become visible only after the API answers arrive, so waitFor pumps the looper
        // until they show.
        waitFor(() -> shown(india, R.id.mdc_all) == View.VISIBLE && shown(india, R.id.india_card) == View.VISIBLE);
        assertEquals(View.VISIBLE, shown(india, R.id.mdc_active));
        // With the sample data, the active-case chart has four points and the main line chart has
        // three data sets.
        assertEquals(4, ((LineChart) india.findViewById(R.id.lineChart2)).getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(3, ((LineChart) india.findViewById(R.id.linechart)).getData().getDataSetCount());

        RecyclerView states = rows(india, R.id.india_state);
        assertEquals(4, states.getAdapter().getItemCount());
        // Tapping the first state row must start district_wise with a five-value array: the
        // state's name followed by four figures from the sample state data.
        states.getChildAt(0).performClick();
        Intent next = shadowOf(india).getNextStartedActivity();
        assertEquals(district_wise.class.getName(), next.getComponent().getClassName());
        assertArrayEquals(new String[]{"Maharashtra", "23,401", "4,786", "17,974", "868"}, next.getStringArrayExtra("id"));
    }

    @Test
    public void districtListShowsTheStatesChartAndDistricts() throws InterruptedException {
        district_wise state = start(district_wise.class, "Maharashtra", "23,401", "4,786", "17,974", "868");
        assertEquals("Maharashtra", text(state, R.id.district_name));
        PieDataSet pie = ((PieChart) state.findViewById(R.id.piechart)).getData().getDataSetByIndex(0);
        assertEquals(3, pie.getEntryCount());
        assertEquals(17974f, pie.getEntryForIndex(2).getValue(), 0);

        // The district card appears once the state and district data has loaded, which is when the
        // list has rows to measure.
        waitFor(() -> shown(state, R.id.mdc_district) == View.VISIBLE);
        RecyclerView districts = rows(state, R.id.india_district);
        assertEquals(3, districts.getAdapter().getItemCount());
        assertEquals("Mumbai", ((TextView) districts.getChildAt(0).findViewById(R.id.district_name)).getText().toString());
        // The first district's change label shows and the second's is gone, because the sample
        // data gives Mumbai a new-case value and the next district none.
        assertEquals(View.VISIBLE, districts.getChildAt(0).findViewById(R.id.casestxt_change).getVisibility());
        assertEquals(View.GONE, districts.getChildAt(1).findViewById(R.id.casestxt_change).getVisibility());
    }

    @Test
    public void changeLabelsShowOnlyForAChangeAndOtherCountriesHaveNoStates() throws InterruptedException {
        country_main italy = start(country_main.class, "Italy", "219,814", "30,739", "106,587", "952", "82,488",
                "2,673,655", "3,636", "508", "44,221", "", "179", null);
        // Italy's empty new-cases string hides its label, while its non-empty new-deaths value
        // shows the label with that exact text.
        assertEquals(View.GONE, shown(italy, R.id.casestxt_change));
        assertEquals(View.VISIBLE, shown(italy, R.id.deathtxt_change));
        assertEquals("179", text(italy, R.id.deathtxt_change));
        waitFor(() -> shown(italy, R.id.mdc_all) == View.VISIBLE);
        // For Italy the state card stays hidden and the state list is never given an adapter.
        assertEquals(View.GONE, shown(italy, R.id.india_card));
        assertNull(((RecyclerView) italy.findViewById(R.id.india_state)).getAdapter());

        // This adds a response for the state-district path, so Kerala loads a single district
        // whose delta confirmed is an empty string. That empty string must hide the change label
        // just as "0" does.
        server.add("india/state_district_wise", "[{\"state\":\"Kerala\",\"districtData\":[{\"district\":\"Kochi\",\"confirmed\":5,\"delta\":{\"confirmed\":\"\"}}]}]");
        district_wise kerala = start(district_wise.class, "Kerala", "519", "488", "27", "4");
        waitFor(() -> shown(kerala, R.id.mdc_district) == View.VISIBLE);
        assertEquals(View.GONE, rows(kerala, R.id.india_district).getChildAt(0).findViewById(R.id.casestxt_change).getVisibility());
    }

    @Test
    public void aNameWithASpaceAndAnEmptyActiveValueStillGetTheCharts() throws InterruptedException {
        // The path keeps the space in "South Korea", so a request for that name must reach this
        // response. The JSON uses single quotes and leaves active_cases empty on the first day.
        server.add("cases_by_particular_country/South Korea", "{'2020-05-11 10:00:00':{'active_cases':'','total_cases':'10,936','total_recovered':'9,670','total_deaths':'258'},"
                + "'2020-05-12 10:00:00':{'active_cases':'1,008','total_cases':'10,962','total_recovered':'9,695','total_deaths':'259'}}");
        country_main korea = start(country_main.class, "South Korea", "10,962", "259", "9,695", "55", "1,008",
                "", "", "", "", "", "", null);
        waitFor(() -> shown(korea, R.id.mdc_active) == View.VISIBLE);
        LineChart active = korea.findViewById(R.id.lineChart2);
        // The empty active value is plotted as 0 rather than dropped, and the next day's "1,008"
        // is read with its comma removed, as 1008.
        assertEquals(0f, active.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(1008f, active.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void aRecycledRowHidesTheChangesItsNewRowLacks() {
        // The themed context lets the row layouts inflate outside an activity.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        district_wise_model mumbai = new district_wise_model();
        mumbai.setDistrict_name("Mumbai");
        mumbai.setConfirmed("14,355");
        mumbai.setNewconfirmed("791");
        district_wise_model pune = new district_wise_model();
        pune.setDistrict_name("Pune");
        pune.setConfirmed("2,290");
        pune.setNewconfirmed("0");
        // Binding one holder to Mumbai and then to Pune mimics recycling. For Pune's "0", the
        // adapter must set the change label to GONE rather than leave Mumbai's VISIBLE state
        // behind.
        RecyclerView.Adapter districts = new district_wise_adapter(parent.getContext(), Arrays.asList(mumbai, pune));
        RecyclerView.ViewHolder row = districts.createViewHolder(parent, 0);
        districts.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.casestxt_change).getVisibility());
        districts.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.casestxt_change).getVisibility());

        // Maharashtra gets all three changes, while Kerala gets "0", "" and "0". Both "0" and ""
        // must hide each label after the same holder was bound to Maharashtra.
        search_country_model[] states = new search_country_model[2];
        for (int i = 0; i < 2; i++) {
            states[i] = new search_country_model();
            states[i].setCountryName(i == 0 ? "Maharashtra" : "Kerala");
            states[i].setNewDeaths(i == 0 ? "34" : "0");
            states[i].setNewCases(i == 0 ? "1,026" : "");
            states[i].setNewRecovered(i == 0 ? "339" : "0");
        }
        RecyclerView.Adapter adapter = new state_wise_india_adapter(parent.getContext(), Arrays.asList(states));
        RecyclerView.ViewHolder state = adapter.createViewHolder(parent, 0);
        int[] changes = {R.id.total_death_change, R.id.total_cases_change, R.id.total_recovered_change};
        adapter.bindViewHolder(state, 0);
        for (int id : changes) {
            assertEquals(View.VISIBLE, state.itemView.findViewById(id).getVisibility());
        }
        adapter.bindViewHolder(state, 1);
        for (int id : changes) {
            assertEquals(View.GONE, state.itemView.findViewById(id).getVisibility());
        }
    }
}
