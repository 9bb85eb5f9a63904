/*
 * Starts the pager screens under ScaleShadow and reads back each WebView page's address and scale
 * through Screens helpers. The hour test sets the default zone from zoneAt for each hour and
 * minute pair, builds the image names expected for that hour, and compares them page by page. The
 * @After step puts the zone back.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.idle;
import static th.go.cydarex.tmdweatherforecast.Screens.pages;
import static th.go.cydarex.tmdweatherforecast.Screens.start;
import static th.go.cydarex.tmdweatherforecast.Screens.url;
import static th.go.cydarex.tmdweatherforecast.Screens.zoneAt;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 8 and 9: the map pagers, their pages by the hour of day, and the indicator. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.ScaleShadow.class)
public class PagersTest {

    private static final String FORECAST = "https://www.cydarex.go.th/programs/uploads/forecast/";
    /**
     * Captured when JUnit builds the test instance, before any test changes the default zone, so
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void forecastAndWarningMapsFollowTheHourOfDay() {
        List<Class<? extends Activity>> screens = Arrays.asList(M_3_1Activity.class, M_3_2Activity.class,
                th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_3_1Activity.class,
                th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_3_2Activity.class);
        for (int[] time : new int[][] {{13, 0}, {12, 59}, {23, 0}}) {
            TimeZone.setDefault(zoneAt(time[0], time[1]));
            // Built after setDefault because SimpleDateFormat takes the default zone when created;
            // built earlier, the dates would follow the old zone.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            String today = day.format(new Date());
            // Yesterday is exactly 24 hours earlier, formatted in the new zone.
            String yesterday = day.format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
            for (Class<? extends Activity> type : screens) {
                // The English classes share the Thai simple names, so both M_3_1 screens expect
                // the same series.
                String series = type.getSimpleName().startsWith("M_3_1") ? "_DFTH1_" : "_DFTH2_";
                List<String> expected;
                // At 13:00 the first page is today's 1200 image and the second is yesterday's
                // 2300. At 12:59 both pages are yesterday's, 2300 first, which checks the minute
                // before the 13:00 change. At 23:00 both pages are today's, 2300 first.
                if (time[0] == 13) {
                    expected = Arrays.asList(today + series + "1200", yesterday + series + "2300");
                } else if (time[0] == 12) {
                    expected = Arrays.asList(yesterday + series + "2300", yesterday + series + "1200");
                } else {
                    expected = Arrays.asList(today + series + "2300", today + series + "1200");
                }
                Activity pager = start(type);
                List<String> urls = new ArrayList<>();
                for (WebView page : pages(pager)) {
                    // Stripping the folder and the extension leaves only the date, series and hour
                    // part to compare.
                    urls.add(url(page).replace(FORECAST, "").replace(".jpg", ""));
                }
                assertEquals(type.getName() + " at " + time[0], expected, urls);
                // Two pages, so two indicator dots.
                assertEquals(2, ((ViewGroup) pager.findViewById(R.id.indicator)).getChildCount());
            }
        }
    }

    @Test
    public void numericalMapsPageTwentyFiveImagesScaledToTheScreen() {
        Object[][] screens = {
            {M_5_1Activity.class, "http://www2.cydarex.go.th/wrf_tmd/images/domain3/thai_sfc_temp/thai_temp", 630},
            {th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_5_1Activity.class,
                "http://www2.cydarex.go.th/wrf_tmd/images/domain3/thai_sfc_temp/thai_temp", 630},
            {M_5_2Activity.class, "http://www2.cydarex.go.th/wrf_tmd/images/special_report/rainfall3h/rainfall", 709},
            {th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_5_2Activity.class,
                "http://www2.cydarex.go.th/wrf_tmd/images/special_report/rainfall3h/rainfall", 709},
        };
        for (Object[] screen : screens) {
            Activity pager = start(((Class<?>) screen[0]).asSubclass(Activity.class));
            // The same formula as WebViewActivity.loadScaled: on a 720-pixel-wide screen, 720 *
            // 100 / 630 = 114 after integer division.
            int scale = pager.getResources().getDisplayMetrics().widthPixels * 100 / (int) screen[2];
            List<WebView> pages = pages(pager);
            assertEquals(25, pages.size());
            for (int i = 0; i < 25; i++) {
                // Pages are numbered 01 to 25 with two digits: i = 0 gives 01 and i = 24 gives 25.
                assertEquals(screen[1] + String.format("%02d", i + 1) + ".gif", url(pages.get(i)));
                assertEquals(scale, Screens.scale(pages.get(i)));
            }
        }
    }

    @Test
    public void indicatorShowsADotPerPageAndFollowsThePager() {
        Activity screen = start(M_5_1Activity.class);
        ViewGroup indicator = screen.findViewById(R.id.indicator);
        assertEquals(25, indicator.getChildCount());
        assertSelected(indicator, 0);
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(3);
        // Lets the main looper run the page-change callbacks before the dots are read.
        idle();
        assertSelected(indicator, 3);
    }

    private static void assertSelected(ViewGroup indicator, int page) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Exactly the dot for the current page is selected, and that dot must also be visible
            // on screen.
            assertEquals(i == page, indicator.getChildAt(i).isSelected());
        }
        assertTrue(indicator.getChildAt(page).isShown());
    }
}
