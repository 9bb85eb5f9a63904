/*
 * Lets the user pick a province from a searchable list and opens its forecast page. onCreate reads
 * an asset JSON file into Province objects, hands them to a ProvinceSelectAdapter on the list, and
 * feeds every change of the search text to that adapter's filter. A tap reads the value stored as
 * the tag of the row's label view. It then starts WebViewActivity with a page address built from
 * that value, a width of 1024 and the row's text as the header.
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

public class ProvinceSelectActivity extends AppCompatActivity {

    EditText search_edit_text;
    /**
     * Filled once in onCreate and passed to the adapter, so the list shows only what was added
     * before the adapter was created.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    ProvinceSelectAdapter provinceSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_select_en);

        LinearLayout root = (LinearLayout) findViewById(R.id.root_view);
        root.requestFocus();
        setTitle("Local Weather Forecast");

        final ListView listView;
        listView = (ListView) findViewById(R.id.list_view);
        search_edit_text = (EditText) findViewById(R.id.search_edit_text);

        JSONController jsonController = new JSONController(getApplicationContext());

        try {
            JSONObject jsonObject = new JSONObject(jsonController.loadJSONFromAsset("provinces.json"));

            JSONArray m_jArry = jsonObject.getJSONArray("province");
            // Each entry needs both a "province" and a "url" key. If one lacks either, getString
            // throws, the loop stops there, and only the entries read before it are listed.
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                String province = jsonObject_inside.getString("province");
                String url = jsonObject_inside.getString("url");
                Province var_province = new Province(province, url);
                provinces.add(var_province);
            }
        } catch (JSONException e) {
            Log.d("Debug System", e.getMessage().toString());
        }

        // Built even after a parse failure, so the screen still opens with a partial or empty
        // list.
        provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(), provinces);
        listView.setAdapter(provinceSelectAdapter);

        search_edit_text.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("Text [" + s + "]");
                // The whole current text is passed on every change, so each keystroke or deletion
                // re-filters from the full string.
                provinceSelectAdapter.getFilter().filter(s.toString());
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
                // The tag is turned into text with String.valueOf and appended as the
                // StationNumber query value; e.g. a tag of 48455 makes the address end with
                // StationNumber=48455.
                String url = String.valueOf(selectedText.getTag());
                Intent myIntent = new Intent(ProvinceSelectActivity.this, WebViewActivity.class);
                myIntent.putExtra("url", "https://www.cydarex.go.th/province.php?StationNumber=" + url);
                myIntent.putExtra("PIC_WIDTH", 1024);
                myIntent.putExtra("set_header", selectedText.getText());
                ProvinceSelectActivity.this.startActivity(myIntent);
            }
        });
    }
}
