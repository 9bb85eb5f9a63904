/*
 * Builds the radar and satellite menu, where each tappable row opens another screen. Four rows
 * open WebViewActivity with three extras: an image address under "url", an integer under
 * "PIC_WIDTH" and a title under "set_header". The fifth row opens StationSelectActivity and passes
 * nothing. Each row is looked up in activity_menu1 and given its listener straight away, so every
 * id used here must exist in that layout.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class Menu1Activity extends AppCompatActivity {
    /**
     * The five rows, each filled by findViewById in onCreate and used only to attach its click
     * listener.
     */
    LinearLayout btn_radar_gif,btn_radar_2,btn_sat_1,btn_sat_2,btn_hras;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu1);
        setTitle("การตรวจสภาพอากาศด้วยเรดาร์");

        btn_radar_gif = (LinearLayout) findViewById(R.id.btn_radar_gif);
        btn_radar_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://hydroweb.cydarex.go.th/dataxxx/QPE.gif");
                // The width sent with each image differs by source: 613 here, and 800, 720 and
                // 1000 for the other three. WebViewActivity decides how the value is used.
                myIntent.putExtra("PIC_WIDTH", 613);
                myIntent.putExtra("set_header", "เรดาร์ภาพเคลื่อนไหว");
                startActivity(myIntent);
            }
        });
        btn_radar_2 = (LinearLayout) findViewById(R.id.btn_radar_2);
        btn_radar_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row leads to a station picker rather than a web page, so the intent carries
                // no extras.
                Intent myIntent = new Intent(Menu1Activity.this,StationSelectActivity.class);
                startActivity(myIntent);
            }
        });
        btn_sat_1 = (LinearLayout) findViewById(R.id.btn_sat_1);
        btn_sat_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/satmet/asian/loop/enh/anigif.gif");
                myIntent.putExtra("PIC_WIDTH", 800);
                myIntent.putExtra("set_header", "ดาวเทียมอุตุนิยมวิทยา");
                startActivity(myIntent);
            }
        });
        btn_sat_2 = (LinearLayout) findViewById(R.id.btn_sat_2);
        btn_sat_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/disk2/Olddata/Report/today/last.gif");
                myIntent.putExtra("PIC_WIDTH", 720);
                myIntent.putExtra("set_header", "วิเคราะห์ดาวเทียม");
                startActivity(myIntent);
            }
        });
        btn_hras = (LinearLayout) findViewById(R.id.btn_hras);
        btn_hras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this,WebViewActivity.class);
                myIntent.putExtra("url", "http://hydroweb.cydarex.go.th/surfer/asean/png/animegif/gsmap_hima.gif");
                myIntent.putExtra("PIC_WIDTH", 1000);
                myIntent.putExtra("set_header", "Heavy Rainfall Alert System (GSMaP)");
                startActivity(myIntent);
            }
        });
    }
}
