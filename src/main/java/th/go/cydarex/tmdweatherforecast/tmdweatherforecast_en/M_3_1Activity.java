/*
 * Shows two forecast graphic images as swipeable pages with a dot indicator. The hour and both
 * date strings come from the device's default time zone. The hour picks which two files, tagged
 * 1200 or 2300 in their names, are listed and in what order. The list then goes to
 * ViewPagerAdapter with a width of 720.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.ViewPagerAdapter;

public class M_3_1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_3_1_en);

        setTitle("Weather Forecast Graphic");

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);

        // Date.getHours returns 0 to 23 in the device's default zone; it is read before c is
        // reused for the date arithmetic below.
        Calendar c = Calendar.getInstance();
        int hour = c.getTime().getHours();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentTimeString = dateFormat.format(new Date());
        // Parsing the date string back sets c to today's midnight, and taking one day off gives
        // yesterday's date in the same yyyy-MM-dd form. If parsing threw, c would keep the current
        // instant and previousTimeString would hold today's date.
        try {
            Date date = dateFormat.parse(currentTimeString);
            c.setTime(date);
            c.add(Calendar.DATE, -1);
        } catch (Exception e){
        }
        String previousTimeString = dateFormat.format(c.getTime());

        List<String> url = new ArrayList<String>();

        // Hours 13 to 22 list today's 1200 file and then yesterday's 2300. Hours 0 to 12 list
        // yesterday's 2300 and then yesterday's 1200. Hour 23 lists today's 2300 and then today's
        // 1200. At hour 9, for example, both files come from yesterday, 2300 first.
        if(hour < 23 && hour >=13){
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            Log.d("Case","1");
        }else if(hour < 13){
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            Log.d("Case","2");
        }else{
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH1_1200.jpg";
            url.add(str_url);
            Log.d("Case","3");
        }

        Log.d("hour", String.valueOf(hour));

        Log.d("currentTimeString", currentTimeString);
        Log.d("previousTimeString", previousTimeString);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(this.getApplicationContext(), url,720);    //width = 720px
        viewPager.setAdapter(mAdapter);
        // The indicator is bound after the adapter is set, since it takes its dot count from the
        // pager's adapter.
        indicator.setViewPager(viewPager);

    }
}
