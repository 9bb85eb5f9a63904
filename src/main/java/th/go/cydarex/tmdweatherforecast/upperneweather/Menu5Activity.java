/*
 * Shows a six-row analysis menu where five rows open WebViewActivity on a fixed image address with
 * an int width and header title. The sixth row, btn_5_2, instead opens RaProvinceSelectActivity
 * without any extras. All wiring happens in onCreate after setContentView: each row view is looked
 * up by id and given an anonymous listener that builds a new intent on every tap. The listeners
 * share no state beyond the activity that serves as the intent context.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class Menu5Activity extends AppCompatActivity {
    /**
     * These fields hold the six row views; btn_5_2 is the only one whose listener targets an
     * activity other than WebViewActivity.
     */
    LinearLayout btn_5_1;
    LinearLayout btn_5_2;
    LinearLayout btn_5_3;
    LinearLayout btn_5_4;
    LinearLayout btn_5_5;
    LinearLayout btn_5_6;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu5_up);
        setTitle("วิเคราะห์ข้อมูลเชิงพื้นที่");
        // The lookup must follow setContentView above, or it returns null and the listener call
        // throws.
        btn_5_1 = (LinearLayout) findViewById(R.id.btn_5_1);
        btn_5_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/ra_today_latest.jpg");
                // The width is a per-image int passed under PIC_WIDTH. It is 909 here, and the
                // other rows use 782 or 787.
                myIntent.putExtra("PIC_WIDTH", 909);
                myIntent.putExtra("set_header", "การวิเคราะห์ปริมาณฝนรายวัน");
                startActivity(myIntent);
            }
        });
        // This row hands off to a selection screen instead of showing one image directly.
        btn_5_2 = (LinearLayout) findViewById(R.id.btn_5_2);
        btn_5_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No extras are put on this intent, so nothing from this menu reaches the
                // selection screen except the launch itself.
                Intent myIntent = new Intent(Menu5Activity.this, RaProvinceSelectActivity.class);
                startActivity(myIntent);
            }
        });
        btn_5_3 = (LinearLayout) findViewById(R.id.btn_5_3);
        btn_5_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                // This row and btn_5_5 both send 782 for the daily images, while the two change
                // images from btn_5_4 and btn_5_6 send 787. A new row therefore needs its own
                // width rather than a shared constant.
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/Temp_max/temp_max_today.jpg");
                myIntent.putExtra("PIC_WIDTH", 782);
                myIntent.putExtra("set_header", "การวิเคราะห์อุณหภูมิสูงสุดรายวัน");
                startActivity(myIntent);
            }
        });
        btn_5_3 = (LinearLayout) findViewById(R.id.btn_5_3);
        btn_5_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/Temp_max/temp_max_today.jpg");
                myIntent.putExtra("PIC_WIDTH", 782);
                myIntent.putExtra("set_header", "การวิเคราะห์อุณหภูมิสูงสุดรายวัน");
                startActivity(myIntent);
            }
        });
        // This image is read from the same Temp_max folder as btn_5_3's image; only the file name
        // differs.
        btn_5_4 = (LinearLayout) findViewById(R.id.btn_5_4);
        btn_5_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/Temp_max/d_temp_max.jpg");
                myIntent.putExtra("PIC_WIDTH", 787);
                myIntent.putExtra("set_header", "การวิเคราะห์การเปลี่ยนแปลงอุณหภูมิสูงสุดรายวัน");
                startActivity(myIntent);
            }
        });
        // This row mirrors btn_5_3 but reads from the Temp_min folder, with the same width of 782.
        btn_5_5 = (LinearLayout) findViewById(R.id.btn_5_5);
        btn_5_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/Temp_min/temp_min_today.jpg");
                myIntent.putExtra("PIC_WIDTH", 782);
                myIntent.putExtra("set_header", "การวิเคราะห์อุณหภูมิต่ำสุดรายวัน");
                startActivity(myIntent);
            }
        });
        // This row pairs with btn_5_4 and reads the Temp_min counterpart file with the same width
        // of 787.
        btn_5_6 = (LinearLayout) findViewById(R.id.btn_5_6);
        btn_5_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu5Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/Temp_min/d_temp_min.jpg");
                myIntent.putExtra("PIC_WIDTH", 787);
                myIntent.putExtra("set_header", "การวิเคราะห์การเปลี่ยนแปลงอุณหภูมิต่ำสุดรายวัน");
                startActivity(myIntent);
            }
        });
    }
}
