/*
 * Fills a swipeable pager with 25 sequentially numbered GIF images from the thai_sfc_temp folder,
 * loaded by ViewPagerAdapter and marked by a CircleIndicator.
 */
package th.go.cydarex.tmdweatherforecast;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class M_5_1Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_5_1);
        this.setTitle("พยากรณ์อุณหภูมิราย 3 ชั่วโมง");

        ViewPager viewPager;
        CircleIndicator indicator;


        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);

        List<String> url = new ArrayList();
        String str_url;
        // The "00" pattern pads to two digits, so i = 1 gives 01 and i = 25 gives 25, matching the
        // two-digit numbers in the file names.
        DecimalFormat formatter = new DecimalFormat("00");
        for(int i=1; i<=25; i++){
            str_url = "http://www2.cydarex.go.th/wrf_tmd/images/domain3/thai_sfc_temp/thai_temp"+formatter.format(i)+".gif";
            url.add(str_url);
            Log.d("Load URL",str_url);
        }
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getApplicationContext(), url, 630);
        viewPager.setAdapter(mAdapter);
        // Linked after the adapter is set so it draws one dot per image.
        indicator.setViewPager(viewPager);

    }
}
