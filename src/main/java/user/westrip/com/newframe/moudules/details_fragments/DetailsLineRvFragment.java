/*
 * Shows a paged, pull-to-refresh list of products filtered by a city, a tag and a discount flag
 * from the fragment arguments. initData reads the arguments and requests page 1. onNetworkData
 * sends the page number, page size and filters to the presenter as JSON, and results return
 * through onRefrehData. That callback replaces the list on page 1, appends later pages, advances
 * pageNum and switches load-more on or off by page length. An empty result shows a single no-data
 * hint row; pull-down refresh resets pageNum to 1, and load-more requests the next page.
 */
package user.westrip.com.newframe.moudules.details_fragments;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import user.westrip.com.R;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.moudules.details_fragments.adapter.DetailsLineRvAdapter;
import user.westrip.com.newframe.moudules.details_fragments.details_line_rv.DetailsLineRvIView;
import user.westrip.com.newframe.moudules.details_fragments.details_line_rv.DetailsLineRvPresenter;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.DecimalFormatUtils;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.Tools;

public class DetailsLineRvFragment extends NewBaseFragment<DetailsLineRvIView, DetailsLineRvPresenter> implements DetailsLineRvIView {

    @BindView(R.id.details_line_rv_fragment)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout_line_rv_fragment)
    SmartRefreshLayout refreshLayout;

    private SlimAdapter slimAdapter;
    private DetailsLineRvAdapter detailsLineRvAdapter;

    /**
     * This default is overwritten from the arguments in initData.
     */
    private String showType = "附近好玩";

    /**
     * pageNum is the next page to request: it starts at 1 and advances after every response.
     */
    private int pageNum = 1,pageSize = 10,endRowNum = 0;
    private String cityId,tagId;
    private boolean discount = false;//甄选专享，特价优惠
    private boolean isRefresh ;

    /**
     * Holds every page loaded since the last first-page response; this is the list handed to the
     * adapter.
     */
    private ArrayList<DetailsLineRvbean.DetailProduct> detailProducts = new ArrayList<>();


    /**
     * Arguments must be supplied this way because initData reads exactly these keys. The isRefresh
     * flag decides whether pull-down refresh is enabled.
     */
    public static  DetailsLineRvFragment newInstance(String title, String cityId, String tagId, boolean discount, boolean isReFresh) {
        Bundle args = new Bundle();
        args.putString("showType", title);
        args.putString("cityId", cityId);
        args.putString("tagId", tagId);
        args.putBoolean("discount", discount);
        args.putBoolean("isRefresh", isReFresh);
        DetailsLineRvFragment fragment = new DetailsLineRvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DetailsLineRvPresenter initPresenter() {
        return new DetailsLineRvPresenter(this);
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Two item types share one adapter. Product rows are bound from DetailProduct, and the
        // no-data hint row is bound from a plain String and needs no data set on it.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.details_rv_item_view, new SlimInjector<DetailsLineRvbean.DetailProduct>() {
                    @Override
                    public void onInject(DetailsLineRvbean.DetailProduct data, IViewInjector injector) {
                        final View root = injector.findViewById(R.id.root_cl_details_rv_item_view);
                        RoundedImageView iconIV = injector.findViewById(R.id.icon_iv_details_rv_item_view);
                        TextView titleTV = injector.findViewById(R.id.title_tv_details_rv_item_view);
                        RatingBar ratingBar = injector.findViewById(R.id.ratingBar_details_rv_item_view);
                        TextView scoreTV = injector.findViewById(R.id.score_tv_details_rv_item_view);
                        TextView manNumTV = injector.findViewById(R.id.man_num_tv_details_rv_item_view);
                        TextView newPriceTV = injector.findViewById(R.id.new_price_tv_details_rv_item_view);
                        TextView oldPriceTV = injector.findViewById(R.id.old_price_tv_details_rv_item_view);
                        TextView explairTV = injector.findViewById(R.id.explair_tv_details_rv_item_view);
                        TextView promotionsLabelTV = injector.findViewById(R.id.promotions_label_tv);
                        // OR-ing keeps the paint's existing flags and adds a strikethrough to the
                        // market price.
                        oldPriceTV.getPaint().setFlags(oldPriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //增加中划线

                        Tools.showImage(iconIV, data.getProductPic() + "");
                        titleTV.setText(data.getProductName());
                        // The cast assumes the rating bar's progress drawable is a LayerDrawable
                        // with at least three layers. Layer index 2 is tinted with the common red
                        // color, and SRC_ATOP applies the color only where that layer draws.
                        final LayerDrawable drawable = (LayerDrawable) ratingBar.getProgressDrawable();
                        drawable.getDrawable(2).setColorFilter(ContextCompat.getColor(getContext(), R.color.common_red),
                                PorterDuff.Mode.SRC_ATOP); //设置评分图标颜色
                        // The rating goes through DecimalFormatUtils' one-decimal helper before
                        // the points suffix is added.
                        scoreTV.setText(String.format("%s分", DecimalFormatUtils.onFormat1DecimalString(data.getTotalRate())));
                        manNumTV.setText(String.format("%d人体验过", data.getBoughtNumber()));
                        newPriceTV.setText(String.format("￥%s", FloatUtils.formatFloat(data.getExternalPrice())));
                        oldPriceTV.setText(String.format("￥%s", FloatUtils.formatFloat(data.getMarketPrice())));
                        promotionsLabelTV.setVisibility(View.GONE);
                        // Reset on each bind because the -1 case below hides this view and rows
                        // are recycled.
                        explairTV.setVisibility(View.VISIBLE);
                        // -1 hides the label but keeps its space. Values 0 and 1 give the today
                        // and tomorrow texts. Other values give a day count, so 5 gives a
                        // "bookable after 5 days" text.
                        switch (data.getReserveDay()) {
                            case -1:
                                explairTV.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                explairTV.setText("今日可预订");
                                break;
                            case 1:
                                explairTV.setText("明日可预订");
                                break;
                            default:
                                explairTV.setText(String.format("%s天后可预订", data.getReserveDay()));
                                break;
                        }
                        // Clicking the row opens WebViewInfoActivity with the city name as the
                        // title and a product-detail URL built from this product's ID.
                        RxView.clicks(root)
                                .subscribe(new RxClickObserver<Unit>() {
                                    @Override
                                    public void onNext(Unit aVoid) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", data.getCityName());
                                        bundle.putString("url", "https://html.sampletravel.example/productDetail?productId=" + data.getProductId());
                                        ActivityUtils.next(getActivity(), WebViewInfoActivity.class, bundle);
                                    }
                                });
                    }
                })
                .register(R.layout.nodata_hint_view, new SlimInjector<String>() {
                    @Override
                    public void onInject(String data, IViewInjector injector) {
                    }
                })
                .enableDiff()
                .attachTo(recyclerView);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Refresh starts again from page 1 and turns load-more back on, since a short last page
        // may have switched it off.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                pageNum = 1;
                onNetworkData();
                refreshLayout.setEnableLoadMore(true);
            }
        });
        // Load-more requests pageNum as it stands, which the previous response already advanced to
        // the next page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                onNetworkData();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        showType = bundle.getString("showType");
        // Appending "" turns a missing cityId into the string "null" rather than a null value.
        cityId= bundle.getString("cityId")+"";
        tagId = bundle.getString("tagId");
        discount = bundle.getBoolean("discount", false);
        // Refresh is enabled when the flag is absent; this setting replaces the one made in
        // initViews.
        isRefresh = bundle.getBoolean("isRefresh", true);
        refreshLayout.setEnableRefresh(isRefresh);
        // This is the first request. pageNum is still 1 here, so the response is handled as a
        // first page.
        onNetworkData();
    }

    private void onNetworkData() {
        // Gson writes the map as one flat JSON object. For example, pageNum 2 and pageSize 10
        // become "pageNum":2 and "pageSize":10 alongside the filters.
        HashMap map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("tagId", tagId);
        map.put("discount", discount);
        map.put("cityId", cityId);
        presenter.onNetworkData(new Gson().toJson(map));
    }

    @Override
    public void onRefrehData(DetailsLineRvbean detailsLineRvbean) {
        if (detailsLineRvAdapter != null) {
            detailsLineRvAdapter.loadMoreComplete();
        }
        // If the bound views have already been cleared, nothing else is updated.
        if (recyclerView == null)
            return;
        // Both indicators are finished because either a refresh or a load-more may have triggered
        // this response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // pageNum still holds the page just requested. Page 1 records endRow from the response,
        // then clears the list and refills it.
        if (pageNum == 1) {
            if (detailsLineRvbean != null) endRowNum = detailsLineRvbean.getEndRow();
            detailProducts.clear();
            if (detailsLineRvbean != null && detailsLineRvbean.getList() != null) detailProducts.addAll(detailsLineRvbean.getList());
        } else if (pageNum > 1 && detailsLineRvbean != null && detailsLineRvbean.getList() != null) {
            detailProducts.addAll(detailsLineRvbean.getList());
        }
        // Moves past the page just handled. For example, after a refresh the page-1 response sets
        // pageNum to 2 for the next load-more.
        pageNum++;
        // A missing list or fewer than 10 items marks the last page, so load-more is switched off;
        // 7 items, for example, turns it off. Exactly 10, matching pageSize, keeps it on through
        // the next check.
        if (detailsLineRvbean == null || (detailsLineRvbean.getList() == null || detailsLineRvbean.getList().size() < 10)) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
        if ((detailsLineRvbean != null) && (detailsLineRvbean.getList() != null && detailsLineRvbean.getList().size() == 10)) {
            refreshLayout.setEnableLoadMore(true);
        }
        // If nothing has accumulated, the single hint row is shown instead of product rows.
        if (detailProducts.isEmpty()) {
            onNodataHintShowOrHide(true);
        } else {
            slimAdapter.updateData(detailProducts).notifyDataSetChanged();
        }
    }

    /**
     * Replaces the adapter data with one placeholder string, which the String registration renders
     * as the no-data view.
     */
    @Override
    public void onNodataHintShowOrHide(boolean isNodata) {
        String hintNodata = "无数据提示";
        ArrayList arrayList = new ArrayList();
        arrayList.add(hintNodata);
        slimAdapter.updateData(arrayList);
    }

    /**
     * Lets the presenter stop both the refresh and load-more indicators without delivering data.
     */
    @Override
    public void onloadMoreComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getContentViewId() { return R.layout.details_line_rv__fragment_view; }
}
