/*
 * Gathers app-wide helpers: static status-bar styling, Base64 decoding of stored link text, and a
 * fixed table of URLs, request header names and values, and country names. Instance methods need
 * the Context given to the constructor. openclass dispatches on a string key to launch mail, web
 * pages, in-app screens, a toast or a share sheet, reading its arguments from positional slots of
 * a String array. dateformatter rewrites timestamps, and the two animation builders return ordered
 * page lists for a pager. The static members can be used without an instance.
 */
package com.brivenex.covid19.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brivenex.covid19.MainActivity;
import com.brivenex.covid19.R;
import com.brivenex.covid19.activity.about_activity;
import com.brivenex.covid19.activity.contact_activity;
import com.brivenex.covid19.activity.webview;
import com.brivenex.covid19.model.animation_model;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class activity_controller {
    /**
     * Context used to start activities, show toasts and read strings and colors; it is held for
     * the life of this object and used by every instance method except dateformatter.
     */
    private final Context mcontext;

    public activity_controller(Context applicationContext) {
        this.mcontext = applicationContext;

    }

    //For Changing StatusBar Color
    @SuppressWarnings("all")
    public static void clearLightStatusBar1(Activity activity) {
        // Gated on API 23 (M); below it the method leaves the status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int colorCode = ContextCompat.getColor(activity, R.color.blackforce);
            activity.getWindow().setStatusBarColor(colorCode);
        }
    }

    /**
     * Decodes Base64 text back into a string, as needed by the encoded link fields below. The
     * bytes become a String in the platform default charset. Input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static String newlink(String link) {
        byte[] valueDecoded = Base64.decode(link.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        return new String(valueDecoded);
    }

    @SuppressWarnings("all")
    public static void setLightStatusBar1(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and ORs in the light-status-bar flag, so any other system UI
            // flags already set on the view are kept. The flag makes the status icons dark, so
            // they stay visible on the white bar set next.
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(activity.getColor(R.color.whiteforce));
        }
    }

    //api date converter
    public String dateformatter(String dateString) {
        try {
            // Input must match yyyy-MM-dd HH:mm:ss. The output puts the time first as HH:mm, then
            // the literal word "on", then day-month-year, so the seconds are dropped. Both formats
            // use the default locale and time zone, so no zone shift happens between parse and
            // format.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm 'on' dd-MM-yyyy");

            Date dateObj = curFormater.parse(dateString);

            // A null result falls through to the "-" returned at the end, the same value as a
            // parse failure.
            if (dateObj != null) {
                return dateFormat.format(dateObj);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input is logged and shown as "-", so callers always get a displayable
            // string.
            return "-";
        }
        return "-";
    }


    // links
    static public String term = "https://links.example/covid_app_term";
    /**
     * The link fields are public and not final, so any class can read or reassign them.
     */
    static public String privacy_policy = "https://links.example/covid19_app_privacy_policy";
    static public String licenses = "https://links.example/covid19_app_licenses";
    static public String faq = "https://links.example/covid19_app_faqs";
    static public String share_link = "https://links.example/coronavirus_app";
    /**
     * Ends in "country=", so a country name has to be appended to complete the request URL.
     */
    static public String countrystatslink = "https://coronavirus-monitor.p.rapidapi.com/coronavirus/cases_by_particular_country.php?country=";
    /**
     * Header name/value pairs: header1 goes with header1val and header2 with header2val.
     */
    static public String header1 = "x-rapidapi-host";
    static public String header1val = "coronavirus-monitor.p.rapidapi.com";
    static public String header2 = "x-rapidapi-key";
    static public String header2val = "YOUR_RAPIDAPI_KEY";
    /**
     * Unlike the plain links above, these values are stored as Base64 text and must go through
     * newlink before they can be used as URLs.
     */
    static public String instate = "aHR0cHM6Ly9hcGkuY292aWQxOWluZGlhLm9yZy9kYXRhLmpzb24=";
    static public String indistrict = "aHR0cHM6Ly9hcGkuY292aWQxOWluZGlhLm9yZy92Mi9zdGF0ZV9kaXN0cmljdF93aXNlLmpzb24=";
    static public String global_data = "aHR0cHM6Ly9jb3ZpZGFwaS5pbmZvL2FwaS92MS9nbG9iYWwvY291bnQ=";
    static public String global_count = "aHR0cHM6Ly9jb3JvbmF2aXJ1cy1tb25pdG9yLnAucmFwaWRhcGkuY29tL2Nvcm9uYXZpcnVzL3dvcmxkc3RhdC5waHA=";
    static public String country_wise = "aHR0cHM6Ly9jb3JvbmF2aXJ1cy1tb25pdG9yLnAucmFwaWRhcGkuY29tL2Nvcm9uYXZpcnVzL2xhdGVzdF9zdGF0X2J5X2NvdW50cnkucGhwP2NvdW50cnk9";
    /**
     * Stored as a plain URL, so it needs no newlink step.
     */
    static public String casebycountries = "https://coronavirus-monitor.p.rapidapi.com/coronavirus/cases_by_country.php";
    static public String mythlink = "aHR0cHM6Ly9qc29uYmxvYi5jb20vYXBpL2JmNzhmZDJjLTgxNTItMTFlYS1hY2VjLWFiZTY5OTY1YTU4OA==";
    static public String changeloglink = "https://links.example/covid19_app_changelog";
    static public String newslink = "https://newsapi.org/v2/everything?q=coronavirus&pageSize=50&sortBy=publishedAt&apiKey=YOUR_NEWSAPI_KEY";


    // text shared when sharing the app

    private static final String shareappmain =
            "Download COVID-19 App for FREE: " +
                    share_link;


    /**
     * Fixed list of names in the order shown. Accented names are written as Unicode escapes. Some
     * entries, such as ship names, are not countries, so the items work as plain labels.
     */
    static public String[] country_item = {
            "USA", "Spain", "Italy", "France", "Germany", "UK", "Turkey", "Iran", "Russia", "Brazil", "Belgium", "Canada",
            "Netherlands", "Switzerland", "Portugal", "India", "Peru", "Ireland", "Austria", "Sweden", "Israel", "Japan",
            "S. Korea", "Chile", "Ecuador", "Saudi Arabia", "Poland", "Romania", "Pakistan", "Mexico", "Denmark", "Norway",
            "UAE", "Czechia", "Australia", "Singapore", "Indonesia", "Serbia", "Philippines", "Ukraine", "Qatar", "Malaysia",
            "Belarus", "Dominican Republic", "Panama", "Finland", "Colombia", "Luxembourg", "South Africa", "Egypt", "Morocco",
            "Argentina", "Thailand", "Algeria", "Moldova", "Bangladesh", "Greece", "Hungary", "Kuwait", "Bahrain", "Croatia",
            "Iceland", "Kazakhstan", "Uzbekistan", "Iraq", "Estonia", "New Zealand", "Azerbaijan", "Slovenia", "Lithuania",
            "Armenia", "Bosnia and Herzegovina", "Oman", "North Macedonia", "Slovakia", "Cuba", "Hong Kong", "Cameroon",
            "Afghanistan", "Bulgaria", "Tunisia", "Ivory Coast", "Djibouti", "Ghana", "Cyprus", "Latvia", "Andorra",
            "Diamond Princess", "Lebanon", "Costa Rica", "Niger", "Guinea", "Burkina Faso", "Albania", "Kyrgyzstan", "Nigeria",
            "Bolivia", "Uruguay", "Channel Islands", "Honduras", "San Marino", "Palestine", "Malta", "Taiwan", "Jordan",
            "R\u00e9union", "Georgia", "Senegal", "Mauritius", "DRC", "Montenegro", "Isle of Man", "Sri Lanka", "Mayotte", "Kenya",
            "Vietnam", "Guatemala", "Venezuela", "Mali", "Paraguay", "El Salvador", "Faeroe Islands", "Jamaica", "Tanzania",
            "Somalia", "Martinique", "Guadeloupe", "Rwanda", "Congo", "Brunei", "Gibraltar", "Cambodia", "Madagascar",
            "Trinidad and Tobago", "Myanmar", "Gabon", "Ethiopia", "Aruba", "French Guiana", "Monaco", "Liberia", "Bermuda",
            "Togo", "Liechtenstein", "Equatorial Guinea", "Barbados", "Sint Maarten", "Sudan", "Guyana", "Zambia", "Cabo Verde",
            "Cayman Islands", "Bahamas", "French Polynesia", "Uganda", "Maldives", "Guinea-Bissau", "Libya", "Macao", "Haiti",
            "Syria", "Eritrea", "Mozambique", "Saint Martin", "Benin", "Sierra Leone", "Chad", "Mongolia", "Nepal", "Zimbabwe",
            "Angola", "Antigua and Barbuda", "Eswatini", "Botswana", "Laos", "Timor-Leste", "Belize", "New Caledonia", "Malawi",
            "Fiji", "Dominica", "Namibia", "Saint Lucia", "Cura\u00e7ao", "Grenada", "Saint Kitts and Nevis", "CAR", "St. Vincent Grenadines",
            "Turks and Caicos", "Falkland Islands", "Greenland", "Montserrat", "Seychelles", "Nicaragua", "Suriname",
            "MS Zaandam", "Gambia", "Vatican City", "Mauritania", "Papua New Guinea", "St. Barth", "Western Sahara",
            "Burundi", "Bhutan", "Caribbean Netherlands", "British Virgin Islands", "Sao Tome and Principe", "South Sudan",
            "Anguilla", "Saint Pierre Miquelon", "Yemen", "China"};


    /**
     * Dispatches on key s; data is read only by some keys. "mail" uses data[0] as subject and
     * data[1] as body. "webinternal" uses data[0] as title and data[1] as URL. "webexternal" and
     * "toast" use data[0]. The other keys never touch data, so null is allowed for them. An
     * unlisted key does nothing. A null s throws NullPointerException, and a missing slot for a
     * key that reads it throws ArrayIndexOutOfBoundsException.
     */
    public void openclass(String s, String[] data) {
        switch (s) {
            case "mail":
                Intent email = new Intent(Intent.ACTION_SEND);

                // sends through the Gmail app only
                email.setType("plain/text");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});

                email.putExtra(Intent.EXTRA_SUBJECT, data[0]);
                email.putExtra(Intent.EXTRA_TEXT, data[1]);
                email.setPackage("com.google.android.gm");
                // With the package pinned, resolveActivity returns null when that app is absent;
                // the toast then replaces a crash from startActivity.
                if (email.resolveActivity(mcontext.getPackageManager()) != null) {
                    mcontext.startActivity(email);
                } else {
                    Toast.makeText(mcontext, "G-mail App is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case "webinternal":
                Intent in = new Intent(mcontext, webview.class);
                // Extras travel under the keys "url" and "title"; the receiving screen must read
                // the same keys.
                in.putExtra("url", data[1]);
                in.putExtra("title", data[0]);
                mcontext.startActivity(in);
                break;
            case "webexternal":
                Intent intent = null;
                try {
                    // Any exception from parsing or starting, such as no app handling the URI, is
                    // swallowed, and the call then does nothing.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data[0]));
                    mcontext.startActivity(intent);
                } catch (Exception e) {
                    // no app could open the link
                }
                break;
            case "appupdate":
                // Reuses the intent variable declared in the webexternal case, since all cases of
                // a switch share one scope.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/corona_app_update"));
                mcontext.startActivity(intent);
                break;
            case "about_us":
                intent = new Intent(mcontext, about_activity.class);
                mcontext.startActivity(intent);
                break;
            case "contact":
                Intent contact = new Intent(mcontext, contact_activity.class);
                mcontext.startActivity(contact);
                break;
            case "home":
                Intent home = new Intent(mcontext, MainActivity.class);
                mcontext.startActivity(home);
                break;
            case "toast":
                Toast.makeText(mcontext, data[0], Toast.LENGTH_SHORT).show();
                break;
            case "share":
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "COVID-19 App");

                // Provide the description
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareappmain);
                sendIntent.setType("text/plain");
                // The body is shareappmain, built once when the class loads from share_link's
                // value at that moment, so reassigning share_link later does not change the shared
                // text. createChooser makes the user pick the target app each time.
                mcontext.startActivity(Intent.createChooser(sendIntent, "Share COVID-19 App"));
                break;
            case "":
                Toast.makeText(mcontext, "\ud83d\udc79", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    /**
     * Returns eight pages in display order. Each model takes an asset file name for the animation,
     * a caption and an empty third value. The mask caption comes from a string resource, which is
     * why this needs the stored Context.
     */
    public List<animation_model> returnanimation() {
        List<animation_model> imagelink = new ArrayList<>();
        imagelink.add(new animation_model("covid_19_get_punched.json", "Let's Fight Against \n COVID-19 Together ", ""));
        imagelink.add(new animation_model("stay_safe.json", "Stay Home \nStay Safe", ""));
        imagelink.add(new animation_model("keep_distance_coronavirus.json", "Maintain Social Distancing", ""));
        imagelink.add(new animation_model("hand_sanitizer.json", "Use Hand Sanitizers", ""));
        imagelink.add(new animation_model("wash_hand.json", "Wash Hands Frequently", ""));
        imagelink.add(new animation_model("wear_mask.json", mcontext.getString(R.string.wear_mask), ""));
        imagelink.add(new animation_model("no_shake_hands.json", "Do Namaste \n Instead of Shaking Hands!", ""));
        imagelink.add(new animation_model("doctores.json", "Seek Immediate Medical Care \n If You Having COVID-19 Symptoms", ""));


        return imagelink;
    }

    /**
     * Same first seven pages as returnanimation, without the final medical-care page. A new list
     * is built on each call, so a caller can change it without affecting others.
     */
    public List<animation_model> returnanimationsplash() {
        List<animation_model> imagelink = new ArrayList<>();
        imagelink.add(new animation_model("covid_19_get_punched.json", "Let's Fight Against \n COVID-19 Together ", ""));
        imagelink.add(new animation_model("stay_safe.json", "Stay Home \nStay Safe", ""));
        imagelink.add(new animation_model("keep_distance_coronavirus.json", "Maintain Social Distancing", ""));
        imagelink.add(new animation_model("hand_sanitizer.json", "Use Hand Sanitizers", ""));
        imagelink.add(new animation_model("wash_hand.json", "Wash Hands Frequently", ""));
        imagelink.add(new animation_model("wear_mask.json", mcontext.getString(R.string.wear_mask), ""));
        imagelink.add(new animation_model("no_shake_hands.json", "Do Namaste \n Instead of Shaking Hands!", ""));


        return imagelink;
    }
}
