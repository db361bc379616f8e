/*
 * Shows a list of airports grouped by letter. Position 0 is always drawn with one shared history
 * view, and every other position is an airport row. Each entry carries an initial and an isFirst
 * flag. Rows flagged first show their letter header and divider, and getPositionForSection uses
 * the same flag to find where a letter group starts. The list is replaced with updateListView or
 * extended at the front with addList. An optional colour flag switches airport titles between
 * white and near-black.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.widget.ArportsHistorItem;

public class AirportAdapter extends BaseAdapter {
    private List<Ariports> list = null;
    private Context mContext;
    /**
     * TYPE_1 marks the history slot and TYPE_2 marks airport rows. Both values lie within 0..1,
     * because ListView needs view types below getViewTypeCount.
     */
    int TYPE_1 = 1;
    int TYPE_2 = 0;
    /**
     * Built once per adapter in initHistor and returned for position 0 on every call, so the
     * history view is never inflated again.
     */
    private ArportsHistorItem arportsHistorItem;
    /**
     * Stays 0 when the two-argument constructor is used; only the value 1 gives white titles.
     */
    private int textcolor;

    public AirportAdapter(Context mContext, List<Ariports> list) {
        this.mContext = mContext;
        this.list = list;
        initHistor();
    }

    public AirportAdapter(Context mContext, List<Ariports> list, int textColor) {
        this.mContext = mContext;
        this.list = list;
        initHistor();
        this.textcolor = textColor;
    }

    private void initHistor() {
        arportsHistorItem = new ArportsHistorItem(mContext);
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<Ariports> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 插入到列表头部
     *
     * @param ariportsBases
     */
    public void addList(List<Ariports> ariportsBases) {
        // Changes the current list in place, so the list from the constructor or updateListView
        // must not be null. The inserted items go before all existing ones, so position 0, which
        // getView reads for the history flag, then holds the first inserted item.
        list.addAll(0, ariportsBases);
        notifyDataSetChanged();
    }

    /**
     * 设置两种类型view, 第0项为历史(TYPE_1), 其余为实际内容(TYPE_2)
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_1;
        return TYPE_2;
    }

    /**
     * 多了一个type 加一个number
     *
     * @return
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The history slot ignores convertView and always returns the same view. Its visibility
        // follows the isHasHistory flag of the entry at position 0.
        if (getItemViewType(position) == TYPE_1) {
            //如果是历史item
            convertView = arportsHistorItem;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (list.get(position).isHasHistory) {
                convertView.setVisibility(View.VISIBLE);
            } else {
                convertView.setVisibility(View.GONE);
            }
        } else {
            ViewHolder viewHolder;
            // A recycled history view has no ViewHolder tag, so that case gets a freshly inflated
            // row, just as when there is no view at all.
            if (convertView == null || convertView instanceof ArportsHistorItem) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sortlist_city, null);

                viewHolder.tvTitle = convertView.findViewById(R.id.title);
                viewHolder.tvLetter = convertView.findViewById(R.id.catalog);
                viewHolder.lineView = convertView.findViewById(R.id.line_view);
                viewHolder.tvCountry = convertView.findViewById(R.id.item_country);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Ariports city = list.get(position);
            if (city.isFirst) {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.lineView.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(city.initial);
            } else {
                viewHolder.lineView.setVisibility(View.GONE);
                viewHolder.tvLetter.setVisibility(View.GONE);
            }
            // Example: cityName "Paris", name "Orly" and code "ORY" show "Paris-Orly (ORY)". An
            // empty cityName drops the dash and gives "Orly (ORY)".
            viewHolder.tvTitle.setText(city.cityName + (TextUtils.isEmpty(city.cityName) ? "" : "-") + city.name + " (" + city.code + ")");
            // Every call sets a colour, so a recycled row never keeps the colour of an earlier
            // row.
            if (textcolor == 1) {
                viewHolder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            } else {
                viewHolder.tvTitle.setTextColor(Color.parseColor("#151515"));
            }
        }
        return convertView;
    }


    static final class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
        TextView tvCountry;
        View lineView;
    }

    /**
     * 根据首字母获取该分类第一项的位置,找不到返回-1
     */
    public int getPositionForSection(String str) {
        if (str == null) {
            return -1;
        }

        // Returns the first index whose initial equals str and whose isFirst flag is set, e.g. the
        // start of the "B" group; -1 if there is none.
        for (int i = 0; i < list.size(); i++) {
            int sectionPosition = str.equals(list.get(i).initial) && list.get(i).isFirst ? i : -1;
            if (sectionPosition != -1) return i;
        }
        return -1;
    }

}
