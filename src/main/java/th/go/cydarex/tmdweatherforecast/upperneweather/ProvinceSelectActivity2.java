/*
 * Downloads two weather feeds in a background task, keeps a fixed set of stations from the first,
 * saves both raw responses to private app files, then shows the kept stations in a searchable
 * list. onCreate only inflates views and starts RetrieveURLTask with the two feed addresses:
 * today's stations first, the seven-day forecast second. doInBackground fills the activity's
 * provinces field, and onPostExecute, back on the UI thread, binds that field to a
 * ProvinceSelectAdapter. It then wires the search filter and the row clicks, which open
 * ProvinceResultActivity with the station's WMO number.
 */
package th.go.cydarex.tmdweatherforecast.upperneweather;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import th.go.cydarex.tmdweatherforecast.ProvinceResultActivity;
import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Province;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectAdapter;

public class ProvinceSelectActivity2 extends AppCompatActivity {
	ListView listView;
	/**
	 * Filled by the background task and read by onPostExecute. The task's return value is not what
	 * carries the list.
	 */
	ArrayList<Province> provinces = new ArrayList<Province>();
	ProvinceSelectAdapter provinceSelectAdapter;
	EditText search_edit_text;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_province_select2_en);
		setTitle("การพยากรณ์อากาศรายจังหวัด");
		listView = findViewById(R.id.list_view);
		search_edit_text = findViewById(R.id.search_edit_text);

		// Order matters: index 0 must be the stations feed and index 1 the seven-day feed.
		new RetrieveURLTask().execute(new String[] {"http://data.cydarex.go.th/api/WeatherToday/V1/","http://data.cydarex.go.th/api/WeatherForecast7Days/V1/"});

	}
	class RetrieveURLTask extends AsyncTask<String, Void, ArrayList<Province>> {
		/**
		 * Created when the task object is constructed, on the UI thread in onCreate, and dismissed
		 * in onPostExecute.
		 */
		ProgressDialog dialog = ProgressDialog.show(ProvinceSelectActivity2.this,
				"Loading", "Please wait...", true);

		@Override
		protected ArrayList<Province> doInBackground(String... Urls) {
			// Any failure in the downloads or in parsing lands in the outer catch, which prints it
			// and falls through to return. Stations already added stay in provinces. If the first
			// part fails, the seven-day file is not written at all.
			try {
				// Read today api
				URL input1 = new URL(Urls[0]);
				InputStream in = input1.openStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				StringBuilder result = new StringBuilder();
				String line;
				// Lines are joined without separators, which is harmless for JSON but drops line
				// breaks from the saved copy.
				while((line = reader.readLine()) != null) {
					result.append(line);
					Log.d("Reader", line);
				}
				reader.close();

				// Filter interest provinces
				List<String> list_provinces = Arrays.asList("เลย","เลย สกษ.", "อุดรธานี", "หนองบัวลำภู","หนองคาย","สกลนคร","กาฬสินธุ์","มหาสารคาม","ชัยภูมิ","นครพนม");
				JSONObject jsonObject = new JSONObject(result.toString());
				JSONArray m_jArry = jsonObject.getJSONArray("Stations");

				for (int i = 0; i < m_jArry.length(); i++) {

					JSONObject jsonObject_inside = m_jArry.getJSONObject(i);

					String name = jsonObject_inside.getString("StationNameTh");
					String url = jsonObject_inside.getString("WmoNumber");

					if(list_provinces.contains(name))
					{
						Province var_province = new Province(name, url);
						provinces.add(var_province);
					}

				}

				/*	Write json to file	*/
				String filename = "stations_json";
				String fileContents = result.toString();
				FileOutputStream outputStream;
				try {
					outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
					outputStream.write(fileContents.getBytes());
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}


				// Read 7days api
				URL input2 = new URL(Urls[1]);
				in = input2.openStream();
				reader = new BufferedReader(new InputStreamReader(in));
				result = new StringBuilder();
				while((line = reader.readLine()) != null) {
					result.append(line);
				}
				reader.close();

				/*	Write json to file	*/
				filename = "sevenday_json";
				fileContents = result.toString();
				try {
					outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
					outputStream.write(fileContents.getBytes());
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			catch(Exception e){
				System.out.println("XML Pasing Excpetion = " + e);
			}
			// This is always null. The list reaches the UI only through the provinces field.
			return null;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.show();
		}

		@Override
		protected void onPostExecute(ArrayList<Province> s) {
			super.onPostExecute(s);
			dialog.dismiss();

			// Runs even after a failed download, showing whatever was collected. Search and click
			// handling are attached only here, so neither works until the task finishes.
			provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(), provinces);
			listView.setAdapter(provinceSelectAdapter);
			/* KEY PRESS */
			search_edit_text.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					System.out.println("Text ["+s+"]");
					provinceSelectAdapter.getFilter().filter(s.toString());
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			/* CLICK A LINE */
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> a, View v, int i, long id) {
					TextView selectedText =  v.findViewById(R.id.label);
					// The tag is expected to hold the WmoNumber passed into Province when the
					// adapter built the row.
					String url = String.valueOf(selectedText.getTag());

					/* GO TO BROWSE PROVINCE */
					Intent myIntent = new Intent(ProvinceSelectActivity2.this, ProvinceResultActivity.class);
					// Unlike the asset-based province list, the bare station number is passed here
					// rather than a full page address.
					myIntent.putExtra("url", url);
					myIntent.putExtra("set_header", selectedText.getText());
					startActivity(myIntent);
				}
			});
		}
	}
}
