package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

/** Test helpers: start screens, click rows, type into and read the pickers, read pager pages. */
public final class Screens {

    /** Keeps the scale that a WebView was given, which Robolectric's own shadow drops. */
    @Implements(WebView.class)
    public static class ScaleShadow extends ShadowWebView {
        /**
         * Stays 0 until the page is given setInitialScale.
         */
        public int scale;

        @Implementation
        protected void setInitialScale(int scaleInPercent) {
            scale = scaleInPercent;
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, resume and visible before the activity is handed back.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what the screen posted to the main looper, so checks see its settled state.
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the intent of the activity it started. */
    public static Intent click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
        // Null when nothing was started; each call takes the intent off the queue, so a second
        // call sees the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertOpens(Activity activity, int id, Class<?> target) {
        assertEquals(target.getName(), click(activity, id).getComponent().getClassName());
    }

    /** Clicks the row and checks that it opens the viewer on a url ending so, at this width. */
    public static Intent assertViewer(Activity activity, int id, String urlEnd, int width) {
        return assertViewer(click(activity, id), urlEnd, width);
    }

    public static Intent assertViewer(Intent intent, String urlEnd, int width) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The url is the failure message, so a failure shows which address was opened.
        assertTrue(intent.getStringExtra("url"), intent.getStringExtra("url").endsWith(urlEnd));
        // Gives 0 when the extra is missing, which fails for any real width.
        assertEquals(width, intent.getIntExtra("PIC_WIDTH", 0));
        // A missing header fails here too, since getCharSequenceExtra then gives null.
        assertFalse(intent.getCharSequenceExtra("set_header").toString().isEmpty());
        return intent;
    }

    /** The names that a picker lists now. */
    public static List<String> names(Activity activity) {
        ListView list = activity.findViewById(R.id.list_view);
        List<String> names = new ArrayList<>();
        // A list with no adapter yet counts as empty, as after a failed download.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(label(list, i).getText().toString());
        }
        return names;
    }

    /** Types into a picker's search field and waits for the list to show this many rows. */
    public static void type(Activity activity, String text, int rows) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText(text);
        // Filtering may finish later than setText, so the row count is polled.
        waitFor(() -> names(activity).size() == rows);
    }

    /** Taps a picker's row and returns the intent of the activity it started. */
    public static Intent tap(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list_view);
        // The row's position doubles as its id.
        list.performItemClick(label(list, position), position, position);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static TextView label(ListView list, int position) {
        // Builds a new row view on each call, not the one on screen.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.label);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds 10 ms apart, about 5 seconds, idling the looper each round so that
        // posted results land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more so that a timeout fails rather than passing quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The pages of a pager screen, each a WebView. */
    public static List<WebView> pages(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        List<WebView> pages = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // instantiateItem builds the page into the pager, and each item must be a WebView.
            pages.add((WebView) pager.getAdapter().instantiateItem(pager, i));
        }
        return pages;
    }

    public static String url(WebView page) {
        return shadowOf(page).getLastLoadedUrl();
    }

    /** The scale a page was given; needs @Config(shadows = ScaleShadow.class). */
    public static int scale(WebView page) {
        return ((ScaleShadow) Shadow.extract(page)).scale;
    }

    /** A time zone in which the local time is now hour:minute and thirty seconds. */
    public static TimeZone zoneAt(int hour, int minute) {
        long day = 24 * 3600 * 1000L;
        // Target local time in ms since midnight; the extra 30 s keeps it clear of a minute edge.
        long target = (hour * 60 + minute) * 60000L + 30000;
        // The offset that moves now onto the target, taken modulo a day into 0 up to a day less 1
        // ms.
        long offset = Math.floorMod(target - System.currentTimeMillis(), day);
        // Folded into -12h..+12h. For example, now at 03:00 UTC with a target of 10:00:30 gives
        // +7h 0m 30s.
        return new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test");
    }
}
