/*
 * Binds each PoiBean to an item_attraction_list row: the place name goes into the title and the
 * place address into the content text.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.PoiBean;

public class AttractionAdapter extends BaseQuickAdapter<PoiBean, BaseViewHolder> {
    public AttractionAdapter() {
        super(R.layout.item_attraction_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiBean item) {
        helper.setText(R.id.title, item.placeName);
        helper.setText(R.id.content, item.placeAddress);
    }
}
