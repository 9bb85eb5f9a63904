/*
 * Inflates a menu of five tappable rows and makes each row launch a different activity of this
 * package. Views are looked up once per onCreateView call, and every tap builds a fresh Intent
 * using the hosting activity as context; no state is shared between taps.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Main1Fragment extends Fragment {

    /**
     * Rebound on every onCreateView call, so they refer to the latest inflated view.
     */
    LinearLayout m_1_1, m_1_2, m_1_3,m_1_4,m_1_5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_main1, container, false);

        // Each id must exist in fragment_main1; a missing one returns null and the
        // setOnClickListener call below throws.
        m_1_1 = (LinearLayout)v.findViewById(R.id.m_1_1);
        m_1_2 = (LinearLayout)v.findViewById(R.id.m_1_2);
        m_1_3 = (LinearLayout)v.findViewById(R.id.m_1_3);
        m_1_4 = (LinearLayout)v.findViewById(R.id.m_1_4);
        m_1_5 = (LinearLayout)v.findViewById(R.id.m_1_5);


        m_1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener starts its target on top of the host activity, which stays on the
                // back stack.
                Intent myIntent = new Intent(getActivity(), Menu1Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), ProvinceSelectActivity2.class);
                startActivity(myIntent);
            }
        });

        m_1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Menu3Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Menu4Activity.class);
                startActivity(myIntent);
            }
        });

        m_1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(getActivity(), Menu5Activity.class);
                startActivity(myIntent);
            }
        });



        return v;
    }
}
