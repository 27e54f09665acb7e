/*
 * News screen with an image slider above a list of articles, both filled from JSON endpoints
 * through Volley. onCreateView inflates the binding and runs initialize, which sets up the list
 * and a request queue shared by both loads and starts the slider load straight away. After that,
 * loadnews fetches the articles, but only if the connection check passes. Each load hides its own
 * progress bar when it succeeds or fails, and onDestroyView cancels and stops the queue. data is
 * created once in onCreate and outlives views, while imageList holds the slider images; both are
 * refilled in place on each load.
 */
package com.brivenex.covid19.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.denzcoskun.imageslider.models.SlideModel;
import com.brivenex.covid19.R;
import com.brivenex.covid19.adapter.news_adapter;
import com.brivenex.covid19.databinding.FragmentUpdateBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.internetconnection;
import com.brivenex.covid19.model.news_model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class update_fragment extends Fragment {

    //RecyclerView
    private RecyclerView.Adapter mAdapter;

    //ImageSlider
    private List<SlideModel> imageList = new ArrayList<>();

    //Context
    private Context mcontext;

    //News Data
    private List<news_model> data;

    //ProgressBar
    private ProgressBar mythpd, newspd;

    /**
     * Assigned in onCreateView before initialize; the response callbacks also reach the slider
     * through it.
     */
    private FragmentUpdateBinding binding;
    /**
     * Built in initialize for each new view and shared by both loads; onDestroyView cancels
     * everything on it and stops it.
     */
    private RequestQueue requestQueue;

    /**
     * The slider request is queued before mythpd and newspd are assigned. This works because the
     * listeners read those fields only when Volley delivers the answer later on the main thread,
     * after initialize has returned.
     */
    private void initialize() {

        RecyclerView mRecyclerView = binding.recyclerView;

        //hide the slider until its images are loaded
        binding.imageSlider.setVisibility(View.GONE);

        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mlayoutManger = new LinearLayoutManager(mcontext);
        mRecyclerView.setLayoutManager(mlayoutManger);
        // The adapter wraps the data list made in onCreate, so later adds to that list show up on
        // notifyDataSetChanged.
        mAdapter = new news_adapter(mcontext, data);
        mRecyclerView.setAdapter(mAdapter);

        // Must exist before loadsliderdata and loadnews, both of which add requests to it.
        requestQueue = Volley.newRequestQueue(mcontext);
        loadsliderdata();

        mythpd = binding.pd.loading;
        newspd = binding.pd1.loading;

    }

    /**
     * Clears the list and sends a GET request with no extra headers. Each article maps six JSON
     * keys onto the model, e.g. "urlToImage" becomes the image and "publishedAt" the timestamp.
     */
    private void loadnews() {
        data.clear();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.newslink,
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        try {

                            news_model pojo;
                            //Converting the string to json array object
                            JSONObject j_obj = new JSONObject(response);
                            // A missing key throws JSONException and stops the loop. Articles
                            // parsed before that stay in data, and the message is shown as a toast.
                            JSONArray j_arr = j_obj.getJSONArray("articles");

                            // No entry is skipped here: each article that parses fully is added,
                            // unlike the country list's empty-name check.
                            for (int i = 0; i < j_arr.length(); i++) {
                                pojo = new news_model();
                                JSONObject obj = j_arr.getJSONObject(i);
                                pojo.setAuthor(obj.getString("author"));
                                pojo.setTitle(obj.getString("title"));
                                pojo.setDescription(obj.getString("description"));
                                pojo.setLink(obj.getString("url"));
                                pojo.setImage(obj.getString("urlToImage"));
                                pojo.setTimestamp(obj.getString("publishedAt"));
                                data.add(pojo);
                            }

                        } catch (JSONException e) {
                            Toast.makeText(mcontext, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }

                        // Outside the try, so the progress bar goes and the list is refreshed even
                        // after a parse failure and shows whatever rows were added.
                        newspd.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();

                    }
                }
                ,
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the adapter is not notified; only the spinner
                        // hides and a fixed message is shown.
                        newspd.setVisibility(View.GONE);
                        Toast.makeText(mcontext, R.string.load_failed, Toast.LENGTH_SHORT).show();
                        error.printStackTrace();
                    }
                }
        );

        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    private void loadsliderdata() {
        // The URL is built by passing mythlink through activity_controller.newlink; each entry of
        // "slider_link" yields one SlideModel from its "link" value.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, activity_controller.newlink(activity_controller.mythlink),
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        try {
                            SlideModel pojo;
                            //Converting the string to json array object
                            JSONObject j_obj = new JSONObject(response);
                            JSONArray j_arr = j_obj.getJSONArray("slider_link");
                            // Cleared first so a load for a new view does not append duplicates.
                            imageList.clear();

                            for (int i = 0; i < j_arr.length(); i++) {
                                JSONObject obj = j_arr.getJSONObject(i);
                                pojo = new SlideModel(obj.getString("link"));
                                imageList.add(pojo);
                            }

                            binding.imageSlider.setImageList(imageList, false);
                            // The slider becomes visible only after a successful parse. On any
                            // error it stays hidden and its progress bar goes.
                            binding.imageSlider.setVisibility(View.VISIBLE);
                            mythpd.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            // A parse failure here shows no toast, unlike loadnews; the slider
                            // simply stays hidden.
                            mythpd.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
                ,
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mythpd.setVisibility(View.GONE);
                        error.printStackTrace();
                    }
                }
        );

        // Same settings as the news request: no caching and a 50000 ms first timeout.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created here rather than per view, so the list outlives view recreation and is reused by
        // each new adapter.
        super.onCreate(savedInstanceState);
        data = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentUpdateBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initialize();
        // The connection check gates only the news load; the slider request was already queued
        // inside initialize.
        if (internetconnection.checkConnection(mcontext)) {
            loadnews();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Answers still on their way end with the view; a new view loads again.
        requestQueue.cancelAll(request -> true);
        // requestQueue is non-null here because each onCreateView runs initialize, which creates
        // it.
        requestQueue.stop();
    }
}
