/*
 * Hosts the two language menus in one frame and swaps between them when a tab is tapped. onCreate
 * builds both fragments once and shows the first. Each tab listener then passes one of those same
 * two instances to showFragment.
 */
package th.go.cydarex.tmdweatherforecast;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The start: two tabs over the main_content frame, the Thai menu (Main1Fragment) and the English
 * menu (Main2Fragment).
 */
public class MainActivity extends AppCompatActivity {

    FragmentManager fragmentManager;
    FrameLayout mainFrame;
    Fragment main_1_Fragment, main_2_Fragment;
    /**
     * Reassigned on every showFragment call, since a committed transaction cannot be committed
     * again.
     */
    FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainFrame = (FrameLayout) findViewById(R.id.main_content);
        fragmentManager = getSupportFragmentManager();
        main_1_Fragment = new Main1Fragment();
        main_2_Fragment = new Main2Fragment();
        showFragment(main_1_Fragment);

        findViewById(R.id.tab_th).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(main_1_Fragment);
            }
        });
        findViewById(R.id.tab_en).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(main_2_Fragment);
            }
        });
    }

    /**
     * replace removes whatever fragment the frame holds and adds the given one; no back-stack
     * entry is added, so Back does not return to the other tab.
     */
    void showFragment(Fragment fragment) {
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.main_content, fragment);
        transaction.commit();
    }
}
