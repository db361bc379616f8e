/*
 * Static factories that each build a CommonAdapter for one list: recommended cities, other
 * destinations grouped by country, hot products, search-result cities, search-result products, and
 * products recommended after payment. Each anonymous convert fills one row's views from its bean.
 * A click builds a Bundle with "title" and "url" and opens WebViewInfoActivity through
 * ActivityUtils.next. That call casts the adapter's mContext to Activity, so the context passed in
 * must be an Activity. Every factory also stores its new adapter in the shared static
 * mCommonAdapter before returning it, replacing the adapter from any earlier call.
 */
package user.westrip.com.newframe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.adapter.baseadapter.base.ViewHolder;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.DestinationBean;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.bean.SeachHotBean;
import user.westrip.com.newframe.bean.SeachResultBean;
import user.westrip.com.newframe.moudules.AppContants;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.util.DecimalFormatUtils;
import user.westrip.com.newframe.util.RegexUtil;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;
import user.westrip.com.utils.Tools;
import user.westrip.com.utils.UIUtils;

/**
 * 描述:适配器管理
 */
public class AdapterManger {
    /**
     * Holds only the most recently created adapter from any factory in this class. Each factory
     * call overwrites it.
     */
    static CommonAdapter mCommonAdapter;

    /**
     * 目的地：推荐城市列表
     */
    public static CommonAdapter destinationOneAdapter(Context context, List<DestinationBean.DataBean.RecommendCitiesBean> mList, RecyclerView recyclerView) {
        mCommonAdapter = new CommonAdapter<DestinationBean.DataBean.RecommendCitiesBean>(context, R.layout.item_destination_one, mList) {

            @Override
            protected void convert(ViewHolder holder, final DestinationBean.DataBean.RecommendCitiesBean name, int position) {
                holder.setText(R.id.name, name.getCityName());

                ImageView countryImg = (ImageView) holder.getView(R.id.country_img);
                try {
                    countryImg.setVisibility(View.VISIBLE);
                    // The flag is looked up by countryId as a string key. If there is no entry for
                    // the country or the drawable resource is not found, the flag is hidden.
                    int resIcon = (Integer) AppContants.countryType().get(name.getCountryId() + "");
                    // A country id with no map entry gives null, and unboxing it throws
                    // NullPointerException. That exception and a missing resource both end in the
                    // catch below, which hides the flag.
                    countryImg.setImageDrawable(mContext.getResources().getDrawable(resIcon));
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                    countryImg.setVisibility(View.GONE);
                }
                //------------------------半屏宽，部分位置加高-------------------------------------------
                FrameLayout fra = (FrameLayout) holder.getView(R.id.frm);
                // Example: on a 1080px-wide screen where dip2px(20) returns 60, widths is 540 - 60
                // = 480.
                int widths = UIUtils.getScreenWidth() / 2 - UIUtils.dip2px(20);
                fra.getLayoutParams().width = widths;
                // Positions 0, 2, 5 and 6 get 1.3 times the width as height (624px in the 480px
                // example). All other positions are square.
                if (position == 0 || position == 2 || position == 5 || position == 6) {
                    fra.getLayoutParams().height = (int) (widths * 1.3);
                } else {
                    fra.getLayoutParams().height = widths;
                }
                //-----------------------------------------------------------------

                Tools.showImage((RoundedImageView) holder.getView(R.id.img), name.getCityPhotoUrl());

                // The click opens a page titled "city.country" whose url is built from the city
                // id.
                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", name.getCityName() + "." + name.getCountryName());
                        bundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + name.getCityId());
                        ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                    }
                });
            }

        };
        return mCommonAdapter;
    }


    /**
     * 目的地：其他目的地
     */
    public static CommonAdapter destinationOtherAdapter(Context context, List<DestinationBean.DataBean.ContinentCitiesBean.CountryCityListBean> mList) {
        mCommonAdapter = new CommonAdapter<DestinationBean.DataBean.ContinentCitiesBean.CountryCityListBean>(context, R.layout.item_destination_other, mList) {

            @Override
            protected void convert(ViewHolder holder, final DestinationBean.DataBean.ContinentCitiesBean.CountryCityListBean name, int position) {
                holder.setText(R.id.country, name.getCountryName());
                LabelsView labelsView = (LabelsView) holder.getView(R.id.child_list);
                labelsView.setLabels(name.getCityList(), new LabelsView.LabelTextProvider<DestinationBean.DataBean.ContinentCitiesBean.CountryCityListBean.CityListBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, DestinationBean.DataBean.ContinentCitiesBean.CountryCityListBean.CityListBean data) {
                        return data.getCityName();
                    }
                });

                // With SelectType.NONE a tapped label doesn't stay selected, but the click
                // listener below still fires.
                labelsView.setSelectType(LabelsView.SelectType.NONE);

                labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", name.getCityList().get(position).getCityName() + "." + name.getCityList().get(position).getCountryName());
                        bundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + name.getCityList().get(position).getCityId());
                        ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                    }
                });

            }

        };
        return mCommonAdapter;
    }


    /**
     * 搜索热门产品
     */
    public static CommonAdapter seachHotSiteAdapter(Context context, List<SeachHotBean.DataBean.ProductsBean> mList) {
        mCommonAdapter = new CommonAdapter<SeachHotBean.DataBean.ProductsBean>(context, R.layout.item_seach_hot_site, mList) {

            @Override
            protected void convert(ViewHolder holder, final SeachHotBean.DataBean.ProductsBean item, int position) {
                holder.setText(R.id.desc, item.getProductName());

                Tools.showImage((ImageView) holder.getView(R.id.img), item.getProductPic());
                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getProductName());
                        bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + item.getProductId());
                        ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                    }
                });

            }

        };
        return mCommonAdapter;
    }


    /**
     * 搜索结果：城市
     */
    public static CommonAdapter seachResultCityAdapter(Context context, List<SeachResultBean.DataBean.DestinationsBean> mList) {
        mCommonAdapter = new CommonAdapter<SeachResultBean.DataBean.DestinationsBean>(context, R.layout.item_seach_hot_text, mList) {

            @Override
            protected void convert(ViewHolder holder, final SeachResultBean.DataBean.DestinationsBean item, int position) {
                holder.setText(R.id.city, item.getCityName());
                holder.getView(R.id.city).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getCityName() + "." + item.getCountryName());
                        bundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + item.getCityId());
                        ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                    }
                });
            }

        };
        return mCommonAdapter;
    }

    /**
     * 搜索结果：相关产品
     */
    public static CommonAdapter seachResultSiteAdapter(Context context, List<SeachResultBean.DataBean.ProductsBean> mList, String seachKey) {
        mCommonAdapter = new CommonAdapter<SeachResultBean.DataBean.ProductsBean>(context, R.layout.item_seach_result_site, mList) {

            @Override
            protected void convert(ViewHolder holder, final SeachResultBean.DataBean.ProductsBean item, int position) {
                String title = item.getTitle();
                TextView tvDesc = (TextView) holder.getView(R.id.desc);
                int index = -1;
                // Scans start positions until the first case-insensitive match. Example: title
                // "Tokyo Tower Tour" with key "tower" matches at index 6. A null title skips the
                // loop and leaves index at -1. An empty key matches at index 0.
                for (int i = 0; title != null && index < 0 && i + seachKey.length() <= title.length(); i++) {
                    if (title.regionMatches(true, i, seachKey, 0, seachKey.length())) {
                        index = i;
                    }
                }
                if (index >= 0) {
                    // 高亮标题中匹配的关键字
                    int len = index + seachKey.length();
                    // With index 6 in that example, pre is "Tokyo ", which is "Tower" (the title's
                    // own casing) and after is " Tour".
                    String pre = title.substring(0, index);
                    String which = title.substring(index, len);
                    String after = title.substring(len, title.length());
                    // Each piece is HTML-encoded before Html.fromHtml, so characters such as '<'
                    // in the title show as text. Only the font tag is treated as markup.
                    String html = TextUtils.htmlEncode(pre) + "<font color=#FD5A63>" + TextUtils.htmlEncode(which) + "</font>" + TextUtils.htmlEncode(after);
                    tvDesc.setText(Html.fromHtml(html));
                } else {
                    tvDesc.setText(title);
                }

                holder.getView(R.id.desc).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        // Type "line" opens the line detail page keyed by itemId. Every other type
                        // opens the product detail page with the same itemId.
                        if (item.getType().equals("line")) {
                            bundle.putString("title", item.getTitle());
                            bundle.putString("url", "https://html.sampletravel.example/lineDetail?lineId=" + item.getItemId());
                            ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                        } else {
                            bundle.putString("title", item.getTitle());
                            bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + item.getItemId());
                            ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                        }
                    }
                });
            }

        };
        return mCommonAdapter;
    }

    /**
     * 支付后推荐产品
     */
    public static CommonAdapter payTuijianAdapter(Context context, List<DetailsLineRvbean.DetailProduct> mList) {
        mCommonAdapter = new CommonAdapter<DetailsLineRvbean.DetailProduct>(context, R.layout.details_rv_item_view, mList) {

            @Override
            protected void convert(ViewHolder holder, final DetailsLineRvbean.DetailProduct data, int position) {

                RoundedImageView iconIv = (RoundedImageView) holder.getView(R.id.icon_iv_details_rv_item_view);
                TextView titleTv = (TextView) holder.getView(R.id.title_tv_details_rv_item_view);
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.ratingBar_details_rv_item_view);
                TextView scoreTv = (TextView) holder.getView(R.id.score_tv_details_rv_item_view);
                TextView manNumTv = (TextView) holder.getView(R.id.man_num_tv_details_rv_item_view);
                TextView newPriceTv = (TextView) holder.getView(R.id.new_price_tv_details_rv_item_view);
                TextView oldPriceTv = (TextView) holder.getView(R.id.old_price_tv_details_rv_item_view);
                TextView explairTv = (TextView) holder.getView(R.id.explair_tv_details_rv_item_view);

                // The strike-through flag is OR-ed into the existing paint flags, so the other
                // flags are kept when a holder is reused.
                oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                Tools.showImage(iconIv, data.getProductPic() + "");
                titleTv.setText(data.getProductName());

                // The rating bar and the score text both use the total rate formatted to one
                // decimal place.
                ratingBar.setRating(DecimalFormatUtils.onFormat1DecimalFloat(data.getTotalRate()));
                LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
                // Tints layer index 2 of the rating bar's LayerDrawable with common_red in
                // SRC_ATOP mode. This needs the progress drawable to be a LayerDrawable with at
                // least three layers.
                Drawable drawable = layerDrawable.getDrawable(2);
                drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.common_red), PorterDuff.Mode.SRC_ATOP);

                scoreTv.setText(DecimalFormatUtils.onFormat1DecimalString(data.getTotalRate()) + "分");

                manNumTv.setText(data.getBoughtNumber() + "人体验过");

                // Each price goes through string concatenation and Double.parseDouble before
                // RegexUtil.saveTwo formats it. A value whose text doesn't parse as a number
                // throws NumberFormatException while the row binds.
                newPriceTv.setText("￥" + RegexUtil.saveTwo(Double.valueOf(Double.parseDouble(data.getExternalPrice() + ""))));
                oldPriceTv.setText("￥" + RegexUtil.saveTwo(Double.valueOf(Double.parseDouble(data.getMarketPrice() + ""))));

                explairTv.setText(data.getPromotionsLabel());

                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        // The page title is the product's city name, and the url is built from the
                        // product id.
                        bundle.putString("title", data.getCityName());
                        bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + data.getProductId());
                        ActivityUtils.next((Activity) mContext, WebViewInfoActivity.class, bundle);
                    }
                });

            }

        };
        return mCommonAdapter;
    }

}
