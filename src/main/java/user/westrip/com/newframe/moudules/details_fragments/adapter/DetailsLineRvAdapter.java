/*
 * Binds one product per row of the details list and opens a web page for the product when its row
 * is tapped. convert fills the image, name, star tint, score, buyer count, current and
 * struck-through market prices, and a booking-day label from each DetailProduct, then subscribes
 * to clicks on the row root. The context passed in is stored as the adapter's context and later
 * cast to Activity for navigation, so it has to be an Activity.
 */
package user.westrip.com.newframe.moudules.details_fragments.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.DecimalFormatUtils;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.Tools;

/**
 * 详情线路列表 RV 适配器
 */

public class DetailsLineRvAdapter extends BaseQuickAdapter<DetailsLineRvbean.DetailProduct, BaseViewHolder> {
  public DetailsLineRvAdapter(@LayoutRes int layoutResId,
      @Nullable List<DetailsLineRvbean.DetailProduct> data,Context context) {
    super(layoutResId, data);
    // Replaces the adapter's context with the caller's; the ContextCompat colour lookup and the
    // Activity cast in the click handler both use it.
    mContext = context;
  }
  @Override protected void convert(BaseViewHolder helper, final DetailsLineRvbean.DetailProduct data) {

    View rootCl = helper.getView(R.id.root_cl_details_rv_item_view);
    RoundedImageView iconIv = helper.getView(R.id.icon_iv_details_rv_item_view);
    TextView title_tv = helper.getView(R.id.title_tv_details_rv_item_view);
    RatingBar ratingBar = helper.getView(R.id.ratingBar_details_rv_item_view);
    TextView scoreTv = helper.getView(R.id.score_tv_details_rv_item_view);
    TextView manNumTv = helper.getView(R.id.man_num_tv_details_rv_item_view);
    TextView newPriceTv = helper.getView(R.id.new_price_tv_details_rv_item_view);
    TextView oldPriceTv = helper.getView(R.id.old_price_tv_details_rv_item_view);
    TextView explairTv = helper.getView(R.id.explair_tv_details_rv_item_view);

    // OR-ing keeps the paint's existing flags, and setting it again on a recycled row changes
    // nothing.
    oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
    // Concatenating with "" turns a null picture value into the text "null" instead of passing
    // null.
    Tools.showImage(iconIv,data.getProductPic()+"");
    title_tv.setText(data.getProductName());
    LayerDrawable layerDrawable= (LayerDrawable) ratingBar.getProgressDrawable();
    //改变星星为选中状态时的颜色
    layerDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.common_red), PorterDuff.Mode.SRC_ATOP);
    scoreTv.setText(DecimalFormatUtils.onFormat1DecimalString(data.getTotalRate())+"分");
    manNumTv.setText(data.getBoughtNumber()+"人体验过");
    newPriceTv.setText("￥"+ FloatUtils.formatFloat(data.getExternalPrice()));
    oldPriceTv.setText("￥"+ FloatUtils.formatFloat(data.getMarketPrice()));
    // Reset to visible first because rows are recycled: a row last bound to a -1 product would
    // otherwise stay hidden.
    explairTv.setVisibility(View.VISIBLE);
    // -1 hides the label but keeps its space, 0 and 1 get fixed texts, and any other value is
    // formatted, e.g. 3 gives "3天后可预订".
    switch (data.getReserveDay()){
      case -1:
        explairTv.setVisibility(View.INVISIBLE);
        break;
      case 0:
        explairTv.setText("今日可预订");
        break;
      case 1:
        explairTv.setText("明日可预订");
        break;
        default:
          explairTv.setText(String.format("%s天后可预订",data.getReserveDay()));
          break;
    }
    // A tap opens WebViewInfoActivity with the city name as title and a product page address built
    // from the product id.
    RxView.clicks(rootCl)
        .subscribe(new RxClickObserver<kotlin.Unit>() {
          @Override
          public void onNext(Unit aBoolean) {
            Bundle bundle = new Bundle();
            bundle.putString("title",data.getCityName());
            bundle.putString("url","https://html.sampletravel.example/productDetail?productId="+data.getProductId());
            ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class,bundle);

          }
        });

  }
}
