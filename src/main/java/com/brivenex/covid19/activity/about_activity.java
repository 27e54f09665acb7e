/*
 * Shows the About screen. It applies the stored night mode before super.onCreate, sets up a
 * toolbar with a back arrow and a fixed version label, and sends the change-log and social buttons
 * through activity_controller. The change log goes as "webinternal" with a title and link, and
 * each social button goes as "webexternal" with a single URL. The back key, the toolbar arrow and
 * onBackPressed all end in finish().
 */
package com.brivenex.covid19.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.R;
import com.brivenex.covid19.databinding.ActivityAboutBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.shared_preference;

public class about_activity extends AppCompatActivity {
    ActivityAboutBinding binding;
    MaterialToolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate, so AppCompat builds the activity in the stored mode from
        // the start.
        View decorview = getWindow().getDecorView();
        shared_preference pref = new shared_preference(about_activity.this);
        // read the app mode from shared_preference and apply it
        AppCompatDelegate.setDefaultNightMode(pref.returmappmode(about_activity.this, decorview));
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar comes from an included layout. Its own title view is used, and the default
        // action bar title is switched off below.
        toolbar = binding.toolbar.toolbar1;
        binding.toolbar.toolbarTitle.setText(R.string.about_us);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Fixed text, not read from the build, and separate from the version number that
        // MainActivity checks.
        binding.verTxt.setText("Version\n1.1.0");

        // The change log is the only link passed with a title, taken from a shared constant in
        // activity_controller.
        binding.chgTxt.setOnClickListener(v -> new activity_controller(about_activity.this).openclass("webinternal", new String[]{"Change Log", activity_controller.changeloglink}));
        binding.fb.setOnClickListener(v -> new activity_controller(about_activity.this).openclass("webexternal",  new String[]{"https://www.facebook.com/exampledev"}));
        binding.in.setOnClickListener(v -> new activity_controller(about_activity.this).openclass("webexternal",  new String[]{"https://www.instagram.com/exampledev"}));
        binding.linkedin.setOnClickListener(v -> new activity_controller(about_activity.this).openclass("webexternal",  new String[]{"https://www.linkedin.com/company/exampledev"}));
        binding.web.setOnClickListener(v ->  new activity_controller(about_activity.this).openclass("webexternal",  new String[]{"https://www.exampledev.example/"}));
        binding.twitter.setOnClickListener(v -> new activity_controller(about_activity.this).openclass("webexternal",  new String[]{"https://twitter.com/exampledev"}));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down; the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Called when the back arrow on the toolbar is clicked
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled.
        onBackPressed();
        return true;
    }

}
