/*
 * Runs a four-page introduction made of a pager of image and title pairs, a next button and a skip
 * link. The page listener changes the button label on the last page. The button on the last page
 * and the skip link both open the home screen through activity_controller and finish this one.
 */
package com.brivenex.covid19.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivenex.covid19.R;
import com.brivenex.covid19.adapter.onboard_viewpager;
import com.brivenex.covid19.databinding.ActivityOnboardBinding;
import com.brivenex.covid19.helper.activity_controller;

public class onboard extends AppCompatActivity {
    /**
     * Both arrays are indexed by page, so they must stay the same length; pageImages.length sets
     * the page count.
     */
    final int[] pageImages = new int[]{R.drawable.analytics, R.drawable.news, R.drawable.reminder, R.drawable.home};
    final String[] pageTitles = new String[]{"Get Worldwide COVID-19 Cases Stats", "Latest Coronavirus News, Updates and Information",
            "COVID-19 Cases by Push Notification", "Stay Home!\n Safe your Family!"};
    ViewPager viewPager;
    onboard_viewpager pagerAdapter;
    ActivityOnboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and full-screen flags are set before super.onCreate and setContentView,
        // because features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
        binding = ActivityOnboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewPager = binding.screenViewpager;
        pagerAdapter = new onboard_viewpager(this, pageImages, pageTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Checks the current item rather than the scrolled position: with four pages, item
                // 3 shows the let_go label and any other item restores "Next".
                if (viewPager.getCurrentItem() == pageImages.length - 1) {
                    loadLastScreen();
                } else {
                    binding.btnNext.setText("Next");
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances until the last page (index 3); there the button opens home and
                // finishes, so back does not return to the introduction.
                if (viewPager.getCurrentItem() < pageImages.length - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    new activity_controller(onboard.this).openclass("home", null);
                    finish();
                }
            }
        });
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip goes straight to home from any page and closes the introduction.
                new activity_controller(onboard.this).openclass("home", null);
                finish();
            }
        });
    }

    private void loadLastScreen() {
        binding.btnNext.setText(getString(R.string.let_go));
    }
}
