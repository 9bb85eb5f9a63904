/*
 * Displays the activity_lucky_draw layout and does nothing beyond the standard activity creation
 * steps.
 */
package th.go.cydarex.tmdweatherforecast;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LuckyDrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_draw);

    }
}
