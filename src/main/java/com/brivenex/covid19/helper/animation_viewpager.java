package com.brivenex.covid19.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.brivenex.covid19.R;
import com.brivenex.covid19.model.animation_model;

import java.util.List;

/**
 * Shows one page per animation_model, loading its asset animation. getCount follows the list size,
 * so changes to the list have to be reported through notifyDataSetChanged.
 */
public class animation_viewpager extends PagerAdapter {

    // Context object
    private Context context;

    // Animations to show
    private List<animation_model> imageslink;

    // Viewpager Constructor
    public animation_viewpager(Context context, List<animation_model> imagesArray) {
        this.context = context;
        this.imageslink = imagesArray;
    }


    // Function to remove the element
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // Function to check the size of the list
    @Override
    public int getCount() {
        return imageslink.size();
    }

    // Function to initialize the viewpager
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating the XML file
        @SuppressLint("ServiceCast") LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (layoutInflater != null) {
            // attachToRoot is false because addView below attaches the page. Inflating with true
            // would add it twice.
            view = layoutInflater.inflate(R.layout.item_animation,
                    container, false);

            // initializing the animation view from the inflated XML
            LottieAnimationView imageView = view.findViewById(R.id.animation_view);

            // Setting the animation from Assets
            imageView.setAnimation(imageslink.get(position).getAnimationurl());
            // Adding the View
            container.addView(view, 0);

            // This view is the key object that isViewFromObject compares and destroyItem removes.
            return view;
        }
        return "";
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page view itself, so identity is the match.
        return view == object;
    }
}
