/*
 * Behaves like CityListAdapter but inflates item_sortlist_city_new for its rows. Cities appear
 * under lettered sections, where a row whose isFirst equals "OK" shows the section letter and a
 * divider as the header. getPositionForSection finds that header row for a given letter, so an
 * index sidebar can jump to it. The list is kept by reference: updateListView replaces it and
 * addList prepends to it, and each then refreshes the view.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.CityBean;

public class CityListAdapterNew extends BaseAdapter {
    @Override
    public int getCount() {
        // Only getCount tolerates a null list; every other method indexes it directly.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }


    private Context mContext;
    /**
     * Assigned by the constructor and swapped by updateListView.
     */
    private List<CityBean> list = null;

    public CityListAdapterNew(Context mContext, List<CityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<CityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<CityBean> cols) {
        // Prepends at index 0, keeping the order of cols above the current cities, and throws if
        // list is null.
        this.list.addAll(0, cols);
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final CityBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_sortlist_city_new, null);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.lineView = convertView.findViewById(R.id.line_view);
            viewHolder.tvCountry = (TextView) convertView.findViewById(R.id.item_country);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches, so recycled views never keep a header letter from
        // the city they showed before.
        if ("OK".equals(mContent.isFirst)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(mContent.filter);
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.tvLetter.setVisibility(View.GONE);
        }

        // Same element as mContent, read again from the list.
        viewHolder.tvTitle.setText(this.list.get(position).cityName);
        viewHolder.tvCountry.setText(this.list.get(position).countryName);
        return convertView;

    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
        View lineView;
        TextView tvCountry;
    }


    /**
     * 根据分类首字母获取该分类第一项的位置,找不到时返回1
     */
    public int getPositionForSection(String str) {
        // Returns the first index where filter equals str and isFirst is "OK". For example, with
        // headers "A" at 0 and "C" at 9, "C" gives 9. A null str throws.
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).filter;
            if (str.equals(sortStr) && "OK".equals(list.get(i).isFirst)) {
                return i;
            }
        }

        return 1;

    }

}
