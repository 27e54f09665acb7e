/*
 * Shows region rows in a RecyclerView, each with totals for cases, active, recovered and deaths,
 * plus change labels for new deaths, new cases and new recovered. onCreateViewHolder inflates
 * item_state_wise and keeps eight text views. bind fills them from a search_country_model and sets
 * a click listener that starts district_wise with a five-entry String array under the "id" extra.
 * The name shown comes from getCountryName.
 */
package com.brivenex.covid19.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.R;
import com.brivenex.covid19.activity.district_wise;
import com.brivenex.covid19.model.search_country_model;

import java.util.List;

public class state_wise_india_adapter extends RecyclerView.Adapter<state_wise_india_adapter.ViewHolder> {


    private List<search_country_model> mData;
    private final LayoutInflater mInflater;
    /**
     * Kept for the click handler, which starts district_wise from it; the static ViewHolder gets
     * it through bind.
     */
    private Context context;

    public state_wise_india_adapter(Context context, List<search_country_model> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.bind(context, mData.get(position));


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView attach the row while the row still uses the
        // parent's layout params.
        View view = mInflater.inflate(R.layout.item_state_wise, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView countryName, activeCases, totalCases, totalRecovered, totalDeath, totalDeathChange,
                totalCasesChange, totalRecoveredChange;


        /**
         * All eight lookups happen once per holder, so binding a recycled row does no view
         * searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.country_name);
            activeCases = itemView.findViewById(R.id.active_cases);
            totalCases = itemView.findViewById(R.id.total_cases);
            totalRecovered = itemView.findViewById(R.id.total_recovered);
            totalDeath = itemView.findViewById(R.id.total_death);

            totalDeathChange = itemView.findViewById(R.id.total_death_change);
            totalCasesChange = itemView.findViewById(R.id.total_cases_change);
            totalRecoveredChange = itemView.findViewById(R.id.total_recovered_change);
        }

        void bind(final Context context, final search_country_model data) {

            countryName.setText(data.getCountryName());
            activeCases.setText(data.getActiveCases());
            totalCases.setText(data.getCases());
            totalRecovered.setText(data.getTotalRecovered());
            totalDeath.setText(data.getDeaths());

            // Each change label is shown only when its value is neither empty nor "0", and hidden
            // otherwise. For example, "0" deaths hides the label of a recycled row.
            if (!data.getNewDeaths().isEmpty() && !data.getNewDeaths().equals("0")) {
                totalDeathChange.setText(data.getNewDeaths());
                totalDeathChange.setVisibility(View.VISIBLE);
            } else {
                totalDeathChange.setVisibility(View.GONE);
            }

            // Setting VISIBLE in the shown branch matters too: a row last bound with a hidden
            // label would otherwise stay hidden when its new value is nonzero.
            if (!data.getNewCases().isEmpty() && !data.getNewCases().equals("0")) {
                totalCasesChange.setText(data.getNewCases());
                totalCasesChange.setVisibility(View.VISIBLE);
            } else {
                totalCasesChange.setVisibility(View.GONE);
            }
            // Same rule as the two labels above, applied to the recovered change.
            if (!data.getNewRecovered().isEmpty() && !data.getNewRecovered().equals("0")) {
                totalRecoveredChange.setText(data.getNewRecovered());
                totalRecoveredChange.setVisibility(View.VISIBLE);
            } else {
                totalRecoveredChange.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so it carries the current row's data, not that
            // of an earlier item shown in this view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The order fixes each value's index in the extra: name, cases, recovered,
                    // active, deaths. This differs from the array in search_country_adapter, where
                    // deaths comes third.
                    String id[] = new String[]{
                            data.getCountryName(),
                            data.getCases(),
                            data.getTotalRecovered(),
                            data.getActiveCases(),
                            data.getDeaths()
                    };

                    Intent intent = new Intent(context, district_wise.class);
                    intent.putExtra("id", id);
                    context.startActivity(intent);
                }
            });

        }

    }
}
