/*
 * Robolectric tests for the about and contact screens. They click views and inspect the intents
 * each screen starts and the toasts it shows. The about test checks that the change log opens the
 * in-app webview with the extras it reads, and that a social icon opens an outside view intent.
 * The contact test walks the send button through each check in order. It then registers a mail
 * compose activity so the final send can resolve.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.brivenex.covid19.activity.about_activity;
import com.brivenex.covid19.activity.contact_activity;
import com.brivenex.covid19.activity.webview;
import com.brivenex.covid19.helper.activity_controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    @Test
    public void aboutShowsVersionChangeLogAndSocialLinks() {
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners are in place before any click.
        about_activity about = Robolectric.buildActivity(about_activity.class).setup().get();
        assertEquals("Version\n1.1.0", ((TextView) about.findViewById(R.id.ver_txt)).getText().toString());
        // The change-log click must start webview with exactly the two extras webview reads:
        // "title" for the toolbar and "url" for the page, here activity_controller.changeloglink.
        about.findViewById(R.id.chg_txt).performClick();
        Intent log = shadowOf(about).getNextStartedActivity();
        assertEquals(webview.class.getName(), log.getComponent().getClassName());
        assertEquals("Change Log", log.getStringExtra("title"));
        assertEquals(activity_controller.changeloglink, log.getStringExtra("url"));
        // A social icon leaves the app: it starts an ACTION_VIEW intent whose data is the profile
        // address, rather than opening the in-app browser.
        about.findViewById(R.id.twitter).performClick();
        Intent social = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals(Uri.parse("https://twitter.com/exampledev"), social.getData());
    }

    @Test
    public void contactChecksItsFieldsThenHandsTheMailToTheMailApp() throws Exception {
        contact_activity contact = Robolectric.buildActivity(contact_activity.class).setup().get();
        TextView subject = contact.findViewById(R.id.subject);
        TextView message = contact.findViewById(R.id.content);
        // The clicks step through the checks in order. An empty subject gives the subject_empty
        // toast. A subject with an empty message gives send_message. With both filled but no mail
        // app installed, the last toast reports the missing app.
        subject.setText("");
        contact.findViewById(R.id.send).performClick();
        assertEquals(contact.getString(R.string.subject_empty), ShadowToast.getTextOfLatestToast());
        subject.setText("General Queries");
        contact.findViewById(R.id.send).performClick();
        assertEquals(contact.getString(R.string.send_message), ShadowToast.getTextOfLatestToast());
        message.setText("Hello");
        contact.findViewById(R.id.send).performClick();
        assertEquals("G-mail App is not installed", ShadowToast.getTextOfLatestToast());
        // A null here shows that nothing was started while the mail app was absent.
        assertEquals(null, shadowOf(contact).getNextStartedActivity());

        // This registers a compose activity under the mail app's package that accepts ACTION_SEND
        // with type plain/text in the default category, so the shadow package manager can resolve
        // the send intent on the next click.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("plain/text");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(contact.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(contact.getPackageManager()).addIntentFilterForActivity(gmail, filter);
        contact.findViewById(R.id.send).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        // The subject is wrapped in brackets with a trailing space, so "General Queries" becomes
        // "[General Queries] ". The body goes through unchanged, and there is exactly one
        // recipient.
        assertEquals("[General Queries] ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
