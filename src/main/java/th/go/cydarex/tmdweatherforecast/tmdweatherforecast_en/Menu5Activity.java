/*
 * Shows a menu of five tappable rows and turns each tap into an activity launch. Rows one and two
 * open their own screens with no extras. Rows three to five all open WebViewActivity with the same
 * three extras: an image address under "url", a width of 764 under "PIC_WIDTH" and a title under
 * "set_header". Each listener is wired once in onCreate after the layout is set, and no state is
 * shared between taps.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class Menu5Activity extends AppCompatActivity {

    /**
     * Row containers from activity_menu5_en, assigned in onCreate after setContentView; until then
     * they are null.
     */
    LinearLayout btn_m_5_1, btn_m_5_2, btn_m_5_3, btn_m_5_4, btn_m_5_5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu5_en);
        setTitle("Numerical Weather Prediction");

        btn_m_5_1 = (LinearLayout) findViewById(R.id.btn_m_5_1);
        btn_m_5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built from Menu5Activity.this rather than this, because inside the
                // anonymous listener this is the listener, which is not a Context.
                Intent myIntent = new Intent(Menu5Activity.this, M_5_1Activity.class);
                Menu5Activity.this.startActivity(myIntent);
            }
        });

        btn_m_5_2 = (LinearLayout) findViewById(R.id.btn_m_5_2);
        btn_m_5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, M_5_2Activity.class);
                Menu5Activity.this.startActivity(myIntent);
            }
        });

        btn_m_5_3 = (LinearLayout) findViewById(R.id.btn_m_5_3);
        btn_m_5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three rainfall rows differ only in the image name and header text. The keys
                // are plain strings, so a typo is not caught at compile time and the value simply
                // arrives under a different name.
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall01.gif");
                // PIC_WIDTH is put as an int, so the receiving side has to read it with an int
                // getter for the value to come through.
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", "24-Hour Rainfall Forecast");
                Menu5Activity.this.startActivity(myIntent);
            }
        });

        btn_m_5_4 = (LinearLayout) findViewById(R.id.btn_m_5_4);
        btn_m_5_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall02.gif");
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", "48-Hour Rainfall Forecast");
                Menu5Activity.this.startActivity(myIntent);
            }
        });

        btn_m_5_5 = (LinearLayout) findViewById(R.id.btn_m_5_5);
        btn_m_5_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www2.cydarex.go.th/wrf_tmd/images/special_report/tot_rain1/tot_rainfall03.gif");
                myIntent.putExtra("PIC_WIDTH", 764);
                myIntent.putExtra("set_header", " 72-Hour Rainfall Forecast");
                Menu5Activity.this.startActivity(myIntent);
            }
        });
    }
}
