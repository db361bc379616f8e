/*
 * Shows each recommended city as a square photo, loaded asynchronously by Glide from the city's
 * photo URL, with the city name beneath it in the item_recommend layout.
 */
package user.westrip.com.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.CityListBean;
import user.westrip.com.widget.SquareImageView;

public class RecommendAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityListBean cityListBean) {
        // mContext is the context held by BaseQuickAdapter; the image view is typed as
        // SquareImageView, so the layout's view must be of that class.
        SquareImageView  img = baseViewHolder.getView(R.id.iv_recommend);
        Glide.with(mContext)
                .load(cityListBean.getCityPhotoUrl())
                .into(img);
        baseViewHolder.setText(R.id.tv_city_name, cityListBean.getCityName());
    }
}
