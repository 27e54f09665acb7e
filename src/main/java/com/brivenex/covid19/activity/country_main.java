/*
 * Shows one country's COVID-19 figures from a string array passed in the launching intent, then
 * fetches that country's day-by-day history and, for India, a state-wise table. onCreate fills the
 * text views from the array, draws the pie chart from those same texts and queues the history
 * request. The history response fills five parallel lists by index, which then feed the
 * active-cases chart and the three-line chart. The India response fills state_list_india, which
 * the list adapter shares, and each response shows its card only after parsing succeeds. A single
 * request queue carries both requests and is cancelled and stopped in onDestroy.
 */
package com.brivenex.covid19.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.R;
import com.brivenex.covid19.adapter.state_wise_india_adapter;
import com.brivenex.covid19.databinding.ActivityCountryMainBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.chart_helper;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.model.search_country_model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class country_main extends AppCompatActivity {

    ActivityCountryMainBinding binding;
    MaterialToolbar toolbar;
    private state_wise_india_adapter mAdapter;
    /**
     * Shared with the state adapter: rows are appended in the India response, and the adapter is
     * then told to redraw.
     */
    private ArrayList<search_country_model> state_list_india;
    /**
     * The five lists grow in step inside the history response, so position i in each holds the
     * time key and the four counts of the same entry; chart x values are those positions.
     */
    private ArrayList<String> activecaselist, totalcaseslist, deceasedlist, recoveredlist, timelist;
    private RequestQueue requestQueue;
    /**
     * Empty until the intent supplies a name. It is the history query term and the chart title
     * text, and the exact value "India" switches on the state table.
     */
    String countryName = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View decorView = this.getWindow().getDecorView();
        shared_preference shared_preference = new shared_preference(this);
        // Night mode is set before super.onCreate so the screen is built in the stored theme.
        AppCompatDelegate.setDefaultNightMode(shared_preference.returmappmode(this, decorView));
        super.onCreate(savedInstanceState);
        binding = ActivityCountryMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        state_list_india = new ArrayList<>();
        activecaselist = new ArrayList<>();
        totalcaseslist = new ArrayList<>();
        deceasedlist = new ArrayList<>();
        recoveredlist = new ArrayList<>();
        timelist = new ArrayList<>();
        // Created before loaddata and isindia add requests to it, and released in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The array is positional: 0 name, 1 cases, 2 deaths, 3 recovered, 4 serious, 5
            // active, 6 tests, 7 to 9 per-million figures, and 10 and 11 the daily change in cases
            // and deaths, so it must hold at least twelve entries.
            String[] value = extras.getStringArray("id");
            if (value != null) {
                binding.countrytxt.setText(value[0]);
                countryName = value[0];
                binding.casestxt.setText(value[1]);
                binding.deathtxt.setText(value[2]);
                binding.recoveredtxt.setText(value[3]);
                binding.serioustxt.setText(value[4]);
                binding.activecasestxt.setText(value[5]);
                binding.testtxt.setText(value[6]);
                binding.percases.setText(value[7]);
                binding.perdeaths.setText(value[8]);
                binding.pertesttxt.setText(value[9]);

                // An empty change string leaves the badge as the layout has it; only a non-empty
                // one is shown.
                if (!value[10].isEmpty()) {
                    binding.casestxtChange.setText(value[10]);
                    binding.casestxtChange.setVisibility(View.VISIBLE);
                }
                if (!value[11].isEmpty()) {
                    binding.deathtxtChange.setText(value[11]);
                    binding.deathtxtChange.setVisibility(View.VISIBLE);
                }
                // piechart reads back the texts just set, so it must run after them.
                piechart();
                // This only queues the request; Volley delivers the answer later on the main
                // thread, after onCreate has returned.
                loaddata();

                if (countryName.equals("India")) {
                    isindia();
                }
            }
        }
        // These run before any response can arrive, so the cards start hidden and the response
        // handlers make them visible; for any country but India, indiaCard stays hidden.
        binding.indiaCard.setVisibility(View.GONE);
        binding.mdcActive.setVisibility(View.GONE);
        binding.mdcAll.setVisibility(View.GONE);
        toolbar = binding.toolbar.toolbar1;
        binding.toolbar.toolbarTitle.setText(R.string.country_stats);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Answers still on their way are dropped, and the queue's threads end with the screen.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Builds a filled single-line chart of active cases, labelling each x position with the time
     * key stored at the same index in timelist.
     */
    private void activecasechart() {
        LineChart lineChart = binding.lineChart2;
        LineDataSet lineDataSet = new LineDataSet(getactivecases(), "Active Cases");
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        LineData data = new LineData(lineDataSet);
        lineChart.setData(data);
        lineDataSet.setLineWidth(3f);
        lineDataSet.setColor(getColor(R.color.black));
        lineDataSet.setFillColor(getColor(R.color.black));

        lineChart.getAxisLeft().setDrawLabels(true);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getXAxis().setDrawLabels(true);
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setGridColor(getColor(R.color.black));
        lineChart.getAxisLeft().setTextColor(getColor(R.color.black));
        lineChart.getXAxis().setDrawGridLines(true);
        lineChart.getAxisRight().setDrawGridLines(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setGranularity(1f);
        // The labels are copied once here, so the formatter uses timelist as it was when the chart
        // was built; an entry at x = 2 is labelled with timelist.get(2).
        final String[] labels = timelist.toArray(new String[timelist.size()]);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Granularity 1 keeps the axis on whole positions, and the cast truncates each
                // value to the index of its label.
                return labels[(int) value];
            }
        };
        xAxis.setValueFormatter(formatter);
        xAxis.setLabelRotationAngle(-90);
        xAxis.setEnabled(true);
        xAxis.setTextColor(getColor(R.color.black));
        xAxis.setGridColor(getColor(R.color.black));
        xAxis.setAxisLineColor(getColor(R.color.black));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setEnabled(true);
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getDescription().setEnabled(true);
        Description description1 = new Description();
        description1.setText("Active Cases (" + countryName + ")");
        description1.setTextColor(getColor(R.color.black));
        lineChart.setDescription(description1);

        //for multitouch
        lineChart.setTouchEnabled(true);
        lineDataSet.setDrawFilled(true);

        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);

        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(getColor(R.color.black));
        // chart animation
        lineChart.animateX(8000);
        lineChart.invalidate();
    }

    /**
     * Turns each total-cases string into a point at x = i: an empty string gives 0 and thousand
     * separators are stripped, so "12,345" becomes 12345. Other text that does not parse is not
     * caught here.
     */
    private ArrayList<Entry> gettotalcase() {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < totalcaseslist.size(); i++) {
            if (totalcaseslist.get(i).isEmpty()) {
                lineEntries.add(new Entry(i, 0));
            } else {
                lineEntries.add(new Entry(i, Float.parseFloat(totalcaseslist.get(i).replace(",", ""))));
            }
        }
        return lineEntries;
    }

    /**
     * Uses the same conversion as gettotalcase, applied to deceasedlist.
     */
    private ArrayList<Entry> gettotaldeceased() {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < deceasedlist.size(); i++) {
            if (deceasedlist.get(i).isEmpty()) {
                lineEntries.add(new Entry(i, 0));
            } else {
                lineEntries.add(new Entry(i, Float.parseFloat(deceasedlist.get(i).replace(",", ""))));
            }
        }
        return lineEntries;
    }

    /**
     * Uses the same conversion for activecaselist; its points feed activecasechart.
     */
    private ArrayList<Entry> getactivecases() {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < activecaselist.size(); i++) {
            if (activecaselist.get(i).isEmpty()) {
                lineEntries.add(new Entry(i, 0));
            } else {
                lineEntries.add(new Entry(i, Float.parseFloat(activecaselist.get(i).replace(",", ""))));
            }
        }
        return lineEntries;
    }

    /**
     * Works like the other converters, except that text which fails to parse also plots as 0
     * instead of throwing.
     */
    private ArrayList<Entry> gettotalrecover() {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < recoveredlist.size(); i++) {
            if (recoveredlist.get(i).isEmpty()) {
                lineEntries.add(new Entry(i, 0));
            } else {
                try {
                    lineEntries.add(new Entry(i, Float.parseFloat(recoveredlist.get(i).replace(",", ""))));
                } catch (NumberFormatException ignored) {
                    lineEntries.add(new Entry(i, 0));
                }
            }
        }
        return lineEntries;
    }

    /**
     * Queues the state request before the adapter exists. The response runs later on the main
     * thread, and by then mAdapter has been assigned, so notifyDataSetChanged reaches it.
     */
    private void isindia() {
        loadindiadata();
        RecyclerView indiaState = binding.indiaState;
        indiaState.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        indiaState.setLayoutManager(layoutManager2);
        // The adapter holds the same list that the response appends to.
        mAdapter = new state_wise_india_adapter(this, state_list_india);
        indiaState.setAdapter(mAdapter);
    }

    /**
     * Hands the time labels and the three converted series to chart_helper, which draws them
     * together on one chart.
     */
    private void linechart() {
        LineChart lineChart = binding.linechart;
        new chart_helper(this).linechartthree(countryName, lineChart, timelist, gettotalcase(), gettotaldeceased(), gettotalrecover());
    }

    /**
     * Requests the country history, with the name URL-encoded onto the base link so spaces and
     * reserved characters survive.
     */
    private void loaddata() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.countrystatslink + Uri.encode(countryName),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Each top-level key is taken as a time label, and its object holds
                            // the four counts as strings.
                            Iterator<String> stringIterator = jsonObject.keys();
                            while (stringIterator.hasNext()) {
                                String time = stringIterator.next();
                                timelist.add(time);
                                // A missing key throws JSONException, which ends the loop; entries
                                // already added stay in the lists, and no chart is drawn.
                                JSONObject data = jsonObject.getJSONObject(time);
                                activecaselist.add(data.getString("active_cases"));
                                totalcaseslist.add(data.getString("total_cases"));
                                recoveredlist.add(data.getString("total_recovered"));
                                deceasedlist.add(data.getString("total_deaths"));
                            }
                            // Reached only after every entry has parsed.
                            binding.mdcActive.setVisibility(View.VISIBLE);
                            binding.mdcAll.setVisibility(View.VISIBLE);
                            activecasechart();
                            linechart();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put(activity_controller.header1, activity_controller.header1val);
                header.put(activity_controller.header2, activity_controller.header2val);
                return header;
            }
        };
        // Caching is off so each visit fetches fresh figures; the policy waits up to 50 seconds
        // per try and retries once.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Requests the state-wise figures and turns each element of the "statewise" array into a
     * search_country_model row.
     */
    private void loadindiadata() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.instate),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONArray jsonArray = jsonObject.getJSONArray("statewise");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                search_country_model searchCountryModel = new search_country_model();
                                JSONObject jsonObjectdata = jsonArray.getJSONObject(i);
                                searchCountryModel.setActiveCases(jsonObjectdata.getString("active"));
                                searchCountryModel.setCountryName(jsonObjectdata.getString("state"));
                                searchCountryModel.setCases(jsonObjectdata.getString("confirmed"));
                                searchCountryModel.setDeaths(jsonObjectdata.getString("deaths"));
                                // Fields the source lacks are filled with "-" for the adapter to
                                // show.
                                searchCountryModel.setRegion("-");
                                searchCountryModel.setTotalRecovered(jsonObjectdata.getString("recovered"));
                                searchCountryModel.setNewDeaths(jsonObjectdata.getString("deltadeaths"));
                                searchCountryModel.setNewCases(jsonObjectdata.getString("deltaconfirmed"));
                                searchCountryModel.setNewRecovered(jsonObjectdata.getString("deltarecovered"));
                                searchCountryModel.setSeriousCritical("-");
                                searchCountryModel.setTotalCasesPer1mPopulation("-");
                                searchCountryModel.setDeathsPer1mPopulation("-");
                                searchCountryModel.setTotalTests("-");
                                searchCountryModel.setTestsPer1mPopulation("-");
                                state_list_india.add(searchCountryModel);
                            }
                            // Runs only after the whole array has parsed; a JSONException partway
                            // through leaves the earlier rows in the list but keeps the card
                            // hidden.
                            mAdapter.notifyDataSetChanged();
                            binding.indiaCard.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        });
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    /**
     * Reads the death, recovered and active counts back from their text views with commas removed.
     * Text that does not parse as a whole number counts as 0, so "1,024" gives 1024 and an empty
     * field gives 0.
     */
    private void piechart() {
        long deceased, active, recover;
        try {
            deceased = Long.parseLong(binding.deathtxt.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            deceased = 0;
        }
        try {
            recover = Long.parseLong(binding.recoveredtxt.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            recover = 0;
        }
        try {
            active = Long.parseLong(binding.activecasestxt.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            active = 0;
        }
        PieChart pieChart = binding.piechart;
        new chart_helper(this).piechart(countryName, pieChart, active, deceased, recover);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed, which also calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow closes the screen the same way back does; returning true reports
        // that navigation was handled.
        onBackPressed();
        return true;
    }
}
