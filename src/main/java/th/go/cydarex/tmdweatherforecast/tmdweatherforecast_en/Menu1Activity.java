/*
 * Menu screen whose five tappable rows open image viewers or a station picker. Four rows start
 * WebViewActivity with the same three extras, url, PIC_WIDTH and set_header, and differ only in
 * the image address, a pixel width and the title. The radar row instead starts
 * StationSelectActivity with no extras. The listeners are attached once in onCreate, and each tap
 * starts a new activity.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class Menu1Activity extends AppCompatActivity {

    /**
     * Row views kept as fields; each is found in onCreate from the layout and used only to attach
     * its click listener.
     */
    LinearLayout btn_radar_gif;
    LinearLayout btn_radar_2;
    LinearLayout btn_sat_1;
    LinearLayout btn_sat_2;
    LinearLayout btn_hras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu1_en);

        setTitle("TMD Weather Radar");

        // The animated radar GIF is paired with a width of 613, passed as an int extra alongside
        // its address and title.
        btn_radar_gif = (LinearLayout) findViewById(R.id.btn_radar_gif);
        btn_radar_gif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://hydroweb.cydarex.go.th/dataxxx/QPE.gif");
                myIntent.putExtra("PIC_WIDTH", 613);
                myIntent.putExtra("set_header", "Radar Animation");
                Menu1Activity.this.startActivity(myIntent);
            }
        });

        // This row starts StationSelectActivity with a bare intent, unlike the other rows, which
        // all pass a url, width and title.
        btn_radar_2 = (LinearLayout) findViewById(R.id.btn_radar_2);
        btn_radar_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this, StationSelectActivity.class);
                Menu1Activity.this.startActivity(myIntent);
            }
        });

        // Each image row pairs its address with its own width: 800 for this satellite loop, 720
        // for the analysis image below and 1000 for the rainfall map.
        btn_sat_1 = (LinearLayout) findViewById(R.id.btn_sat_1);
        btn_sat_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/satmet/asian/loop/enh/anigif.gif");
                myIntent.putExtra("PIC_WIDTH", 800);
                myIntent.putExtra("set_header", "Real-Time Satellite Animation");
                Menu1Activity.this.startActivity(myIntent);
            }
        });

        btn_sat_2 = (LinearLayout) findViewById(R.id.btn_sat_2);
        btn_sat_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/disk2/Olddata/Report/today/last.gif");
                myIntent.putExtra("PIC_WIDTH", 720);
                myIntent.putExtra("set_header", "Satellite Imagery Analysis");
                Menu1Activity.this.startActivity(myIntent);
            }
        });

        // The rainfall map row uses the largest width of the menu, 1000, with the same three extra
        // keys as the other image rows.
        btn_hras = (LinearLayout) findViewById(R.id. btn_hras);
        btn_hras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Menu1Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://hydroweb.cydarex.go.th/surfer/asean/png/animegif/gsmap_hima.gif");
                myIntent.putExtra("PIC_WIDTH", 1000);
                myIntent.putExtra("set_header", "Heavy Rainfall Alert System (GSMaP)");
                Menu1Activity.this.startActivity(myIntent);
            }
        });

    }
}
