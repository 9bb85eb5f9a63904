/*
 * Shows the forecast documents menu, where each row opens WebViewActivity on a PDF wrapped in the
 * Google Docs viewer address with width 1024. Four rows use fixed addresses. The third row's
 * address and its label are worked out once in onCreate from the current Bangkok time, which picks
 * the latest of the 05, 11, 17 or 23 o'clock forecast issues. The click listener then reads the
 * stored link4_3 and the label's text when the row is tapped.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Menu4Activity extends AppCompatActivity {
    LinearLayout btn_m_4_1,btn_m_4_2,btn_m_4_3,btn_m_4_4,btn_m_4_5;
    TextView txt_time;
    /**
     * Address of the forecast issue picked in onCreate. It is not recomputed on tap, so it
     * reflects the time the screen was created.
     */
    String link4_3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu4);
        setTitle("เอกสารพยากรณ์อากาศ");

        btn_m_4_1 = (LinearLayout) findViewById(R.id.btn_m_4_1);
        btn_m_4_2 = (LinearLayout) findViewById(R.id.btn_m_4_2);
        btn_m_4_3 = (LinearLayout) findViewById(R.id.btn_m_4_3);
        btn_m_4_4 = (LinearLayout) findViewById(R.id.btn_m_4_4);
        btn_m_4_5 = (LinearLayout) findViewById(R.id.btn_m_4_5);
        txt_time = (TextView) findViewById(R.id.txt_time);

        btn_m_4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this,WebViewActivity.class);
                // The PDF address is passed as the url parameter of the viewer page so the web
                // view can show it embedded.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/ReportsGenMetnet/Daily/DailyObserved7AM.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "รายงานผลการตรวจวัดข้อมูลอุตุนิยมวิทยาเวลา 7 นาฬิกา");
                startActivity(myIntent);
            }
        });

        btn_m_4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/ReportsGenMetnet/RainAmphor/RainAmphorNational.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "รายงานฝนอำเภอล่าสุด");
                startActivity(myIntent);
            }
        });


        // The instant is the same in any zone, but switching the zone to Asia/Bangkok makes
        // HOUR_OF_DAY and MINUTE return Bangkok local time.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        // Seconds are ignored, so the value runs from 0 to 86340 in steps of 60. For example,
        // 13:10 gives 13*3600 + 10*60 = 47400.
        int timeInSecs = (hour * 60 * 60) + (min * 60);

        SimpleDateFormat dateFormat  = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        // Today's Bangkok date, used in the 05, 11 and 17 issue file names.
        String newTime = dateFormat.format(c.getTime());
        try {

            // Parsing the date back gives Bangkok midnight of today, and one day is then
            // subtracted. If parsing throws, c keeps the current time with no day removed, so
            // newTime2 would equal newTime.
            Date d = dateFormat.parse(newTime);

            c.setTime(d);
            c.add(Calendar.DATE, -1);
        } catch (Exception e) {
        }

        // Yesterday's Bangkok date, used only for the 23 o'clock issue, which belongs to the
        // previous day during the early hours.
        String newTime2 = dateFormat.format(c.getTime());
        // The label's text from the layout serves as a prefix, and the chosen issue time is
        // appended to it.
        String cur_txt = txt_time.getText().toString();
        Log.d("Tester", String.valueOf(hour));
        // Pick the latest forecast issue (23, 05, 11 or 17 o'clock) for the current time of day
        if ((timeInSecs>=0) && (timeInSecs<=21599)){
            // From 00:00 to 05:59 the newest issue is the 23.00 one from the day before, so
            // newTime2 is used. At 03:00, for example, 10800 falls here.
            txt_time.setText(cur_txt + "23.00 น.");
            Log.d("Tester", "4");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+newTime2+"_23_thai_1.pdf";
        }
        else if ((timeInSecs>=21600) && (timeInSecs<=45899)){
            // From 06:00 to 12:44 (45899 is 12:44:59), today's 05.00 issue is linked.
            txt_time.setText(cur_txt + "05.00 น.");
            Log.d("Tester", "1");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+newTime+"_05_thai_1.pdf";
        }
        else if ((timeInSecs>=45900) && (timeInSecs<=61199)){
            // From 12:45 to 16:59 today's 11.00 issue is used. The 13:10 example, 47400, lands
            // here.
            txt_time.setText(cur_txt + "11.00 น.");
            Log.d("Tester", "2");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+newTime+"_11_thai_1.pdf";
        }
        else if ((timeInSecs>=61200) && (timeInSecs<=86399)){
            // From 17:00 until midnight today's 17.00 issue is used.
            txt_time.setText(cur_txt + "17.00 น.");
            Log.d("Tester", "3");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+newTime+"_17_thai_1.pdf";
        }
        else {
            txt_time.setText(cur_txt + "23.00 น.");
            Log.d("Tester", "4");
            link4_3 = "http://www.metalarm.cydarex.go.th/uploads/thai_1/"+newTime2+"_23_thai_1.pdf";
        }
        btn_m_4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url="+link4_3);
                myIntent.putExtra("PIC_WIDTH", 1024);
                // The label text, which already carries the appended issue time, becomes the
                // viewer's header.
                myIntent.putExtra("set_header", txt_time.getText());
                startActivity(myIntent);
            }
        });

        btn_m_4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/reports/7dForecastRegions.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "พยากรณ์อากาศ 7 วันรายภาค");
                startActivity(myIntent);
            }
        });

        btn_m_4_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu4Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=https://www.cydarex.go.th/programs/uploads/reports/7dForecastAgromet.pdf");
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", "พยากรณ์อากาศเพื่อการเกษตร 7 วันรายภาค");
                startActivity(myIntent);
            }
        });
    }
}
