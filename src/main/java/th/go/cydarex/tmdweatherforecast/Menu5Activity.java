/*
 * Shows the numerical forecast menu. Two rows open M_5_1Activity and M_5_2Activity with no extras.
 * Three rows open WebViewActivity on rainfall GIFs numbered 01, 02 and 03, titled as the 24, 48
 * and 72 hour forecasts. All three pass the same width, 764.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class Menu5Activity extends AppCompatActivity {
    LinearLayout btn_m_5_1,btn_m_5_2,btn_m_5_3,btn_m_5_4,btn_m_5_5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu5);
        setTitle("การพยากรณ์อากาศเชิงตัวเลข");

        btn_m_5_1 = (LinearLayout) findViewById(R.id.btn_m_5_1);
        btn_m_5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row and the next only switch screens, and whatever they show is decided by
                // the target activities.
                Intent myIntent = new Intent(Menu5Activity.this,M_5_1Activity.class);
                startActivity(myIntent);
            }
        });
        btn_m_5_2 = (LinearLayout) findViewById(R.id.btn_m_5_2);
        btn_m_5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu5Activity.this,M_5_2Activity.class);
                startActivity(myIntent);
            }
        });
        btn_m_5_3 = (LinearLayout) findViewById(R.id.btn_m_5_3);
        btn_m_5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu5Activity.this,WebViewActivity.class);
                // File 01 is presented as the 24 hour rainfall forecast. Files 02 and 03 below
                // follow as 48 and 72 hours.
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall01.gif");
                // All three rainfall images use this same width, unlike the menus that vary it per
                // source.
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", "พยากรณ์ฝนล่วงหน้า 24 ชั่วโมง");
                startActivity(myIntent);
            }
        });

        btn_m_5_4 = (LinearLayout) findViewById(R.id.btn_m_5_4);
        btn_m_5_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu5Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall02.gif");
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", "พยากรณ์ฝนล่วงหน้า 48 ชั่วโมง");
                startActivity(myIntent);
            }
        });

        btn_m_5_5 = (LinearLayout) findViewById(R.id.btn_m_5_5);
        btn_m_5_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu5Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall03.gif");
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", "พยากรณ์ฝนล่วงหน้า 72 ชั่วโมง");
                startActivity(myIntent);
            }
        });


    }
}
