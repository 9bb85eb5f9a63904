/*
 * Starts each picker, reads its row names, types filter text and taps rows through Screens
 * helpers. It checks the names listed and the intent each tap sends to the viewer. The Thai and
 * English variants are checked against the same names.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static th.go.cydarex.tmdweatherforecast.Screens.assertViewer;
import static th.go.cydarex.tmdweatherforecast.Screens.names;
import static th.go.cydarex.tmdweatherforecast.Screens.start;
import static th.go.cydarex.tmdweatherforecast.Screens.tap;
import static th.go.cydarex.tmdweatherforecast.Screens.type;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 and 14: the pickers read from assets, filter on typing and open the viewer. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Test
    public void radarStationPickerListsFiltersAndOpensTheStationImage() throws Exception {
        List<String> stations = Arrays.asList("สุวรรณภูมิ", "เชียงราย", "พิษณุโลก", "ขอนแก่น", "สกลนคร", "อุบลราชธานี");
        for (Class<? extends Activity> type : Arrays.asList(StationSelectActivity.class,
                th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.StationSelectActivity.class)) {
            Activity picker = start(type);
            assertEquals(stations, names(picker));
            // Typing part of a name leaves one row, the station whose name contains that text.
            type(picker, "สกล", 1);
            assertEquals(Arrays.asList("สกลนคร"), names(picker));
            // The station image opens at a picture width of 720.
            assertViewer(tap(picker, 0), "http://weather.cydarex.go.th/skn/skn240Loop.gif", 720);
            // Empty text shows every station again.
            type(picker, "", stations.size());
            assertEquals(stations, names(picker));
        }
    }

    @Test
    public void provincePickersListTheirAssetAndOpenTheProvincePage() throws Exception {
        String page = "https://www.cydarex.go.th/province.php?StationNumber=";
        for (Class<? extends Activity> type : Arrays.asList(ProvinceSelectActivity.class,
                th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectActivity.class)) {
            Activity picker = start(type);
            // Both asset-backed province lists hold seven rows.
            assertEquals(7, names(picker).size());
            assertEquals("กรุงเทพมหานคร", names(picker).get(0));
            type(picker, "เชียง", 1);
            // The viewer's url is the province page address with the tapped row's station number
            // appended, opened at width 1024.
            assertEquals(page + "48327", assertViewer(tap(picker, 0), "48327", 1024).getStringExtra("url"));
        }
        Activity upper = start(th.go.cydarex.tmdweatherforecast.upperneweather.ProvinceSelectActivity.class);
        assertEquals(Arrays.asList("หนองคาย", "เลย", "อุดรธานี", "สกลนคร", "นครพนม", "ขอนแก่น"), names(upper));
        // Both kept names contain the text, one of them at its end, so rows match by containment
        // rather than by prefix and keep their list order.
        type(upper, "นคร", 2);
        assertEquals(Arrays.asList("สกลนคร", "นครพนม"), names(upper));
        // Index 1 of the filtered list is the second match, whose station number is 48357.
        assertEquals(page + "48357", assertViewer(tap(upper, 1), "48357", 1024).getStringExtra("url"));
    }
}
