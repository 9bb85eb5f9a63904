package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Titled with the "set_header" extra, shows the "url" extra in a WebView, scaled so a picture
 * "PIC_WIDTH" pixels wide fits the screen's width.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Callers pass the header as a String or as a CharSequence; this reads both.
        setTitle(intent.getCharSequenceExtra("set_header"));
        WebView webView = new WebView(this);
        setContentView(webView);
        // A missing PIC_WIDTH extra reads as 0.
        loadScaled(webView, intent.getStringExtra("url"), intent.getIntExtra("PIC_WIDTH", 0));
    }

    /**
     * picWidth must be above zero. The scale is a whole percent of the screen width, for example
     * 1080 * 100 / 720 = 150.
     */
    public static void loadScaled(WebView webView, String url, int picWidth) {
        int screenWidth = webView.getResources().getDisplayMetrics().widthPixels;
        webView.setInitialScale(screenWidth * 100 / picWidth);
        // JavaScript runs the docs viewer that shows the PDFs; links stay in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView rather than handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
