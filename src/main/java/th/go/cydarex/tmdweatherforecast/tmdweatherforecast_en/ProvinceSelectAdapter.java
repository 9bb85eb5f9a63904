/*
 * Holds the full list and a filtered copy. getCount, getItem and getView read only the filtered
 * copy, and each filter run rebuilds that copy from the full list and redraws.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

import th.go.cydarex.tmdweatherforecast.R;

/**
 * List adapter for the pickers; each row's label shows a name and keeps its url as the tag. The
 * filter keeps the names that contain the typed text, so empty text shows them all.
 */
public class ProvinceSelectAdapter extends BaseAdapter implements Filterable {
    /**
     * The adapter never changes this list, and every filter run starts from it, so narrowing and
     * then widening the text brings rows back.
     */
    private ArrayList<? extends Province> originalData;
    private ArrayList<Province> filteredData;
    private LayoutInflater mInflater;

    public ProvinceSelectAdapter(Context context, ArrayList<? extends Province> data) {
        this.originalData = data;
        // A copy, so publishResults replacing it leaves the caller's list as it was.
        this.filteredData = new ArrayList<>(data);
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredData.size();
    }

    @Override
    public Object getItem(int position) {
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so the same row gets a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row view is reused, and only its label text and tag are reset.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item, parent, false);
        }
        TextView label = (TextView) view.findViewById(R.id.label);
        label.setText(filteredData.get(position).name);
        label.setTag(filteredData.get(position).url);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Province> list = new ArrayList<>();
                for (Province province : originalData) {
                    // String.contains is case-sensitive and matches anywhere: a name "ABC" is kept
                    // for "B" and "BC" but not for "b".
                    if (province.name.contains(constraint)) {
                        list.add(province);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after performFiltering, so the list is swapped and
                // redrawn there.
                filteredData = (ArrayList<Province>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
