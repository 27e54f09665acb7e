/*
 * Lets the user write a support message. onCreate must inflate the binding before makeview runs,
 * since makeview reads its views. makeview sets up the toolbar, fills the subject dropdown with
 * four fixed topics with the first one preset, and on send checks that subject and message are not
 * empty. It then passes a bracketed subject and the message to activity_controller's "mail"
 * action. The back key, the toolbar arrow and onBackPressed end in finish().
 */
package com.brivenex.covid19.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.brivenex.covid19.R;
import com.brivenex.covid19.databinding.ActivityContactBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.shared_preference;

import java.util.Objects;

public class contact_activity extends AppCompatActivity {
    ActivityContactBinding binding;
    MaterialToolbar toolbar;
    TextInputEditText messageInput;
    AutoCompleteTextView subjectInput;

    private void makeview(){
        toolbar = binding.toolbar.toolbar1;
        messageInput = binding.content;
        subjectInput = binding.subject;
        binding.toolbar.toolbarTitle.setText(R.string.contact_us);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The order decides the dropdown order, and the first entry becomes the preset subject.
        String[] departments = {"General Queries", "Feedback", "Report Bug","Others"};
        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<>(this, R.layout.dropdown_menu_popup_item, departments);
        // The first topic is preset, so the subject is empty only if the user clears it.
        subjectInput.setText(departments[0]);
        subjectInput.setAdapter(dropdownAdapter);

        binding.send.setOnClickListener(v -> {
            String subject = subjectInput.getText().toString();
            // An empty subject stops the send with a toast, so the mail is never opened with "[]
            // ".
            if (subject.equals("")) {
                Toast.makeText(this, getString(R.string.subject_empty), Toast.LENGTH_SHORT).show();
                return;
            }

            // getText can return null on TextInputEditText, and requireNonNull throws in that
            // case. Text made only of spaces passes this check.
            if (Objects.requireNonNull(messageInput.getText()).toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.send_message), Toast.LENGTH_SHORT).show();
                return;
            }
            // For example, "Feedback" becomes "[Feedback] " with a trailing space before the
            // message goes to the mail action.
            sendgmail("[" + subject + "] ", messageInput.getText().toString());
        });
    }

    private void sendgmail(String subject, String message) {
        // The array order matters to the "mail" action: the subject comes first, then the body.
        new activity_controller(contact_activity.this).openclass("mail", new String[]{subject, message});
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // As on the About screen, the night mode is set before super.onCreate.
        View decorview = getWindow().getDecorView();
        shared_preference pref = new shared_preference(contact_activity.this);
        // read the app mode from shared_preference and apply it
        AppCompatDelegate.setDefaultNightMode(pref.returmappmode(contact_activity.this, decorview));
        super.onCreate(savedInstanceState);
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        makeview();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
