/*
 * Lists the cities the user has already reached in a three-column grid, under a full-width header
 * row showing the over-rate percentage. initEvent triggers an automatic refresh, whose listener
 * asks HaveBeanCityListPresnter to fetch the list. The presenter then calls onRefreshView,
 * onShowNodaHint or onHideNodaHint. onRefreshView builds a mixed list in which a String is the
 * header and CityList items are cells. Both the span lookup and SlimAdapter choose by element
 * type. Tapping a city opens its web page in WebViewInfoActivity.
 */
package user.westrip.com.newframe.moudules.have_bean_city;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import kotlin.Unit;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import user.westrip.com.R;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.utils.Tools;

public class HaveBeanCityListActivity extends NewBaseAcitvity<HaveBeanCityListIView, HaveBeanCityListPresnter> implements HaveBeanCityListIView {

    @BindView(R.id.history_city_list_rv_have_bean_city_list)
    RecyclerView historyCityListRV;
    @BindView(R.id.refresh_layout_have_bean_city_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata_hint_view)
    LinearLayout nodata_hint_view;

    private GridLayoutManager gridLayoutManager;
    /**
     * Created in onRefreshView. The span lookup reads it only while laying out items, which exist
     * only after an adapter is attached.
     */
    private SlimAdapter slimAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.have_bean_city_list_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public HaveBeanCityListPresnter initPresenter() {
        return new HaveBeanCityListPresnter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setCenterTitle(getResources().getString(R.string.have_bean_city_txt));
        gridLayoutManager = new GridLayoutManager(this, 3);
        // A String item, the header, takes all 3 spans and fills a row; each city takes 1 span.
        // For example, a header plus 5 cities gives a header row, then a row of 3 cities and a row
        // of 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object data = slimAdapter.getItem(position);
                if (data instanceof String) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        historyCityListRV.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void initEvent() {
        // Load-more is turned off because the whole list arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onNetWorkData();
            }
        });
        // Plays the refresh animation and fires onRefresh, which makes the first request. Later
        // pull gestures reload the same way.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefreshView(HaveBeanCityListBean bean) {
        if (bean.getCityList().size() != 0) {
            nodata_hint_view.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
            // A raw list, because it holds the header String and the CityList items together.
            ArrayList haveCityList = new ArrayList();
            // The header text is the over-rate number followed by a percent sign, so 80 becomes
            // "80%".
            haveCityList.add(bean.getAttendancedOverRate() + "%");
            haveCityList.addAll(bean.getCityList());

            // A new adapter is built and attached on every non-empty refresh, replacing the
            // previous one. Registration by generic type decides which layout each item gets.
            slimAdapter = SlimAdapter.create()
                    .register(R.layout.title_have_bean_city_list_rv_item_view, new SlimInjector<String>() {
                        @Override
                        public void onInject(String data, IViewInjector injector) {
                            injector.text(R.id.explain_exceed_rate_tv_have_bean_city_list, data);
                        }
                    })
                    .register(R.layout.city_list_rv_item_view, new SlimInjector<HaveBeanCityListBean.CityList>() {
                        @Override
                        public void onInject(final HaveBeanCityListBean.CityList data, IViewInjector injector) {
                            ImageView iconIV = injector.findViewById(R.id.icon_iv_city_list_rv_item_view);
                            Tools.roundnessImgUrl(HaveBeanCityListActivity.this.getBaseContext(), data.getCityUrl(), iconIV);
                            // The leading tab character indents the city name inside its cell.
                            injector.text(R.id.city_name_tv_city_list_rv_item_view, "\t" + data.getCityName());
                            injector.text(R.id.city_name_tv_country_list_rv_item_view, data.getCountryName());
                            ConstraintLayout rootCL = injector.findViewById(R.id.root_cl_city_list_rv_item_view);
                            // data is final, so the click opens the page of the city bound in this
                            // call.
                            RxView.clicks(rootCL).subscribe(new RxClickObserver<Unit>() {
                                @Override
                                public void onNext(Unit unit) {
                                    Bundle bundle = new Bundle();
                                    // The page title joins the city and country names with a dot,
                                    // and the url carries the city id as its query value.
                                    bundle.putString("title", data.getCityName() + "." + data.getCountryName());
                                    bundle.putString("url",  "https://html.sampletravel.example/citys?cityId=" + data.getCityId());
                                    ActivityUtils.next(getActivity(), WebViewInfoActivity.class, bundle);
                                }
                            });
                        }
                    })
                    .enableDiff()
                    .attachTo(historyCityListRV);
            slimAdapter.updateData(haveCityList);
        } else {
            // In the empty case the whole refresh layout is hidden, so only the no-data hint is
            // visible.
            refreshLayout.setVisibility(View.GONE);
            nodata_hint_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the presenter when a successful response carries no data.
     */
    @Override
    public void onShowNodaHint() {
        nodata_hint_view.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter before each request so an earlier empty state does not linger.
     */
    @Override
    public void onHideNodaHint() {
        nodata_hint_view.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
