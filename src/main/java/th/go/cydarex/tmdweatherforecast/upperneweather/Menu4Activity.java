/*
 * Shows a three-row menu, and each row opens WebViewActivity on a fixed forecast map image,
 * passing the image address, an int width and a header title as extras. The title is a literal
 * string rather than a resource, and the listeners are wired directly in onCreate after
 * setContentView so that the row lookups find their views.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class Menu4Activity extends AppCompatActivity {
    LinearLayout btn_2_1;
    LinearLayout btn_2_2;
    LinearLayout btn_2_3;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu4_up);
        setTitle("พยากรณ์อากาศเชิงพื้นที่");
        // This lookup depends on activity_menu4_up having been inflated just above. An id missing
        // from that layout would return null here, and the next line would throw.
        btn_2_1 = (LinearLayout) findViewById(R.id.btn_2_1);
        btn_2_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/forecast/ts.jpg");
                // Widths are set per row and are not shared: this row sends 7016, while the two
                // sibling rows send 824 and 784.
                myIntent.putExtra("PIC_WIDTH", 7016);
                myIntent.putExtra("set_header", "แผนที่โอกาสพื้นที่การเกิดฝนฟ้าคะนอง");
                startActivity(myIntent);
            }
        });
        // This row and the next use the same pattern as the first, changing only the file name,
        // the width and the header.
        btn_2_2 = (LinearLayout) findViewById(R.id.btn_2_2);
        btn_2_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/forecast/tx.jpg");
                myIntent.putExtra("PIC_WIDTH", 824);
                myIntent.putExtra("set_header", "แผนที่พยากรณ์อุณหภูมิสูงสุด");
                startActivity(myIntent);
            }
        });
        btn_2_3 = (LinearLayout) findViewById(R.id.btn_2_3);
        btn_2_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu4Activity.this, WebViewActivity.class);
                myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/forecast/tn.jpg");
                myIntent.putExtra("PIC_WIDTH", 784);
                myIntent.putExtra("set_header", "แผนที่พยากรณ์อุณหภูมิต่ำสุด");
                startActivity(myIntent);
            }
        });
    }
}
