/*
 * Shows news_model items as item_news rows in a RecyclerView, each with title, description and an
 * image loaded by Glide. Each bound row gets a click listener that asks activity_controller to
 * open "webinternal" with the heading "News" and the item's link. The constructor's context serves
 * for inflating rows and is passed into bind for Glide and for the click.
 */
package com.brivenex.covid19.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivenex.covid19.R;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.model.news_model;

import java.util.List;

public class news_adapter extends RecyclerView.Adapter<news_adapter.ViewHolder> {


    private final List<news_model> mData;
    private final LayoutInflater mInflater;
    private Context context;

    public news_adapter(Context context, List<news_model> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        // Kept here because the static ViewHolder has no outer reference and receives the context
        // as a bind argument.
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
        View view = mInflater.inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, description;
        ImageView image;


        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.news_title);
            description = itemView.findViewById(R.id.news_des);
            image = itemView.findViewById(R.id.news_image);
        }

        void bind(final Context context, final news_model data) {

            title.setText(data.getTitle());
            description.setText(data.getDescription());
            // Loading into the same ImageView makes Glide cancel the recycled row's earlier
            // request, so an old image does not land on the new item.
            Glide.with(context).load(data.getImage()).into(image);

            // Each bind replaces the listener, so a recycled row opens the link of the item it
            // shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The array holds "News" first and the link second, in the order openclass
                    // receives them.
                    new activity_controller(context).openclass("webinternal", new String[]{"News", data.getLink()});

                }
            });

        }

    }
}
