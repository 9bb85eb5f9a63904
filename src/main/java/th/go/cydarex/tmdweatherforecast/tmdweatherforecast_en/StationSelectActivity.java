/*
 * Lets the user pick a radar station from a searchable list and opens its image in
 * WebViewActivity. onCreate loads station names and addresses from an asset JSON file into Station
 * objects and shows them through a StationSelectAdapter. Each change of the search text is pushed
 * into that adapter's filter. A tap reads the address from the tag of the row's label view and
 * passes it unchanged as the "url" extra, with a width of 720 and the row text as the header.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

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
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class StationSelectActivity extends AppCompatActivity {

    EditText search_edit_text;
    /**
     * Built once in onCreate before the adapter exists; the adapter receives this same list.
     */
    ArrayList<Station> stations = new ArrayList<>();
    StationSelectAdapter stationSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_select_en);

        LinearLayout root = (LinearLayout) findViewById(R.id.root_view);
        root.requestFocus();
        setTitle("Radar Imagery");

        final ListView listView;
        listView = (ListView) findViewById(R.id.list_view);
        search_edit_text = (EditText) findViewById(R.id.search_edit_text);

        JSONController jsonController = new JSONController(getApplicationContext());

        try {
            // The top-level object must hold a "radar" array whose entries each have "station" and
            // "url" strings. The first entry missing either key stops the loop, and only the
            // entries before it are kept.
            JSONObject jsonObject = new JSONObject(jsonController.loadJSONFromAsset("radar_station.json"));

            JSONArray m_jArry = jsonObject.getJSONArray("radar");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                String station = jsonObject_inside.getString("station");
                String url = jsonObject_inside.getString("url");
                Station var_station = new Station(station, url);
                stations.add(var_station);
            }
        } catch (JSONException e) {
            Log.d("Debug System", e.getMessage().toString());
        }

        // Created even when parsing failed, so the screen opens with a partial or empty list
        // instead of no adapter.
        stationSelectAdapter = new StationSelectAdapter(getApplicationContext(), stations);
        listView.setAdapter(stationSelectAdapter);

        search_edit_text.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("Text [" + s + "]");
                // Android's Filter runs asynchronously, so results can arrive after several more
                // keystrokes. Each call passes the full current text.
                stationSelectAdapter.getFilter().filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                TextView selectedText = (TextView) view.findViewById(R.id.label);
                // Unlike the province screen, the tag is passed through as the whole address
                // instead of being appended to a fixed page, so it has to be a complete address
                // already.
                String url = String.valueOf(selectedText.getTag());
                Intent myIntent = new Intent(StationSelectActivity.this, WebViewActivity.class);
                myIntent.putExtra("url", url);
                myIntent.putExtra("PIC_WIDTH", 720);
                myIntent.putExtra("set_header", selectedText.getText());
                StationSelectActivity.this.startActivity(myIntent);
            }
        });
    }
}
