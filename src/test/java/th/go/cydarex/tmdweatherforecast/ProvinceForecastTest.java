/*
 * Starts a separate JVM running the feed server on a free port once per class, then before each
 * test points the JVM's HTTP proxy settings at it and makes AsyncTasks run in place, so a picker's
 * download finishes while the picker is being started. Each picker test lists names, checks that
 * both feeds were saved as served with newlines removed, filters by typing, taps the first row and
 * checks the intent it sends. The Thai and English tests then start the result screen with that
 * intent and read its observed values and daily rows. The last test repoints the proxy at a closed
 * port to cover a failed download.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.names;
import static th.go.cydarex.tmdweatherforecast.Screens.start;
import static th.go.cydarex.tmdweatherforecast.Screens.tap;
import static th.go.cydarex.tmdweatherforecast.Screens.type;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 6 and 7 on the feed stand-in: the pickers download and save the feeds, results read them. */
@RunWith(RobolectricTestRunner.class)
public class ProvinceForecastTest {

    /**
     * One server process shared by every test in the class; stopFeed destroys it.
     */
    private static Process feed;
    /**
     * Kept as text because it is passed as a process argument and set as a system property.
     */
    private static String port;

    @BeforeClass
    public static void startFeed() throws Exception {
        // Binding port 0 makes the system choose a free port, and closing the socket at once lets
        // the server process bind that same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = String.valueOf(free.getLocalPort());
        }
        // Uses the running JRE's own launcher; the relative paths here and for target/feed.log
        // resolve against the working directory, so the tests must run from the project root.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        feed = new ProcessBuilder(java, "stubs/feed/FeedServer.java", port).redirectErrorStream(true)
                .redirectOutput(new File("target/feed.log")).start();
        // Polls up to 300 times, 100 ms apart (about 30 seconds), and returns on the first
        // connection that succeeds; if none does, the class fails.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", Integer.parseInt(port))) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("the feed stand-in did not start");
    }

    /**
     * Clearing the proxy properties keeps later test classes in the same JVM from sending requests
     * to a port nobody listens on anymore.
     */
    @AfterClass
    public static void stopFeed() {
        feed.destroy();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * The properties are set again before every test because
     * unreachableFeedLeavesAnEmptyListAndNoForecast overwrites http.proxyPort.
     */
    @Before
    public void reachTheFeedThroughTheProxySettings() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        // The download runs where the picker starts it, so the list is there once it has opened.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void thaiPickerListsSavesFiltersAndOpensTheThaiResult() throws Exception {
        // All eight names must already be listed right after start, in this order, which relies on
        // the in-place executor set above.
        Activity picker = start(ProvinceSelectActivity2.class);
        assertEquals(Arrays.asList("เลย", "เลย สกษ.", "อุดรธานี", "หนองคาย", "สกลนคร", "ขอนแก่น",
                "กรุงเทพมหานคร", "เชียงใหม่"), names(picker));
        // Typing the first name leaves two rows, and the first of them must open the Thai result
        // screen with "48353" as its url extra.
        Intent result = pickFirst(picker, "เลย", 2, ProvinceResultActivity.class, "48353");
        // The result screen gets the tapped row's intent, so it reads the same url extra the
        // picker put there.
        Activity loei = start(ProvinceResultActivity.class, result);
        assertEquals("เลย", loei.getTitle().toString());
        assertObserved(loei);
        // Each row is its six views joined by "|", in the order that days reads them.
        assertEquals(Arrays.asList(
                "2026-12-12|17 celsius|27 celsius|N|0 %|ท้องฟ้าแจ่มใส",
                "2026-12-13|15 celsius|27 celsius|แปรปรวน degree|20 %|ฝนฟ้าคะนอง 20% ของพื้นที่",
                "2026-12-14|24 celsius|32 celsius|S|20 %|ฝนฟ้าคะนอง 20% ของพื้นที่"), days(loei));
    }

    @Test
    public void englishPickerListsEnglishNamesAndOpensTheEnglishResult() throws Exception {
        // The English picker sits in the tmdweatherforecast_en package but lists the same stations
        // in the same order under English names.
        Activity picker = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectActivity2.class);
        assertEquals("Local Weather Forecast", picker.getTitle().toString());
        assertEquals(Arrays.asList("Loei", "Loei Agromet", "Udon Thani", "Nong Khai", "Sakon Nakhon", "Khon Kaen",
                "Bangkok Metropolis", "Chiang Mai"), names(picker));
        // Typing "Loei" also leaves two rows, and the first sends the same "48353" extra as the
        // Thai picker.
        Intent result = pickFirst(picker, "Loei", 2,
                th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceResultActivity.class, "48353");
        Activity loei = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceResultActivity.class, result);
        assertEquals("Loei", loei.getTitle().toString());
        assertObserved(loei);
        // Only the last field of each row differs from the Thai result; the wind text on the
        // second row matches the Thai one exactly.
        assertEquals(Arrays.asList(
                "2026-12-12|17 celsius|27 celsius|N|0 %|Clear",
                "2026-12-13|15 celsius|27 celsius|แปรปรวน degree|20 %|Thundershowers 20% of area",
                "2026-12-14|24 celsius|32 celsius|S|20 %|Thundershowers 20% of area"), days(loei));
    }

    @Test
    public void upperNePickerListsOnlyItsOwnStations() throws Exception {
        // This picker lists only the first five of the main picker's stations.
        Activity picker = start(th.go.cydarex.tmdweatherforecast.upperneweather.ProvinceSelectActivity2.class);
        assertEquals(Arrays.asList("เลย", "เลย สกษ.", "อุดรธานี", "หนองคาย", "สกลนคร"), names(picker));
        // "สกล" is the start of the fifth name, so one row remains; it opens the main package's
        // Thai result screen with "48356", and the returned intent goes unused.
        pickFirst(picker, "สกล", 1, ProvinceResultActivity.class, "48356");
    }

    @Test
    public void unreachableFeedLeavesAnEmptyListAndNoForecast() throws Exception {
        // Binds a free port and closes it, so nothing listens there when the picker tries to
        // download.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Activity picker = start(ProvinceSelectActivity2.class);
        // With the download failed, the list has no adapter or no rows, and no stations file is
        // written.
        assertTrue(names(picker).isEmpty());
        assertFalse(new File(picker.getFilesDir(), "stations_json").exists());
        // A result screen started with a url extra but no feed must leave its first text empty and
        // set no adapter on its list.
        Activity result = start(ProvinceResultActivity.class, new Intent().putExtra("url", "48353"));
        assertEquals("", ((TextView) result.findViewById(R.id.textView)).getText().toString());
        assertEquals(null, ((ListView) result.findViewById(R.id.list_view)).getAdapter());
    }

    /** Checks the saved feeds, filters, taps the first row and checks the screen that it opens. */
    private static Intent pickFirst(Activity picker, String typed, int rows, Class<?> result, String wmo)
            throws Exception {
        // Both feeds must already be saved under these names before any typing takes place.
        assertSaved(picker, "stations_json", "WeatherToday.json");
        assertSaved(picker, "sevenday_json", "WeatherForecast7Days.json");
        // Waits, idling the main looper, until exactly this many rows are listed, for up to about
        // five seconds.
        type(picker, typed, rows);
        Intent intent = tap(picker, 0);
        // The tap must start an activity of the given class, compared by full class name.
        assertEquals(result.getName(), intent.getComponent().getClassName());
        assertEquals(wmo, intent.getStringExtra("url"));
        return intent;
    }

    private static void assertSaved(Activity activity, String saved, String served) throws Exception {
        // Reads the served copy straight from the feed folder, decoded as UTF-8.
        String feedText = new String(Files.readAllBytes(Paths.get("stubs", "feed", served)), StandardCharsets.UTF_8);
        byte[] savedText = Files.readAllBytes(new File(activity.getFilesDir(), saved).toPath());
        // The pickers join the feed's lines as they read them.
        assertEquals(feedText.replace("\n", ""), new String(savedText, StandardCharsets.UTF_8));
    }

    /**
     * Reads nine text views in a fixed order and expects the same values and unit texts on the
     * Thai and English result screens.
     */
    private static void assertObserved(Activity result) {
        int[] views = {R.id.textView, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4,
            R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8};
        List<String> values = new ArrayList<>();
        for (int view : views) {
            values.add(((TextView) result.findViewById(view)).getText().toString());
        }
        assertEquals(Arrays.asList("1008.58 hPa", "21.9 Celsius", "18.4 Celsius", "25.9 Celsius", "0.1 Celsius",
                "68 %", "200 degree", "0.9 km/h", "0.0 mm"), values);
    }

    /**
     * Builds each row through getView with no recycled view, so every row is laid out fresh; the
     * list must already have an adapter.
     */
    private static List<String> days(Activity result) {
        ListView list = result.findViewById(R.id.list_view);
        int[] views = {R.id.label, R.id.textView, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        List<String> days = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            StringBuilder day = new StringBuilder();
            for (int view : views) {
                // A "|" goes before every field but the first, as long as the text built so far is
                // not empty.
                day.append(day.length() == 0 ? "" : "|").append(((TextView) row.findViewById(view)).getText());
            }
            days.add(day.toString());
        }
        return days;
    }
}
