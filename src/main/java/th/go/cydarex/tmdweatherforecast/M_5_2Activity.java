/*
 * Builds 25 image addresses numbered rainfall01 to rainfall25 and shows them as swipeable pages,
 * with a CircleIndicator marking the current one.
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

public class M_5_2Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_5_2);
        this.setTitle("พยากรณ์ฝนราย 3 ชั่วโมง (ซ้อนทับกับแผนที่ลมชั้นบนที่ระดับ 850 hPa)");

        ViewPager viewPager;
        CircleIndicator indicator;
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);

        List<String> url = new ArrayList();
        String str_url;
        DecimalFormat formatter = new DecimalFormat("00");
        // Runs i from 1 to 25 inclusive; DecimalFormat("00") zero-pads, so page order follows the
        // numbers, rainfall01 first and rainfall25 last.
        for(int i=1; i<=25; i++){
            str_url = "http://www2.cydarex.go.th/wrf_tmd/images/special_report/rainfall3h/rainfall"+formatter.format(i)+".gif";
            url.add(str_url);
            Log.d("Load URL",str_url);
        }
        // The adapter receives the list in this order, so list index equals page index; the
        // indicator is attached afterwards so it sees all 25 pages.
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getApplicationContext(), url, 709);
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);

    }
}
