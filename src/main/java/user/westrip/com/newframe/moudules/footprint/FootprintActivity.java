/*
 * Shows the user's footprint screen: a map fed with the cities already reached, plus counters for
 * those cities, wish cities and the yearly completion rate. initData formats the current year and
 * hands it to FootprintPresenter. The presenter answers through onRefreshViewAttendance for the
 * map and onRefreshViewCompletionRate for the counters. The MapView gets every lifecycle event
 * forwarded from this activity, starting with onCreate in initViews. The sign-in text and the red
 * icon both close the screen with RESULT_OK, so the launching screen can react.
 */
package user.westrip.com.newframe.moudules.footprint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.TimeUtils;
import user.westrip.com.newframe.util.app_mapview.AppMapBeanAdapter;
import user.westrip.com.newframe.util.app_mapview.AppMapEntity;
import user.westrip.com.newframe.util.app_mapview.MapViewUtils;

public class FootprintActivity extends NewBaseAcitvity<FootprintContanst.IView, FootprintPresenter> implements FootprintContanst.IView {


    /**
     * The map cannot manage its own lifecycle, so onCreate, onResume, onPause, onDestroy and
     * onSaveInstanceState are each forwarded to it from the matching activity callback below.
     */
    @BindView(R.id.mapview_footprint_activity)
    MapView mapView;

    @BindView(R.id.goback_iv_footprint_activity)
    ImageView gobackIV;                     //返回箭头
    @BindView(R.id.current_year_tv_footprint_activity)
    TextView curYear;                       //当前年份
    @BindView(R.id.history_year_tv_footprint_activity)
    TextView historyYearTV;                 //历史任务
    @BindView(R.id.have_bean_tv_footprint_activity)
    TextView haveBeanTV;                    //已踩暗标数目
    @BindView(R.id.wish_tv_footprint_activity)
    TextView wishCityTV;                    //愿望城市数目
    @BindView(R.id.city_sign_in_tv_footprint_activity)
    TextView citySignInTV;                   //城市签到
    @BindView(R.id.annual_completion_rate_tv_footprint_activity)
    TextView annualCompletionRateTV;        //年完成率
    @BindView(R.id.red_jia_iv_footprint_activity)
    ImageView redJiaIV;

    /**
     * Given to the immersion bar as its title bar view in initImmersionBar, so the status bar
     * height is handled on this view.
     */
    @BindView(R.id.mView)
    View mMView;

    private String cityID = "";
    private String cityName = "";
    private String location = "";
    private String year = "";

    @Override
    public FootprintPresenter initPresenter() {
        return new FootprintPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.footprint_activity;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light icons and does not fit system windows, so
        // the map can reach the top edge, with mMView registered as the title bar.
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .titleBar(mMView)
                .statusBarDarkFont(false, 0.0f)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The map must receive onCreate with the saved state before the other forwarded lifecycle
        // calls, and initViews is where the base class lets this happen.
        mapView.onCreate(savedInstanceState);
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
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void initData() {
        // The year is formatted with the "yyyy年" pattern, and that same string, suffix included,
        // is both displayed and sent to the server as the year parameter.
        String currentYear = TimeUtils.getDateTimeCustomFormat(TimeUtils.getCurTime(), "yyyy年");
        curYear.setText(currentYear);
        // Starts both network requests. The results arrive later through the view callbacks, not
        // as a return value.
        presenter.onNetWorkData(currentYear);
    }


    @Override
    public void initEvent() {
        // The back arrow finishes without setting a result, unlike the two destination buttons
        // below.
        RxView.clicks(gobackIV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                finish();
            }
        });

        // The history-year entry is hidden, and its click handler below does nothing.
        historyYearTV.setVisibility(View.GONE);
        RxView.clicks(historyYearTV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
            }
        });

        RxView.clicks(citySignInTV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                gotoHomeDestination();
            }
        });

        RxView.clicks(redJiaIV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                gotoHomeDestination();
            }
        });
    }

    /**
     * Sets RESULT_OK without an Intent, so the caller learns only that the user chose to go to the
     * home destination.
     */
    private void gotoHomeDestination() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 已有暗标城市联通列表
     */
    @Override
    public void onRefreshViewAttendance(HaveBeanCityListBean bean) {
        mapView.setVisibility(View.VISIBLE);
        // Each city is converted to an AppMapEntity and passed to MapViewUtils.initFootprintMap on
        // its own, so the map is set up once per city. An empty list leaves the map visible with
        // nothing added.
        for (HaveBeanCityListBean.CityList attendanceBeanList : bean.getCityList()) {
            AppMapEntity mAppMapBeanAdapter = AppMapBeanAdapter.onChangeDateBeanForMap(attendanceBeanList);
            MapViewUtils.initFootprintMap(this, mapView, mAppMapBeanAdapter);
        }
    }

    /**
     * 顶部 set 各种标志
     */
    @Override
    public void onRefreshViewCompletionRate(FootprintBean.CompletionRate bean) {
        //已有暗标数目
        haveBeanTV.setText(String.format("%d", bean.getHasGoneNum()));
        //愿望城市
        wishCityTV.setText(String.format("%d", bean.getWishNum()));
        //完成率
        annualCompletionRateTV.setText(String.format("%d%%", bean.getYearCompletionRate()));
    }

    /**
     * Returns this activity so the presenter and other callers can use it as a Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


}
