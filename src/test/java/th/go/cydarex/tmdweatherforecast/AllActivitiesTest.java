/*
 * Starts activities under Robolectric and checks that each draws content. The manifest-wide test
 * routes HTTP through a dead proxy so that screens which download fail fast and still show their
 * layout. The @After step removes that proxy for later tests.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Job 15, and every activity in the manifest opening as an intent from the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class AllActivitiesTest {

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void luckyDrawShowsItsLayout() {
        // The first child of the content view's first child must be a TextView with this caption.
        Activity luckyDraw = start(LuckyDrawActivity.class);
        ViewGroup content = luckyDraw.findViewById(android.R.id.content);
        assertEquals("จับรางวัล", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        // The feed pickers find no feed here: a closed port stands for the unreachable server.
        try (ServerSocket closed = new ServerSocket(0)) {
            // The socket binds a free port and closes at the end of the block, so the proxy points
            // at a port with no listener and every URL connection is refused.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        // AsyncTask work runs inline, so each feed screen's download fails and finishes before the
        // check.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("th.go.cydarex.tmdweatherforecast", PackageManager.GET_ACTIVITIES).activities;
        // Adding or removing a manifest activity changes this count.
        assertEquals(35, activities.length);
        for (ActivityInfo info : activities) {
            // PIC_WIDTH 1024 gives loadScaled a nonzero divisor; without it getIntExtra returns 0
            // and the scale division throws.
            Intent intent = new Intent().putExtra("url", "48353").putExtra("PIC_WIDTH", 1024).putExtra("set_header", "x");
            Activity activity = start(Class.forName(info.name).asSubclass(Activity.class), intent);
            assertTrue(info.name, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}
