/*
 * Sets the title and places a new Main3Fragment in the main_content frame, which supplies all of
 * this screen's menu content.
 */
package th.go.cydarex.tmdweatherforecast;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

public class Main3Activity extends AppCompatActivity {

    FragmentManager fragmentManager;
    FrameLayout mainFrame;
    Fragment main_1_Fragment, main_2_Fragment, main_3_Fragment;
    FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        this.setTitle("UpperNE Weather");

        mainFrame = (FrameLayout) findViewById(R.id.main_content);
        fragmentManager = getSupportFragmentManager();
        main_3_Fragment = new Main3Fragment();

        // replace removes whatever fragment is already in main_content before adding this one;
        // commit only schedules the change, which runs later on the main thread.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_content, main_3_Fragment);
        transaction.commit();

    }
}
