/*
 * Builds the home screen. On each new view it shows the stored country, starts three GET requests
 * whose answers fill the global totals, the country card and a history chart, and runs a page
 * carousel that advances every five seconds. Volley delivers the answers on the main thread, where
 * they write into the binding. The global-totals answer then draws the pie chart from the text it
 * has just set, and the history answer refills four parallel lists that the line chart reads. The
 * page index is shared between the timer tick and the page listener, and both the timer and the
 * request queue are made in initialize and stopped in onDestroyView.
 */
package com.brivenex.covid19.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.brivenex.covid19.R;
import com.brivenex.covid19.activity.country_main;
import com.brivenex.covid19.databinding.FragmentHomeBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.animation_viewpager;
import com.brivenex.covid19.helper.chart_helper;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.model.animation_model;
import com.brivenex.covid19.model.search_country_model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class home_fragment extends Fragment {
    /**
     * Set in onAttach and used for preferences, resources, the helpers, the request queue and
     * starting the country screen.
     */
    private Context mcontext;
    /**
     * Replaced on each onCreateView. The request callbacks and the carousel tick write through
     * whichever binding is current.
     */
    private FragmentHomeBinding binding;
    /**
     * Parallel lists: index i of each holds the date and the confirmed, deceased and recovered
     * counts from the same entry of the history answer. The counts are kept as text that may
     * contain thousands separators.
     */
    private ArrayList<String> casestotal,deceasedtotal,recoveredtotal,datelist;
    /**
     * Index of the page the next timer tick shows. The tick post-increments it, and the page
     * listener sets it to the page after the one in view.
     */
    private int currentPage = 0;
    /**
     * A cancelled Timer cannot take new tasks, so initialize makes a fresh one for each view.
     */
    private Timer timer;
    /**
     * One queue per view. onDestroyView cancels its pending requests and stops it.
     */
    private RequestQueue requestQueue;

    public home_fragment() {
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lists live as long as the fragment, not the view, so they outlast a rebuilt view.
        casestotal = new ArrayList<>();
        deceasedtotal = new ArrayList<>();
        recoveredtotal = new ArrayList<>();
        datelist = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing container with false gives the root layout params from the container and leaves
        // adding the view to the fragment system.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Must follow the binding assignment, since initialize and the callbacks it sets up write
        // into binding.
        initialize();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The carousel ticks and the answers still on their way end with the view; a new view
        // starts its own.
        timer.cancel();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    private void initialize() {

        // The stored name "India" gets localized strings. Any other name is shown as stored, with
        // the generic detail label.
        if(new shared_preference(mcontext).getusercountry().equals("India")) {
            binding.countryTxt.setText(mcontext.getString(R.string.india));
            binding.indiaClick.setText(mcontext.getString(R.string.more_detail_india));
        }else {
            binding.countryTxt.setText(new shared_preference(mcontext).getusercountry());
            binding.indiaClick.setText(mcontext.getString(R.string.more_detail));
        }

        // The queue must exist before the three fetches below add their requests to it. The
        // requests run independently and may answer in any order.
        requestQueue = Volley.newRequestQueue(mcontext);
        globalcount();
        countrywisedata();
        globalhistory();

        //------viewpager------//

        List<animation_model> animations = new activity_controller(mcontext).returnanimation();
        final int size = animations.size();
        // Created on the thread running onCreateView, so posted runnables change views on that
        // thread instead of on the timer's thread.
        final Handler handler = new Handler();
        // Trace with size 3: ticks show pages 0, 1 and 2, then currentPage equals 3 and is reset
        // to 0, so page 0 shows again. setCurrentItem receives the value before the increment, and
        // the page listener keeps currentPage in step with the page actually shown.
        final Runnable update = new Runnable() {
            @Override
            public void run() {

                if (currentPage == size) {
                    currentPage = 0;
                }
                binding.animation.viewPager.setCurrentItem(currentPage++, true);
            }
        };

        animation_viewpager animation_adapter = new animation_viewpager(mcontext, animations);
        binding.animation.viewPager.setAdapter(animation_adapter);
        binding.animation.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the leftmost visible page, so the title follows a page while it is
                // still being dragged in. currentPage becomes the page after it, so the next tick
                // moves on from where the carousel or the user left off.
                String title = animations.get(position).getTitle();
                settitleanimation(title);
                currentPage = position + 1;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        timer = new Timer();
        // The first tick comes 5000 ms after scheduling and then one comes every 5000 ms. The task
        // runs on the Timer's own thread and only posts update to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 5000, 5000);

        //------viewpager------//
    }

    private void settitleanimation(String name){
        binding.animation.titleAnimation.setText(name);
    }
    private void globalcount(){

        StringRequest request = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.global_count),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // optString yields an empty string for a missing key. new_cases and
                            // new_deaths below use getString, which throws JSONException when the
                            // key is absent and so skips the rest, including the pie chart.
                            binding.totalCasesTxt.setText(jsonObject.optString("total_cases"));
                            binding.totalDeathTxt.setText(jsonObject.optString("total_deaths"));
                            binding.totalRecoveredTxt.setText(jsonObject.optString("total_recovered"));
                            binding.activeCasesTxt.setText(jsonObject.optString("active_cases"));
                            binding.deathsPer1mPopulation.setText(jsonObject.optString("deaths_per_1m_population"));
                            binding.totalCasesPer1mPopulation.setText(jsonObject.optString("total_cases_per_1m_population"));
                            binding.recordText.setText("Updated at "+new activity_controller(mcontext).dateformatter(jsonObject.optString("statistic_taken_at")));

                            // A change label is made visible only for a non-empty value; otherwise
                            // it keeps the visibility the layout gives it.
                            if(!jsonObject.getString("new_cases").isEmpty()){
                                binding.totalCasesTxtChange.setText(jsonObject.getString("new_cases"));
                                binding.totalCasesTxtChange.setVisibility(View.VISIBLE);
                            }
                            if(!jsonObject.getString("new_deaths").isEmpty()){
                                binding.totalDeathTxtChange.setText(jsonObject.getString("new_deaths"));
                                binding.totalDeathTxtChange.setVisibility(View.VISIBLE);
                            }

                            // Runs last because it parses the three counts just written into the
                            // text views.
                            setpiechart();
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }){
            @Override
            public Map<String, String> getHeaders() {

                // Both header pairs come from constants in activity_controller and are sent with
                // every request this fragment makes.
                Map<String,String> header = new HashMap<>();
                header.put(activity_controller.header1,activity_controller.header1val);
                header.put(activity_controller.header2,activity_controller.header2val);
                return header;
            }
        };
        // With caching off, each view fetches a fresh answer instead of reusing a stored one.
        request.setShouldCache(false);
        // The first attempt waits up to 50000 ms. On timeout the policy adds 50000 × 1.0, so the
        // single retry waits up to 100000 ms before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(50000,1,1.0f));
        requestQueue.add(request);

    }
    private void countrywisedata(){

        // The stored country name is encoded and appended to the end of the URL.
        StringRequest request = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.country_wise) + Uri.encode(new shared_preference(mcontext).getusercountry()),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the first element of latest_stat_by_country is used. An empty
                            // array throws JSONException, which is caught, so no click handler is
                            // set and the card is not made visible.
                            JSONArray jsonArray = jsonObject.getJSONArray("latest_stat_by_country");
                            JSONObject detailobject = jsonArray.getJSONObject(0);

                            binding.indiaTotalCase.setText(detailobject.getString("total_cases"));
                            binding.inRecovered.setText(detailobject.getString("total_recovered"));
                            binding.inActive.setText(detailobject.getString("active_cases"));
                            if(!detailobject.getString("new_cases").isEmpty()){
                                binding.indiaTotalCaseChange.setText(detailobject.getString("new_cases"));
                                binding.indiaTotalCaseChange.setVisibility(View.VISIBLE);
                            }

                            // Final and captured by the click listener, so a tap sends the values
                            // from this answer.
                            final search_country_model countryModel = new search_country_model();
                            countryModel.setCountryName(detailobject.getString("country_name"));
                            countryModel.setCases(detailobject.getString("total_cases"));
                            countryModel.setDeaths(detailobject.getString("total_deaths"));
                            countryModel.setRegion(detailobject.getString("region"));
                            countryModel.setTotalRecovered(detailobject.getString("total_recovered"));
                            countryModel.setNewDeaths(detailobject.getString("new_deaths"));
                            countryModel.setNewCases(detailobject.getString("new_cases"));
                            countryModel.setSeriousCritical(detailobject.getString("serious_critical"));
                            countryModel.setActiveCases(detailobject.getString("active_cases"));
                            countryModel.setTotalCasesPer1mPopulation(detailobject.getString("total_cases_per1m"));
                            countryModel.setDeathsPer1mPopulation(detailobject.getString("deaths_per1m"));
                            countryModel.setTotalTests(detailobject.getString("total_tests"));
                            countryModel.setTestsPer1mPopulation(detailobject.getString("total_tests_per1m"));

                            binding.indiaClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The array has 13 slots, with the last one null. This order
                                    // fixes which index holds which value, so change it only
                                    // together with the code that reads the id extra.
                                    String[] data = {countryModel.getCountryName(),countryModel.getCases(),
                                            countryModel.getDeaths(),countryModel.getTotalRecovered(),
                                            countryModel.getSeriousCritical(),countryModel.getActiveCases(),
                                            countryModel.getTotalTests(),countryModel.getTotalCasesPer1mPopulation(),
                                            countryModel.getDeathsPer1mPopulation(),countryModel.getTestsPer1mPopulation(),
                                            countryModel.getNewCases(),countryModel.getNewDeaths(),null};
                                    Intent intent = new Intent(mcontext, country_main.class);
                                    intent.putExtra("id", data);
                                    mcontext.startActivity(intent);
                                }
                            });
                            // Reached only after every getString above succeeded.
                            binding.countryCard.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }){
            @Override
            public Map<String, String> getHeaders() {

                Map<String,String> header = new HashMap<>();
                header.put(activity_controller.header1,activity_controller.header1val);
                header.put(activity_controller.header2,activity_controller.header2val);
                return header;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(50000,1,1.0f));
        requestQueue.add(request);

    }
    private void globalhistory(){

        StringRequest request = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.global_data),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject result = jsonObject.getJSONObject("result");
                            // The keys of result are the dates, and each maps to an object holding
                            // confirmed, recovered and deaths.
                            Iterator<String> dates = result.keys();
                            // A new view fetches the history again, so the earlier points go first.
                            datelist.clear();
                            casestotal.clear();
                            recoveredtotal.clear();
                            deceasedtotal.clear();

                            // Each pass adds one date and then its three counts. A missing field
                            // throws midway, which can leave datelist one entry longer than the
                            // count lists.
                            while (dates.hasNext()){

                                String date = dates.next();
                                datelist.add(date);
                                JSONObject data = result.getJSONObject(date);
                                casestotal.add(data.getString("confirmed"));
                                recoveredtotal.add(data.getString("recovered"));
                                deceasedtotal.add(data.getString("deaths"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try, so the chart is also drawn when parsing failed,
                        // from whatever the lists hold at that point.
                        linechart();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }){
            @Override
            public Map<String, String> getHeaders() {

                Map<String,String> header = new HashMap<>();
                header.put(activity_controller.header1,activity_controller.header1val);
                header.put(activity_controller.header2,activity_controller.header2val);
                return header;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(50000,1,1.0f));
        requestQueue.add(request);
    }

    private void linechart(){

        LineChart lineChart = binding.linechart;
        // Entry x values are list indices, matching the positions in the datelist passed alongside
        // them.
        new chart_helper(mcontext).linechartthree("World",lineChart,datelist,gettotalcase(),gettotaldeceased(),gettotalrecover());
        binding.chartCard.setVisibility(View.VISIBLE);
    }
    private void setpiechart(){

        // Thousands separators are removed before parsing, so "1,234,567" becomes 1234567. An
        // empty or non-numeric value throws NumberFormatException, which the caller catches, and
        // the pie card stays hidden.
        long deceased = Long.parseLong(binding.totalDeathTxt.getText().toString().replace(",",""));
        long recovered = Long.parseLong(binding.totalRecoveredTxt.getText().toString().replace(",",""));
        long active = Long.parseLong(binding.activeCasesTxt.getText().toString().replace(",",""));

        PieChart pieChart = binding.piechart;
        // chart_helper receives the counts in the order active, deceased, recovered.
        new chart_helper(mcontext).piechart("World",pieChart,active,deceased,recovered);
        binding.pieCard.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one Entry per stored count, with x as the index and y as the count with commas
     * removed. For example, index 2 holding "1,500" gives Entry(2, 1500f). A float keeps 24 bits
     * of precision, so counts above 16,777,216 may be rounded.
     */
    private ArrayList<Entry> gettotalcase(){
        ArrayList<Entry> case_data = new ArrayList<>();
        for (int i=0;i<casestotal.size();i++ ) {
            case_data.add(new Entry(i, Float.parseFloat((casestotal.get(i).replace(",","")))));
        }
        return case_data;
    }
    /**
     * Same conversion as gettotalcase, applied to deceasedtotal.
     */
    private ArrayList<Entry> gettotaldeceased(){
        ArrayList<Entry> deceased_data = new ArrayList<>();
        for (int i=0;i<deceasedtotal.size();i++ ) {
            deceased_data.add(new Entry(i, Float.parseFloat((deceasedtotal.get(i).replace(",","")))));
        }
        return deceased_data;
    }
    /**
     * Same conversion as gettotalcase, applied to recoveredtotal.
     */
    private ArrayList<Entry> gettotalrecover(){
        ArrayList<Entry> recovered_data = new ArrayList<>();
        for (int i=0;i<recoveredtotal.size();i++ ) {
            recovered_data.add(new Entry(i, Float.parseFloat((recoveredtotal.get(i).replace(",","")))));
        }
        return recovered_data;
    }

}
