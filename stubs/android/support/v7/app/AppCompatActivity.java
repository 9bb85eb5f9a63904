/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no reachable registry serves. The real
 * class builds on support-v4's FragmentActivity; this one is just that, and nothing more.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
