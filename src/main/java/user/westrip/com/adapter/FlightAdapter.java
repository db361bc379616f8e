/*
 * Binds a list of FlightBean to ListView rows. setList stores the list, and getCount reports its
 * size, or zero while it is null. getView inflates item_airline_list only when no row is offered
 * for reuse, and keeps the row's six TextViews in a Holder stored as its tag, so a recycled row
 * skips the lookups. Each bind copies departure airport and time, arrival airport and time,
 * company and flight number from the bean at that position.
 */
package user.westrip.com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.FlightBean;

/**
 * Flight search results: departure, arrival, airline and flight number per row, on the same row
 * layout as AirlineListAdapter. Row i is list item i.
 */
public class FlightAdapter extends BaseAdapter {

    private final Activity activity;
    private ArrayList<FlightBean> list;

    public FlightAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null list shows no rows.
     */
    public void setList(ArrayList<FlightBean> list) {
        // This only stores the reference and does not call notifyDataSetChanged, so the caller
        // refreshes the list view afterwards.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // While list is null, getCount is zero, so the list view asks for no position here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so a row's id shifts when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout params without attaching
            // it, because the list view attaches the returned view itself.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_airline_list, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        FlightBean bean = list.get(position);
        holder.depAirport.setText(bean.depAirport);
        holder.depTime.setText(bean.depTime);
        holder.arrAirport.setText(bean.arrAirport);
        holder.arrTime.setText(bean.arrTime);
        holder.company.setText(bean.company);
        holder.flightNo.setText(bean.flightNo);
        return convertView;
    }

    static final class Holder {
        final TextView depAirport;
        final TextView depTime;
        final TextView arrAirport;
        final TextView arrTime;
        final TextView company;
        final TextView flightNo;

        Holder(View v) {
            // findViewById returns null when an id is missing from item_airline_list, and the
            // matching setText in getView then throws.
            depAirport = (TextView) v.findViewById(R.id.tv_dep_airport);
            depTime = (TextView) v.findViewById(R.id.tv_dep_time);
            arrAirport = (TextView) v.findViewById(R.id.tv_arr_airport);
            arrTime = (TextView) v.findViewById(R.id.tv_arr_time);
            company = (TextView) v.findViewById(R.id.tv_company);
            flightNo = (TextView) v.findViewById(R.id.tv_flightNo);
        }
    }
}
