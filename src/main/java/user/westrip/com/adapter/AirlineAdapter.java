/*
 * Shows flight-number suggestions for a search key in a list. Callers pass either a plain list
 * through setData or a whole query response through setNewData. Both store the key in mKey. When
 * there is nothing to show, both put in a single entry whose flight number is the key itself, so
 * the user still sees what they typed. getView writes each flight number in upper case into a
 * TextView and colours the first place where the upper-cased key appears, using one shared colour
 * span.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.AirlineBean;

public class AirlineAdapter extends BaseAdapter {
    private Context mContext;
    private List<AirlineBean.DataBean.ResultBeanBean> mData;
    private String mKey;
    /**
     * Created once in the constructor from the R.color.zhucolor resource and reused for every
     * highlighted row.
     */
    private final ForegroundColorSpan foregroundColorSpan;

    public AirlineAdapter(Context context) {
        this.mContext = context;
        foregroundColorSpan = new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.zhucolor));
    }

    public void clear() {
        // Clears the stored list in place. When that list came from setData it is the caller's own
        // list object, so the caller's list is emptied too; mKey is kept.
        if (mData != null)
            mData.clear();
        notifyDataSetChanged();
    }


    /**
     * 设置数据,列表为空时以关键字作为唯一一项
     *
     * @param key
     * @param list
     */
    public void setData(String key, List<AirlineBean.DataBean.ResultBeanBean> list) {

        // A null list becomes a one-row list that offers the key itself, e.g. key "CA98" shows a
        // single row "CA98". An empty but non-null list is kept as it is and shows no rows.
        if (list == null) {
            mData = new ArrayList<>();
            AirlineBean.DataBean.ResultBeanBean data = new AirlineBean.DataBean.ResultBeanBean();
            data.setFlightNo(key);
            mData.add(data);
        } else mData = list;
        this.mKey = key;
        notifyDataSetChanged();
    }

    /**
     * 设置查询结果,无结果时以关键字作为唯一一项
     *
     * @param key
     * @param airlineBean
     */
    public void setNewData(String key, AirlineBean airlineBean) {
        // A missing level anywhere in the response, or an empty result list, gives the single key
        // row. Unlike setData, an empty list here is also replaced.
        if (airlineBean == null || airlineBean.getData() == null || airlineBean.getData().getResultBean() == null || airlineBean.getData().getResultBean().size() == 0) {
            mData = new ArrayList<>();
            AirlineBean.DataBean.ResultBeanBean data = new AirlineBean.DataBean.ResultBeanBean();
            data.setFlightNo(key);
            mData.add(data);
        } else
            mData = airlineBean.getData().getResultBean();
        this.mKey = key;
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // Stays zero until a set call has run, because mData starts out null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row only when the list has no recycled view to hand over; otherwise it reuses
        // the holder stored in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_airline, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The number and the key are both upper-cased, so matching ignores letter case.
        String airplane = mData.get(position).getFlightNo().toUpperCase();
        if (!TextUtils.isEmpty(airplane)) {
            String key = mKey.toUpperCase();
            // Example: key "ca" and flight "CA1234" become "CA" and "CA1234", and indexOf gives 0,
            // so characters 0 to 2 are coloured. Only the first match is highlighted.
            if (airplane.contains(key)) {
                SpannableString spannableString = new SpannableString(airplane);
                spannableString.setSpan(foregroundColorSpan, airplane.indexOf(key), airplane.indexOf(key) + key.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.tvAirPlant.setText(spannableString);
            } else {
                holder.tvAirPlant.setText(airplane);
            }
        } else {
            holder.tvAirPlant.setText(airplane);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvAirPlant;

        public ViewHolder(View view) {
            // The row layout's root is itself the TextView, so the whole view is cast instead of
            // being searched with findViewById.
            tvAirPlant = (TextView) view;
        }
    }
}
