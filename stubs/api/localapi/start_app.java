package localapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivenex.covid19.MainActivity;
import com.brivenex.covid19.R;
import com.brivenex.covid19.activity.onboard;
import com.brivenex.covid19.activity.splash_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (see README), not a test: the launcher as a user starts it, with the app's
 * addresses pointed at the local API stand-in. Robolectric has created App; splash_activity sends
 * the first run to onboarding, whose Skip opens MainActivity. Prints what its home screen shows and
 * saves a screenshot as target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class start_app {

    @Test
    public void start() throws Exception {
        api_server server = new api_server(new File("stubs/api/data"));
        server.pointapp();

        Activity splash = Robolectric.buildActivity(splash_activity.class).setup().get();
        Intent onboarding = shadowOf(splash).getNextStartedActivity();
        Activity onboarding_screen = Robolectric.buildActivity(onboard.class, onboarding).setup().get();
        onboarding_screen.findViewById(R.id.tv_skip).performClick();
        Intent home = shadowOf(onboarding_screen).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();

        // the home screen's cards show once the server's answers have arrived on the main looper
        for (int i = 0; i < 500 && !(shown(main, R.id.chart_card) && shown(main, R.id.country_card) && shown(main, R.id.pie_card)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        System.out.println("== " + text(main, R.id.title) + ": home screen ==");
        System.out.println("World: total cases " + text(main, R.id.total_cases_txt) + " (+" + text(main, R.id.total_cases_txt_change)
                + "), deaths " + text(main, R.id.total_death_txt) + " (+" + text(main, R.id.total_death_txt_change)
                + "), recovered " + text(main, R.id.total_recovered_txt) + ", active " + text(main, R.id.active_cases_txt));
        System.out.println(text(main, R.id.record_text));
        System.out.println("Country card: " + text(main, R.id.country_txt) + ", total cases " + text(main, R.id.india_total_case)
                + " (+" + text(main, R.id.india_total_case_change) + "), active " + text(main, R.id.in_active)
                + ", recovered " + text(main, R.id.in_recovered) + ", shown " + shown(main, R.id.country_card));
        System.out.println("Pie chart shown " + shown(main, R.id.pie_card) + ", world history chart shown " + shown(main, R.id.chart_card));

        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
