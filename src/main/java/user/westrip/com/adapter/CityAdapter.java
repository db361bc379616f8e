/*
 * Lists cities by name in item_country rows and sets each row's selected state from
 * CityListBean.isSelected(), so the layout's selected-state styling marks the chosen city.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.CityListBean;

public class CityAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.item_country);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityListBean item) {

        helper.setText(R.id.tv_country, item.getCityName());
        helper.itemView.setSelected(item.isSelected());

    }
}
