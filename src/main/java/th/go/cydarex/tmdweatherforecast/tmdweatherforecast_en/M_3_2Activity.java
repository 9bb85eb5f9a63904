/*
 * Lists two heavy-rain alert map images, tagged DFTH2 in their file names, and pages through them
 * with a dot indicator. The hour in the device's zone decides whether today's or yesterday's 1200
 * and 2300 files are used and which comes first. The list and a width of 720 go to
 * ViewPagerAdapter.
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

public class M_3_2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_3_2_en);

        setTitle("Heavy Rainfall Alert Map");

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);

        // hour is 0 to 23 in the device's default zone, and it is taken before c is reset for the
        // date step.
        Calendar c = Calendar.getInstance();
        int hour = c.getTime().getHours();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String currentTimeString = dateFormat.format(new Date());
        // Setting c to the parsed midnight and stepping back one day yields yesterday's date
        // string. A parse failure is swallowed, which would leave c at the current instant.
        try {
            Date date = dateFormat.parse(currentTimeString);
            c.setTime(date);
            c.add(Calendar.DATE, -1);
        } catch (Exception e){
        }
        String previousTimeString = dateFormat.format(c.getTime());

        List<String> url = new ArrayList<String>();

        // Hours 13 to 22 give today's 1200 then yesterday's 2300, hours 0 to 12 give yesterday's
        // 2300 then 1200, and hour 23 gives today's 2300 then 1200. At hour 15 the first page is
        // today's 1200 file.
        if(hour<23 && hour>=13){
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
        }else if(hour<13){
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
        }else{
            String str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
        }

        Log.d("hour", String.valueOf(hour));

        Log.d("currentTimeString", currentTimeString);
        Log.d("previousTimeString", previousTimeString);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(this.getApplicationContext(), url,720);    //width = 720px
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);
    }
}
