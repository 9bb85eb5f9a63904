/*
 * Fetches two feeds on a background task, keeps the station feed's entries in the provinces field,
 * and writes both raw texts to private files before the list appears. onCreate starts the task and
 * doInBackground fills provinces and the files. onPostExecute, back on the main thread, builds the
 * adapter from provinces and only then attaches the search watcher and the row click. A click
 * forwards the row label's tag and text to ProvinceResultActivity as its "url" and "set_header"
 * extras.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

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

import th.go.cydarex.tmdweatherforecast.R;

/**
 * Downloads today's stations and the seven-day forecast, saves both for ProvinceResultActivity,
 * then lists the stations by their English names with search.
 */
public class ProvinceSelectActivity2 extends AppCompatActivity {

    ProvinceSelectAdapter provinceSelectAdapter;
    EditText search_edit_text;
    ArrayList<Province> provinces = new ArrayList<>();
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_select2_en);

        setTitle("Local Weather Forecast");

        listView = (ListView) findViewById(R.id.list_view);
        search_edit_text = (EditText) findViewById(R.id.search_edit_text);

        // Index 0 is the station feed, listed and saved as stations_json; index 1 is saved as
        // sevenday_json.
        new RetrieveURLTask().execute("http://data.cydarex.go.th/api/WeatherToday/V1/", "http://data.cydarex.go.th/api/WeatherForecast7Days/V1/");
    }

    class RetrieveURLTask extends AsyncTask<String, Void, ArrayList<Province>> {

        /**
         * ProgressDialog.show displays the dialog as soon as the task object is built, so the task
         * must be created on the main thread while the activity is showing, as onCreate does.
         */
        ProgressDialog dialog = ProgressDialog.show(ProvinceSelectActivity2.this, "Loading", "Please wait...", true);

        @Override
        protected ArrayList<Province> doInBackground(String... strings) {
            try {
                InputStream in = new URL(strings[0]).openStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine drops line breaks, so the joined text has none; whitespace between JSON
                // tokens is insignificant, so parsing and the saved copy are unaffected.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                    Log.d("DevLog", line);
                }
                reader.close();

                JSONObject jsonObject = new JSONObject(result.toString());
                // A missing "Stations" key throws here, which skips both saves and the second
                // download and leaves the list empty.
                JSONArray m_jArry = jsonObject.getJSONArray("Stations");
                // Each station must have both keys; one without them throws and ends the loop,
                // leaving the stations already added in the list.
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject station = m_jArry.getJSONObject(i);
                    // The row shows the English name and keeps the WmoNumber that
                    // ProvinceResultActivity looks up.
                    provinces.add(new Province(station.getString("StationNameEng"), station.getString("WmoNumber")));
                }

                // Reached only after the feed parsed, so a feed that fails to parse leaves any
                // earlier stations_json untouched; MODE_PRIVATE replaces the file's old contents.
                try {
                    FileOutputStream outputStream = openFileOutput("stations_json", Context.MODE_PRIVATE);
                    outputStream.write(result.toString().getBytes());
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Fetched only when the station feed succeeded; if this download fails, the
                // stations are still listed and saved.
                InputStream in2 = new URL(strings[1]).openStream();
                BufferedReader reader2 = new BufferedReader(new InputStreamReader(in2));
                StringBuilder result2 = new StringBuilder();
                while ((line = reader2.readLine()) != null) {
                    result2.append(line);
                }
                reader2.close();

                try {
                    FileOutputStream outputStream2 = openFileOutput("sevenday_json", Context.MODE_PRIVATE);
                    outputStream2.write(result2.toString().getBytes());
                    outputStream2.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any failure lands here, and onPostExecute still runs and lists whatever
                // provinces holds.
                System.out.println("XML Pasing Excpetion = " + e);
            }
            // onPostExecute lists the provinces field, not this result.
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
            // After a failed download provinces may be empty, which gives an empty list rather
            // than an error.
            provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(), provinces);
            listView.setAdapter(provinceSelectAdapter);

            search_edit_text.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    System.out.println("Text [" + s + "]");
                    // Each change filters on the whole current text, so deleting back to empty
                    // restores every row.
                    provinceSelectAdapter.getFilter().filter(s.toString());
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView selectedText = (TextView) view.findViewById(R.id.label);
                    // The tag is the WmoNumber the adapter set in getView; String.valueOf turns a
                    // missing tag into the text "null".
                    String url = String.valueOf(selectedText.getTag());
                    Intent myIntent = new Intent(ProvinceSelectActivity2.this, ProvinceResultActivity.class);
                    myIntent.putExtra("url", url);
                    myIntent.putExtra("set_header", selectedText.getText());
                    ProvinceSelectActivity2.this.startActivity(myIntent);
                }
            });
        }
    }
}
