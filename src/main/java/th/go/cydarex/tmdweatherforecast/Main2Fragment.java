/*
 * Inflates fragment_main2 and wires its five rows to activities in the tmdweatherforecast_en
 * subpackage. The classes carry the same simple names as ones in this package, so every target is
 * written with its full package name; each tap starts a new activity with the host activity as
 * context.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Main2Fragment extends Fragment {

    /**
     * Named like the fields of the other menu fragment but bound to ids in fragment_main2; they
     * are reassigned whenever the view is recreated.
     */
    LinearLayout m_1_1, m_1_2, m_1_3, m_1_4, m_1_5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which places the returned view
        // in container.
        View v = inflater.inflate(R.layout.fragment_main2, container, false);

        // The layout must define all five ids or the matching setOnClickListener call fails with a
        // null view.
        m_1_1 = (LinearLayout)v.findViewById(R.id.m_1_1);
        m_1_2 = (LinearLayout)v.findViewById(R.id.m_1_2);
        m_1_3 = (LinearLayout)v.findViewById(R.id.m_1_3);
        m_1_4 = (LinearLayout)v.findViewById(R.id.m_1_4);
        m_1_5 = (LinearLayout)v.findViewById(R.id.m_1_5);


        m_1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full name matters: an unqualified Menu1Activity would resolve to the class
                // in this package instead.
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu1Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.ProvinceSelectActivity2.class);
                startActivity(myIntent);
            }
        });

        m_1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu3Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu4Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.Menu5Activity.class);
                startActivity(myIntent);
            }
        });

        return v;
    }
}
