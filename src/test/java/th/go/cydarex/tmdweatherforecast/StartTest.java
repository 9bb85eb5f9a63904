/*
 * Checks the app's two launcher entries and the menus they open. A launcher query limited to the
 * app's package must find exactly two activities, one of them Main3Activity with its label.
 * MainActivity's tabs swap the menu fragment, after which the same row ids open the Thai or the
 * tmdweatherforecast_en screens. Main3Activity's six rows open the viewer or the upperneweather
 * screens. Each click or assertOpens takes the next started intent, so every check reads only the
 * activity that its own click started.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.assertOpens;
import static th.go.cydarex.tmdweatherforecast.Screens.assertViewer;
import static th.go.cydarex.tmdweatherforecast.Screens.click;
import static th.go.cydarex.tmdweatherforecast.Screens.idle;
import static th.go.cydarex.tmdweatherforecast.Screens.start;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the two launcher entries and their menus. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void bothMenusAreLauncherEntries() {
        // Queries the package manager built from the app's manifest, limited to this package by
        // setPackage.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("th.go.cydarex.tmdweatherforecast");
        Map<String, String> labels = new HashMap<>();
        // Keys are activity class names, so the size check counts distinct activities, not labels.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            labels.put(info.activityInfo.name, info.loadLabel(pm).toString());
        }
        assertEquals(2, labels.size());
        assertTrue(labels.containsKey(MainActivity.class.getName()));
        // Only Main3Activity's label is pinned; MainActivity only needs to be present.
        assertEquals("UpperNE Weather", labels.get(Main3Activity.class.getName()));
    }

    @Test
    public void mainShowsThaiMenuAndTabsSwitchToEnglishAndBack() {
        // The Thai menu is expected first, with no tab pressed.
        MainActivity main = start(MainActivity.class);
        assertMenu(main, Main1Fragment.class, "การตรวจสภาพอากาศด้วยเรดาร์");
        assertOpens(main, R.id.m_1_1, Menu1Activity.class);
        assertOpens(main, R.id.m_1_2, ProvinceSelectActivity2.class);
        assertOpens(main, R.id.m_1_3, Menu3Activity.class);
        assertOpens(main, R.id.m_1_4, Menu4Activity.class);
        assertOpens(main, R.id.m_1_5, Menu5Activity.class);

        // The tab click starts no activity; it only swaps the fragment, which assertMenu checks
        // after idling.
        click(main, R.id.tab_en);
        assertMenu(main, Main2Fragment.class, "TMD Weather Radar");
        assertOpens(main, R.id.m_1_1, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu1Activity.class);
        assertOpens(main, R.id.m_1_2, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectActivity2.class);
        assertOpens(main, R.id.m_1_3, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu3Activity.class);
        assertOpens(main, R.id.m_1_4, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu4Activity.class);
        assertOpens(main, R.id.m_1_5, th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu5Activity.class);

        // Switching back must restore the Thai fragment, not just leave the English one in place.
        click(main, R.id.tab_th);
        assertMenu(main, Main1Fragment.class, "การตรวจสภาพอากาศด้วยเรดาร์");
    }

    @Test
    public void upperNeShowsSixRowsThatOpenTheirScreens() {
        Main3Activity main = start(Main3Activity.class);
        assertEquals("UpperNE Weather", main.getTitle().toString());
        // The first row opens the viewer directly, with a url ending in the warning page and a
        // width of 1024 instead of a separate screen.
        Intent warnings = assertViewer(main, R.id.line1, "/warning/warn_all.php", 1024);
        // The header is read here as a String, while assertViewer only requires it to be a
        // non-empty CharSequence.
        assertEquals("ข่าวเตือนภัย", warnings.getStringExtra("set_header"));
        assertOpens(main, R.id.line2, th.go.cydarex.tmdweatherforecast.upperneweather.Menu2Activity.class);
        assertOpens(main, R.id.line3, th.go.cydarex.tmdweatherforecast.upperneweather.ProvinceSelectActivity2.class);
        assertOpens(main, R.id.line4, th.go.cydarex.tmdweatherforecast.upperneweather.Menu4Activity.class);
        assertOpens(main, R.id.line5, th.go.cydarex.tmdweatherforecast.upperneweather.Menu5Activity.class);
        assertOpens(main, R.id.line6, th.go.cydarex.tmdweatherforecast.upperneweather.Menu6Activity.class);
    }

    /**
     * Idles first so that a pending fragment transaction has run before the fragment in
     * main_content is looked up.
     */
    private static void assertMenu(FragmentActivity activity, Class<?> fragment, String firstRow) {
        idle();
        assertEquals(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass());
        // The m_1_1 row must be a ViewGroup whose first child is a TextView holding the row's
        // title.
        TextView row = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.m_1_1)).getChildAt(0);
        assertEquals(firstRow, row.getText().toString());
    }
}
