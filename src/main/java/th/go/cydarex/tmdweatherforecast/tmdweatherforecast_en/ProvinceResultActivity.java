/*
 * Shows current observations and a seven-day outlook for one weather station, read from two JSON
 * files in the app's private storage. onCreate takes the station number from the "url" extra and
 * scans "stations_json" for the station with that WmoNumber. It writes that station's nine
 * observed values into text views and records its province name. That name then selects the
 * matching entry in "sevenday_json", whose days become SevenDayForecast objects handed to a
 * SevenDayForecastAdapter on the list. The two reads must run in this order, because the second
 * match depends on the first.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import th.go.cydarex.tmdweatherforecast.R;

public class ProvinceResultActivity extends AppCompatActivity {

    ListView listView;
    ArrayList<SevenDayForecast> sevenDayForecasts = new ArrayList<>();
    SevenDayForecastAdapter sevenDayForecastAdapter;
    /**
     * Set only by the first pass and compared against in the second, so it stays null until a
     * station matches.
     */
    String selectedProvince;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_result_en);


        Intent intent = getIntent();
        // Despite the key name, this value is compared against each station's WmoNumber and is not
        // used as an address.
        String value = intent.getStringExtra("url");
        String header = intent.getStringExtra("set_header");
        setTitle(header);

        final TextView textView = (TextView) findViewById(R.id.textView);
        final TextView textView1 = (TextView) findViewById(R.id.textView1);
        final TextView textView2 = (TextView) findViewById(R.id.textView2);
        final TextView textView3 = (TextView) findViewById(R.id.textView3);
        final TextView textView4 = (TextView) findViewById(R.id.textView4);
        final TextView textView5 = (TextView) findViewById(R.id.textView5);
        final TextView textView6 = (TextView) findViewById(R.id.textView6);
        final TextView textView7 = (TextView) findViewById(R.id.textView7);
        final TextView textView8 = (TextView) findViewById(R.id.textView8);

        listView = (ListView) findViewById(R.id.list_view);

        try {
            FileInputStream fis = getApplicationContext().openFileInput("stations_json");
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            JSONObject jsonObject;
            JSONArray m_jArry;
            // readLine drops line breaks, which does not change the JSON, because they are only
            // whitespace between tokens.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();
            jsonObject = new JSONObject(sb.toString());
            m_jArry = jsonObject.getJSONArray("Stations");
            int i;
            // The loop does not stop at a match, so if two stations share the number, the later
            // one's values overwrite the earlier one's in the views and in selectedProvince.
            for (i = 0; i < m_jArry.length(); i++) {
                JSONObject station = m_jArry.getJSONObject(i);
                if (value.equals(station.getString("WmoNumber"))) {
                    selectedProvince = station.getString("Province");

                    // Each nested field is fetched as a string and re-parsed into its own
                    // JSONObject before Value and Unit are read. A missing key throws
                    // JSONException and ends the whole try block.
                    JSONObject observe = new JSONObject(station.getString("Observe"));

                    JSONObject _MeanSeaLevelPressure = new JSONObject(observe.getString("MeanSeaLevelPressure"));
                    textView.setText(_MeanSeaLevelPressure.getString("Value") + " " + _MeanSeaLevelPressure.getString("Unit"));

                    JSONObject _Temperature = new JSONObject(observe.getString("Temperature"));
                    // Temperature readings ignore any Unit field and get a fixed Celsius suffix.
                    // Pressure, humidity, wind and rain show the Unit given in the data; e.g.
                    // Value 1008.5 with Unit hPa displays as "1008.5 hPa".
                    textView1.setText(_Temperature.getString("Value") + " Celsius");

                    JSONObject _MinTemperature = new JSONObject(observe.getString("MinTemperature"));
                    textView2.setText(_MinTemperature.getString("Value") + " Celsius");

                    JSONObject _MaxTemperature = new JSONObject(observe.getString("MaxTemperature"));
                    textView3.setText(_MaxTemperature.getString("Value") + " Celsius");

                    JSONObject _DiffMaxTemperature = new JSONObject(observe.getString("DiffMaxTemperature"));
                    textView4.setText(_DiffMaxTemperature.getString("Value") + " Celsius");

                    JSONObject _RelativeHumidity = new JSONObject(observe.getString("RelativeHumidity"));
                    textView5.setText(_RelativeHumidity.getString("Value") + " " + _RelativeHumidity.getString("Unit"));

                    JSONObject _WindDirection = new JSONObject(observe.getString("WindDirection"));
                    textView6.setText(_WindDirection.getString("Value") + " " + _WindDirection.getString("Unit"));

                    JSONObject _WindSpeed = new JSONObject(observe.getString("WindSpeed"));
                    textView7.setText(_WindSpeed.getString("Value") + " " + _WindSpeed.getString("Unit"));

                    JSONObject _Rainfall = new JSONObject(observe.getString("Rainfall"));
                    textView8.setText(_Rainfall.getString("Value") + " " + _Rainfall.getString("Unit"));

                }
            }


            FileInputStream fis2 = getApplicationContext().openFileInput("sevenday_json");
            InputStreamReader isr2 = new InputStreamReader(fis2);
            BufferedReader bufferedReader2 = new BufferedReader(isr2);
            StringBuilder sb2 = new StringBuilder();
            String line2;
            JSONObject jsonObject2;
            JSONArray m_jArry2;
            while ((line2 = bufferedReader2.readLine()) != null) {
                sb2.append(line2);
            }
            bufferedReader2.close();
            jsonObject2 = new JSONObject(sb2.toString());
            m_jArry2 = jsonObject2.getJSONArray("Provinces");
            // Reuses the counter i from the station loop; it is reset to 0 here, so its earlier
            // value does not matter.
            for (i = 0; i < m_jArry2.length(); i++) {
                JSONObject province = m_jArry2.getJSONObject(i);
                // Matches ProvinceNameTh against the value taken from the station's Province
                // field. Every matching province appends all its days, so a duplicated province
                // would add repeated rows.
                if (selectedProvince.equals(province.getString("ProvinceNameTh"))) {
                    Log.d("DevLog", province.getString("SevenDaysForecast"));

                    JSONArray dates_array = province
                            .getJSONArray("SevenDaysForecast");
                    for (int i2 = 0; i2 < dates_array.length(); i2++) {
                        JSONObject json_date = dates_array.getJSONObject(i2);
                        JSONObject _MaxTemperature = new JSONObject(json_date.getString("MaxTemperature"));
                        JSONObject _MinTemperature = new JSONObject(json_date.getString("MinTemperature"));
                        JSONObject _WindDirection = new JSONObject(json_date.getString("WindDirection"));
                        JSONObject _WindSpeed = new JSONObject(json_date.getString("WindSpeed"));
                        JSONObject _Rain = new JSONObject(json_date.getString("Rain"));
                       // Each field is the Value of its nested object, kept as text, and the
                       // description comes from WeatherDescriptionEn; e.g. a day with
                       // MaxTemperature {Value 34} becomes maxTemperature "34".
                       SevenDayForecast tmp_sev = new SevenDayForecast(json_date.getString("Date"),
                                    _MaxTemperature.getString("Value"),
                                    _MinTemperature.getString("Value"),
                                    _WindDirection.getString("Value"),
                                    _WindSpeed.getString("Value"),
                                    _Rain.getString("Value"),
                                json_date.getString("WeatherDescriptionEn"));
                        sevenDayForecasts.add(tmp_sev);
                    }

                }

            }
            // Reached only if both files were read and parsed. Any exception earlier skips this
            // step, so no adapter is set, while views already filled keep their text.
            sevenDayForecastAdapter = new SevenDayForecastAdapter(getApplicationContext(), sevenDayForecasts);
            listView.setAdapter(sevenDayForecastAdapter);

        } catch (Exception e) {
            // Failures from missing files, I/O or JSON parsing all end up here, so every step
            // after the failing one is skipped.
            Log.d("DevLog", e.getMessage().toString());
        }

    }
}
