/*
 * Turns a list of SevenDayForecast entries into rows of the sevenday_list_item layout for a
 * ListView. Rows are recycled through a ViewHolder kept in each row's tag. Every getView call
 * rewrites all six text fields from the entry at that position and turns numeric wind directions
 * into a description.
 */
package th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import th.go.cydarex.tmdweatherforecast.R;
import th.go.cydarex.tmdweatherforecast.WindDirectionDescription;

public class SevenDayForecastAdapter extends BaseAdapter {
    /**
     * Held as passed in; getCount and getItem read it directly.
     */
    private ArrayList<SevenDayForecast> originalData = null;
    private LayoutInflater mInflater;
    WindDirectionDescription windDirectionDescription;

    public SevenDayForecastAdapter(Context context, ArrayList<SevenDayForecast> data) {
        this.originalData = data;
        this.mInflater = LayoutInflater.from(context);
        this.windDirectionDescription = new WindDirectionDescription();
    }

    @Override
    public int getCount() {
        return originalData.size();
    }

    @Override
    public Object getItem(int position) {
        return originalData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id identifies an entry only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its six
        // TextViews are looked up once and stored in the holder. A recycled view reuses those
        // lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.sevenday_list_item,null);
            holder.text = (TextView) view.findViewById(R.id.label);
            holder.text1 = (TextView) view.findViewById(R.id.textView);
            holder.text2 = (TextView) view.findViewById(R.id.textView2);
            holder.text3 = (TextView) view.findViewById(R.id.textView3);
            holder.text4 = (TextView) view.findViewById(R.id.textView4);
            holder.text5 = (TextView) view.findViewById(R.id.textView5);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.text.setText(originalData.get(i).date);
        holder.text1.setText(originalData.get(i).minTemperature + " celsius");
        holder.text2.setText(originalData.get(i).maxTemperature + " celsius");

        // Show a compass description when the direction is numeric, otherwise the raw value
        try {
            // E.g. "225" parses to 225.0 and goes to getDescription, while a non-numeric text such
            // as "calm" throws here, and the catch shows "calm degree".
            double wind_dir_value = Double.parseDouble(originalData.get(i).windDirection);
            holder.text3.setText(windDirectionDescription.getDescription(wind_dir_value));
        }catch(Exception e){
            holder.text3.setText(originalData.get(i).windDirection + " degree");
        }

        holder.text4.setText(originalData.get(i).rain + " %");
        holder.text5.setText(originalData.get(i).weatherDescription);

        // The label also carries the date as its tag, so it can be read from the row view alone.
        holder.text.setTag(originalData.get(i).date);


        return view;
    }

    static class ViewHolder {
        TextView text;
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;
        TextView text5;
    }
}
