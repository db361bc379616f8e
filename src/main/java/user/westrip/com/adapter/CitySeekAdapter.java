/*
 * Shows place search results as rows holding each PoiBean's name and, when present, its address.
 * The items, getItem and setList are inherited from the app's own BaseAdapter, which this class
 * only adds row binding to.
 */
package user.westrip.com.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.xyjframe.adapter.BaseAdapter;

public class CitySeekAdapter extends BaseAdapter {

    public CitySeekAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_arrival_search, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
            // The cast requires every item in the inherited list to be a PoiBean.
            PoiBean item = (PoiBean) getItem(position);
            viewHolder.tvTitle.setText(item.placeName);

            // The address view is shown only for a non-empty address and hidden otherwise, and
            // both states are set so a recycled row never keeps an earlier address.
            if(!TextUtils.isEmpty(item.placeAddress)){
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(item.placeAddress);
            }else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }
        return convertView;

    }


    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * Empties the results by giving the inherited setList a new empty list rather than clearing
     * the existing one.
     */
    public void clearListData() {
        this.setList(new ArrayList<>());
    }


}
