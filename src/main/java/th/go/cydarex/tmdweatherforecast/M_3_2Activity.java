/*
 * Shows two _DFTH2 forecast images in a swipeable pager, chosen and ordered by the device's
 * current hour. Today's and yesterday's dates are formatted as yyyy-MM-dd, joined into two
 * addresses, and passed to ViewPagerAdapter, whose pages the CircleIndicator marks with dots.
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

public class M_3_2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_3_2);
        this.setTitle("เตือนภัย");

        ViewPager viewPager;
        CircleIndicator indicator;
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);

        Calendar c = Calendar.getInstance();
        // Taken from the live Calendar before the try block reassigns it, giving the local hour
        // from 0 to 23.
        int hour = c.getTime().getHours();
        String currentTimeString;
        String previousTimeString;
        // The US locale fixes the digits and calendar system used in the date text, independent of
        // the phone's language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        currentTimeString = dateFormat.format(new Date());

        // c becomes today's midnight and then steps back one day, so on the first of a month
        // previousTimeString is the last day of the prior month.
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
        // For example, hour 18 gives today's _1200 then yesterday's _2300, hour 8 gives
        // yesterday's _2300 then yesterday's _1200, and hour 23 alone falls to the last branch.
        if (hour < 23 && hour >= 13){
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
        }
        else if (hour < 13) {
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+previousTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
        }
        else {
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_2300.jpg";
            url.add(str_url);
            str_url = "https://www.cydarex.go.th/programs/uploads/forecast/"+currentTimeString+"_DFTH2_1200.jpg";
            url.add(str_url);
        }
        Log.d("hour", String.valueOf(hour));
        Log.d("currentTimeString", currentTimeString);
        Log.d("previousTimeString", previousTimeString);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getApplicationContext(), url, 720);
        viewPager.setAdapter(mAdapter);
        indicator.setViewPager(viewPager);

    }
}
