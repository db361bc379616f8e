/*
 * Shows a list of strings, one per row of item_popup_list_airport. setData replaces the list and
 * refreshes at once. getView reuses rows through a ViewHolder kept as the view's tag, and writes
 * the string at the position into its plantNumb text.
 */
package user.westrip.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import user.westrip.com.R;

/**
 * The strings of PopupWindowList, one row each (the package's ViewHolder on R.id.airports_item).
 */
public class PopAirportAdapter extends BaseAdapter {

    private List<String> data;

    public void setData(List<String> data) {
        this.data = data;
        // Refreshing here keeps the list view's row count in step with the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data means no rows, so getItem and getView are not reached before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list_airport, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.plantNumb.setText(data.get(position));
        return convertView;
    }
}
