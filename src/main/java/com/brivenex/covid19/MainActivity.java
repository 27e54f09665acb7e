/*
 * Hosts the bottom-navigation screen. onCreate applies the stored night mode, wires each menu item
 * to a fragment placed in the content container, shows a no-internet card when offline and fetches
 * a JSON update manifest. appupdate parses that reply: a version mismatch either opens an optional
 * update dialog at once or stores a forced-update flag in shared_preference, which checkforce
 * reads on each onStart to show a blocking dialog. Leaving needs two back presses within two
 * seconds, after which the cache directory is cleared. onDestroy cancels whatever is still pending
 * on the queue that getupdatedata built.
 */
package com.brivenex.covid19;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.brivenex.covid19.databinding.ActivityMainBinding;
import com.brivenex.covid19.fragment.home_fragment;
import com.brivenex.covid19.fragment.info_fragment;
import com.brivenex.covid19.fragment.search_country_fragment;
import com.brivenex.covid19.fragment.setting_fragment;
import com.brivenex.covid19.fragment.update_fragment;
import com.brivenex.covid19.helper.activity_controller;
import com.brivenex.covid19.helper.internetconnection;
import com.brivenex.covid19.helper.notification_recevier;
import com.brivenex.covid19.helper.shared_preference;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * The view binding inflated in onCreate; every view lookup goes through it, so it must exist
     * before any listener is set.
     */
    ActivityMainBinding binding;
    RelativeLayout noInternetLayout;
    /**
     * Armed by the first back press and reset by a delayed task two seconds later; only a press
     * while it is armed leaves the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Assigned by getupdatedata, and stopped and emptied in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * The last forced dialog that was shown, or null before the first one.
     */
    private AlertDialog forcedialog;


    /**
     * Expects an object whose "content" array holds entries with "type", "link" and "des" strings;
     * only "appupdate" entries are acted on, and their "link" is compared as a version number. A
     * body that is not JSON, or an entry without one of the three keys, throws JSONException,
     * which is printed and skips the remaining entries.
     */
    private void appupdate(String response){
        try {
            JSONObject responses = new JSONObject(response);
            JSONArray jsonArray = responses.getJSONArray("content");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String type = jsonObject.getString("type");
                String app = jsonObject.getString("link");
                String des = jsonObject.getString("des");
                switch (type) {
                    case "appupdate":{
                        // A matching version does nothing, so the flag stored by an earlier reply
                        // stays as it was.
                        if (compareversion(app)) {
                            // For "required", only the flag is stored, and the blocking dialog
                            // waits for checkforce; any other value opens the dismissable dialog
                            // now and clears an older flag.
                            if (des.equals("required")) {
                                new shared_preference(MainActivity.this).setforceupdate(true);
                            }else{
                                new shared_preference(MainActivity.this).setforceupdate(false);
                                updatedialog(0);
                            }

                        }
                        break;
                    }

                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onStart, including when the user returns from another activity, so the forced
     * dialog reappears until the flag is cleared. One that is still showing is not shown twice.
     */
    private void checkforce(){
        //force popup is only called when app is reopen and start
        shared_preference sharedPreference=new shared_preference(MainActivity.this);
        boolean forceU =sharedPreference.getforceupdate();
        if (forceU && (forcedialog == null || !forcedialog.isShowing())) {
            updatedialog(1);
        }
    }

    // true when the version received from the server differs from this build's version code
    private boolean compareversion(String version){
        boolean diff;
        // The build number is hard-coded. The check is a string comparison, so a server value of
        // "5" or "04" counts as different from "4" and triggers an update, while only "4" matches.
        // A lower number triggers one too.
        int versionId=4;
        diff=!String.valueOf(versionId).equals(version);
        return diff;
    }

    /**
     * Deletes depth-first: every child is removed before its directory, and the method returns
     * false at the first failure, leaving the remaining entries in place. A plain file is deleted
     * directly. Null, or a path that is neither a file nor a directory, returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // list() can return null, for example on an I/O error; the directory itself is then
            // still tried.
            if (children != null){
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    private static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // The boolean result is ignored, so a partial deletion goes unnoticed.
            deleteDir(dir);
        } catch (Exception e) {
            //App is closing hence not important what is returned.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // super may only pop a fragment from the back stack; the finish() below still closes
            // the activity on this second press.
            super.onBackPressed();
            deleteCache(MainActivity.this);
            finish();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please Click Back Again to Exit!", Toast.LENGTH_LONG).show();

        // The Handler is tied to the main looper here. After 2000 ms the flag resets, so a press
        // that comes later only shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorview = getWindow().getDecorView();
        shared_preference pref = new shared_preference(MainActivity.this);
        // read the app mode from shared_preference and apply it
        AppCompatDelegate.setDefaultNightMode(pref.returmappmode(MainActivity.this, decorview));

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(R.string.covid_19);

        // Registers notification channels before any push is shown.
        notification_recevier.createChannels(this);
        // Each item replaces the container's content with a new fragment instance and records it
        // on the back stack, so reselecting a tab builds a fresh fragment. Only home resets the
        // title; the other tabs keep the last title shown.
        binding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment;

                switch (item.getItemId()) {
                    case R.id.home:
                        binding.title.setText(R.string.covid_19);
                        fragment = new home_fragment();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.replace(R.id.content, fragment);
                        transaction.addToBackStack(null);
                        transaction.commit();

                        break;
                    case R.id.info:
                        fragment = new info_fragment();
                        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                        transaction1.replace(R.id.content, fragment);
                        transaction1.addToBackStack(null);
                        transaction1.commit();

                        break;
                    case R.id.search_country:
                        fragment = new search_country_fragment();
                        FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                        transaction4.replace(R.id.content, fragment);
                        transaction4.addToBackStack(null);
                        transaction4.commit();

                        break;
                    case R.id.setting:
                        fragment = new setting_fragment();
                        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                        transaction2.replace(R.id.content, fragment);
                        transaction2.addToBackStack(null);
                        transaction2.commit();

                        break;
                    case R.id.update:
                        fragment = new update_fragment();
                        FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                        transaction3.replace(R.id.content, fragment);
                        transaction3.addToBackStack(null);
                        transaction3.commit();

                        break;
                    default:
                        FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
                        transaction5.replace(R.id.content, null);
                        transaction5.commit();

                }
                // Returning true marks the tapped item as selected in every branch.
                return true;
            }
        });

        binding.title.setText(R.string.covid_19);
        // The start screen is set up the same way as the home tab and runs on every onCreate.
        Fragment fragment = new home_fragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

        /*No Internet Connection start*/
        noInternetLayout = binding.mdcCard;
        //check connection
        if (!internetconnection.checkConnection(MainActivity.this)) {
            noInternetLayout.setVisibility(View.VISIBLE);
        }

        //if internet connection is back to device
        binding.recheck.setOnClickListener(v -> {
            if (!internetconnection.checkConnection(MainActivity.this)) {
                    noInternetLayout.setVisibility(View.VISIBLE);
            } else {
                    noInternetLayout.setVisibility(View.GONE);
            }

        });
        /*No Internet Connection end*/

        //for update checker in app update
        getupdatedata(0, activity_controller.newlink(activity_controller.mythlink));
    }

    @Override
    public void onStart() {
        super.onStart();
        checkforce();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An answer still on its way is dropped, so no dialog opens on a destroyed activity.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    private void getupdatedata(final int versioncode,final String host) {
        // On success the raw body goes to appupdate. Errors are ignored, so an offline start shows
        // no update dialog.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, host,
                response -> {
                    appupdate(response);
                }, error -> {

        });
        // A new queue is created on each call and replaces the field, so onDestroy stops only the
        // latest one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Code 0 shows the optional dialog, whose Later button only closes it. Code 1 shows the forced
     * dialog, whose Later button finishes the activity. Any other code shows nothing. Neither
     * dialog can be cancelled by back or by an outside tap.
     */
    private void updatedialog(int code){
        if (code == 0) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("New version available")
                    .setMessage("Please update app to the latest version.")
                    .setCancelable(false)
                    .setPositiveButton("Update Now", (dialog, id) -> {
                        if (internetconnection.checkConnection(MainActivity.this)) {
                            // Offline, only a toast appears; the button still closes this optional
                            // dialog, and it is not shown again until the next reply that differs.
                            new activity_controller(MainActivity.this).openclass("appupdate", new String[0]);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("Later", (dialog, id) -> {
                        dialog.dismiss();
                    })
                    .show();
        }
        else if(code == 1 ){
            // Kept so checkforce can tell whether this dialog is still on screen.
            forcedialog = new MaterialAlertDialogBuilder(this)
                    .setTitle("Update Required")
                    .setMessage("This version of the app is no longer supported. Update to the latest version.")
                    .setCancelable(false)
                    .setPositiveButton("Update Now", (dialog, id) -> {
                        if (internetconnection.checkConnection(MainActivity.this)) {
                            // The flag is cleared before the update screen opens, so onStart on
                            // return does not bring the forced dialog back.
                            new shared_preference(MainActivity.this).setforceupdate(false);
                            new activity_controller(MainActivity.this).openclass("appupdate", new String[0]);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                            // The button closes the dialog, so the forced one is shown again.
                            updatedialog(1);
                        }
                    })
                    .setNegativeButton("Later", (dialog, id) -> {
                        dialog.dismiss();
                        // Declining a required update closes the screen; the flag stays set, so
                        // the dialog returns on the next start.
                        finish();
                    })
                    .show();
        }
    }
}
