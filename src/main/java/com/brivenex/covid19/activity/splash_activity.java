/*
 * Shows a full-screen splash with a randomly chosen animation and caption, then opens the home
 * screen. onCreate applies the stored night mode before super.onCreate and tags the
 * push-notification user with the stored country. On a first run it also starts the onboarding
 * screen. One entry is picked at random from the list that activity_controller returns: its title
 * fills the caption and its animation reference loads the Lottie view. The hop to home is made
 * from the animator listener once the animation repeats.
 */
package com.brivenex.covid19.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.onesignal.OneSignal;
import com.brivenex.covid19.databinding.ActivitySplashBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.model.animation_model;

import java.util.Random;

public class splash_activity extends Activity {

    ActivitySplashBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to run before any content is set, so the window is set up
        // first, ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View decorView = getWindow().getDecorView();
        // The night mode is applied before super.onCreate so the activity is built in that mode;
        // returmappmode also receives the decor view.
        AppCompatDelegate.setDefaultNightMode(new shared_preference(this)
                .returmappmode(this, decorView));


        super.onCreate(savedInstanceState);

        binding=ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        OneSignal.sendTag("country",new shared_preference(this).getusercountry());



        //To Check first run using sharedpreference

        if (new shared_preference(this).getfirstrun()) {
            // finish only marks the activity to close, and onCreate carries on past this block, so
            // the animation setup below still runs. The first-run flag is cleared after onboard is
            // started.
            startActivity(new Intent(this, onboard.class));
            finish();
            new shared_preference(this).setfirstrun(false);
        }


        ///random animation picker for splash

        int min = 0;
        int max = new activity_controller(this).returnanimationsplash().size();
        Random random = new Random();
        // With min 0 this gives an index from 0 to max - 1; for a list of 4 entries that is 0, 1,
        // 2 or 3.
        int randomNumber = random.nextInt(max - min) + min;

        animation_model model;

        try{
            // The list is fetched again through a new activity_controller, and an index that is
            // out of range for it falls back to the first entry.
            model=new activity_controller(this).returnanimationsplash().get(randomNumber);
        }catch (IndexOutOfBoundsException ignored){
            model=new activity_controller(this).returnanimationsplash().get(0);
        }

        LottieAnimationView animationView = binding.animation;

        binding.textSplash.setText(model.getTitle());

        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Only onAnimationRepeat acts, so home opens at the end of the first loop; this
            // callback fires only if the view is set to repeat.
            @Override
            public void onAnimationRepeat(Animator animation) {
                new activity_controller(splash_activity.this).openclass("home",null);
                finish();
            }
        });
        animationView.setAnimation(model.getAnimationurl());


    }
}
