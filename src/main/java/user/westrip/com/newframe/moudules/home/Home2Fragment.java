/*
 * Runs the app's home screen: it shows the login header, weather, banner, order ticker, horizontal
 * product and destination lists, and a tab pager, all filled from network data. initViews asks
 * Home2FgPresenter to get the location and load data, and the presenter calls back the IView
 * methods here (initHome, initWeather, initHotCommodity and the rest) to fill each section. The
 * flags isRefresh and isShowFG decide whether a resume triggers a reload, and isInitRidingLantern
 * decides whether the ticker may start or stop. The fragment subscribes to EventBus between
 * initViews and onDestroy so that login and area-code events can update the reward dialog and push
 * registration.
 */
package user.westrip.com.newframe.moudules.home;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.adapter.adapterHome.HomeViewPagerAdapter;
import user.westrip.com.adapter.adapterHome.HotDestinationAdapter;
import user.westrip.com.adapter.adapterHome.RecommendHomeAdapter;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesPushInfo;
import user.westrip.com.fragment.HomeBottomFragment;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseFragment;
import user.westrip.com.newframe.bean.CanUseYuanbaoBean;
import user.westrip.com.newframe.bean.NearlyCityBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.bean.home_bean.HomeEntity;
import user.westrip.com.newframe.bean.home_bean.HomeHotCommodity;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.bean.home_bean.HomeRecommend;
import user.westrip.com.newframe.bean.home_bean.HomeTagBean;
import user.westrip.com.newframe.moudules.AppContants;
import user.westrip.com.newframe.moudules.details_fragments.HomeDetailsLineRvFragment;
import user.westrip.com.newframe.moudules.footprint.FootprintActivity;
import user.westrip.com.newframe.moudules.seach.SeachActivity;
import user.westrip.com.newframe.moudules.tab_menu_details_list.TabMenuDetailsListActivity;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.view.Gradient;
import user.westrip.com.newframe.view.ScrollTextView;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.SpUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.utils.YuanBaoDialogUitils;
import user.westrip.com.widget.monthpicker.util.DisplayUtil;

/**
 * Implements the view side of Home2FgContract. The presenter drives all data loading, and the
 * methods below only render what it delivers.
 */
public class Home2Fragment extends NewBaseFragment<Home2FgContract.IView, Home2FgPresenter> implements Home2FgContract.IView {
    @BindView(R.id.location_tv_fragment_home2)
    TextView locationCityNameTv;
    @BindView(R.id.login_btn_fragment_home2)
    Button login_btn_fragment_home2;
    @BindView(R.id.username_tv_fragment_home2)
    TextView username_tv_fragment_home2;
    @BindView(R.id.hi_tv_fragment_home2)
    ImageView hi_tv_fragment_home2;
    @BindView(R.id.search_iv_fragment_home2)
    ImageView search_iv_fragment_home2;
    @BindView(R.id.charter_car_tv_fragment_home2)
    TextView charter_car_tv_fragment_home2;
    @BindView(R.id.transfer_tv_fragment_home2)
    TextView transfer_tv_fragment_home2;
    @BindView(R.id.overseas_special_car_tv_fragment_home2)
    TextView overseas_special_car_tv_fragment_home2;
    @BindView(R.id.hot_commodity_rv_fragment_home2)
    RecyclerView hot_commodity_rv_fragment_home2;
    @BindView(R.id.hot_destination_rv_fragment_home2)
    RecyclerView hot_destination_rv_fragment_home2;
    @BindView(R.id.refresh_layout_home2_fg)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.riding_lantern_vtv_mian_home_fg)
    ScrollTextView riding_lantern_vtv_mian_home_fg;
    @BindView(R.id.recommend_rv_fragment_home2)
    RecyclerView recommend_rv_fragment_home2;
    @BindView(R.id.weather_iv_fragment_home2)
    ImageView weather_image_fragment_home2;
    @BindView(R.id.temperature_tv_fragment_home2)
    TextView temperature_tv_fragment_home2;
    @BindView(R.id.nearby_tv_fragment_home2)
    TextView nearby_tv_fragment_home2;

    @BindView(R.id.app_bar_layout_fragment_home2)
    AppBarLayout appBarLayout;
    @BindView(R.id.have_bean_tv_fragment_home2)
    TextView have_bean_tv_fragment_home2;
    @BindView(R.id.wish_tv_fragment_home2)
    TextView wish_tv_fragment_home2;
    @BindView(R.id.progress_tv_fragment_home2)
    TextView progress_tv_fragment_home2;
    /**
     * Shown only to logged-in users (see initLogin); it opens the footprint screen.
     */
    @BindView(R.id.footprint_root_view_fragment_home2)
    View footprintClickBtn;

    @Override
    public Home2FgPresenter initPresenter() {
        // Stores the presenter in the inherited field as well as returning it, because every
        // callback here calls through that field.
        return presenter = new Home2FgPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home2;
    }

    /**
     * Not bound by annotation; initViews looks it up by id. onResume calls setTime on it, so it
     * must be assigned before the first resume.
     */
    private Gradient banner_bn_fragment_home2;
    @BindView(R.id.city_sign_in_tv_fragment_home2)
    TextView city_sign_in_tv_fragment_home2;


    /**
     * Set from the carousel data in initOrderCarousel; onResume and onPause start or stop the
     * ticker only while this is true.
     */
    private boolean isInitRidingLantern = false;//是否已初始化走马灯
    /**
     * Starts true so the first resume loads data. onPause sets it back to true, so every return
     * from a pause reloads once.
     */
    private boolean isRefresh = true;
    /**
     * Mirrors onHiddenChanged, so a fragment hidden behind another tab skips the reload on resume.
     */
    private boolean isShowFG = true;
    /**
     * Index of the tab-strip child marked selected in initTabMenuAndFragment; within this class it
     * stays 0.
     */
    private int selectedTag = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        banner_bn_fragment_home2 = mView.findViewById(R.id.banner_iv_fragment_home2);

        // When the dialog reports success, this ends any running refresh or load-more animation,
        // updates the login header and reloads the home data through the presenter.
        yuanBaoDialogUitils.showHomeYuanBaoGet(getActivity(), new YuanBaoDialogUitils.GetYuanBaoLoading() {
            @Override
            public void onGetSuccess() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                initLogin();
                presenter.onRefreshData();
            }
        });

        // Must stay paired with the unregister in onDestroy; EventBus rejects a second register of
        // the same subscriber without an unregister in between.
        EventBus.getDefault().register(this);

        Glide.with(getActivity()).asGif().load(R.mipmap.home_top_img).into(hi_tv_fragment_home2);

        // Starts the location-then-network load. Its results arrive later through the IView
        // callbacks, which also end the refresh animation.
        presenter.startLocationGetNetWorkData();
    }

    @Override
    public void onYuanbaoGetRewardLogin(int bombNum) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created at construction, so it already exists when initViews, initData and the event handler
     * use it.
     */
    private YuanBaoDialogUitils yuanBaoDialogUitils = new YuanBaoDialogUitils();

    @Override
    protected void initData() {
        // A guest sees the reward dialog. A logged-in user whose reward status is still false
        // triggers the login-reward request, sent with an empty parameter map.
        if (!UserEntity.getUser().isLogin(getContext())) {
            yuanBaoDialogUitils.show();
        } else {
            boolean rewardStatus = UserEntity.getUser().getRewardStatus(getActivity());
            if (!rewardStatus) {
                HttpUtils.postRequest("https://api.tourco.example/transaction/rewardPoint/v2.0/c/reward/login", "login_http", new HashMap<>(),
                        new JsonCallback<ResponseBean<Integer>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<Integer>> response) {
                                // Only code "200" with data above 0 stores the reward status, so
                                // later calls skip the request. With "200" and data 0 nothing is
                                // stored, so the request repeats the next time initData runs. Any
                                // other code shows the server's desc as a toast.
                                if ("200".equals(response.body().code)) {
                                    if (response.body().data.intValue() > 0) {
                                        UserEntity.getUser().setRewardStatus(getContext(), true);
                                        yuanBaoDialogUitils.showHomeYuanBaoGetSuccess(getActivity(), response.body().data.intValue());
                                    }
                                } else {
                                    ToastUtils.showShortToast(response.body().desc);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void initEvent() {
        // Only pull-to-refresh is used; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reruns the same location-and-data path as initViews. finishRefresh is called
                // later by initHotCommodity and initHotDestination when data arrives, not here.
                initLogin();
                presenter.startLocationGetNetWorkData();
            }
        });

        RxView.clicks(login_btn_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // The header is refreshed only when isLoginAndPickup returns true.
                if (UserEntity.getUser().isLoginAndPickup(getContext())) {
                    initLogin();
                }
            }
        });

        RxView.clicks(search_iv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                ActivityUtils.next(getActivity(), SeachActivity.class);
            }
        });

        // Casts the host to MainActivity, so this fragment must be hosted by MainActivity or the
        // click throws ClassCastException.
        RxView.clicks(city_sign_in_tv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                ((MainActivity) getActivity()).gotoHomeDestination();
            }
        });

        // This entry and the next two do not navigate anywhere; each shows the same fixed toast.
        RxView.clicks(charter_car_tv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                toast("敬请期待");
            }
        });

        RxView.clicks(transfer_tv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                toast("敬请期待");
            }
        });

        RxView.clicks(overseas_special_car_tv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                toast("敬请期待");
            }
        });

        RxView.clicks(nearby_tv_fragment_home2).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // The city id and name come from whatever SpUtils last stored under "cityId" and
                // "cityName"; the screen receives them along with a fixed showType.
                Bundle bd = new Bundle();
                bd.putString("showType", "附近好玩");
                bd.putString("cityId", SpUtils.read("cityId"));
                bd.putString("cityName", SpUtils.read("cityName"));

                ActivityUtils.next(getActivity(), TabMenuDetailsListActivity.class, bd);
            }
        });

        RxView.clicks(footprintClickBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Passes the shared GOTO_HOME_DESTINATION_REQUESTCODE constant along with the
                // navigation.
                ActivityUtils.next(getActivity(), FootprintActivity.class, AppContants.GOTO_HOME_DESTINATION_REQUESTCODE);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that a login or logout made on another screen shows up in the
        // header.
        initLogin();
        // Trace: on the first resume both flags are true, so it loads and clears isRefresh. A
        // pause sets isRefresh true and the next visible resume reloads. If the fragment is
        // hidden, the resume skips loading but isRefresh stays true, so the first resume after it
        // is shown again loads.
        if (isRefresh && isShowFG) {
            isRefresh = false;
            presenter.onRefreshData();
        }
        if (isInitRidingLantern) {
            riding_lantern_vtv_mian_home_fg.startScroll();
        }
        // Reapplies the banner's time value of 5000 on every resume.
        banner_bn_fragment_home2.setTime(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks a reload for the next resume and stops the ticker only if it was started.
        isRefresh = true;
        if (isInitRidingLantern)
            riding_lantern_vtv_mian_home_fg.stopScroll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is released only when the activity is finishing; an ordinary stop, such as
        // going to the background, keeps it.
        if (getActivity().isFinishing())
            presenter.onRelease();
    }

    /**
     * The login button and the footprint entry are exclusive: exactly one is visible, depending on
     * the login state. The name field shows the nickname, or a fixed prompt for guests.
     */
    private void initLogin() {
        if (UserEntity.getUser().isLogin(getContext())) {
            login_btn_fragment_home2.setVisibility(View.GONE);
            footprintClickBtn.setVisibility(View.VISIBLE);
        } else {
            login_btn_fragment_home2.setVisibility(View.VISIBLE);
            footprintClickBtn.setVisibility(View.GONE);
        }
        String s;
        if (UserEntity.getUser().isLogin(getContext()))
            s = UserEntity.getUser().getNickname(getContext());
        else
            s = "我需要怎么称呼您";
        username_tv_fragment_home2.setText(s);
    }

    @Override
    public void initHome(final HomeEntity homeEntity) {
        initBanner(homeEntity.getBanner());
        initOrderCarousel(homeEntity);
    }

    @Override
    public void initWeather(NearlyCityBean nearlyCityBean) {
        locationCityNameTv.setText(nearlyCityBean.getCityName());
        NearlyCityBean.Weather weather = nearlyCityBean.getWeather();
        weather_image_fragment_home2.setBackground(ContextCompat.getDrawable(getContext(), weather.getWeatherImgRes()));
        temperature_tv_fragment_home2.setText(weather.getTemp() + "℃");
    }

    private void initOrderCarousel(final HomeEntity homeEntity) {
        // Each entry becomes styled text through Html.fromHtml, with the city name wrapped in a
        // colored font tag between the nickname and the goods name.
        ArrayList carouselList = new ArrayList<>();
        for (HomeEntity.OrderCarousel carousel : homeEntity.getOrderCarousel()) {
            CharSequence text = Html.fromHtml(carousel.getNickName() + "购买了 <font color=\"#FD5A63\">" + carousel.getCityName() + "</font> " + carousel.getGoodsName());
            carouselList.add(text);
            // Set inside the loop and reset when the list is empty, so the flag ends up true
            // exactly when at least one entry exists. For example, three entries give true and the
            // ticker starts; zero entries give false and no scroll.
            isInitRidingLantern = true;
        }

        if (carouselList.isEmpty()) {
            isInitRidingLantern = false;
        }
        // Set even when the list is empty, so entries from an earlier load are replaced.
        riding_lantern_vtv_mian_home_fg.setList(carouselList);

        if (isInitRidingLantern)
            riding_lantern_vtv_mian_home_fg.startScroll();

        // Positions match homeEntity's carousel list because the texts were added in the same
        // order. Each initHome call replaces the listener, so it always reads the latest entity.
        riding_lantern_vtv_mian_home_fg.setItemClicklistener(new ScrollTextView.ItemClicklistener() {
            @Override
            public void onItemClicklistener(View v, int position) {
                Bundle bd = new Bundle();
                // The page title joins the city and country names with a dot, and the page address
                // ends with that entry's city id.
                bd.putString("title", homeEntity.getOrderCarousel().get(position).getCityName() + "." + homeEntity.getOrderCarousel().get(position).getCountryName());
                bd.putString("url", "https://html.sampletravel.example/citys?cityId=" + homeEntity.getOrderCarousel().get(position).getCityId());
                ActivityUtils.next(getActivity(), WebViewInfoActivity.class, bd);
            }
        });
    }

    @Override
    public void initBanner(ArrayList<HomeEntity.BannerBean> bannerList) {
        List<ImageView> imageViews = new ArrayList<>();
        // Each banner image gets full width and a fixed 190dp height converted to pixels, and is
        // center-cropped.
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 190)));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Tools.showImage(iv, bannerList.get(i).getUrl());
            imageViews.add(iv);
        }
        // Replaces the banner's whole image set; an empty list gives a banner with no images.
        banner_bn_fragment_home2.setImageViews(imageViews);
    }

    @Override
    public void initFootprint(FootprintBean.CompletionRate completionRate) {
        // Each data callback dismisses the shared loading dialog, so whichever response arrives
        // first closes it.
        DialogUtil.getInstance(getActivity()).dismissDialog();
        // Counts are shown with an "x" prefix and the yearly rate with a "%" suffix.
        have_bean_tv_fragment_home2.setText("x" + completionRate.getHasGoneNum());
        wish_tv_fragment_home2.setText("x" + completionRate.getWishNum());
        progress_tv_fragment_home2.setText(completionRate.getYearCompletionRate() + "%");
    }

    @Override
    public void initRecommend(ArrayList<HomeRecommend> recommendsList) {
        DialogUtil.getInstance(getActivity()).dismissDialog();

        // Builds a new layout manager and adapter on each call, so a refresh rebuilds the
        // horizontal list from scratch.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommend_rv_fragment_home2.setLayoutManager(mLayoutManager);
        recommend_rv_fragment_home2.setAdapter(new RecommendHomeAdapter(recommendsList, getContext()));
    }


    @Override
    public void initHotCommodity(final ArrayList<HomeHotCommodity> homeHotCommodityArrayList) {
        // Ends the progress view, the pull-to-refresh animation and the loading dialog once the
        // product data arrives.
        hideProgress();
        refreshLayout.finishRefresh();
        DialogUtil.getInstance(getActivity()).dismissDialog();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hot_commodity_rv_fragment_home2.setLayoutManager(mLayoutManager);

        // Creates and attaches a new SlimAdapter on each load. enableDiff makes updateData compare
        // the new list against the old one before the full notify.
        SlimAdapter.create().register(R.layout.item_home_hot_commodity, new SlimInjector<HomeHotCommodity>() {
            @Override
            public void onInject(final HomeHotCommodity data, IViewInjector injector) {
                final View rootView = injector.findViewById(R.id.root_view);

                final TextView cityNameTv = injector.findViewById(R.id.city_name_tv_video_activity);
                final ImageView imageViewCover = injector.findViewById(R.id.image_item_home_hot_commodity);
                Tools.showImage(imageViewCover, data.getProductPic());

                injector.text(R.id.title_tv_item_home_hot_commodity, data.getProductName());
                injector.text(R.id.num_tag_tv_item_home_hot_commodity, data.getTotalRate() + "分");

                TextView descTV = injector.findViewById(R.id.desc_tag_tv_item_home_hot_commodity);
                // Resets visibility first because item views are recycled; otherwise a view once
                // hidden for a -1 item would stay hidden for the next item bound to it.
                descTV.setVisibility(View.VISIBLE);
                // reserveDay picks the label: -1 hides it (INVISIBLE keeps its space), 0 and 1 use
                // fixed texts, and any other value N is formatted, so 3 gives "3天后可预订".
                switch (data.getReserveDay()) {
                    case -1:
                        descTV.setVisibility(View.INVISIBLE);
                        break;
                    case 0:
                        descTV.setText("今日可预订");
                        break;
                    case 1:
                        descTV.setText("明日可预订");
                        break;
                    default:
                        descTV.setText(String.format("%s天后可预订", data.getReserveDay()));
                        break;
                }

                cityNameTv.setText(data.getCityName());

                // The cast requires the item's root to sit in a LinearLayout. Margins are reset to
                // 0 for recycled views, then the item equal to the last element gets a right
                // margin of 8dp, or the item equal to the first gets a left margin. With a single
                // item only the right margin applies, because of the else-if.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (homeHotCommodityArrayList.get(homeHotCommodityArrayList.size() - 1).equals(data)) {
                    layoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 8);
                } else if (homeHotCommodityArrayList.get(0).equals(data)) {
                    layoutParams.leftMargin = DisplayUtil.dip2px(getContext(), 8);
                }
                injector.text(R.id.newsest_price_tv, "￥" + FloatUtils.formatFloat(data.getExternalPrice()));
                TextView old_price_tv = injector.findViewById(R.id.old_price_tv);
                // ORs the strike-through flag into the existing paint flags, so binding the same
                // view again leaves it unchanged.
                old_price_tv.getPaint().setFlags(old_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                old_price_tv.setText("￥" + FloatUtils.formatFloat(data.getMarketPrice()));

                injector.text(R.id.count_man_tv, data.getBoughtNumber() + "人体验");

                // Opens the product's web page titled with its city name; the fragment's context
                // is cast to Activity for the navigation.
                RxView.clicks(rootView).subscribe(new RxClickObserver<Unit>() {
                    @Override
                    public void onNext(Unit unit) {
                        Bundle bd = new Bundle();
                        bd.putString("title", data.getCityName());
                        bd.putString("url", "https://html.sampletravel.example/productDetail?productId=" + data.getProductId());
                        ActivityUtils.next((Activity) getContext(), WebViewInfoActivity.class, bd);
                    }
                });
            }
        }).enableDiff().attachTo(hot_commodity_rv_fragment_home2).updateData(homeHotCommodityArrayList).notifyDataSetChanged();
    }

    @Override
    public void initHotDestination(final ArrayList<HomeHotDestination> list) {
        // Ends the progress view and refresh animation, then rebuilds the destination list with a
        // fresh layout manager and adapter.
        hideProgress();
        refreshLayout.finishRefresh();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hot_destination_rv_fragment_home2.setLayoutManager(mLayoutManager);
        hot_destination_rv_fragment_home2.setAdapter(new HotDestinationAdapter(list, getContext()));
    }

    @Override
    public void initTabMenuAndFragment(ArrayList<HomeTagBean> list) {
        // The titles and fragments lists are built in parallel so index i matches in both. A fixed
        // first page comes first, then one page per tag; two tags give three pages.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titles.add("推荐");
        fragmentList.add(new HomeBottomFragment().newInstance("0"));
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getTagName());
            fragmentList.add(HomeDetailsLineRvFragment.newInstance(list.get(i).getNativeTagId(), false));
        }

        ViewPager viewpager = mView.findViewById(R.id.viewpager_fragment_home2);
        TabLayout tabLayout = mView.findViewById(R.id.sliding_tab_fragment_home2);
        // Uses the child fragment manager because the pages live inside this fragment.
        viewpager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), titles, fragmentList));
        tabLayout.setupWithViewPager(viewpager);

        // Marks the child view of the tab layout at selectedTag as selected.
        tabLayout.getChildAt(selectedTag).setSelected(true);

        // setupWithViewPager has already created one tab per page; each tab now gets the custom
        // item view. Tab 0 is styled as selected (22sp, red, bold) to match the pager's starting
        // page, and the rest get 16sp normal text.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.home_tab_item);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv);
            if (title != null) {
                if (i == 0) {
                    title.setText(titles.get(i));
                    title.setSelected(true);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    title.setText(titles.get(i));
                    title.setSelected(false);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }

        // Applies the same two styles as selection changes; tabs without a custom view are
        // skipped.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null)
                    return;
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv);
                title.setSelected(true);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null)
                    return;
                TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_item_tv);
                title.setSelected(false);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Assumes the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior. Returning
        // true from canDrag lets a drag that starts on the app bar itself move it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * EventBus's default thread mode delivers on the posting thread. That is why the area-code
     * branch moves its UI update onto the UI thread.
     */
    @Subscribe
    public void onEventMainThread(final EventAction event) {
        switch (event.getType()) {
            // Both login events share one path: they fetch the usable reward count, send the
            // push-info request and notify the reward dialog.
            case CLICK_USER_LOGIN:
            case DISCONT_USER_LOGIN:
                getYuanCanUseNum();
                initRInfo(getActivity());
                yuanBaoDialogUitils.onUserGetYuanBao(getActivity());
                break;
            case CITY_AREA_CODE:
                // Expects the event data to be an AreaCodeBase for this type; it is final so the
                // Runnable can capture it.
                final AreaCodeBase data = (AreaCodeBase) event.getData();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        yuanBaoDialogUitils.setAreaCodeTv("+" + data.areaCode);
                    }
                });

                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only records visibility; a reload waits for the next onResume.
        if (hidden)
            isShowFG = false;
        else
            isShowFG = true;
    }

    public void getYuanCanUseNum() {
        HttpUtils.getRequets("https://api.tourco.example/transaction/rewardPoint/v2.0/c/account/can_use", this, new HashMap<String, String>(), new JsonCallback<ResponseBean<CanUseYuanbaoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CanUseYuanbaoBean.DataBean>> response) {
                // Failures while reading the response are caught and only printed.
                try {
                    if (response.body().code.equals("200")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void autoRefresh() {
        // Restarts the same location-and-data path as pull-to-refresh, without the header update.
        presenter.startLocationGetNetWorkData();
    }


    private void initRInfo(Activity activity) {
        // Builds the push-info request from the value SpUtils stored under "location". It casts
        // the host to MainActivity and calls requestData with false.
        RequesPushInfo info = new RequesPushInfo(activity, SpUtils.read("location"));
        ((MainActivity) activity).requestData(info, false);
    }
}
