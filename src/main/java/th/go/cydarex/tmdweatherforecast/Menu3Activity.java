/*
 * Shows the warnings and forecasts menu and sends two of its rows to M_3_1Activity and
 * M_3_2Activity. Neither intent carries extras. Both views are looked up before either listener is
 * attached.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class Menu3Activity extends AppCompatActivity {
    LinearLayout btn_m_3_1,btn_m_3_2,btn_m_3_3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu3);
        setTitle("การเตือนภัยและการพยากรณ์อากาศ");

        btn_m_3_1 = (LinearLayout) findViewById(R.id.btn_m_3_1);
        btn_m_3_2 = (LinearLayout) findViewById(R.id.btn_m_3_2);

        btn_m_3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built from the application context rather than from the activity
                // itself.
                startActivity(new Intent(getApplicationContext(), M_3_1Activity.class));
            }
        });
        btn_m_3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), M_3_2Activity.class));
            }
        });
    }
}
