/*
 * Opens each menu screen, in Thai, in English and for the upper northeast, and checks where each
 * row leads. Each check goes through Screens helpers given a row id and either the activity the
 * row should start, or an expected piece of the URL and the picture width. Where the Thai and
 * English rows agree, both activities are checked in one loop with the same expectations.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.assertOpens;
import static th.go.cydarex.tmdweatherforecast.Screens.assertViewer;
import static th.go.cydarex.tmdweatherforecast.Screens.start;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import th.go.cydarex.tmdweatherforecast.upperneweather.Menu2Activity;
import th.go.cydarex.tmdweatherforecast.upperneweather.Menu6Activity;
import th.go.cydarex.tmdweatherforecast.upperneweather.RaProvinceSelectActivity;

/** Jobs 4, 10, 11, 12 and 13: each menu row opens its screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Prefix that sends each PDF address through an embedded online document viewer; loadScaled
     * enables JavaScript for it.
     */
    private static final String DOCS = "http://docs.google.com/gview?embedded=true&url=";

    @Test
    public void radarAndSatelliteMenus() {
        Activity th = start(Menu1Activity.class);
        Activity en = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu1Activity.class);
        for (Activity menu : new Activity[] {th, en}) {
            // The last number is the picture width the row passes, 613 here; WebViewActivity
            // scales by screen width * 100 / that width.
            assertViewer(menu, R.id.btn_radar_gif, "/QPE.gif", 613);
            assertViewer(menu, R.id.btn_sat_1, "/enh/anigif.gif", 800);
            assertViewer(menu, R.id.btn_sat_2, "/today/last.gif", 720);
            assertViewer(menu, R.id.btn_hras, "/gsmap_hima.gif", 1000);
        }
        // The radar station row opens the station picker of its own language, not a viewer.
        assertOpens(th, R.id.btn_radar_2, StationSelectActivity.class);
        assertOpens(en, R.id.btn_radar_2, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.StationSelectActivity.class);

        Activity upper = start(Menu2Activity.class);
        // The upper-northeast menu takes its title from the menu_1_title string resource.
        assertEquals(upper.getString(R.string.menu_1_title), upper.getTitle().toString());
        assertViewer(upper, R.id.btn_1_1, "/kkn240Loop.gif", 680);
        assertViewer(upper, R.id.btn_1_2, "/kkn_lastest.jpg", 1134);
        assertViewer(upper, R.id.btn_1_3, "/enh/anigif.gif", 800);
        assertViewer(upper, R.id.btn_1_4, "/today/last.gif", 720);
    }

    @Test
    public void warningAndForecastMenuOpensBothMapScreens() {
        Activity th = start(Menu3Activity.class);
        assertOpens(th, R.id.btn_m_3_1, M_3_1Activity.class);
        assertOpens(th, R.id.btn_m_3_2, M_3_2Activity.class);
        Activity en = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu3Activity.class);
        assertOpens(en, R.id.btn_m_3_1, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_3_1Activity.class);
        assertOpens(en, R.id.btn_m_3_2, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_3_2Activity.class);
    }

    @Test
    public void documentMenusOpenEachPdfInTheDocsViewer() {
        Activity th = start(Menu4Activity.class);
        Activity en = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu4Activity.class);
        // Rows 1 and 2 differ by language, because the English files carry an -en suffix, so these
        // rows are checked one menu at a time.
        assertViewer(th, R.id.btn_m_4_1, "/DailyObserved7AM.pdf", 1024);
        assertViewer(en, R.id.btn_m_4_1, "/DailyObserved7AM-en.pdf", 1024);
        assertViewer(th, R.id.btn_m_4_2, "/RainAmphorNational.pdf", 1024);
        assertViewer(en, R.id.btn_m_4_2, "/RainAmphorNational-en.pdf", 1024);
        for (Activity menu : new Activity[] {th, en}) {
            // Only the file name's tail is fixed here; the prefix check below covers the rest of
            // the address.
            Intent bulletin = assertViewer(menu, R.id.btn_m_4_3, "_thai_1.pdf", 1024);
            assertTrue(bulletin.getStringExtra("url").startsWith(DOCS + "http://www.metalarm."));
            TextView time = menu.findViewById(R.id.txt_time);
            // The bulletin's header must equal the time shown on the menu's txt_time label,
            // compared as text because the extra may be a CharSequence.
            assertEquals(time.getText().toString(), bulletin.getCharSequenceExtra("set_header").toString());
            assertViewer(menu, R.id.btn_m_4_4, "/7dForecastRegions.pdf", 1024);
            assertViewer(menu, R.id.btn_m_4_5, "/7dForecastAgromet.pdf", 1024);
        }

        Activity upper = start(Menu6Activity.class);
        // rows and pdfs are paired by index, so both arrays must keep the same length and order;
        // the file names carry %20 where the names have spaces.
        int[] rows = {R.id.btn_m_4_1, R.id.btn_m_4_2, R.id.btn_m_4_3, R.id.btn_m_4_4, R.id.btn_m_4_5};
        String[] pdfs = {"forecast%20for%20khonkaen.pdf", "Weather%20forecast%20for%20NE%20provinces.pdf",
                "Forecast%20for%20NE%20Agriculture%20Station.pdf", "7%20days%20weather%20forecast.pdf",
                "Forecast%20for%20NE%20Agriculture.pdf"};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = assertViewer(upper, rows[i], "/forecast/" + pdfs[i], 1024);
            assertTrue(intent.getStringExtra("url").startsWith(DOCS));
        }
    }

    @Test
    public void numericalForecastMenusOpenBothPagersAndThreeRainImages() {
        Activity th = start(Menu5Activity.class);
        // Rows 1 and 2 open the pager screens that PagersTest checks; rows 3 to 5 open rain images
        // 764 pixels wide.
        assertOpens(th, R.id.btn_m_5_1, M_5_1Activity.class);
        assertOpens(th, R.id.btn_m_5_2, M_5_2Activity.class);
        Activity en = start(th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu5Activity.class);
        assertOpens(en, R.id.btn_m_5_1, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_5_1Activity.class);
        assertOpens(en, R.id.btn_m_5_2, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.M_5_2Activity.class);
        for (Activity menu : new Activity[] {th, en}) {
            assertViewer(menu, R.id.btn_m_5_3, "/tot_rainfall01.gif", 764);
            assertViewer(menu, R.id.btn_m_5_4, "/tot_rainfall02.gif", 764);
            assertViewer(menu, R.id.btn_m_5_5, "/tot_rainfall03.gif", 764);
        }
    }

    @Test
    public void upperNeAreaForecastAndAnalysisMenus() {
        Activity area = start(th.go.cydarex.tmdweatherforecast.upperneweather.Menu4Activity.class);
        // 7016 is the widest picture checked: on a 1080-pixel screen, loadScaled's scale is 1080 *
        // 100 / 7016 = 15 after integer division.
        assertViewer(area, R.id.btn_2_1, "/forecast/ts.jpg", 7016);
        assertViewer(area, R.id.btn_2_2, "/forecast/tx.jpg", 824);
        assertViewer(area, R.id.btn_2_3, "/forecast/tn.jpg", 784);

        Activity analysis = start(th.go.cydarex.tmdweatherforecast.upperneweather.Menu5Activity.class);
        assertViewer(analysis, R.id.btn_5_1, "/gis/ra_today_latest.jpg", 909);
        assertOpens(analysis, R.id.btn_5_2, RaProvinceSelectActivity.class);
        assertViewer(analysis, R.id.btn_5_3, "/Temp_max/temp_max_today.jpg", 782);
        assertViewer(analysis, R.id.btn_5_4, "/Temp_max/d_temp_max.jpg", 787);
        assertViewer(analysis, R.id.btn_5_5, "/Temp_min/temp_min_today.jpg", 782);
        assertViewer(analysis, R.id.btn_5_6, "/Temp_min/d_temp_min.jpg", 787);

        Activity provinces = start(RaProvinceSelectActivity.class);
        Set<String> urls = new HashSet<>();
        for (int i = 1; i <= 11; i++) {
            // Rows are found by resource name, btn_m_r_1 through btn_m_r_11, rather than by R
            // constants.
            int row = provinces.getResources().getIdentifier("btn_m_r_" + i, "id", provinces.getPackageName());
            urls.add(assertViewer(provinces, row, "_latest.jpg", 2245).getStringExtra("url"));
        }
        // Eleven distinct URLs from eleven rows means no two province rows open the same image.
        assertEquals(11, urls.size());
    }
}
