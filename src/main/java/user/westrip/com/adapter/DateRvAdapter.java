/*
 * Lists chartered days in a RecyclerView, each item_chartered_day row showing the text that
 * CharteredDayBean.getDay() returns.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.CharteredDayBean;

public class DateRvAdapter extends BaseQuickAdapter<CharteredDayBean, BaseViewHolder> {


    public DateRvAdapter() {
        super(R.layout.item_chartered_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharteredDayBean item) {
        helper.setText(R.id.tv_item_date, item.getDay());
    }
}
