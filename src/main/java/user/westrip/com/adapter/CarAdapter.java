/*
 * Binds each CarBean to a car choice card: the description, the total price, a per-person price,
 * the first picture, and a selected or unselected background.
 */
package user.westrip.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.CarBean;

public class CarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {
    public CarAdapter() {
        super(R.layout.sub_layout_car_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        helper.setText(R.id.sub_item_title, item.carDesc);
        helper.setText(R.id.sub_item_price, item.price + "");
        // Shows price divided by capOfPerson between "¥" and "/人", e.g. price 600 with capOfPerson
        // 4 gives 150 per person.
        helper.setText(R.id.sub_item_ave, "¥" + item.price / item.capOfPerson + "/人");
        ImageView iv = helper.getView(R.id.iv_car);
        List<String> carPictures = item.carPictures;
        // Only the first picture is loaded. When there are no pictures, the picture is cleared.
        if (carPictures != null && carPictures.size() > 0) {
            Glide.with(mContext).load(carPictures.get(0)).into(iv);
        } else {
            // Loading null instead of skipping the call makes a recycled row drop the previous
            // car's picture.
            Glide.with(mContext).load((String) null).into(iv);
        }

        // The background follows isChecked on every bind, so a recycled row never keeps another
        // car's selection state.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.choose_car_sub_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_bg, R.drawable.choose_car_sub_unselected);
        }
    }
}
