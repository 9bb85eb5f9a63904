/*
 * Shows a menu of four tappable rows, and each row opens WebViewActivity on a fixed image address,
 * passing an int width and a header title as intent extras. onCreate inflates the layout and sets
 * the title before loadMenuButtonClick looks up the rows and attaches their listeners. That order
 * matters because findViewById searches only the view tree that setContentView has already
 * inflated. The listeners share no state; each one uses the activity only as the context of the
 * intent it builds.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class Menu2Activity extends AppCompatActivity {
    /**
     * Row views are assigned in loadMenuButtonClick and are used only to attach a click listener.
     * Keeping them as fields adds no other behaviour.
     */
    LinearLayout btn_1_1;
    LinearLayout btn_1_2;
    LinearLayout btn_1_3;
    LinearLayout btn_1_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu2_up);

        setTitle(getString(R.string.menu_1_title));
        // This call must come after setContentView, or every lookup inside it returns null and the
        // first setOnClickListener throws.
        loadMenuButtonClick();

    }

    /**
     * Each listener builds a new explicit intent on every tap, so repeated taps start a fresh
     * WebViewActivity with the same three extras each time.
     */
    private void loadMenuButtonClick() {
        btn_1_1 = (LinearLayout) findViewById(R.id.btn_1_1);
        btn_1_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu2Activity.this, WebViewActivity.class);
                // The keys url, PIC_WIDTH and set_header are the same ones used by every
                // WebViewActivity launch in these menus, so a key renamed here alone would stop
                // matching the others.
                myIntent.putExtra("url", "http://weather.cydarex.go.th/kkn/kkn240Loop.gif");
                // PIC_WIDTH is stored as an int extra, so a reader must fetch it with an int
                // getter. The value for this row is 680.
                myIntent.putExtra("PIC_WIDTH", 680);
                myIntent.putExtra("set_header", "เรดาร์ภาพเคลื่อนไหว");
                startActivity(myIntent);
            }
        });

        btn_1_2 = (LinearLayout) findViewById(R.id.btn_1_2);
        btn_1_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu2Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/radar/kkn_lastest.jpg");
                myIntent.putExtra("PIC_WIDTH", 1134);
                myIntent.putExtra("set_header", "วิเคราะห์เรดาร์");
                startActivity(myIntent);
            }
        });


        btn_1_3 = (LinearLayout) findViewById(R.id.btn_1_3);
        btn_1_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu2Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/satmet/asian/loop/enh/anigif.gif");
                myIntent.putExtra("PIC_WIDTH", 800);
                myIntent.putExtra("set_header", "ดาวเทียมอุตุนิยมวิทยา");
                startActivity(myIntent);
            }
        });

        btn_1_4 = (LinearLayout) findViewById(R.id.btn_1_4);
        btn_1_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu2Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.sattmet.cydarex.go.th/disk2/Olddata/Report/today/last.gif");
                myIntent.putExtra("PIC_WIDTH", 720);
                myIntent.putExtra("set_header", "วิเคราะห์ดาวเทียม");
                startActivity(myIntent);
            }
        });



    }
}
