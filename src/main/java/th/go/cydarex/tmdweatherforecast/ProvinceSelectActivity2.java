/*
 * Downloads current station observations and a seven-day forecast from two web API endpoints in a
 * background task, saves both raw responses to private files, and lists the stations for search
 * and selection. The station list comes from the first response's "Stations" array, pairing each
 * Thai station name with its WmoNumber. onPostExecute then attaches the adapter, the search filter
 * and the click handler. Tapping a row opens ProvinceResultActivity with that WmoNumber, and that
 * screen reads back the cached files. The click handler is registered only after doInBackground
 * returns, so both file writes have been attempted before that screen can open.
 */
package th.go.cydarex.tmdweatherforecast;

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

import org.json.JSONArray;
import org.json.JSONObject;

import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Province;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectAdapter;

public class ProvinceSelectActivity2 extends AppCompatActivity {

    ProvinceSelectAdapter provinceSelectAdapter;
    EditText search_edit_text;
    /**
     * Filled on the worker thread in doInBackground and read on the UI thread in onPostExecute;
     * AsyncTask runs these in order, so the list is final before the adapter gets it.
     */
    ArrayList<Province> provinces = new ArrayList<Province>();
    ListView  listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_select2_en);


        setTitle("การพยากรณ์อากาศรายจังหวัด");

        listView = (ListView) findViewById(R.id.list_view);

        search_edit_text = (EditText) findViewById(R.id.search_edit_text);



        // Order matters: the first address is parsed for stations and saved as stations_json, and
        // the second is saved unparsed as sevenday_json.
        new RetrieveURLTask().execute("http://data.cydarex.go.th/api/WeatherToday/V1/","http://data.cydarex.go.th/api/WeatherForecast7Days/V1/");


    }


    class RetrieveURLTask extends AsyncTask<String, Void, ArrayList<Province>> {

        /**
         * The dialog is created along with the task object, in the activity's context.
         */
        ProgressDialog dialog = ProgressDialog.show(ProvinceSelectActivity2.this, "Loading", "Please wait...", true);


        @Override
        protected ArrayList<Province> doInBackground(String... strings) {

            try {
                URL input = new URL(strings[0]);

                InputStream in = input.openStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                StringBuilder result = new StringBuilder();

                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                    Log.d("Alex", line);
                }
                reader.close();


                JSONObject jsonObject = new JSONObject(result.toString());
                JSONArray m_jArry = jsonObject.getJSONArray("Stations");

                // Each station becomes a Province whose label is StationNameTh and whose value is
                // WmoNumber, the number the click handler later forwards.
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                    String province = jsonObject_inside.getString("StationNameTh");
                    String url = jsonObject_inside.getString("WmoNumber");
                    Province var_province = new Province(province, url);
                    provinces.add(var_province);
                }


                //save JSON
                String filename = "stations_json";
                String string = result.toString();
                FileOutputStream outputStream;

                // A failed write is printed but does not stop the forecast download.
                try {
                    outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
                    outputStream.write(string.getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // This runs only if the first download and parse succeeded; an earlier exception
                // jumps to the outer catch, and the forecast file from a previous run then stays
                // in place.
                InputStream in2 = new URL(strings[1]).openStream();
                BufferedReader reader2 = new BufferedReader(new InputStreamReader(in2));

                StringBuilder result2 = new StringBuilder();

                String line2;
                while ((line2 = reader2.readLine()) != null) {
                    result2.append(line2);

                }
                reader2.close();

                //save JSON
                String filename2 = "sevenday_json";
                String string2 = result2.toString();
                FileOutputStream outputStream2;

                try {
                    outputStream2 = openFileOutput(filename2, Context.MODE_PRIVATE);
                    outputStream2.write(string2.getBytes());
                    outputStream2.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                System.out.println("XML Pasing Excpetion = " + e);


            }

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
            // The adapter uses the provinces field, which doInBackground filled.
            provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(), provinces);
            listView.setAdapter(provinceSelectAdapter);


            // The search and click listeners are attached here rather than in onCreate, so they
            // can never reach provinceSelectAdapter before it exists.
            search_edit_text.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    System.out.println("Text [" + s + "]");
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

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    TextView selectedText = (TextView) view.findViewById(R.id.label);

                    String url = String.valueOf(selectedText.getTag());

                    Intent myIntent = new Intent(ProvinceSelectActivity2.this, ProvinceResultActivity.class);
                    // The WmoNumber goes under "url"; ProvinceResultActivity matches it against
                    // the cached stations file.
                    myIntent.putExtra("url", url);
                    myIntent.putExtra("set_header", selectedText.getText());

                    startActivity(myIntent);

                }
            });

        }
    }



}
