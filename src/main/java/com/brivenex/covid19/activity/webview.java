package com.brivenex.covid19.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.databinding.ActivityWebviewBinding;
import com.brivenex.covid19.helper.shared_preference;

/**
 * In-app browser. activity_controller's "webinternal" starts it with the extras "title", shown in
 * the toolbar, and "url", loaded in the page. The progress bar hides once the page has loaded.
 */
public class webview extends AppCompatActivity {
    ActivityWebviewBinding binding;
    MaterialToolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View decorview = getWindow().getDecorView();
        shared_preference pref = new shared_preference(webview.this);
        // read the app mode from shared_preference and apply it
        AppCompatDelegate.setDefaultNightMode(pref.returmappmode(webview.this, decorview));
        super.onCreate(savedInstanceState);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar.toolbar1;
        binding.toolbar.toolbarTitle.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed. The event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Called when the back arrow on the toolbar is clicked
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
