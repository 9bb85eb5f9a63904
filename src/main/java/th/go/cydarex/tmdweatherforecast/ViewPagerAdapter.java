package th.go.cydarex.tmdweatherforecast;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

/**
 * One page per image URL, in list order; each page shows its image the way WebViewActivity does,
 * scaled so an image of the given width fits the screen.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    List<String> url;
    int width;

    public ViewPagerAdapter(Context context, List<String> url, int width) {
        this.context = context;
        this.url = url;
        this.width = width;
    }

    @Override
    public int getCount() {
        // The page count follows the list's size.
        return url.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the WebView itself as the page key, so the key and the view are
        // the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page gets a new WebView, which destroyItem takes out of the container when the
        // pager drops that page.
        WebView webView = new WebView(context);
        WebViewActivity.loadScaled(webView, url.get(position), width);
        container.addView(webView);
        return webView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
