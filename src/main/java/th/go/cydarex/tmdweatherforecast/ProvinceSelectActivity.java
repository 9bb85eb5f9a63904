/*
 * Lists provinces from a bundled JSON asset, narrows the list as the user types, and opens a
 * province web page in WebViewActivity when a row is tapped. Each asset entry's "province" text
 * and "url" value become a Province for the adapter. The click handler reads that value back from
 * the row label's tag, so the adapter's rows must carry it there.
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

import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Province;
import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectAdapter;
import th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity;

public class ProvinceSelectActivity extends AppCompatActivity{

    ArrayList<Province> provinces = new ArrayList<Province>();
    ProvinceSelectAdapter provinceSelectAdapter;
    EditText search_edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_select);

        LinearLayout root = (LinearLayout) findViewById(R.id.root_view);
        // Giving focus to the root layout keeps the search field from taking focus when the screen
        // opens.
        root.requestFocus();

        // The screen title is a fixed Thai string.
        setTitle("การพยากรณ์อากาศรายจังหวัด");

        ListView listView = (ListView)findViewById(R.id.list_view);

        search_edit_text = (EditText)findViewById(R.id.search_edit_text);

        JSONController jsonController = new JSONController(getApplicationContext());

        // A malformed asset is only logged; the list then holds the entries parsed before the
        // error, possibly none.
        try{
            JSONObject jsonObject = new JSONObject(jsonController.loadJSONFromAsset("provinces.json"));

            JSONArray m_jArry = jsonObject.getJSONArray("province");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jsonObject_inside = m_jArry.getJSONObject(i);
                String province = jsonObject_inside.getString("province");
                String url = jsonObject_inside.getString("url");
                Province var_province = new Province(province,url);
                provinces.add(var_province);
            }
        }catch(JSONException e){
            Log.d("Debug System",e.getMessage().toString());
        }

        // The adapter is created after parsing, so it receives the whole list at once.
        provinceSelectAdapter = new ProvinceSelectAdapter(getApplicationContext(),provinces);
        listView.setAdapter(provinceSelectAdapter);

        search_edit_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                System.out.println("Text ["+s+"]");
                // Each change passes the full current text to the adapter's filter, not just the
                // edited characters.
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

                // The tag holds the value read from the asset's "url" field; here it is appended
                // as a query parameter to a fixed page address.
                String url = String.valueOf(selectedText.getTag());

                Intent myIntent = new Intent(ProvinceSelectActivity.this, WebViewActivity.class);
                myIntent.putExtra("url", "https://www.cydarex.go.th/province.php?StationNumber="+url);
                myIntent.putExtra("PIC_WIDTH", 1024);
                // The row's visible text becomes the title of the next screen.
                myIntent.putExtra("set_header", selectedText.getText());

                startActivity(myIntent);

            }
        });

    }
}
