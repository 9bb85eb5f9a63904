/*
 * Builds a searchable list of provinces from a bundled JSON asset and opens a web page for the one
 * tapped. onCreate parses the asset's "province" array into Province objects held in the provinces
 * field, hands that list to a ProvinceSelectAdapter, then wires the search box to the adapter's
 * filter and each row click to a WebViewActivity launch. The tapped row's label tag carries the
 * value read from the asset's "url" key, which is appended to a fixed province page address as the
 * station number.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.go.cydarex.tmdweatherforecast.JSONController;
import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Province;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectAdapter;

public class ProvinceSelectActivity extends AppCompatActivity {

	/**
	 * Filled only in onCreate and handed to the adapter, which then shows these same entries.
	 */
	ArrayList<Province> provinces = new ArrayList<Province>();
	ProvinceSelectAdapter provinceSelectAdapter;

	EditText search_edit_text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_province_select);
		// Keep soft keyboard from popping up unless actually touched //
		LinearLayout root = findViewById(R.id.root_view);
		root.requestFocus();
		setTitle("เลือกจังหวัด");

		ListView listView = findViewById(R.id.list_view);
		search_edit_text = findViewById(R.id.search_edit_text);

		JSONController jsonController = new JSONController(getApplicationContext());
		// Each entry needs both a "province" and a "url" string, since getString throws on a
		// missing key. The catch stops the loop, so entries parsed before a bad one stay in the
		// list and the rest are lost.
		try {
			JSONObject obj = new JSONObject(jsonController.loadJSONFromAsset("provinces_upper_ne.json"));
			JSONArray m_jArry = obj.getJSONArray("province");

			for (int i = 0; i < m_jArry.length(); i++) {
				JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
				String province = jsonObject_inside.getString("province");
				String url = jsonObject_inside.getString("url");

				Province var_province = new Province(province,url);
				provinces.add(var_province);
			}
		} catch (JSONException e ) {
			Log.d("Debug System", e.getMessage().toString());
		}

		// Built after the try, so the screen still shows a list, possibly empty or partial, when
		// parsing failed.
		provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(), provinces);
		listView.setAdapter(provinceSelectAdapter);

		// KEY PRESS
		search_edit_text.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				System.out.println("Text ["+s+"]");
				// Each text change refilters with the whole current text of the box, not just the
				// characters that changed.
				provinceSelectAdapter.getFilter().filter(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {

				// The station value comes from the tag on the row's label view, so it depends on
				// the adapter having set that tag. String.valueOf turns a missing tag into the
				// text "null".
				TextView selectedText =  v.findViewById(R.id.label);
				String url = String.valueOf(selectedText.getTag());
				Intent myIntent = new Intent(ProvinceSelectActivity.this, WebViewActivity.class);
				myIntent.putExtra("url", "https://www.cydarex.go.th/province.php?StationNumber="+url);
				// A fixed width of 1024 goes along with the page address, and the row's visible
				// text becomes the header of the next screen.
				myIntent.putExtra("PIC_WIDTH", 1024);
				myIntent.putExtra("set_header", selectedText.getText());
				startActivity(myIntent);
			}
		});
	}
}
