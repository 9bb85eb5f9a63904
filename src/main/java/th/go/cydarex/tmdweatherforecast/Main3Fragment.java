/*
 * Inflates fragment_main3 and gives its six rows click handlers that open screens from the
 * upperneweather subpackage. Two targets are imported and the rest are written with full package
 * names, since several share simple names with classes in this package. One row opens a web view
 * and passes it an address, a width and a header through Intent extras; the others start
 * activities with no data.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import th.go.cydarex.tmdweatherforecast.upperneweather.Menu2Activity;
import th.go.cydarex.tmdweatherforecast.upperneweather.Menu6Activity;

public class Main3Fragment extends Fragment {

    /**
     * Reassigned each time onCreateView runs; each id must exist in fragment_main3 or its
     * setOnClickListener call throws on a null view.
     */
    LinearLayout line1, line2, line3, line4, line5, line6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main3, container, false);

        line1 = (LinearLayout)v.findViewById(R.id.line1);
        line2 = (LinearLayout)v.findViewById(R.id.line2);
        line3 = (LinearLayout)v.findViewById(R.id.line3);
        line4 = (LinearLayout)v.findViewById(R.id.line4);
        line5 = (LinearLayout)v.findViewById(R.id.line5);
        line6 = (LinearLayout)v.findViewById(R.id.line6);


        line1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.upperneweather.WebViewActivity.class);
                // Extras are matched by key, so these three names and the int type of PIC_WIDTH
                // must agree with whatever the receiving activity reads.
                myIntent.putExtra("url","http://www.khonkaen.cydarex.go.th/warning/warn_all.php");
                myIntent.putExtra("PIC_WIDTH",1024);
                myIntent.putExtra("set_header","ข่าวเตือนภัย");

                startActivity(myIntent);
            }
        });

        line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Menu2Activity resolves through the import to the upperneweather class, not any
                // same-named class in this package.
                Intent myIntent = new Intent(getActivity(), Menu2Activity.class);
                startActivity(myIntent);
            }
        });

        line3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written in full because a ProvinceSelectActivity2 also exists in this package
                // and an unqualified name would open that one.
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.upperneweather.ProvinceSelectActivity2.class);
                startActivity(myIntent);
            }
        });

        line4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.upperneweather.Menu4Activity.class);
                startActivity(myIntent);
            }
        });

        line5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.upperneweather.Menu5Activity.class);
                startActivity(myIntent);
            }
        });

        line6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Menu6Activity.class);
                startActivity(myIntent);
            }
        });

        return v;
    }
}
