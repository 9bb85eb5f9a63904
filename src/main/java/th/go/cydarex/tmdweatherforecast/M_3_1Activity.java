/*
 * Shows two forecast images in a swipeable pager, picking them by the current hour. It formats
 * today's and yesterday's dates, builds two _DFTH1 addresses in display order, and hands them to
 * ViewPagerAdapter, with the CircleIndicator showing one dot per page.
 */
package th.go.cydarex.tmdweatherforecast;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class M_3_1Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_3_1);
        this.setTitle("พยากรณ์อากาศ");

        ViewPager viewPager;
        CircleIndicator indicator;
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);

        Calendar c = Calendar.getInstance();
        // Read before the try block moves c to yesterday, so hour is the device's current local
        // hour, 0 to 23.
        int hour = c.getTime().getHours();
        String currentTimeString;
        String previousTimeString;

        // Locale.US keeps Western digits and the Gregorian year whatever the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        currentTimeString = dateFormat.format(new Date());

        // Parsing drops the time of day, and adding -1 day rolls across month and year ends.
        try {
            Date date = dateFormat.parse(currentTimeString);
            c.setTime(date);
            c.add(Calendar.DATE, -1);
        }
        catch (Exception e){

        }
        previousTimeString = dateFormat.format(c.getTime());
        List<String> url = new ArrayList();

        String str_url;
        // At hours 13 to 22 today's _1200 comes first; before 13 both pages are yesterday's; only
        // hour 23 reaches the last branch, so 23:30 gives today's _2300 then today's _1200.
        if (hour < 23 && hour >= 13){
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            Log.d("Case","1");
        }
        else if (hour < 13) {
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            Log.d("Case","2");
        }
        else {
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            Log.d("Case","3");
        }
        Log.d("hour", String.valueOf(hour));
        Log.d("currentTimeString", currentTimeString);
        Log.d("previousTimeString", previousTimeString);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getApplicationContext(), url, 720);
        viewPager.setAdapter(mAdapter);
        // Called after setAdapter so the indicator can count the pages.
        indicator.setViewPager(viewPager);

    }
}
