/*
 * Checks two rules: Menu4's Thai and English screens choose the bulletin time and PDF from
 * Bangkok's clock whatever the default time zone is, and WindDirectionDescription maps bearings to
 * sixteen compass points. Each test may change the JVM's default zone, and restoreZone puts it
 * back after each one.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.click;
import static th.go.cydarex.tmdweatherforecast.Screens.start;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the jobs: Menu4's latest bulletin and the wind compass bands. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * JUnit builds a new instance for each test, so this holds the zone that was in effect before
     * that test ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void bulletinFollowsBangkokTimeWhateverTheDeviceZone() {
        Calendar bangkok = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        // Minutes since midnight in Bangkok; for example, 13:00 gives 780, which is not below 765
        // but is below 1020, so the bulletin is "11".
        int minutes = bangkok.get(Calendar.HOUR_OF_DAY) * 60 + bangkok.get(Calendar.MINUTE);
        // Bands: before 06:00 (360) gives 23, before 12:45 (765) gives 05, before 17:00 (1020)
        // gives 11, and from then on 17.
        String time = minutes < 360 ? "23" : minutes < 765 ? "05" : minutes < 1020 ? "11" : "17";
        // The 23 o'clock bulletin before six is the one issued the day before.
        if (time.equals("23")) {
            bangkok.add(Calendar.DATE, -1);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Formats the date in Bangkok's zone, so after the one-day step back the date in the PDF
        // path is Bangkok's date, not the device's.
        format.setTimeZone(bangkok.getTimeZone());
        String pdf = "/uploads/thai_1/" + format.format(bangkok.getTime()) + "_" + time + "_thai_1.pdf";
        // GMT-05:00 is twelve hours off Bangkok, so its local time always falls in another band.
        for (String device : new String[] {"GMT-05:00", "GMT+12:00"}) {
            // The activities are started after the default zone is set, so each one reads the
            // clock in that zone.
            TimeZone.setDefault(TimeZone.getTimeZone(device));
            Activity thai = start(Menu4Activity.class);
            // The Thai label is only checked for its ending; the English label must match in full.
            assertTrue(label(thai).endsWith(" ฉบับเวลา " + time + ".00 น."));
            assertTrue(click(thai, R.id.btn_m_4_3).getStringExtra("url").endsWith(pdf));
            Activity english = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu4Activity.class);
            assertEquals("Daily Weather Forecast issued at " + time + ":00", label(english));
            assertTrue(click(english, R.id.btn_m_4_3).getStringExtra("url").endsWith(pdf));
        }
    }

    @Test
    public void windDirectionFallsInSixteenBandsWithNorthAroundZero() {
        String[] points = {"NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        WindDirectionDescription compass = new WindDirectionDescription();
        for (int i = 0; i < points.length; i++) {
            // Checks both edges of each band: the lower edge just above 11.25 + 22.5·i (11.25
            // itself for NNE) and the upper edge 33.75 + 22.5·i. For i = 1 (NE) these are 33.76
            // and 56.25, so 33.75 still counts as NNE.
            double first = i == 0 ? 11.25 : 11.26 + 22.5 * i;
            assertEquals(points[i], compass.getDescription(first));
            assertEquals(points[i], compass.getDescription(33.75 + 22.5 * i));
        }
        // North covers both sides of zero: up to 11.24, from 348.76, exactly 360, and the negative
        // value -10.
        for (double north : new double[] {0, 11.24, 348.76, 360, -10}) {
            assertEquals("N", compass.getDescription(north));
        }
    }

    private static String label(Activity menu) {
        return ((TextView) menu.findViewById(R.id.txt_time)).getText().toString();
    }
}
