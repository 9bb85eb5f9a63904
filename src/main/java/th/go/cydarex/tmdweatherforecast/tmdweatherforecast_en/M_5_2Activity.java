/*
 * Lists the 25 frames of a 3-hour rainfall image series, rainfall01.gif to rainfall25.gif, and
 * shows them in a ViewPager with a dot indicator. ViewPagerAdapter is given a width of 709.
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

public class M_5_2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_5_2_en);

        setTitle("Overlay Images of 3-Hour Rainfall Forecast and 850hPa Streamline");

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);

        List<String> url = new ArrayList<String>();
        // Two-digit padding matches the frame numbers in the file names, so 9 becomes 09 while 10
        // to 25 stay as they are; each address is logged as it is built.
        DecimalFormat formatter = new DecimalFormat("00");
        for (int i=1; i<=25; i++) {
            String str_url = "http://www2.cydarex.go.th/wrf_tmd/images/special_report/rainfall3h/rainfall"+formatter.format(i)+".gif";
            url.add(str_url);
            Log.d("Load URL",str_url);
        }
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(this.getApplicationContext(), url,709);
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);
    }
}
