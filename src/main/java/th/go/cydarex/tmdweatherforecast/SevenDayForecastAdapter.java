/*
 * Turns a list of SevenDayForecast entries into list rows of a fixed layout, one row per day.
 * Recycled row views are reused through a ViewHolder stored in each view's tag. Wind direction
 * appears as a compass point when it parses as a number, and otherwise as the raw text with a
 * degree label.
 */
package th.go.cydarex.tmdweatherforecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import th.go.cydarex.tmdweatherforecast.tmdweatherforecast_en.SevenDayForecast;

public class SevenDayForecastAdapter extends BaseAdapter{
    /**
     * The caller's list object itself, not a copy; count and rows are read from it on every call.
     */
    private ArrayList<SevenDayForecast> originalData = null;
    private LayoutInflater mInflater;
    WindDirectionDescription windDirectionDescription;

    static class ViewHolder{
        TextView text;
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;
        TextView text5;
    }

    public SevenDayForecastAdapter(Context context, ArrayList<SevenDayForecast> data) {
        this.originalData = data;
        mInflater = LayoutInflater.from(context);
        windDirectionDescription = new WindDirectionDescription();
    }

    @Override
    public int getCount() {
        return  originalData.size();
    }

    @Override
    public Object getItem(int i) {
        return originalData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are inflated and their six TextViews looked up only for new views. Recycled views
        // reuse their holder, so every field below must be set again for each position.
        if(view == null){
            holder = new ViewHolder();

            view = mInflater.inflate(R.layout.sevenday_list_item_th,null);
            holder.text = (TextView)view.findViewById(R.id.label);
            holder.text1 = (TextView)view.findViewById(R.id.textView);
            holder.text2 = (TextView)view.findViewById(R.id.textView2);
            holder.text3 = (TextView)view.findViewById(R.id.textView3);
            holder.text4 = (TextView)view.findViewById(R.id.textView4);
            holder.text5 = (TextView)view.findViewById(R.id.textView5);

            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.text.setText(originalData.get(i).date);
        // The first value view shows the minimum and the second shows the maximum.
        holder.text1.setText(originalData.get(i).minTemperature+" celsius");
        holder.text2.setText(originalData.get(i).maxTemperature+" celsius");

        try{
            // For example, "45" parses to 45.0 and shows "NE"; a text such as "calm" throws, and
            // the catch shows "calm degree" instead.
            double wind_dir_value = Double.parseDouble(originalData.get(i).windDirection);
            holder.text3.setText(windDirectionDescription.getDescription(wind_dir_value));
        }
        catch(Exception e){
            holder.text3.setText(originalData.get(i).windDirection+" degree");
        }


        holder.text4.setText(originalData.get(i).rain+" %");
        holder.text5.setText(originalData.get(i).weatherDescription);
        // The date is also stored as the label's tag.
        holder.text.setTag(originalData.get(i).date);


        return view;
    }
}
