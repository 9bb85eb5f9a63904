/*
 * Shows a fixed menu of eleven province buttons, each opening WebViewActivity on that province's
 * latest rainfall image. onCreate inflates the layout, sets the title, then gives each of
 * btn_m_r_1 to btn_m_r_11 its own click listener. Every listener sends the same three extras, url,
 * PIC_WIDTH and set_header, and differs only in the image address and the Thai header. The buttons
 * share no state; the fields only keep the views.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class RaProvinceSelectActivity extends AppCompatActivity {
	/**
	 * Each field is assigned once in onCreate and used only to attach its listener.
	 */
	LinearLayout btn_m_r_1;
	LinearLayout btn_m_r_2;
	LinearLayout btn_m_r_3;
	LinearLayout btn_m_r_4;
	LinearLayout btn_m_r_5;
	LinearLayout btn_m_r_6;
	LinearLayout btn_m_r_7;
	LinearLayout btn_m_r_8;
	LinearLayout btn_m_r_9;
	LinearLayout btn_m_r_10;
	LinearLayout btn_m_r_11;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ra_province_select);
		setTitle("การวิเคราะห์ปริมาณฝนรายวัน (จังหวัด)");

        // Every block follows the same pattern. Adding a province needs a view with a matching id
        // in activity_ra_province_select, a field and a block like this one. If an id is missing
        // from the layout, findViewById returns null and setOnClickListener throws.
        btn_m_r_1 = findViewById(R.id.btn_m_r_1);
        btn_m_r_1.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
            myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_nongkai_latest.jpg");
            // Every button here sends 2245, unlike the 1024 used by the asset-based province list,
            // so WebViewActivity must cope with either width.
            myIntent.putExtra("PIC_WIDTH", 2245);
            myIntent.putExtra("set_header", "หนองคาย");
            startActivity(myIntent);
        }
        });

		btn_m_r_2 = findViewById(R.id.btn_m_r_2);
		btn_m_r_2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_buengkan_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "บึงกาฬ");
				startActivity(myIntent);
			}
		});

		btn_m_r_3 = findViewById(R.id.btn_m_r_3);
		btn_m_r_3.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				// Each image file name is written out in full, with its own spelling of the
				// province, so it cannot be built from the header text.
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_lei_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "เลย");
				startActivity(myIntent);
			}
		});

		btn_m_r_4 = findViewById(R.id.btn_m_r_4);
		btn_m_r_4.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_udon_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "อุดรธานี");
				startActivity(myIntent);
			}
		});

		btn_m_r_5 = findViewById(R.id.btn_m_r_5);
		btn_m_r_5.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_nongbue_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "หนองบัวลำภู");
				startActivity(myIntent);
			}
		});

		btn_m_r_6 = findViewById(R.id.btn_m_r_6);
		btn_m_r_6.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_sakon_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "สกลนคร");
				startActivity(myIntent);
			}
		});

		btn_m_r_7 = findViewById(R.id.btn_m_r_7);
		btn_m_r_7.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				// Only the address and header change between blocks. Changing one province means
				// editing both strings together, or the header will name the wrong image.
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_nakonpanom_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "นครพนม");
				startActivity(myIntent);
			}
		});

		btn_m_r_8 = findViewById(R.id.btn_m_r_8);
		btn_m_r_8.setOnClickListener(new View.OnClickListener(){
		@Override
		public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				// The indentation differs here, but the body matches the other blocks.
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_kalasin_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "กาฬสินธุ์");
				startActivity(myIntent);
		}
		});

		btn_m_r_9 = findViewById(R.id.btn_m_r_9);
		btn_m_r_9.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_mahasarakham_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "มหาสารคาม");
				startActivity(myIntent);
			}
		});

		btn_m_r_10 = findViewById(R.id.btn_m_r_10);
		btn_m_r_10.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				// This file name and the next one include "today" before "_latest", unlike the
				// others, so a new entry cannot safely copy one fixed naming pattern.
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_chaiyapumtoday_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "ชัยภูมิ");
				startActivity(myIntent);
			}
		});

		btn_m_r_11 = findViewById(R.id.btn_m_r_11);
		btn_m_r_11.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(RaProvinceSelectActivity.this, WebViewActivity.class);
				// The last button follows the same pattern, and nothing runs in onCreate after
				// these listeners are set.
				myIntent.putExtra("url", "http://www.khonkaen.cydarex.go.th/gis/rainmet/ra_khonkaentoday_latest.jpg");
				myIntent.putExtra("PIC_WIDTH", 2245);
				myIntent.putExtra("set_header", "ขอนแก่น");
				startActivity(myIntent);
			}
		});

	}
}
