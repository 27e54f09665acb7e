/*
 * Covers the news tab and the in-app web view. The news test selects the tab, waits until the
 * image slider shows and the article list holds three rows, then lays out the list by hand so a
 * row exists to click, and checks the web view intent it starts. The web view test passes a title
 * and URL in the intent and fires onPageFinished itself to see the progress bar hide. The last
 * test leaves and returns to the tab to check the slider is not filled twice.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivenex.covid19.activity.webview;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ApiTestBase {

    @Test
    public void newsTabShowsTheSliderAndArticlesWhoseRowOpensTheWebView() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.update);
        shadowOf(Looper.getMainLooper()).idle();
        // The news fragment is looked up in the content container after idling has run the pending
        // transaction.
        View page = main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        ImageSlider slider = page.findViewById(R.id.image_slider);
        RecyclerView news = page.findViewById(R.id.recycler_view);
        waitFor(() -> slider.getVisibility() == View.VISIBLE && news.getAdapter().getItemCount() == 3);
        // The slider's first child is its ViewPager; three pages match the three canned slides.
        assertEquals(3, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        // The loader inside the pd1 include must be gone once the data is shown.
        assertEquals(View.GONE, page.findViewById(R.id.pd1).findViewById(R.id.loading).getVisibility());

        // Measuring and laying out at 1000 by 4000 makes the RecyclerView create row views,
        // without which getChildAt(0) would be null.
        news.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        news.layout(0, 0, 1000, 4000);
        news.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(webview.class.getName(), next.getComponent().getClassName());
        assertEquals("News", next.getStringExtra("title"));
        // The expected URL is the first article's path on the test server, as built by
        // server.link.
        assertEquals(server.link("/articles/1.html"), next.getStringExtra("url"));
    }

    @Test
    public void webViewShowsTheTitleAndLoadsThePageThenHidesItsProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webview.class)
                .putExtra("title", "FAQ").putExtra("url", "https://example.org/faq");
        webview page = Robolectric.buildActivity(webview.class, intent).setup().get();
        assertEquals("FAQ", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://example.org/faq", shadowOf(web).getLastLoadedUrl());
        View progress = page.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The shadow WebView loads nothing, so the page-finished callback is called directly to
        // trigger hiding the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/faq");
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void comingBackToTheNewsShowsEachSlideOnce() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.update);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> main.findViewById(R.id.image_slider).getVisibility() == View.VISIBLE);
        // Switching to info and popping the back stack rebuilds the news view; a count of 3 rather
        // than 6 shows the slides were not added again.
        nav.setSelectedItemId(R.id.info);
        main.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        ImageSlider slider = main.findViewById(R.id.image_slider);
        waitFor(() -> slider.getVisibility() == View.VISIBLE);
        assertEquals(3, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
    }
}
