/*
 * Lists countries by name in item_country rows, the layout CityAdapter also uses, with each row's
 * selected state following CountryCityListBean.isSelected() so the layout's selected styling marks
 * the current country.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.CountryCityListBean;

public class CountryAdapter extends BaseQuickAdapter<CountryCityListBean, BaseViewHolder> {

    public CountryAdapter() {
        super(R.layout.item_country);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryCityListBean item) {

        helper.setText(R.id.tv_country, item.getCountryName());
        helper.itemView.setSelected(item.isSelected());
    }
}
