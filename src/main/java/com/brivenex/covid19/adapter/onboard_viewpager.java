/*
 * Supplies onboarding pages to a ViewPager, each page an image and a title taken from two parallel
 * arrays at the same index. instantiateItem inflates layout_screen, fills it, adds it to the
 * container and returns the view itself as the page key. destroyItem removes that view, and
 * isViewFromObject matches by identity.
 */
package com.brivenex.covid19.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivenex.covid19.R;

public class onboard_viewpager extends PagerAdapter {

    private Context mContext;
    private String[] titletxt;
    private int[] images;

    public onboard_viewpager(Context context, int images[], String[] title) {
        mContext = context;
        this.images = images;
        this.titletxt = title;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        // With no inflater returned, the page is null and nothing is added to the container.
        if (inflater != null) {
            view = inflater.inflate(R.layout.layout_screen, container, false);
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setImageResource(images[position]);

            TextView textView = view.findViewById(R.id.title);
            textView.setText(titletxt[position]);

            // A PagerAdapter has to add its page itself, since inflate ran with attachToRoot
            // false.
            container.addView(view);
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);

    }

    @Override
    public int getCount() {
        // The count comes from images alone: 4 images and 4 titles give 4 pages, while fewer
        // titles than images make titletxt[position] throw ArrayIndexOutOfBoundsException.
        return images.length;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
