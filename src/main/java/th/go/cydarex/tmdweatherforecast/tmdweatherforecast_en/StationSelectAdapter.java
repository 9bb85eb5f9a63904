package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Context;

import java.util.ArrayList;

/**
 * The radar station list, shown and filtered as the province list is.
 */
public class StationSelectAdapter extends ProvinceSelectAdapter {

    /**
     * Accepts only Station lists; rows and filtering are the parent's.
     */
    public StationSelectAdapter(Context context, ArrayList<Station> data) {
        super(context, data);
    }
}
