/*
 * Starts the upperneweather WebViewActivity with a url, a picture width and a header, then checks
 * the title, the loaded page, the initial scale and JavaScript. The Config line swaps in
 * Screens.ScaleShadow so the scale passed to setInitialScale can be read back.
 */
package th.go.cydarex.tmdweatherforecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static th.go.cydarex.tmdweatherforecast.Screens.start;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

/** Job 3: the viewer's title, page and scale. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.ScaleShadow.class)
public class ViewerTest {

    /**
     * Runs the same checks twice, once with each type of header.
     */
    @Test
    public void viewerTitlesItselfAndFitsThePictureToTheScreenWidth() {
        // Callers hand the header as a String or, from a tapped row, as a CharSequence.
        for (CharSequence header : new CharSequence[] {"เรดาร์ภาพเคลื่อนไหว", new SpannableString("Radar Imagery")}) {
            // The extras are read as "url", "PIC_WIDTH" and "set_header".
            Intent intent = new Intent()
                    .putExtra("url", "http://hydroweb.cydarex.go.th/dataxxx/QPE.gif")
                    .putExtra("PIC_WIDTH", 640)
                    .putExtra("set_header", header);
            Activity viewer = start(WebViewActivity.class, intent);
            assertEquals(header.toString(), viewer.getTitle().toString());

            // The WebView is expected to be the only content of the screen, the first child of
            // android.R.id.content.
            WebView page = (WebView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://hydroweb.cydarex.go.th/dataxxx/QPE.gif", Screens.url(page));
            int screenWidth = viewer.getResources().getDisplayMetrics().widthPixels;
            // The scale is the screen width over the picture width, as a percentage rounded down:
            // a 1080-pixel screen and 640 give 108000 / 640 = 168.75, so 168.
            assertEquals(screenWidth * 100 / 640, Screens.scale(page));
            assertTrue(page.getSettings().getJavaScriptEnabled());
        }
    }
}
