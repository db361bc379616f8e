/*
 * Binds each place result's name and address into the title and content views of a layout that the
 * caller supplies, which must contain both ids.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.PoiBean;

public class PoiAdapter extends BaseQuickAdapter<PoiBean,BaseViewHolder>{
    public PoiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiBean poiBean) {
        baseViewHolder.setText(R.id.title,poiBean.placeName);
        baseViewHolder.setText(R.id.content,poiBean.placeAddress);
    }
}
