/*
 * Home screen fragment that, once its view is built, sends a set of asynchronous requests and
 * fills the banner, weather line, hot product and hot city lists, and several caption views from
 * their responses. initView is the entry point: it starts every request in turn, and each callback
 * writes straight into the bound views. Login state is read from UserEntity by getContent, which
 * runs at start, after a successful tap on the login button, and on login or logout events. An
 * error with state -3 shows the EmptyView, and tapping it hides that view and runs initView again.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.CharteredBusActivityNew;
import user.westrip.com.activity.PickUpSendActivity;
import user.westrip.com.adapter.adapterHome.HomeViewPagerAdapter;
import user.westrip.com.adapter.adapterHome.HotDestinationAdapter;
import user.westrip.com.data.bean.HomeBannerBean;
import user.westrip.com.data.bean.HomeCityBase;
import user.westrip.com.data.bean.HomeTagBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.home_bean.HomeEntity;
import user.westrip.com.newframe.bean.home_bean.HomeFootprint;
import user.westrip.com.newframe.bean.home_bean.HomeHotCommodity;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.bean.home_bean.HomeWeather;
import user.westrip.com.newframe.moudules.normalvp.NormalPresenter;
import user.westrip.com.newframe.moudules.normalvp.NormalView;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.GlideImageLoader;
import user.westrip.com.utils.SpUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.widget.EmptyView;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;

/**
 * Acts as its own NormalView and supplies a NormalPresenter through initPresenter, as
 * NewBaseFragment's two type parameters require.
 */
public class FgHome extends NewBaseFragment<NormalView, NormalPresenter> implements NormalView {
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.image_weather)
    ImageView image_weather;
    @BindView(R.id.tv_temperature)
    TextView tv_temp;
    @BindView(R.id.tv_search)
    ImageView tv_search;
    @BindView(R.id.title)
    View mTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Set to a fixed caption by both getHomeMainNetData and initFootprint, whichever response
     * arrives last.
     */
    @BindView(R.id.have_bean_city_tv_main_home_fg)
    TextView haveBeanCityTV;
    /**
     * 想去的城市
     */
    @BindView(R.id.wish_city_tv_main_home_fg)
    TextView wishCityTV;
    /**
     * 完成度提示
     */
    @BindView(R.id.completion_degree_tv_main_home_fg)
    TextView completionDgreeTV;
    /**
     * 跑马灯view
     */
    @BindView(R.id.riding_lantern_vtv_mian_home_fg)
    TextView ridingLanternTv;
    @BindView(R.id.tv_city_check_in)//入住城市
            TextView tv_city_check_in;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout sliding_tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    //登录
    @BindView(R.id.bt_login)
    Button bt_login;

    /**
     * Made visible only by onDataRequestError for state -3, and hidden again when tapped.
     */
    @BindView(R.id.EmptyView)//网络问题界面
            EmptyView EmptyView;
    @BindView(R.id.rv_hot_commodity)
    RecyclerView rv_hot_commodity;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.rv_hot_destination)
    RecyclerView rv_hot_destination;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragment_AppBarLayout;
    @BindView(R.id.home_banner)
    Banner home_banner;
    @BindView(R.id.ll_chartered_car)
    LinearLayout ll_chartered_car;
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    @BindView(R.id.ll_special_car)
    LinearLayout ll_special_car;
    @BindView(R.id.ll_nearby_fun)
    LinearLayout ll_nearby_fun;


    /**
     * Filled with eight drawable ids by getDatas, which appends without clearing, so each extra
     * initView run adds eight more.
     */
    private List<Integer> listCity = new ArrayList<Integer>();
    /**
     * Gets three drawable ids per getDatas call, with the same append-only behaviour as listCity.
     */
    private List<Integer> listRecommend = new ArrayList<Integer>();
    /**
     * Kept in step with tags by setTagData: entry i here is the page whose tab title is tags entry
     * i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Banner image URLs; setBannerData clears and refills this list on each successful response.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Tab titles, appended by setTagData and never cleared in this class.
     */
    private List<String> tags = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(Bundle arguments) {

    }

    /**
     * Also runs again from onViewClicked, so a retry resends every request and appends to the
     * lists that getDatas fills.
     */
    @Override
    protected void initView() {
        super.initView();
        initEvent();
        // The loader must be in place before setBannerData, because its callback hands URLs to the
        // banner, which needs the loader to display them.
        home_banner.setImageLoader(new GlideImageLoader());
        setBannerData();
        setTag();
        // Runs before any request returns, so the login button and greeting reflect the stored
        // login state straight away.
        getContent();
        getDatas();
        getHomeMainNetData();
        initWeather();
        initFootprint();
        getRecommendImage();
        initHotCommodity();
        initHotDestination();
    }

    /**
     * 获取首页网络数据
     */
    private void getHomeMainNetData() {
        // Requests the same index path as setBannerData but without the Authorization header. On
        // success it writes fixed captions to the four text views; none of the text depends on the
        // HomeEntity body.
        HttpUtils.getRequets(XyjConfig.serverHost+ UrlLibs.AIP_HOST_TWO+"/basicdata/v1.0/p/capp/index", this,
                new HashMap<>(),
                new JsonCallback<HomeEntity>() {
                    @Override
                    public void onSuccess(Response<HomeEntity> response) {
                        haveBeanCityTV.setText("到过的城市");
                        wishCityTV.setText("许愿城市");
                        completionDgreeTV.setText("完成度");
                        ridingLanternTv.setText("走马灯");
                    }
                });
    }

    /**
     * 请求天气接口
     */
    private void initWeather() {
        // The location parameter is whatever SpUtils has stored under the key "location".
        HashMap<String, String> weatherMap = new HashMap<>();
        weatherMap.put("location", SpUtils.read("location"));
        HttpUtils.getRequets(XyjConfig.serverHost+ UrlLibs.AIP_HOST_TWO+"/basicdata/v1.0/p/weather/current", this,
                weatherMap,
                new JsonCallback<ResponseBean<HomeWeather>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<HomeWeather>> response) {
                        // The icon is the same drawable for every response; only the temperature
                        // text comes from the data.
                        image_weather.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.home_xlz));
                        // The unit is appended to the reported value, so a temp of 26 shows as
                        // "26℃".
                        tv_temp.setText(response.body().data.getTemp() + "℃");
                    }
                });
    }

    /**
     * 请求足迹地址接口
     */
    private void initFootprint() {
        HttpUtils.getRequets("足迹地址", this,
                new HashMap<>(),
                new JsonCallback<ResponseBean<HomeFootprint>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<HomeFootprint>> response) {
                        // Writes the same four captions as getHomeMainNetData.
                        haveBeanCityTV.setText("到过的城市");
                        wishCityTV.setText("许愿城市");
                        completionDgreeTV.setText("完成度");
                        ridingLanternTv.setText("走马灯");
                    }
                });
    }

    /**
     * 获取热门产品接口
     */
    private void getRecommendImage() {
        // A plain OkGo string request with no headers. On success it logs the raw body and gives
        // rv_recommend a horizontal layout manager.
        OkGo.<String>get(XyjConfig.serverHost+ UrlLibs.AIP_HOST_TWO+"/native/v1.0/recommend/c/hot/product")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The shared dialog is dismissed on both success and error, so any
                        // progress dialog shown for this screen closes however the request ends.
                        DialogUtil.getInstance(getActivity()).dismissDialog();
                        Gson gson = new Gson();
                        MLog.e("标签信息：" + response.body());
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_recommend.setLayoutManager(manager);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtil.getInstance(getActivity()).dismissDialog();
                    }
                });
    }

    /**
     * 获取热门产品接口
     */
    private void initHotCommodity() {
        // The address here is a fixed absolute one and is not built from XyjConfig.serverHost, so
        // changing the configured host does not affect this request.
        HttpUtils.getRequets("https://api.travel-app.example/native/v1.0/recommend/c/hot/product", this,
                new HashMap<>(),
                new JsonCallback<ResponseBean<ArrayList<HomeHotCommodity>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ArrayList<HomeHotCommodity>>> response) {
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_hot_commodity.setLayoutManager(manager);
                        // Each success builds a new SlimAdapter and attaches it, so a retry
                        // replaces the earlier adapter instead of adding rows to it.
                        // notifyDataSetChanged then forces a full rebind of the list taken from
                        // the wrapped data field.
                        SlimAdapter.create()
                                .register(R.layout.item_home_hot_commodity, new SlimInjector<HomeHotCommodity>() {
                                    @Override
                                    public void onInject(HomeHotCommodity data, IViewInjector injector) {
                                        Tools.showImage((ImageView) injector.findViewById(R.id.image_item_home_hot_commodity), data.getProductPic());
                                        injector.text(R.id.title_tv_item_home_hot_commodity, data.getProductName());
                                        // Suffixes and prefixes are added by string concatenation:
                                        // a rate of 4.8 shows "4.8分", an external price of 199
                                        // shows "￥199", and 20 buyers shows "20人体验".
                                        injector.text(R.id.num_tag_tv_item_home_hot_commodity, data.getTotalRate()+"分");
                                        injector.text(R.id.desc_tag_tv_item_home_hot_commodity, data.getPromotionsLabel());
                                        injector.text(R.id.newsest_price_tv, "￥"+data.getExternalPrice());
                                        injector.text(R.id.old_price_tv, "￥"+data.getMarketPrice());
                                        injector.text(R.id.count_man_tv, data.getBoughtNumber()+"人体验");
                                    }
                                })
                                .enableDiff()
                                .attachTo(rv_hot_commodity)
                                .updateData(response.body().data)
                                .notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取热门城市数据接口
     */
    private void initHotDestination() {
        HttpUtils.getRequets(XyjConfig.serverHost+ UrlLibs.AIP_HOST_TWO+"/basicdata/v1.0/p/city/hot", this,
                new HashMap<>(),
                new JsonCallback<ArrayList<HomeHotDestination>>() {
                    @Override
                    public void onSuccess(Response<ArrayList<HomeHotDestination>> response) {
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_hot_destination.setLayoutManager(manager);
                        rv_hot_destination.setAdapter(new HotDestinationAdapter(response.body()));
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // mTitle is passed to titleBar so the header lines up under the transparent status bar set
        // here.
        mImmersionBar.fitsSystemWindows(false).
                statusBarColor(R.color.transparent).
                statusBarDarkFont(true, 0.2f).
                titleBar(mTitle).
                init();
    }

    /**
     * Applies the same bar setup as initImmersionBar on every visibility change, whether hidden is
     * true or false, so the status bar is set up again when this fragment is shown after another
     * one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionBar.fitsSystemWindows(false).
                statusBarColor(R.color.transparent).
                statusBarDarkFont(true, 0.2f).
                titleBar(mTitle).
                init();
    }

    @Override
    protected void initData() {
    }

    private void setData(HomeCityBase bean) {
    }

    private void setTag() {

    }

    /**
     * Only local drawable ids; nothing here reads from the network.
     */
    private void getDatas() {
        listCity.add(R.mipmap.home_recommend_xinjiapo);
        listCity.add(R.mipmap.home_recommend_dongjing);
        listCity.add(R.mipmap.home_recommend_daban);
        listCity.add(R.mipmap.home_recommend_taibei);
        listCity.add(R.mipmap.home_recommend_hualian);
        listCity.add(R.mipmap.home_recommend_mangu);
        listCity.add(R.mipmap.home_recommend_jilongpo);
        listCity.add(R.mipmap.home_recommend_xini);

        listRecommend.add(R.mipmap.home_recommend_shop);
        listRecommend.add(R.mipmap.home_recommend_promotion);
        listRecommend.add(R.mipmap.home_recommend_line);
    }

    private void setRefresh() {

    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
    }

    @Override
    public void onDataRequestError(ExceptionInfo e, BaseRequest request) {
        super.onDataRequestError(e, request);
        // Only an ExceptionInfo with state -3 shows the EmptyView; any other failure is left to
        // the base handler alone.
        if (e.state == -3) {
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.EmptyView)
    public void onViewClicked() {
        // Hiding the EmptyView first means a further -3 failure during the rerun can show it
        // again.
        EmptyView.setVisibility(View.GONE);
        initView();
    }

    @OnClick({R.id.bt_login, R.id.ll_chartered_car, R.id.ll_special_car, R.id.ll_transfer, R.id.ll_nearby_fun})
    public void onClickView(View view){
        // bt_login, ll_chartered_car, ll_special_car and ll_transfer have cases; ll_nearby_fun is
        // registered in the annotation but matches none of them.
        switch (view.getId()){
            case R.id.bt_login://登录跳转
                // getContent runs only when isLoginAndPickup returns true; otherwise the button
                // stays as it is until a login event arrives through onEventMainThread.
                if (UserEntity.getUser().isLoginAndPickup(getContext())) {
                    getContent();
                }
                break;
            case R.id.ll_chartered_car:
                // The Intent is built with the activity as context and started through getContext,
                // both of which are the host activity while the fragment is attached.
                Intent intentCharteredCar = new Intent(getActivity(), CharteredBusActivityNew.class);
                getContext().startActivity(intentCharteredCar);
                break;
            case R.id.ll_special_car:
                break;
            case R.id.ll_transfer:
                Intent intent = new Intent(getActivity(), PickUpSendActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public NormalPresenter initPresenter() {
        return new NormalPresenter();
    }

    /**
     * Login and logout both fall through to the same refresh, so the header follows the current
     * login state either way; other event types are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case CLICK_USER_LOOUT:
            case CLICK_USER_LOGIN:
                getContent();
                break;
        }
    }

    /**
     * 按登录状态刷新界面
     */
    private void getContent() {
        // isLogin is queried three times in this method; all three calls give the same answer as
        // long as the stored login state does not change in between.
        MLog.e("是否登录："+UserEntity.getUser().isLogin(getContext()));
        if (UserEntity.getUser().isLogin(getContext())) {
            bt_login.setVisibility(View.GONE);
        } else {
            bt_login.setVisibility(View.VISIBLE);
        }
        // A logged-in user sees their nickname; otherwise the fixed prompt text is shown.
        tv_name.setText(UserEntity.getUser().isLogin(getContext()) ? UserEntity.getUser().getNickname(getContext()) : "我需要怎么称呼您");
    }


    private void setBannerData() {
        // Sends the stored user token as a Bearer header, so the token is whatever UserEntity
        // holds at the moment initView runs.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/basicdata/v1.0/p/capp/index").
                headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(getActivity()))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtil.getInstance(getActivity()).dismissDialog();
                        Gson gson = new Gson();
                        // The whole raw body is parsed with Gson into HomeBannerBean, and the URLs
                        // are taken from data.banner in order.
                        HomeBannerBean homeBannerBean = gson.fromJson(response.body(), HomeBannerBean.class);
                        // Clearing first keeps a repeat response from doubling the banner; two
                        // banners in the response always give exactly two images.
                        images.clear();
                        for (int i = 0; i < homeBannerBean.data.banner.size(); i++) {
                            images.add(homeBannerBean.data.banner.get(i).url);
                        }
                        home_banner.setImages(images);
                        // start is called only after setImages, so the banner begins cycling with
                        // the full URL list.
                        home_banner.start();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtil.getInstance(getActivity()).dismissDialog();
                    }
                });
    }

    private void setTagData(HomeTagBean bean) {
        // Adds one title and one page per tag in response order; a tag list of three gives three
        // tabs and three HomeBottomFragment pages keyed by nativeTagId.
        for (int i = 0; i < bean.data.size(); i++) {
            tags.add(bean.data.get(i).tagName);
            fragments.add(new HomeBottomFragment().newInstance(bean.data.get(i).nativeTagId));
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getChildFragmentManager(), tags, fragments);
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since SlidingTabLayout takes its tab titles from the pager's
        // adapter.
        sliding_tab.setViewPager(viewPager);
    }

}
