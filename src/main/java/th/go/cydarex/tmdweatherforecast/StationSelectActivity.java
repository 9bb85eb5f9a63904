/*
 * Lists radar stations from a bundled JSON asset, narrows the list as the user types, and opens
 * the tapped station's address in WebViewActivity. Each asset entry's "station" text and "url"
 * value become a Station. Unlike the province screen, the stored value is passed on unchanged as
 * the address, and the page width extra is 720.
 */
package th.go.cydarex.tmdweatherforecast;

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

import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Station;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.StationSelectAdapter;
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class StationSelectActivity extends AppCompatActivity{

    ArrayList<Station> stations = new ArrayList<Station>();
    StationSelectAdapter stationSelectAdapter;
    EditText search_edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_select);

        LinearLayout root = (LinearLayout) findViewById(R.id.root_view);
        // Focusing the root layout keeps the search field from taking focus when the screen opens.
        root.requestFocus();

        // The screen title is a fixed Thai string.
        setTitle("เรดาร์ภาพนิ่ง");

        ListView listView = (ListView)findViewById(R.id.list_view);

        search_edit_text = (EditText)findViewById(R.id.search_edit_text);

        JSONController jsonController = new JSONController(getApplicationContext());

        // A malformed asset is only logged; the list keeps the entries parsed before the error.
        try{
            JSONObject jsonObject = new JSONObject(jsonController.loadJSONFromAsset("radar_station.json"));

            JSONArray m_jArry = jsonObject.getJSONArray("radar");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                String station = jsonObject_inside.getString("station");
                String url = jsonObject_inside.getString("url");
                // The url value is what the adapter is expected to put on each row label's tag,
                // which the click handler reads.
                Station var_station = new Station(station,url);
                stations.add(var_station);
            }
        }catch(JSONException e){
            Log.d("Debug System",e.getMessage().toString());
        }

        stationSelectAdapter = new StationSelectAdapter(getApplicationContext(),stations);
        listView.setAdapter(stationSelectAdapter);

        search_edit_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                System.out.println("Text ["+s+"]");
                // The adapter's filter receives the whole current search text on each change.
                stationSelectAdapter.getFilter().filter(s.toString());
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

                // Here the tag is used as the full address, not as a query parameter.
                String url = String.valueOf(selectedText.getTag());

                Intent myIntent = new Intent(StationSelectActivity.this, WebViewActivity.class);
                myIntent.putExtra("url", url);
                // WebViewActivity receives 720 here against 1024 from the province screen; how it
                // uses the value is up to that activity.
                myIntent.putExtra("PIC_WIDTH", 720);
                myIntent.putExtra("set_header", selectedText.getText());

                startActivity(myIntent);

            }
        });

    }
}
