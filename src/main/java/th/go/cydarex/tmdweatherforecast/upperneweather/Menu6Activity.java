/*
 * Shows a five-row document menu. Each row opens WebViewActivity on an address that places a PDF
 * location inside the query string of an embedded document viewer page, with a fixed width of 1024
 * and a header title. Wiring happens in onCreate after setContentView, with one anonymous listener
 * per row that builds a fresh intent on each tap. The listeners share nothing except the activity
 * used as the intent context.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class Menu6Activity extends AppCompatActivity {
    /**
     * These fields hold the five row views found by id in onCreate. Each is used only to attach
     * its listener.
     */
    LinearLayout btn_m_4_1;
    LinearLayout btn_m_4_2;
    LinearLayout btn_m_4_3;
    LinearLayout btn_m_4_4;
    LinearLayout btn_m_4_5;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu6_up);
        setTitle("ดาวน์โหลดเอกสาร");
        btn_m_4_1 = (LinearLayout) findViewById(R.id.btn_m_4_1);
        btn_m_4_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu6Activity.this, WebViewActivity.class);
                // The PDF address is appended after url= as it stands, with the spaces in its file
                // name already written as %20. A file name containing & or # would end or split
                // the outer query unless those characters were escaped too.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=http://www.khonkaen.cydarex.go.th/forecast/forecast%20for%20khonkaen.pdf");
                // Every row in this menu sends the same width of 1024, unlike the image menus,
                // where the width changes from image to image.
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header", "ข่าวพยากรณ์อากาศประจำวัน");
                startActivity(myIntent);
            }
        });
        btn_m_4_2= (LinearLayout) findViewById(R.id.btn_m_4_2);
        btn_m_4_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu6Activity.this, WebViewActivity.class);
                // This row follows the same viewer wrapping as the first; only the PDF file name
                // and the header change.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=http://www.khonkaen.cydarex.go.th/forecast/Weather%20forecast%20for%20NE%20provinces.pdf" );
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header", "ข่าวพยากรณ์อากาศรายจังหวัด");
                startActivity(myIntent);
            }
        });
        btn_m_4_3= (LinearLayout) findViewById(R.id.btn_m_4_3);
        btn_m_4_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu6Activity.this, WebViewActivity.class);
                // This file name differs from btn_m_4_5's only by the extra word Station, so the
                // two rows load separate documents.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=http://www.khonkaen.cydarex.go.th/forecast/Forecast%20for%20NE%20Agriculture%20Station.pdf" );
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header", "ข่าวพยากรณ์อากาศสำหรับสถานีอากาศเกษตร");
                startActivity(myIntent);
            }
        });
        btn_m_4_4= (LinearLayout) findViewById(R.id.btn_m_4_4);
        btn_m_4_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu6Activity.this, WebViewActivity.class);
                // The literal 7 in this file name is part of the path and is escaped like the
                // spaces around it.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=http://www.khonkaen.cydarex.go.th/forecast/7%20days%20weather%20forecast.pdf" );
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header", "ข่าวคาดหมายลักษณะอากาศ 7 วัน ข้างหน้า");
                startActivity(myIntent);
            }
        });
        btn_m_4_5= (LinearLayout) findViewById(R.id.btn_m_4_5);
        btn_m_4_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(Menu6Activity.this, WebViewActivity.class);
                // This is the last row; adding one means adding a field, a layout id and another
                // listener in this same form.
                myIntent.putExtra("url", "http://docs.google.com/gview?embedded=true&url=http://www.khonkaen.cydarex.go.th/forecast/Forecast%20for%20NE%20Agriculture.pdf" );
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header", "ข่าวพยากรณ์อากาศเพื่อการเกษตร");
                startActivity(myIntent);
            }
        });

    }
}
