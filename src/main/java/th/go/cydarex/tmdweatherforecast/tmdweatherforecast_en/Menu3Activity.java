/*
 * Menu screen whose two rows each open one image pager, the forecast graphic or the heavy rainfall
 * alert map, by starting that activity with an explicit intent.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.R;

public class Menu3Activity extends AppCompatActivity {

    /**
     * Row views found in onCreate; only the first two are looked up and given listeners.
     */
    LinearLayout btn_m_3_1;
    LinearLayout btn_m_3_2;
    LinearLayout btn_m_3_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu3_en);

        setTitle("Weather Forecast and Warning");

        btn_m_3_1 = (LinearLayout) findViewById(R.id.btn_m_3_1);
        btn_m_3_2 = (LinearLayout) findViewById(R.id.btn_m_3_2);

        btn_m_3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built on the application context, and the screen opens in response
                // to the tap with no extras.
                startActivity(new Intent(getApplicationContext(),M_3_1Activity.class));
            }
        });

        btn_m_3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),M_3_2Activity.class));
            }
        });

    }
}
