/*
 * Settings screen that shows the saved theme, country and reminder time and opens dialogs to
 * change them. initialize reads shared_preference to fill the labels and gives each row a click
 * action, either a dialog or activity_controller.openclass with a key and an optional string
 * array. The theme dialog saves the chosen index and recreates the activity, and the country
 * dialog saves the typed text. The time picker stores hour and minute first, and only then do
 * sendtime and setreminder read them back, one to refresh the label and the other to schedule a
 * daily alarm.
 */
package com.brivenex.covid19.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.brivenex.covid19.R;
import com.brivenex.covid19.databinding.FragmentSettingBinding;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.shared_preference;
import com.brivenex.covid19.service.reminder_services;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class setting_fragment extends Fragment {

    /**
     * Assigned in onCreateView just before initialize, which reads it for every row.
     */
    private FragmentSettingBinding binding;

    //Context
    private Context mcontext;

    //AutoCompleteTextView
    private AutoCompleteTextView editmenu;

    /**
     * Needs binding set and mcontext attached, so it runs only from onCreateView.
     */
    private void initialize() {

        binding.modeApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setdialog();
            }
        });

        shared_preference pf = new shared_preference(mcontext);
        int getrefs = pf.getdarkmode();

        // Stored codes 0, 1 and 2 match the order of the items in setdialog, which uses the same
        // value as its checked index; any other value leaves appStatus as laid out.
        if (getrefs == 0) {
            binding.appStatus.setText(R.string.light);
        } else if (getrefs == 1) {
            binding.appStatus.setText(R.string.dark);
        } else if (getrefs == 2) {
            binding.appStatus.setText(R.string.system);
        }

        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new activity_controller(mcontext).openclass("contact", null);
            }
        });

        binding.countrySelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setcountryselection();
            }
        });

        // The country label shows the saved value as stored, including an empty one.
        shared_preference mpf = new shared_preference(mcontext);
        binding.countryName.setText(mpf.getusercountry());

        binding.privacyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "webinternal" the array pairs a display title with a link held in an
                // activity_controller field; the privacy, terms, FAQ and licenses rows all follow
                // this shape.
                String[] vals = {mcontext.getString(R.string.privacy_policy), activity_controller.privacy_policy};
                new activity_controller(mcontext).openclass("webinternal", vals);
            }
        });

        binding.termTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] vals = {mcontext.getString(R.string.term_of_services), activity_controller.term};
                new activity_controller(mcontext).openclass("webinternal", vals);
            }
        });

        binding.shareTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "share" key gets a one-element array holding only the share link.
                new activity_controller(mcontext).openclass("share", new String[]{activity_controller.share_link});
            }
        });

        binding.faqTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] vals = {mcontext.getString(R.string.faq), activity_controller.faq};
                new activity_controller(mcontext).openclass("webinternal", vals);
            }
        });

        binding.lib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] vals = {mcontext.getString(R.string.licenses), activity_controller.licenses};
                new activity_controller(mcontext).openclass("webinternal", vals);
            }
        });

        binding.reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepicker();
            }
        });

        binding.about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new activity_controller(mcontext).openclass("about_us", null);
            }
        });

        // Called last so the reminder label matches what is in storage when the screen opens.
        sendtime();

    }

    /**
     * Uses an hour of -1 to mean no reminder is saved and shows "-". Otherwise it builds today's
     * date at the saved time only to format it, e.g. hour 18 and minute 5 gives "06:05 PM" in an
     * English locale.
     */
    private void sendtime() {
        shared_preference pf = new shared_preference(mcontext);
        int gethour = pf.getreminder("hour");
        if (gethour == -1) {
            binding.reminderTxt.setText("-");
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.SECOND, 0);
            // Minute and hour are read separately here; timepicker always writes both together.
            calendar.set(Calendar.MINUTE, new shared_preference(mcontext).getreminder("minute"));
            calendar.set(Calendar.HOUR_OF_DAY, new shared_preference(mcontext).getreminder("hour"));
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            binding.reminderTxt.setText(timeFormat.format(calendar.getTime()));
        }
    }

    /**
     * Inflates the dialog body with a null parent because the alert dialog supplies the container.
     * The field is pre-filled with the saved country and offers activity_controller.country_item
     * as dropdown suggestions.
     */
    private void setcountryselection() {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.ui_dialog_country, null);
        editmenu = view.findViewById(R.id.country_edit);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mcontext, R.layout.dropdown_menu_popup_item, activity_controller.country_item);

        shared_preference pf = new shared_preference(mcontext);
        editmenu.setText(pf.getusercountry());
        editmenu.setAdapter(arrayAdapter);

        new MaterialAlertDialogBuilder(mcontext, R.style.dialog_new)
                .setTitle(R.string.select_your_country)
                .setView(view)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves the text exactly as typed, without matching it against the
                        // dropdown items, so free text or an empty string is stored too.
                        new shared_preference(mcontext).saveusercountry(editmenu.getText().toString());
                        // The label is re-read from storage after saving, not copied from the
                        // field.
                        binding.countryName.setText(new shared_preference(mcontext).getusercountry());
                    }
                })
                .show();

    }

    /**
     * The one-element array holds the choice because the anonymous listeners can only capture
     * effectively final locals. Picking a radio item only updates finals[0]; nothing is stored
     * until Set. For example, a stored 1 pre-checks "Dark"; choosing "Use System" sets finals[0]
     * to 2, and Set saves 2.
     */
    private void setdialog() {
        final int[] finals = new int[1];
        CharSequence[] items = {"Light", "Dark", "Use System"};
        shared_preference new_pf = new shared_preference(mcontext);
        finals[0] = new_pf.getdarkmode();

        new MaterialAlertDialogBuilder(mcontext, R.style.dialog_new)
                .setTitle(R.string.app_theme_select)
                .setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new_pf.setdarkmode(finals[0]);
                        // Recreating the activity rebuilds it with the new stored value in place;
                        // requireNonNull throws if the fragment is no longer attached to an
                        // activity.
                        Objects.requireNonNull(getActivity()).recreate();
                    }
                })
                .setSingleChoiceItems(items, finals[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finals[0] = which;
                    }
                })
                .show();

    }

    /**
     * Schedules a daily repeating wake-up broadcast at the next saved hour and minute.
     */
    private void setreminder() {
        Intent intent = new Intent(mcontext, reminder_services.class);
        AlarmManager alarmManager = (AlarmManager) mcontext.getSystemService(Context.ALARM_SERVICE);
        // Request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time, and
        // setRepeating replaces any alarm already set for that PendingIntent instead of adding a
        // second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mcontext, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // A time already past today moves to tomorrow, since AlarmManager treats a past trigger
        // time as due at once.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, new shared_preference(mcontext).getreminder("minute"));
        calendar.set(Calendar.HOUR_OF_DAY, new shared_preference(mcontext).getreminder("hour"));
        // For example, saving 08:30 at 20:00 gives today 08:30, which is already past, so the
        // first trigger moves to 08:30 tomorrow.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (alarmManager != null) {
            // RTC_WAKEUP fires on wall-clock time and wakes the device; INTERVAL_DAY repeats every
            // 24 hours from the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * The picker opens at the current time in 12-hour mode (the false flag). Minute and hour are
     * written before sendtime and setreminder run, because both read the time back from storage.
     */
    private void timepicker() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePicker = new TimePickerDialog(mcontext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker v, int h, int min) {
                new shared_preference(mcontext).savereminder("minute", min);
                new shared_preference(mcontext).savereminder("hour", h);
                sendtime();
                setreminder();
            }
        }, currentHour, currentMinute, false);

        timePicker.show();
    }

    /**
     * The stored context backs every preference, dialog and alarm call and is only valid while
     * attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the binding first, since initialize dereferences it immediately.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initialize();
        return view;
    }
}
