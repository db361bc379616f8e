/*
 * Fills the same item_attraction_list row from a city search result instead of a PoiBean: the city
 * name goes into the title and its description into the content text.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.SearchCityList;

public class AttractionNewAdapter extends BaseQuickAdapter<SearchCityList.DataBean, BaseViewHolder> {
    public AttractionNewAdapter() {
        super(R.layout.item_attraction_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchCityList.DataBean item) {
        helper.setText(R.id.title, item.CityName);
        helper.setText(R.id.content, item.Description);
    }
}
