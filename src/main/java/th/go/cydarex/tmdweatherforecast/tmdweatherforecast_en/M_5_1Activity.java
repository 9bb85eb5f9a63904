/*
 * Shows the 25 frames of a surface temperature image series, numbered 01 to 25 in their file
 * names, as swipeable pages with a dot indicator. The list and a width of 630 are passed to
 * ViewPagerAdapter.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.ViewPagerAdapter;

public class M_5_1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_5_1_en);

        setTitle("3-Day Weather Forecast (3-hourly)");

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);

        List<String> url = new ArrayList<String>();
        // The pattern 00 pads to two digits, so i = 1 gives thai_temp01.gif and i = 25 gives
        // thai_temp25.gif. The list holds 25 addresses in ascending order.
        DecimalFormat formatter = new DecimalFormat("00");
        for (int i=1; i<=25; i++) {
            String str_url = "http://www2.cydarex.go.th/wrf_tmd/images/domain3/thai_sfc_temp/thai_temp"+formatter.format(i)+".gif";
            url.add(str_url);
            Log.d("Load URL",str_url);
        }
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(this.getApplicationContext(), url,630);
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);

    }
}
