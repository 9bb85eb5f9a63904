/*
 * Shows current observations and a seven-day forecast for one weather station, reading both from
 * JSON files that ProvinceSelectActivity2 downloads into app-private storage. The launching intent
 * supplies the station number under "url" and the screen title under "set_header". onCreate first
 * scans the "Stations" array for the matching WmoNumber, fills nine TextViews from that station's
 * nested Observe object and records its province. It then scans the forecast file's "Provinces"
 * array for that province name and builds one SevenDayForecast per day for the list. Any exception
 * stops the remaining steps and is only logged.
 */
package th.go.cydarex.tmdweatherforecast;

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

import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.SevenDayForecast;

public class ProvinceResultActivity extends AppCompatActivity {

    /**
     * Rows collected in onCreate; the adapter is handed this same list object.
     */
    ArrayList<SevenDayForecast> sevenDayForecasts = new ArrayList<SevenDayForecast>();
    SevenDayForecastAdapter sevenDayForecastAdapter;
    ListView listView;
    WindDirectionDescription windDirectionDescription;
    /**
     * Set from the matched station's "Province" field; the forecast lookup compares it against
     * each entry's ProvinceNameTh.
     */
    String selectedProvince;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_result);

        Intent intent = getIntent();
        // Despite the key name, this extra holds a station WmoNumber: ProvinceSelectActivity2 puts
        // the tapped row's tag here, and it builds those tags from WmoNumber.
        String value = intent.getStringExtra("url");
        String header =  intent.getStringExtra("set_header");

        windDirectionDescription = new WindDirectionDescription();

        setTitle(header);
        // The nine views are fixed slots, in order: sea-level pressure, temperature, minimum,
        // maximum, max-temperature difference, humidity, wind direction, wind speed and rainfall.
        TextView textView = (TextView)findViewById(R.id.textView);
        TextView textView1 = (TextView)findViewById(R.id.textView1);
        TextView textView2 = (TextView)findViewById(R.id.textView2);
        TextView textView3 = (TextView)findViewById(R.id.textView3);
        TextView textView4 = (TextView)findViewById(R.id.textView4);
        TextView textView5 = (TextView)findViewById(R.id.textView5);
        TextView textView6 = (TextView)findViewById(R.id.textView6);
        TextView textView7= (TextView)findViewById(R.id.textView7);
        TextView textView8 = (TextView)findViewById(R.id.textView8);

        listView = (ListView)findViewById(R.id.list_view);

        try{
            FileInputStream fis = getApplicationContext().openFileInput("stations_json");
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader bufferedReader = new BufferedReader(isr);
            // Lines are joined with no separator, which JSON parsing tolerates because line breaks
            // outside strings are only whitespace.
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            bufferedReader.close();

            JSONObject jsonObject = new JSONObject(sb.toString());
            JSONArray m_jArry = jsonObject.getJSONArray("Stations");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);

                // Every station whose number matches rewrites the views and selectedProvince, so
                // if a number appears twice the last entry is what shows.
                if (value.equals(jsonObject_inside.getString("WmoNumber"))) {
                    selectedProvince = jsonObject_inside.getString("Province");

                    // getString returns the nested object as JSON text, and a new JSONObject
                    // parses that text back into an object.
                    JSONObject m_Observe = new JSONObject(jsonObject_inside.getString("Observe"));

                    JSONObject _MeanSeaLevelPressure = new JSONObject(m_Observe.getString("MeanSeaLevelPressure"));
                    textView.setText(_MeanSeaLevelPressure.getString("Value") + " " + _MeanSeaLevelPressure.getString("Unit"));

                    JSONObject _Temperature = new JSONObject(m_Observe.getString("Temperature"));
                    // Temperatures ignore the feed's Unit field and always get a fixed " Celsius"
                    // label, while the other readings use the Unit the feed sends.
                    textView1.setText(_Temperature.getString("Value") + " Celsius");

                    JSONObject _MinTemperature = new JSONObject(m_Observe.getString("MinTemperature"));
                    textView2.setText(_MinTemperature.getString("Value") + " Celsius");

                    JSONObject _MaxTemperature = new JSONObject(m_Observe.getString("MaxTemperature"));
                    textView3.setText(_MaxTemperature.getString("Value") + " Celsius");

                    JSONObject _DiffMaxTemperature = new JSONObject(m_Observe.getString("DiffMaxTemperature"));
                    textView4.setText(_DiffMaxTemperature.getString("Value") + " Celsius");

                    JSONObject _RelativeHumidity = new JSONObject(m_Observe.getString("RelativeHumidity"));
                    textView5.setText(_RelativeHumidity.getString("Value") + " " + _RelativeHumidity.getString("Unit"));

                    JSONObject _WindDirection = new JSONObject(m_Observe.getString("WindDirection"));
                    textView6.setText(_WindDirection.getString("Value") + " " + _WindDirection.getString("Unit"));

                    JSONObject _WindSpeed = new JSONObject(m_Observe.getString("WindSpeed"));
                    textView7.setText(_WindSpeed.getString("Value") + " " + _WindSpeed.getString("Unit"));

                    JSONObject _Rainfall = new JSONObject(m_Observe.getString("Rainfall"));
                    textView8.setText(_Rainfall.getString("Value") + " " + _Rainfall.getString("Unit"));
                }
            }

            FileInputStream fis2 = getApplicationContext().openFileInput("sevenday_json");
            InputStreamReader isr2 = new InputStreamReader(fis2);
            BufferedReader bufferedReader2 = new BufferedReader(isr2);
            StringBuilder sb2 = new StringBuilder();
            String line2;
            while ((line2 = bufferedReader2.readLine()) != null) {
                sb2.append(line2);
            }
            bufferedReader2.close();

            JSONObject jsonObject2 = new JSONObject(sb2.toString());
            // The variable is reused for the forecast file's "Provinces" array.
            m_jArry = jsonObject2.getJSONArray("Provinces");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                // This step depends on the first loop: the Thai province name from the station
                // record is the only link between the two files.
                if (selectedProvince.equals(jsonObject_inside.getString("ProvinceNameTh"))) {
                    Log.d("Alex",jsonObject_inside.getString("SevenDaysForecast"));
                    JSONArray dates_array = jsonObject_inside.getJSONArray("SevenDaysForecast");
                    for (int j = 0; j < dates_array.length(); j++) {
                        JSONObject json_date = dates_array.getJSONObject(j);


                        // Each day's readings are nested objects; only their "Value" is kept, and
                        // units are dropped here.
                        JSONObject _MaxTemperature = new JSONObject(json_date.getString("MaxTemperature"));
                        JSONObject _MinTemperature = new JSONObject(json_date.getString("MinTemperature"));
                        JSONObject _WindDirection  = new JSONObject(json_date.getString("WindDirection"));
                        JSONObject _WindSpeed  = new JSONObject(json_date.getString("WindSpeed"));
                        JSONObject _Rain  = new JSONObject(json_date.getString("Rain"));


                        // Arguments are passed in the order date, max, min, wind direction, wind
                        // speed, rain, description.
                        SevenDayForecast tmp_sev = new SevenDayForecast(json_date.getString("Date"),
                                _MaxTemperature.getString("Value"),
                                _MinTemperature.getString("Value"),
                                _WindDirection.getString("Value"),
                                _WindSpeed.getString("Value"),
                                _Rain.getString("Value"),
                                json_date.getString("WeatherDescription"));

                        sevenDayForecasts.add(tmp_sev);
                    }
                }
            }

            // The adapter is built only after both loops finish, so the list is complete when it
            // is attached; if anything failed earlier, no adapter is set.
            sevenDayForecastAdapter = new SevenDayForecastAdapter(getApplicationContext(), sevenDayForecasts);
            listView.setAdapter(sevenDayForecastAdapter);
        }
        catch (Exception e){
            Log.d("Alex",e.getMessage().toString());
        }





    }

}
