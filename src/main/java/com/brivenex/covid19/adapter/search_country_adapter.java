/*
 * Lists countries with case totals in a RecyclerView and narrows the list by name through
 * Filterable. Both list fields start as the same list. filterlist stays the full source that every
 * filter pass scans, while mData is what the RecyclerView shows and is replaced by each filter
 * result. Tapping a row packs its figures into a String array and starts country_main with it
 * under the "id" extra.
 */
package com.brivenex.covid19.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.R;
import com.brivenex.covid19.activity.country_main;
import com.brivenex.covid19.model.search_country_model;

import java.util.ArrayList;
import java.util.List;

public class search_country_adapter extends RecyclerView.Adapter<search_country_adapter.ViewHolder> implements Filterable {

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private country_filter filter;

    private List<search_country_model> mData;
    /**
     * Never reassigned after construction, so each search scans the full list rather than the
     * previous result.
     */
    private List<search_country_model> filterlist;
    private final LayoutInflater mInflater;
    private Context context;

    public search_country_adapter(Context context, List<search_country_model> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.filterlist = data;
    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new country_filter();
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which after a search is the filtered result.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.bind(context, mData.get(position));


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_country, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Static, so holders keep no adapter reference; the context arrives through bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView countryName, activeCases, totalCases, totalRecovered;

        ViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.country_name);
            activeCases = itemView.findViewById(R.id.active_cases);
            totalCases = itemView.findViewById(R.id.total_cases);
            totalRecovered = itemView.findViewById(R.id.total_recovered);

        }

        void bind(final Context context, final search_country_model data) {

            countryName.setText(data.getCountryName());
            activeCases.setText(data.getActiveCases());
            totalCases.setText(data.getCases());
            totalRecovered.setText(data.getTotalRecovered());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The order here fixes each figure's index in the extra: name, cases, deaths,
                    // recovered, serious, active, tests, three per-million figures, new cases, new
                    // deaths, then null. The comma after null adds no element, so the array has 13
                    // entries.
                    String id[] = new String[]{
                            data.getCountryName(),
                            data.getCases(),
                            data.getDeaths(),
                            data.getTotalRecovered(),
                            data.getSeriousCritical(),
                            data.getActiveCases(),
                            data.getTotalTests(),
                            data.getTotalCasesPer1mPopulation(),
                            data.getDeathsPer1mPopulation(),
                            data.getTestsPer1mPopulation(),
                            data.getNewCases(),
                            data.getNewDeaths(),
                            null,
                    };
                    Intent intent = new Intent(context, country_main.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            });

        }

    }

    class country_filter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults clistfiltered = new FilterResults();

            if (charSequence != null && charSequence.length() > 0) {
                // Both the query and the name are uppercased, so the match ignores case and finds
                // the text anywhere in the name: "ind" matches "India" and "Indonesia".
                String searchtxt = charSequence.toString().toUpperCase();
                ArrayList<search_country_model> filterModels = new ArrayList<>();
                for (int i = 0; i < filterlist.size(); i++) {

                    // An entry whose name lookup throws, such as a null name, is skipped instead
                    // of ending the whole pass.
                    try {
                        if (filterlist.get(i).getCountryName().toUpperCase().contains(searchtxt)) {
                            filterModels.add(filterlist.get(i));
                        }

                    } catch (Exception ignored) {

                    }

                }
                clistfiltered.count = filterModels.size();
                clistfiltered.values = filterModels;
            } else {
                // A null or empty query restores the full list.
                clistfiltered.count = filterlist.size();
                clistfiltered.values = filterlist;
            }


            return clistfiltered;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Swaps in the result and redraws every row; filterlist itself is left unchanged.
            mData = (ArrayList<search_country_model>) results.values;
            notifyDataSetChanged();


        }
    }
}
