/*
 * Shows a searchable list of per-country case figures fetched from a remote endpoint. Once the
 * view is inflated, initialize attaches a RecyclerView to an adapter over the coredata list and,
 * if the connection check passes, loadcountrydata sends a GET request through Volley. The response
 * listener parses each country into a model, refills coredata and notifies the adapter, while
 * typing in the query field feeds the adapter's filter. coredata is made in onCreate, before any
 * view exists, so the adapter and the response handler share one list. The request queue built
 * during a load is cancelled and stopped when the view is destroyed.
 */
package com.brivenex.covid19.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brivenex.covid19.R;
import com.brivenex.covid19.adapter.search_country_adapter;
import com.brivenex.covid19.databinding.FragmentSearchCountryBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.internetconnection;
import com.brivenex.covid19.model.search_country_model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class search_country_fragment extends Fragment {

    //RecyclerView
    private search_country_adapter mAdapter;
    /**
     * Created once in onCreate and handed to the adapter in initialize; the response handler
     * clears and refills this same list rather than assigning a new one.
     */
    private ArrayList<search_country_model> coredata;
    /**
     * Assigned in onCreateView before initialize runs; initialize and both response callbacks
     * reach every view through it.
     */
    private FragmentSearchCountryBinding binding;
    /**
     * Stays null when the connection check fails and no load is started, which is why
     * onDestroyView tests it first.
     */
    private RequestQueue requestQueue;

    //Context
    private Context mcontext;

    private void initialize() {

        RecyclerView mRecyclerView = binding.searchCountryList;
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on each update.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mcontext);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new search_country_adapter(mcontext, coredata);
        mRecyclerView.setAdapter(mAdapter);

        // Each change hands the whole current query text to the adapter's filter, not only the
        // characters just typed; beforeTextChanged and afterTextChanged are left empty.
        binding.qureytext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAdapter.getFilter().filter(s);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Offline, no request is made, the queue stays null and the loading view stays as laid
        // out.
        if (internetconnection.checkConnection(mcontext)) {
            loadcountrydata();
        }

    }

    /**
     * Builds a GET request for the per-country endpoint with two extra headers, no response
     * caching and a 50000 ms first timeout, then queues it on a new queue. Volley delivers both
     * listeners on the main thread, so they can touch binding and coredata directly.
     */
    private void loadcountrydata() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.casebycountries,
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        try {
                            search_country_model pojo;
                            //Converting the string to json array object
                            JSONObject j_obj = new JSONObject(response);
                            // A missing "countries_stat" array, or any missing field in an entry,
                            // throws JSONException. Parsing then stops, the loading view is hidden
                            // and the message is shown as a toast.
                            JSONArray j_arr = j_obj.getJSONArray("countries_stat");
                            // Cleared first so a load for a new view does not append duplicates.
                            coredata.clear();

                            for (int i = 0; i < j_arr.length(); i++) {
                                pojo = new search_country_model();
                                JSONObject obj = j_arr.getJSONObject(i);
                                // Every field is read with getString, so values stored as numbers
                                // in the JSON still arrive as strings.
                                pojo.setCountryName(obj.getString("country_name"));
                                pojo.setCases(obj.getString("cases"));
                                pojo.setDeaths(obj.getString("deaths"));
                                pojo.setRegion(obj.getString("region"));
                                pojo.setTotalRecovered(obj.getString("total_recovered"));
                                pojo.setNewDeaths(obj.getString("new_deaths"));
                                pojo.setNewCases(obj.getString("new_cases"));
                                pojo.setSeriousCritical(obj.getString("serious_critical"));
                                pojo.setActiveCases(obj.getString("active_cases"));
                                pojo.setTotalCasesPer1mPopulation(obj.getString("total_cases_per_1m_population"));
                                pojo.setDeathsPer1mPopulation(obj.getString("deaths_per_1m_population"));
                                pojo.setTotalTests(obj.getString("total_tests"));
                                pojo.setTestsPer1mPopulation(obj.getString("tests_per_1m_population"));

                                // An entry whose country name is empty is parsed but not added, so
                                // it never appears in the list or in filter results.
                                if (!pojo.getCountryName().equals("")) {
                                    coredata.add(pojo);
                                }

                            }

                            // Runs only after the loop, so the loading view stays up during
                            // parsing and the adapter is notified once for the whole batch.
                            binding.pdCountry.loading.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            binding.pdCountry.loading.setVisibility(View.GONE);
                            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
                ,
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        binding.pdCountry.loading.setVisibility(View.GONE);
                        Toast.makeText(mcontext, R.string.load_failed, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                }
        ) {
            // Volley calls this when it sends the request; the two header names and values come
            // from static fields of activity_controller.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put(activity_controller.header1, activity_controller.header1val);
                params.put(activity_controller.header2, activity_controller.header2val);
                return params;
            }
        };

        requestQueue = Volley.newRequestQueue(mcontext);
        stringRequest.setShouldCache(false);
        // The first attempt waits up to 50000 ms; each retry grows the timeout by the backoff
        // multiplier times the current timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * The stored context is used by every later step and is only valid while the fragment is
     * attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coredata = new ArrayList<>();
    }

    /**
     * Inflates the binding and calls initialize, which may start the network load before the root
     * view is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSearchCountryBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initialize();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Answers still on their way end with the view; a new view loads again.
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
