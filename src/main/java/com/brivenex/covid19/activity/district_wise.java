/*
 * Shows one state's totals from a string array in the launching intent, draws a pie chart from
 * them, and lists that state's districts fetched from the network. onCreate fills the text views,
 * wires the adapter to district_list and queues the request. The response scans every state in the
 * returned array and appends the districts of the one whose name equals stateName. The adapter is
 * then told to redraw and the district card appears, but only after a full parse. The queue made
 * in loaddistrictdata is cancelled and stopped in onDestroy.
 */
package com.brivenex.covid19.activity;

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
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.R;
import com.brivenex.covid19.adapter.district_wise_adapter;
import com.brivenex.covid19.databinding.ActivityDistrictWiseBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.chart_helper;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.model.district_wise_model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class district_wise extends AppCompatActivity {
    /**
     * Shared with the adapter and filled only by the response handler.
     */
    private ArrayList<district_wise_model> district_list;
    /**
     * Compared exactly against each "state" value in the response, so it must match the server's
     * spelling.
     */
    String stateName = "";
    private district_wise_adapter mAdapter;
    private RequestQueue requestQueue;
    MaterialToolbar toolbar;
    ActivityDistrictWiseBinding binding;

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
        binding = ActivityDistrictWiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        district_list = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The array is positional: 0 state name, 1 total, 2 recovered, 3 active, 4 deceased.
            String[] value = extras.getStringArray("id");
            if (value != null) {
                stateName = value[0];
                binding.districtName.setText(value[0]);
                binding.stTotalCases.setText(value[1]);
                binding.stRec.setText(value[2]);
                binding.stActive.setText(value[3]);
                binding.stDeceased.setText(value[4]);
            }
        }
        toolbar = binding.toolbar.toolbar1;
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        RecyclerView indiaDistrict = binding.indiaDistrict;
        binding.toolbar.toolbarTitle.setText(R.string.district_stats);
        indiaDistrict.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        indiaDistrict.setLayoutManager(layoutManager);
        mAdapter = new district_wise_adapter(this, district_list);
        indiaDistrict.setAdapter(mAdapter);
        // Queued here and answered later on the main thread, after onCreate returns.
        loaddistrictdata();
        // Runs after the texts are set, because it parses them.
        setpiechart();
    }

    private void loaddistrictdata() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.indistrict),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            // The response must be a top-level array; a missing key throws
                            // JSONException, which leaves the card hidden.
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject.getString("state").equals(stateName)) {
                                    JSONArray array = jsonObject.getJSONArray("districtData");
                                    for (int j = 0; j < array.length(); j++) {
                                        district_wise_model district_wise_model = new district_wise_model();
                                        JSONObject d = array.getJSONObject(j);
                                        district_wise_model.setDistrict_name(d.getString("district"));
                                        // Confirmed is read as an int and stored as text, while
                                        // the day's change is kept as the string from the nested
                                        // "delta" object.
                                        district_wise_model.setConfirmed(String.valueOf(d.getInt("confirmed")));
                                        JSONObject delta = d.getJSONObject("delta");
                                        district_wise_model.setNewconfirmed(delta.getString("confirmed"));
                                        district_list.add(district_wise_model);
                                    }
                                }
                            }
                            // Reached after the whole array is scanned; if no state matches, the
                            // list stays empty but the card is still shown.
                            mAdapter.notifyDataSetChanged();
                            binding.mdcDistrict.setVisibility(View.VISIBLE);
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
        // The queue is created here, and onDestroy uses it, so this method must run during
        // onCreate.
        requestQueue = Volley.newRequestQueue(this);
        stringRequest.setShouldCache(false);
        // Fresh data on each visit; the policy waits up to 50 seconds per try and retries once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Answers still on their way are dropped, and the queue's threads end with the screen.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    /**
     * Parses the three counts from their text views after removing commas, so "3,210" becomes
     * 3210. There is no fallback, so text that is not a whole number throws NumberFormatException.
     */
    private void setpiechart() {
        long deceased = Long.parseLong(binding.stDeceased.getText().toString().replace(",", ""));
        long recovered = Long.parseLong(binding.stRec.getText().toString().replace(",", ""));
        long active = Long.parseLong(binding.stActive.getText().toString().replace(",", ""));
        PieChart pieChart = binding.piechart;
        new chart_helper(this).piechart(stateName, pieChart, active, deceased, recovered);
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
        // The up arrow closes the screen like back, and true reports that navigation was handled.
        onBackPressed();
        return true;
    }
}
