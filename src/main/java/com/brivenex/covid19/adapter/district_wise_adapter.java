/*
 * Binds a list of district_wise_model rows to the item_district_wise layout in a RecyclerView.
 * onCreateViewHolder inflates a row and keeps its three text views in a ViewHolder.
 * onBindViewHolder hands the model at each position to the holder's bind, which writes the
 * district name, the confirmed count and the change in confirmed cases. The adapter keeps the list
 * it was given and reads its size on each getItemCount call, so changes to that list show after a
 * notify call.
 */
package com.brivenex.covid19.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivenex.covid19.R;
import com.brivenex.covid19.model.district_wise_model;

import java.util.List;

public class district_wise_adapter extends RecyclerView.Adapter<district_wise_adapter.ViewHolder> {



    private List<district_wise_model> mData;
    private final LayoutInflater mInflater;

    public district_wise_adapter(Context context, List<district_wise_model> data) {
        // One inflater is built from the constructor's context and reused for every row.
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.bind(mData.get(position));


    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the attaching to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_district_wise, parent, false);
        return new ViewHolder(view);
    }





    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView districtName;
        TextView cases;
        TextView casesChange;



        /**
         * The views are looked up once per holder, so each later bind only sets text and
         * visibility.
         */
        ViewHolder(View itemView) {
            super(itemView);
            districtName=itemView.findViewById(R.id.district_name);
            cases=itemView.findViewById(R.id.cases);
            casesChange=itemView.findViewById(R.id.casestxt_change);
        }

        void bind(final district_wise_model data) {

            districtName.setText(data.getDistrict_name());
            cases.setText(data.getConfirmed());

            // The change label is shown only for a value that is neither empty nor "0", and hidden
            // otherwise, so a recycled row drops the last district's change. A value such as "12"
            // is shown as is.
            if(!data.getNewconfirmed().isEmpty()&&!data.getNewconfirmed().equals("0")){
                casesChange.setText(data.getNewconfirmed());
                casesChange.setVisibility(View.VISIBLE);
            }else{
                casesChange.setVisibility(View.GONE);
            }


        }

    }
}
