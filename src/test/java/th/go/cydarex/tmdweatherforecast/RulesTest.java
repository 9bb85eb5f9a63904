package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.click;
import static th.go.cydarex.tmdweatherforecast.Screens.start;
import static th.go.cydarex.tmdweatherforecast.Screens.zoneAt;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the jobs: Menu4's latest bulletin and the wind compass bands. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void thaiBulletinFollowsBangkokTimeWhateverTheDeviceZone() {
        Calendar bangkok = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
        int minutes = bangkok.get(Calendar.HOUR_OF_DAY) * 60 + bangkok.get(Calendar.MINUTE);
        String time = minutes < 360 ? "23" : minutes < 765 ? "05" : minutes < 1020 ? "11" : "17";
        for (String device : new String[] {"GMT-10:00", "GMT+12:00"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(device));
            Activity menu = start(Menu4Activity.class);
            assertTrue(label(menu).endsWith(" ฉบับเวลา " + time + ".00 น."));
            assertTrue(click(menu, R.id.btn_m_4_3).getStringExtra("url").endsWith("_" + time + "_thai_1.pdf"));
        }
    }

    @Test
    public void englishBulletinFollowsDeviceTimeFromEachBandsFirstMinute() {
        String[][] bands = {{"5", "59", "23"}, {"6", "0", "05"}, {"12", "45", "11"}, {"17", "0", "17"}};
        for (String[] band : bands) {
            TimeZone.setDefault(zoneAt(Integer.parseInt(band[0]), Integer.parseInt(band[1])));
            // The 23 o'clock bulletin before six is the one issued the day before.
            long day = band[2].equals("23") ? 24 * 3600 * 1000L : 0;
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - day));
            Activity menu = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu4Activity.class);
            assertEquals("Daily Weather Forecast issued at " + band[2] + ":00", label(menu));
            assertTrue(click(menu, R.id.btn_m_4_3).getStringExtra("url")
                    .endsWith("/uploads/thai_1/" + date + "_" + band[2] + "_thai_1.pdf"));
        }
    }

    @Test
    public void windDirectionFallsInSixteenBandsWithNorthAroundZero() {
        String[] points = {"NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        WindDirectionDescription compass = new WindDirectionDescription();
        for (int i = 0; i < points.length; i++) {
            double first = i == 0 ? 11.25 : 11.26 + 22.5 * i;
            assertEquals(points[i], compass.getDescription(first));
            assertEquals(points[i], compass.getDescription(33.75 + 22.5 * i));
        }
        for (double north : new double[] {0, 11.24, 348.76, 360, -10}) {
            assertEquals("N", compass.getDescription(north));
        }
    }

    private static String label(Activity menu) {
        return ((TextView) menu.findViewById(R.id.txt_time)).getText().toString();
    }
}
