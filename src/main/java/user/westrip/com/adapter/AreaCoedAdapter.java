/*
 * Lists country calling codes grouped by letter. Each row shows the country name, then two spaces,
 * then "+" and the area code. An entry whose isFirst field equals the string "OK" starts a group
 * and shows its filter letter and a divider. getPositionForSection looks for the same marker to
 * find where a letter's group begins. The list is replaced with updateListView or extended at the
 * front with addList.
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
import user.westrip.com.data.bean.AreaCodeBase;

public class AreaCoedAdapter extends BaseAdapter {
    private List<AreaCodeBase> list = null;
    private Context mContext;

    public AreaCoedAdapter(Context mContext, List<AreaCodeBase> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateListView(List<AreaCodeBase> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 插入到列表头部
     *
     * @param areaCodeBaseList
     */
    public void addList(List<AreaCodeBase> areaCodeBaseList) {
        // Changes the current list in place, so that list must not be null; the new entries come
        // before all existing ones.
        list.addAll(0, areaCodeBaseList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sortlist_city, null);
            viewHolder.tvTitle = view.findViewById(R.id.title);
            viewHolder.tvLetter = view.findViewById(R.id.catalog);
            viewHolder.lineView = view.findViewById(R.id.line_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AreaCodeBase city = list.get(position);
        // The marker is compared as a string. "OK".equals also accepts a null isFirst, which
        // counts as not first.
        if ("OK".equals(city.isFirst)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(city.filter);
        } else {
            viewHolder.lineView.setVisibility(View.GONE);
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        // Example: countryName "France" and areaCode 33 show "France  +33".
        viewHolder.tvTitle.setText(city.countryName + "  +" + city.areaCode);
        return view;
    }


    static final class ViewHolder {
        TextView tvTitle;
        TextView tvLetter;
        View lineView;
    }

    /**
     * 根据首字母获取该分类第一项的位置,找不到返回1
     */
    public int getPositionForSection(String str) {

        // str is compared on each pass, so it must not be null while the list has entries. The
        // first entry whose filter equals str and whose marker is "OK" wins; if none is found, the
        // method returns 1.
        for (int i = 0; i < list.size(); i++) {
            int sectionPosition = str.equals(list.get(i).filter) && "OK".equals(list.get(i).isFirst) ? i : -1;
            if (sectionPosition != -1) return i;
        }
        return 1;
    }
}
