/*
 * Shows a map with a horizontal list of product cards, both built from a product list passed in
 * the launching intent. initViews starts the AMap MapView with the saved state and passes the
 * "data" list to onRefreshNetworkData. That method sets up the map through MapViewUtils and binds
 * one card per product. The lifecycle overrides forward onResume, onPause, onSaveInstanceState and
 * onDestroy to the MapView, which needs them to run and release its resources. Tapping a card
 * opens the product page in WebViewInfoActivity, and the back card closes the activity.
 */
package user.westrip.com.newframe.moudules.destination_amap_details;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.jakewharton.rxbinding3.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import kotlin.Unit;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import user.westrip.com.R;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.MapJsBean;
import user.westrip.com.newframe.moudules.destination_amap_details.DestinationAmapDetailsContract.DestinationAmapDetailsIView;
import user.westrip.com.newframe.moudules.destination_amap_details.DestinationAmapDetailsContract.DestinationAmapDetailsPresenter;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.app_mapview.AppMapBeanAdapter;
import user.westrip.com.newframe.util.app_mapview.MapViewUtils;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.Tools;

/**
 * <p>类Title: DestinationAmapDetailsActivity.class
 * <p>Description: 地图底部详情页
 */
public class DestinationAmapDetailsActivity extends NewBaseAcitvity<DestinationAmapDetailsIView, DestinationAmapDetailsPresenter> implements DestinationAmapDetailsIView {

    @BindView(R.id.mapview_destination_amap_details_activity)
    MapView mapView;
    @BindView(R.id.list_rv_destination_amap_details_activity)
    RecyclerView destinationAmapDetailsRV;
    @BindView(R.id.goback_card_destination_amap_details_activity)
    CardView goBackCV;

    @Override
    public DestinationAmapDetailsPresenter initPresenter() {
        // The presenter is a non-static inner class of the contract, so an enclosing contract
        // instance has to be created to construct it.
        return new DestinationAmapDetailsContract().new DestinationAmapDetailsPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before it is used. That is why
        // this call comes before the data is loaded.
        mapView.onCreate(savedInstanceState);
        // The caller must put a parcelable list under "data"; getExtras() is used without a null
        // check.
        ArrayList<MapJsBean.SourceBean> sourceBeanArrayList=getIntent().getExtras().getParcelableArrayList("data");
        onRefreshNetworkData(sourceBeanArrayList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initEvent() {
        RxView.clicks(goBackCV)
                .subscribe(new RxClickObserver<Unit>() {
                    @Override
                    public void onNext(Unit aVoid) {
                        finish();
                    }
                });
    }
    @SuppressWarnings("unchecked")
    @Override
    public void onRefreshNetworkData(ArrayList<MapJsBean.SourceBean> beans) {
        // A horizontal manager makes the product cards scroll sideways beneath the map.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        destinationAmapDetailsRV.setLayoutManager(layoutManager);
        mapView.setVisibility(View.VISIBLE);
        // The same bean list feeds the map, after conversion by AppMapBeanAdapter, and the card
        // adapter below. The card RecyclerView is passed to the map setup along with it, and the
        // map is made visible before it is initialized.
        MapViewUtils.initDetinationMap(this, mapView, destinationAmapDetailsRV, AppMapBeanAdapter.onChangeSourceBeanForMap(beans));

        // The adapter renders SourceBean items with the details item layout and has diffing
        // enabled. It is attached to the card list and filled with the same beans that were given
        // to the map.
        SlimAdapter.create()
                .register(R.layout.destination_amap__details_item, new SlimInjector<MapJsBean.SourceBean>() {
                    @Override
                    public void onInject(final MapJsBean.SourceBean data, IViewInjector injector) {
                        // Item views are recycled, so every field set below must be set on each
                        // bind. Otherwise a reused card would keep values from the previous
                        // product.
                        View root = injector.findViewById(R.id.root_cl_destination_amap_details_item);
                        RoundedImageView iconIV = injector.findViewById(R.id.icon_iv_destination_amap_details_item);
                        TextView titleTV = injector.findViewById(R.id.title_tv_destination_amap_details_item);
                        TextView scoreTV = injector.findViewById(R.id.score_tv_destination_amap_details_item);
                        TextView priceTV = injector.findViewById(R.id.newest_price_destination_amap_details_item);
                        TextView oldPriceTV = injector.findViewById(R.id.old_price_destination_amap_details_item);
                        TextView peopleNumInExperience = injector.findViewById(R.id.man_num_tv_destination_amap_details_item);
                        TextView selectDataTV = injector.findViewById(R.id.date_tv_destination_amap_details_item);
                        TextView promotionsLabelTV = injector.findViewById(R.id.promotions_label_tv);
                        // OR-ing the flag keeps the paint's existing flags and adds a
                        // strikethrough, so the original price appears crossed out.
                        oldPriceTV.getPaint().setFlags(oldPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价加上横线

                        Tools.showImage(iconIV, data.getProductPic());
                        titleTV.setText(data.getProductName());
                        scoreTV.setText(data.getTotalRate() + "");
                        // The price is parsed as HTML in legacy mode so the font tag colors the
                        // amount. A per-person suffix follows the amount.
                        priceTV.setText(HtmlCompat.fromHtml("<font color='#FD5A63'>￥" + FloatUtils.formatFloat(data.getExternalPrice()) + "</font>/人", HtmlCompat.FROM_HTML_MODE_LEGACY));
                        oldPriceTV.setText("原价￥" + FloatUtils.formatFloat(data.getMarketPrice()));
                        peopleNumInExperience.setText(data.getBoughtNumber() + "人体验过");
                        // Visibility is reset on every bind because the reserve-day switch below
                        // may have hidden the date view for an earlier item in this recycled row.
                        promotionsLabelTV.setVisibility(View.GONE);
                        selectDataTV.setVisibility(View.VISIBLE);
                        String dateText = null;
                        // A reserve day of -1 hides the date line; INVISIBLE keeps its space.
                        // Values 0 and 1 give the today and tomorrow texts. Any other value is
                        // formatted as a day count, so 3 gives a "bookable after 3 days" text.
                        switch (data.getReserveDay()) {
                            case -1:
                                selectDataTV.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                dateText = "今日可预订";
                                break;
                            case 1:
                                dateText = "明日可预订";
                                break;
                            default:
                                dateText = String.format("%s天后可预订", data.getReserveDay());
                                break;

                        }

                        // For -1, dateText is still null and Java string concatenation writes it
                        // as "null". The view was made invisible above, so that text is not seen.
                        selectDataTV.setText(HtmlCompat.fromHtml("最早可预定日期：<font color='#5C69EC'>" + dateText + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));

                        // Clicking the card root opens WebViewInfoActivity. The bundle carries the
                        // city name as the title and a product-detail URL with this product's ID
                        // appended.
                        RxView.clicks(root)
                                .subscribe(new RxClickObserver<Unit>() {
                                    @Override
                                    public void onNext(Unit aVoid) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", data.getCityName());
                                        bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + data.getProductId());
                                        ActivityUtils.next(DestinationAmapDetailsActivity.this, WebViewInfoActivity.class, bundle);
                                    }
                                });
                    }
                })
                .enableDiff()
                .attachTo(destinationAmapDetailsRV)
                .updateData(beans)
                .notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_destination_amap_details;
    }
}
