/*
 * Menu of forecast documents, each opened as a PDF in WebViewActivity through the docs.google.com
 * gview embed address. Four rows point at fixed report files. The third row's file changes with
 * the time of day, so onCreate works out the latest bulletin from Thai local time, appends its
 * hour to the label in txt_time and stores the address in link4_3. Both are set before the
 * listener that reads them is attached. Every row passes a width of 1024 and a title; the third
 * row's title is the label text.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class Menu4Activity extends AppCompatActivity {

    LinearLayout btn_m_4_1;
    LinearLayout btn_m_4_2;
    LinearLayout btn_m_4_3;
    LinearLayout btn_m_4_4;
    LinearLayout btn_m_4_5;

    /**
     * Label whose layout text gets the chosen bulletin hour appended once in onCreate; its text is
     * reused as the third row's title.
     */
    TextView txt_time;

    /**
     * Address of the bulletin PDF chosen in onCreate. It is a field so the click listener can read
     * it, and it stays fixed until the activity is created again, so a screen left open past a
     * bulletin boundary keeps the earlier file.
     */
    String link4_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu4_en);

        setTitle("Weather Forecast Document");

        btn_m_4_1 = (LinearLayout) findViewById(R.id.btn_m_4_1);
        btn_m_4_2 = (LinearLayout) findViewById(R.id.btn_m_4_2);
        btn_m_4_3 = (LinearLayout) findViewById(R.id.btn_m_4_3);
        btn_m_4_4 = (LinearLayout) findViewById(R.id.btn_m_4_4);
        btn_m_4_5 = (LinearLayout) findViewById(R.id.btn_m_4_5);
        txt_time = (TextView) findViewById(R.id.txt_time);

        btn_m_4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                // The PDF address is carried as the url parameter of the gview embed page; every
                // row on this menu uses the same wrapping.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/ReportsGenMetnet/Daily/DailyObserved7AM-en.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "Report of Meteorological Observation at 7.00 AM");
                Menu4Activity.this.startActivity(myIntent);
            }
        });

        btn_m_4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/ReportsGenMetnet/RainAmphor/RainAmphorNational-en.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "Report of District Rain-Gauge Stations");
                Menu4Activity.this.startActivity(myIntent);
            }
        });

        // The calendar is switched to Asia/Bangkok, so hour and minute are Thai local time,
        // whatever the device zone is.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        // Seconds since Bangkok midnight at minute precision, from 0 up to 23*3600 + 59*60 =
        // 86340. Hour and minute must be read here, because c is reset to midnight a few lines
        // below.
        int timeInSecs = hour * 3600 + min * 60;
        // The date is Bangkok's too, in Latin digits whatever the device locale, as the file name
        // needs.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        String currentTimeString = dateFormat.format(c.getTime());
        // Parsing the Bangkok date back gives Bangkok midnight, and taking one day off yields the
        // previous date used by the 23:00 bulletin. If parsing threw, c would stay at the current
        // instant and previousTimeString would equal today's date.
        try {
            Date date = dateFormat.parse(currentTimeString);
            c.setTime(date);
            c.add(Calendar.DATE, -1);
        } catch (Exception e){
        }
        String previousTimeString = dateFormat.format(c.getTime());

        // Read before any setText, so the hour is appended to the layout's own text exactly once
        // per onCreate.
        String cur_txt = txt_time.getText().toString();

        Log.d("Devon", String.valueOf(hour));

        // Pick the METALARM bulletin (23:00 of the previous day, or 05:00, 11:00, 17:00 of today)
        // from the number of seconds since midnight.
        if(timeInSecs>=0 && timeInSecs<=21599){
            txt_time.setText(cur_txt + "23:00");
            Log.d("Devon", "4");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+previousTimeString+"_23_thai_1.pdf";
        }else if(timeInSecs>=21600 && timeInSecs<=45899){
            txt_time.setText(cur_txt + "05:00");
            Log.d("Devon", "1");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+currentTimeString+"_05_thai_1.pdf";
        }else if(timeInSecs>=45900 && timeInSecs<=61199){
            txt_time.setText(cur_txt + "11:00");
            Log.d("Devon", "2");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+currentTimeString+"_11_thai_1.pdf";
        }else if(timeInSecs>=61200 && timeInSecs<=86399){
            txt_time.setText(cur_txt + "17:00");
            Log.d("Devon", "3");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+currentTimeString+"_17_thai_1.pdf";
        }else {
            txt_time.setText(cur_txt + "23:00");
            Log.d("Devon", "4");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+previousTimeString+"_23_thai_1.pdf";
        }



        btn_m_4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url="+link4_3);
                myIntent.putExtra("PIC_WIDTH", 1024);
                // The title is the label's current text, which is the layout text plus the
                // bulletin hour chosen above.
                myIntent.putExtra("set_header", txt_time.getText());
                Menu4Activity.this.startActivity(myIntent);
            }
        });

        btn_m_4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                // Like the other fixed rows, this one always opens the same file address, whatever
                // the time of day.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/reports/7dForecastRegions.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "7-day Regional Weather Forecast");
                Menu4Activity.this.startActivity(myIntent);
            }
        });

        btn_m_4_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/reports/7dForecastAgromet.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "พยากรณ์อากาศเพื่อการเกษตร 7 วันรายภาค");
                Menu4Activity.this.startActivity(myIntent);
            }
        });

    }
}
