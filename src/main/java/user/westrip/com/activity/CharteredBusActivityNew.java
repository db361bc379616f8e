/*
 * Lets the user plan a multi-day chartered trip with a per-day itinerary and then request matching
 * cars. It loads a city's service-area data and draws it on the map. Each chosen date becomes a
 * tab, a SampleFragment page and a BusTayRouteNewBean, all at the same index. Dates, seat counts
 * and map or search choices arrive as EventBus events and activity results, and they edit the
 * route list. The seat-count event serialises that list into a car-list request, and its success
 * opens a car picker that forwards everything to the order screen.
 */
package user.westrip.com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.haibin.calendarview.Calendar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.BusFencePoi;
import user.westrip.com.data.bean.BusTayRouteNewBean;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.CharteredCarNewListRequestBean;
import user.westrip.com.data.bean.CharteredDayBean;
import user.westrip.com.data.bean.CityListBean;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.SearchCityList;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.ChooseDateEvent;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.event.SelectSwatNumEvent;
import user.westrip.com.data.request.RequesBusCircuit;
import user.westrip.com.data.request.RequesCharteredCarNewList;
import user.westrip.com.fragment.SampleFragment;
import user.westrip.com.utils.CarUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.widget.pop.ChooseCarPop;
import user.westrip.com.widget.pop.ChooseDatePop;
import user.westrip.com.widget.pop.ChooseStartDatePop;
import user.westrip.com.widget.pop.SelectSeatNumPop;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * 包车用车地点多天列表
 */

public class CharteredBusActivityNew extends BaseActivity {
    @BindView(R.id.content_container)
    ViewPager viewPager;
    @BindView(R.id.search_place)
    TextView searchPlace;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.chartered_time_selection_tab)
    TabLayout tabLayout;
    @BindView(R.id.date_layout)
    RelativeLayout dateLayout;
    @BindView(R.id.fl_sample)
    RelativeLayout flSample;
    @BindView(R.id.tv_search_city)
    TextView tvSearchCity;
    @BindView(R.id.choose_start_date)
    LinearLayout chooseStartDate;
    @BindView(R.id.iv_select_data)
    ImageView iv_select_data;
    @BindView(R.id.bt_next)
    TextView bt_next;
    @BindView(R.id.bt_select_city)
    LinearLayout bt_select_city;
    @BindView(R.id.guideline_des)
    Guideline guidelineDes;
    @BindView(R.id.add_one_day)
    TextView addOneDay;
    @BindView(R.id.tv_edit_city)
    TextView tv_edit_city;
    @BindView(R.id.tv_within_name)
    TextView tv_within_name;
    @BindView(R.id.tv_city_within)
    TextView tv_city_within;
    @BindView(R.id.tv_periphery_name)
    TextView tv_periphery_name;
    @BindView(R.id.tv_periphery)
    TextView tv_periphery;
    @BindView(R.id.tv_surrounding_name)
    TextView tv_surrounding_name;
    @BindView(R.id.tv_surrounding)
    TextView tv_surrounding;
    @BindView(R.id.iv_city)
    ImageView iv_city;
    @BindView(R.id.iv_periphery)
    ImageView iv_periphery;
    @BindView(R.id.iv_surrounding)
    ImageView iv_surrounding;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    /**
     * Tab对应的Fragment集合
     */
    ArrayList<Fragment> mDateFragments;

    /**
     * Created lazily by addDay when the first day is added, which also wires the ViewPager back to
     * the TabLayout; stays null until then.
     */
    private PageAdapter pageAdapter;
    /**
     * Set by the start-date event; while null, "add one day" opens the start-date picker instead
     * of appending a day.
     */
    private Calendar startDateCalendar;
    /**
     * The chosen service days in order. Index i matches tab i, mDateFragments entry i and
     * busTayRouteBases entry i.
     */
    ArrayList<CharteredDayBean> dayBeans;
    /**
     * Holds the place picked from the top search box (result type 1); it is shown in searchPlace
     * only.
     */
    private PoiBean poiBean;
    /**
     * The tag carried by the last CHARTERED_SEARCH event. It is echoed back with the search result
     * so the fragment that asked can recognise its answer.
     */
    private String fragmentType;

    @Override
    public int getContentViewId() {
        return R.layout.activity_chartered_bus_new;
    }

    /**
     * Fetched from mapView the first time initMap runs and reused afterwards.
     */
    private AMap aMap;
    public static final int REQUEST_FOR_CITY = 100;
    public static final int REQUEST_FOR_ATTRACTION = 200;
    /**
     * The service-area data for the current city: location, name, id, fences and at least three
     * route scopes, which initMap reads by index 0 to 2.
     */
    private BusCircuitBean busCircuitBean;
    /**
     * 行程数据
     */
    private ArrayList<BusTayRouteNewBean> busTayRouteBases;
    /**
     * Filled with passenger counts and the day list by onEventSelect, then passed on to the order
     * screen as "params".
     */
    private CharteredCarNewListRequestBean charteredCarNewListRequestBean;
    /**
     * The city sent to the search and order screens; replaced when a city comes back from
     * CityGroupActivity.
     */
    private CityListBean cityListBean;
    /**
     * The last city chosen on a day page; refreshBusRoute reads it.
     */
    private SearchCityList.DataBean dataBean;
    /**
     * Month in which the six-month booking window ends. It is compared with the last tab's month
     * to stop "add one day".
     */
    private int endMonth;
    private int endDay;


    /**
     * Forwards the bundle to the MapView, which needs its own onCreate before use. It then starts
     * with a built-in default city (id 217) and asks for its service-area data. It also builds the
     * matching CityListBean and works out the last bookable month and day.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        map.setTrafficEnabled(true);
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        tvSearchCity.setText("东京");
        initView();
        // The request runs through requestData; the map is drawn only once onDataRequestSucceed
        // receives the data.
        sendRequest(217);
        cityListBean = new CityListBean();
        cityListBean.countryId = 60;
        cityListBean.countryName = "日本";
        cityListBean.continentId = 6;
        cityListBean.continentName = "亚洲";
        cityListBean.setCityId(217);
        cityListBean.setCityName("东京");
        dateLayout.setVisibility(View.GONE);
        busTayRouteBases = new ArrayList<>();
        charteredCarNewListRequestBean = new CharteredCarNewListRequestBean();
        /**
         *  获取当前时间，可选日期的上限为六个月后
         */
        MLog.e("当前时间：" + DateUtils.getNowDatetime());
        // Takes the date part of "yyyy-MM-dd HH:mm:ss" and splits it into year, month and day
        // strings.
        String[] nowTime = DateUtils.getNowDatetime().split(" ")[0].split("-");
        // endDay is that day six months on, or the last day of a shorter month.
        endDay = Integer.valueOf(DataUtlis.getNowHalfYearDatetime().split(" ")[0].split("-")[2]);
        // Wraps the month into 1..12. Month 8 gives 14, which is over 12, so endMonth = 2. Month 6
        // gives 12, which is not over 12, so endMonth = 12.
        if (Integer.valueOf(nowTime[1]) + 6 > 12) {
            endMonth = Integer.valueOf(nowTime[1]) - 6;
        } else {
            endMonth = Integer.valueOf(nowTime[1]) + 6;
        }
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

    /**
     * The map view is destroyed before super.onDestroy so that it is released while the activity
     * is still valid.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mDateFragments = new ArrayList<>();
        dayBeans = new ArrayList<>();
        /**
         * 切换tab时同步切换ViewPager页面
         */
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 发起网络请求
     *
     * @param cityId 城市id
     */
    private void sendRequest(int cityId) {
        MLog.e("城市的id");
        requestData(new RequesBusCircuit(this, cityId));
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesBusCircuit) {
            busCircuitBean = (BusCircuitBean) request.getData();
            if (busCircuitBean != null) {
                /*
                  默认展示二级地图
                 */
                initMap(2);
                cityListBean.location = busCircuitBean.cityLocation;
            }
        } else if (request instanceof RequesCharteredCarNewList) {
            showSelectCarPop((CarList) request.getData());
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        if (request instanceof RequesCharteredCarNewList) {
            try {
                String data = (String) request.getData();
                JSONObject jsonObject = new JSONObject(data);
                String desc = jsonObject.getString("desc");
                ToastUtils.showToast(this, desc);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataRequestOther(int statusCode, String desc, BaseRequest request) {
        super.onDataRequestOther(statusCode, desc, request);
        if (request instanceof RequesCharteredCarNewList) {
            ToastUtils.showToast(this, desc);
        }
    }

    /**
     * 选择用车
     *
     * @param carListBean
     */
    private void showSelectCarPop(CarList carListBean) {
        if (carListBean != null && carListBean.cars != null && carListBean.cars.size() > 0) {
            List<CarItem> carTypeList = CarUtils.getCarTypeList(carListBean);
            for (CarItem carTypeBean : carTypeList) {
                carTypeBean.getDatas().get(0).isChecked = true;//默认选择第一个
            }
            ChooseCarPop chooseCarPop = new ChooseCarPop(this);
            chooseCarPop.setDatas(carTypeList);
            chooseCarPop.setOnNextClickListener(new ChooseCarPop.OnNextClickListener() {
                @Override
                public void onNextClick(View view, CarBean carBean) {
                    MLog.e("跳转下单页面");
                    if (carBean == null) {
                        ToastUtils.showToast(CharteredBusActivityNew.this, "选择合适的车辆");
                    } else {
                        Intent intent = new Intent(CharteredBusActivityNew.this, CharteredOrderNewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("params", charteredCarNewListRequestBean);
                        bundle.putSerializable("carBean", carBean);
                        bundle.putSerializable("carList", carListBean);
                        bundle.putSerializable("cityListBean", cityListBean);
                        intent.putExtras(bundle);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                }
            });
            chooseCarPop.showPopupWindow();
        }
    }

    /**
     * 选择地图弹出点击回调
     * onEvent事件
     *
     * @param eventAction
     */
    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case ORDER_DAY_SUCCEED:
                finish();
                break;
            case DAIRY_MAP:
                switch ((Integer) eventAction.getData()) {
                    case 1:
                        // Uses the selected tab's index to reach the matching route, so a day must
                        // be selected.
                        BusTayRouteNewBean busTayRouteBase = busTayRouteBases.get(tabLayout.getSelectedTabPosition());
                        busTayRouteBase.tourType = 101;
                        busTayRouteBases.set(tabLayout.getSelectedTabPosition(), busTayRouteBase);
                        initMap(2);
                        break;
                    case 2:
                        BusTayRouteNewBean busTayRouteBase1 = busTayRouteBases.get(tabLayout.getSelectedTabPosition());
                        busTayRouteBase1.tourType = 201;
                        busTayRouteBases.set(tabLayout.getSelectedTabPosition(), busTayRouteBase1);
                        initMap(3);
                        break;
                    case 3:
                        initMap(2);
                        break;

                }
                break;
            case CHARTERED_SEARCH:
                fragmentType = (String) eventAction.data;
                startSearch();
                break;
        }
    }

    /**
     * Resets every day after the selected one to a default route in the current city. Each keeps
     * its own date, and its page is told to return to its default state. With four days and day 1
     * selected, days 2 and 3 are reset. When the last day is selected the loop does not run.
     */
    public void clearAfter() {
        for (int i = tabLayout.getSelectedTabPosition() + 1; i < tabLayout.getTabCount(); i++) {
            BusTayRouteNewBean busTayRouteBase1 = new BusTayRouteNewBean();
            busTayRouteBase1.startCityLocation = busCircuitBean.cityLocation;
            busTayRouteBase1.endCityLocation = busCircuitBean.cityLocation;
            busTayRouteBase1.startCityName = busCircuitBean.cityName;
            busTayRouteBase1.endCityName = busCircuitBean.cityName;
            busTayRouteBase1.startCityId = String.valueOf(busCircuitBean.cityId);
            busTayRouteBase1.endCityId = String.valueOf(busCircuitBean.cityId);
            busTayRouteBase1.tourOrderType = 2000;
            // serviceDate here takes the day string kept in dayBeans, the same form addTab uses.
            busTayRouteBase1.serviceDate = dayBeans.get(i).getDay();
            // The default tourType is the first route scope's type, the same value addTab gives
            // the first day.
            busTayRouteBase1.tourType = busCircuitBean.cityRouteScopes.get(0).routeType;
            busTayRouteBase1.tourHour = 10;
            busTayRouteBases.set(i, busTayRouteBase1);
            ((SampleFragment) mDateFragments.get(i)).defaultState();
        }
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        MLog.e(fragmentType + "         :" + tabLayout.getTabCount());
        if (tabLayout.getTabCount() == 1) {
            Intent intent = new Intent(this, SearchAttractionActivity.class);
            intent.putExtra(CityListBean.class.getSimpleName(), cityListBean);
            intent.putExtra("type", 2);
            startActivityForResult(intent, REQUEST_FOR_ATTRACTION);
        } else {
            CityListBean cityListBean = new CityListBean();
            cityListBean.setCityName(busTayRouteBases.get(tabLayout.getSelectedTabPosition()).startCityName);
            // startCityId is held as a string in the route bean, so it is parsed back to int here.
            cityListBean.setCityId(Integer.valueOf(busTayRouteBases.get(tabLayout.getSelectedTabPosition()).startCityId));
            cityListBean.location = busTayRouteBases.get(tabLayout.getSelectedTabPosition()).startCityLocation;
            Intent intent = new Intent(this, SearchAttractionActivity.class);
            intent.putExtra(CityListBean.class.getSimpleName(), cityListBean);
            intent.putExtra("type", 2);
            startActivityForResult(intent, REQUEST_FOR_ATTRACTION);
        }
    }

    @OnClick({R.id.add_one_day, R.id.choose_start_date, R.id.bt_next, R.id.tv_search_city, R.id.search_place,
            R.id.iv_surrounding, R.id.iv_periphery, R.id.iv_city, R.id.iv_select_data, R.id.iv_back, R.id.bt_select_city,
            R.id.tv_edit_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_one_day:
                // Before any start date exists, "add one day" acts as "choose start date".
                if (startDateCalendar == null) {
                    showChooseDatePop();
                } else {
                    if (dayBeans.size() == 0) {
                        ToastUtils.showToast(this, "数据有误");
                    } else {
                        /*
                          当前tab列表里最后一天的月和日
                         */
                        int month = Integer.valueOf(tabLayout.getTabAt(tabLayout.getTabCount() - 1).getText().toString().substring(0, 2));
                        int day = Integer.valueOf(tabLayout.getTabAt(tabLayout.getTabCount() - 1).getText().toString().substring(3, 5));
                        if (month == endMonth && day == endDay) {
                            ToastUtils.showToast(this, "距离当前时间过长");
                        } else {
                            // The new date is the last stored day plus one, worked out from the
                            // "yyyy-MM-dd" string rather than from the tab text.
                            String newDay = dayBeans.get(dayBeans.size() - 1).getDay();
                            newDay = DateUtils.getDay(newDay, 1);
                            CharteredDayBean charteredDayBean = new CharteredDayBean();
                            charteredDayBean.setDay(newDay);
                            addDay(charteredDayBean);
                        }
                    }
                }
                break;
            case R.id.bt_next:
                if (UserEntity.getUser().isLoginAndPickup(this)) {
                    // The pop starts from the last submitted passenger and seat counts; its choice
                    // comes back as a SelectSwatNumEvent.
                    SelectSeatNumPop selectSeatNumPop = new SelectSeatNumPop(this, charteredCarNewListRequestBean.adultNumber, charteredCarNewListRequestBean.childNumber,
                            charteredCarNewListRequestBean.childSeatNumber);
                    selectSeatNumPop.showPopupWindow();
                }
                break;
            case R.id.choose_start_date:
                showChooseDatePop();
                break;
            case R.id.tv_search_city:
                // Any existing tab means there is an itinerary that clear() would wipe, so the
                // user must confirm first.
                if (tabLayout.getTabCount() > 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setMessage("重新选择城市会清除之前的行程");
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            clear();
                        }
                    });
                    dialog.show();
                } else {
                    startActivityForResult(new Intent(this, CityGroupActivity.class), REQUEST_FOR_CITY);
                }
                break;
            case R.id.search_place:
                Intent intent = new Intent(this, SearchAttractionActivity.class);
                intent.putExtra(CityListBean.class.getSimpleName(), cityListBean);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_FOR_ATTRACTION);
                break;
            case R.id.iv_select_data:
                // Expects at least one day. The pop gets the first and last dates as year, month
                // and day numbers, plus whether the trip spans more than one day.
                String[] startSplit = dayBeans.get(0).getDay().toString().split("-");
                String[] endSplit = dayBeans.get(tabLayout.getTabCount() - 1).getDay().split("-");
                ChooseDatePop chooseDatePop = new ChooseDatePop(this, Integer.valueOf(startSplit[0]), Integer.valueOf(startSplit[1]), Integer.valueOf(startSplit[2]), Integer.valueOf(endSplit[0]), Integer.valueOf(endSplit[1]), Integer.valueOf(endSplit[2]),
                        dayBeans.size() > 1);
                chooseDatePop.showPopupWindow();
                break;
            case R.id.iv_surrounding:
                ToastUtils.showToast(this, "请先选择日期");
                break;
            case R.id.iv_periphery:
                ToastUtils.showToast(this, "请先选择日期");
                break;
            case R.id.iv_city:
                ToastUtils.showToast(this, "请先选择日期");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_select_city:
            default:
                break;
        }
    }

    /**
     * 清空
     */
    private void clear() {
        bt_next.setEnabled(false);
        EventBus.getDefault().post(new EventAction(EventType.CHARTERED_FRAGMENT_REFRESH));
        dayBeans.clear();
        mDateFragments.clear();
        // The adapter is notified after dayBeans and mDateFragments are emptied, so getCount
        // reports 0 before the tabs go.
        pageAdapter.notifyDataSetChanged();
        tabLayout.removeAllTabs();
        busTayRouteBases.clear();
        startActivityForResult(new Intent(activity, CityGroupActivity.class), REQUEST_FOR_CITY);
        dateLayout.setVisibility(View.GONE);
        flSample.setVisibility(View.VISIBLE);
        chooseStartDate.setVisibility(View.VISIBLE);
    }

    /**
     * True only when the trip has several days and dateText is not the last day. For days
     * "2024-07-01" and "2024-07-02", "2024-07-01" gives true and "2024-07-02" gives false. A
     * single-day trip gives false.
     */
    public boolean isLastOne(String dateText) {
        if (dayBeans.size() == 1) {
            return false;
        } else {
            if (dayBeans.get(dayBeans.size() - 1).getDay().equals(dateText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    private void showChooseDatePop() {
        ChooseStartDatePop chooseStartDatePop = new ChooseStartDatePop(this);
        chooseStartDatePop.showPopupWindow();
    }

    /**
     * Keeps the three parallel lists in step: the day, its page, then the tab and route through
     * addTab. The order matters because addTab selects the new tab, and that reaches the pager
     * through the tab listener.
     */
    private void addDay(CharteredDayBean charteredDayBean) {
        dayBeans.add(charteredDayBean);
        mDateFragments.add(newInstance(charteredDayBean));
        if (pageAdapter == null) {
            pageAdapter = new PageAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pageAdapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        } else {
            pageAdapter.notifyDataSetChanged();
        }
        addTab(charteredDayBean);
    }

    /**
     * Each page gets its own day bean through the fragment arguments under the key
     * "SampleFragment".
     */
    public static SampleFragment newInstance(CharteredDayBean charteredDayBean) {
        Bundle args = new Bundle();
        args.putSerializable("SampleFragment", charteredDayBean);
        SampleFragment fragment = new SampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds and selects the tab, then builds the day's route. The first day starts and ends in the
     * circuit city and uses the first route scope's type. Every later day starts and ends where
     * the previous day ended, with tourType 101. All days get tourOrderType 2000 and tourHour 10.
     */
    private void addTab(CharteredDayBean charteredDayBean) {
        MLog.e("长度：" + busTayRouteBases.size());
        String[] split = charteredDayBean.getDay().split("-");
        String s = split[1] + "月" + split[2] + "日";
        MLog.e("tablayout：" + s);
        tabLayout.addTab(tabLayout.newTab().setText(s), true);
        BusTayRouteNewBean busTayRouteBase = new BusTayRouteNewBean();
        if (busTayRouteBases.size() == 0) {
            busTayRouteBase.startCityLocation = busCircuitBean.cityLocation;
            busTayRouteBase.endCityLocation = busCircuitBean.cityLocation;
            busTayRouteBase.startCityName = busCircuitBean.cityName;
            busTayRouteBase.endCityName = busCircuitBean.cityName;
            busTayRouteBase.startCityId = String.valueOf(busCircuitBean.cityId);
            busTayRouteBase.endCityId = String.valueOf(busCircuitBean.cityId);
            busTayRouteBase.tourOrderType = 2000;
            busTayRouteBase.serviceDate = charteredDayBean.getDay();
            busTayRouteBase.tourType = busCircuitBean.cityRouteScopes.get(0).routeType;
            busTayRouteBase.tourHour = 10;
        } else {
            busTayRouteBase.startCityLocation = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityLocation;
            busTayRouteBase.endCityLocation = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityLocation;
            busTayRouteBase.startCityName = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityName;
            busTayRouteBase.endCityName = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityName;
            busTayRouteBase.startCityId = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityId;
            busTayRouteBase.endCityId = busTayRouteBases.get(busTayRouteBases.size() - 1).endCityId;
            busTayRouteBase.tourOrderType = 2000;
            busTayRouteBase.serviceDate = charteredDayBean.getDay();
            busTayRouteBase.tourType = 101;
            busTayRouteBase.tourHour = 10;
        }

        busTayRouteBases.add(busTayRouteBase);
    }

    /**
     * 事件总线选择时间初始化方法
     *
     * @param chooseDateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ChooseDateEvent chooseDateEvent) {
        startDateCalendar = chooseDateEvent.getmCalendar();
        MLog.e("选择的日期：" + startDateCalendar.getYear() + "年" + startDateCalendar.getMonth() + "月" + startDateCalendar.getDay() + "日");
        chooseStartDate.setVisibility(View.GONE);
        flSample.setVisibility(View.GONE);
        bt_next.setEnabled(true);
        CharteredDayBean charteredDayBean = new CharteredDayBean();
        String newTime = DateUtils.getDay(startDateCalendar.getYear() + "-" + startDateCalendar.getMonth() + "-" + startDateCalendar.getDay(), 0);
        charteredDayBean.setDay(newTime);
        MLog.e("要加他的1：" + newTime);
        // With existing tabs the old pages, days, tabs and routes are removed before the new first
        // day is added. Tabs exist only after addDay, so pageAdapter is already set when clearAll
        // runs.
        if (tabLayout.getTabCount() != 0) {
            clearAll();
            dayBeans.clear();
            tabLayout.removeAllTabs();
            busTayRouteBases.clear();
        }
        dateLayout.setVisibility(View.VISIBLE);
        MLog.e("要加他的：" + newTime);
        addDay(charteredDayBean);
    }

    /**
     * 清空选择时间初始化
     */
    private void clearAll() {
        MLog.e("法官们：" + mDateFragments.size());
        EventBus.getDefault().post(new EventAction(EventType.CHARTERED_FRAGMENT_REFRESH));
        mDateFragments = new ArrayList<Fragment>();
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * 事件总线选择数目方法
     *
     * @param selectSwatNumEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelect(SelectSwatNumEvent selectSwatNumEvent) {
        charteredCarNewListRequestBean.adultNumber = selectSwatNumEvent.adultNum;
        charteredCarNewListRequestBean.channelTypeId = "1001";
        charteredCarNewListRequestBean.childNumber = selectSwatNumEvent.chileNum;
        charteredCarNewListRequestBean.childSeatNumber = selectSwatNumEvent.chairNum;
        List<CharteredCarNewListRequestBean.ServiceItemsBean> serviceItemsBeans = new ArrayList<>();
        for (int i = 0; i < busTayRouteBases.size(); i++) {
            CharteredCarNewListRequestBean.ServiceItemsBean serviceItemsBean = new CharteredCarNewListRequestBean.ServiceItemsBean();
            serviceItemsBean.index = i + 1;
            serviceItemsBean.detail = busTayRouteBases.get(i);
            serviceItemsBeans.add(serviceItemsBean);
        }
        charteredCarNewListRequestBean.serviceItems = serviceItemsBeans;
        MLog.e("包车信息：" + charteredCarNewListRequestBean.serviceItems.size());
        String json = JsonUtils.toJson(charteredCarNewListRequestBean);
        requestData(new RequesCharteredCarNewList(this, json));
    }


    /**
     * Pages come straight from mDateFragments, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mDateFragments.get(position);
        }

        @Override
        public int getCount() {
            return mDateFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's identity as its id, so a new fragment at an old position gets a
            // new id and is not confused with one the FragmentManager already holds.
            return System.identityHashCode(mDateFragments.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // A fragment no longer in the list reports POSITION_NONE, so the pager removes it on
            // notifyDataSetChanged. Fragments still present report their current index.
            int index = mDateFragments.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }
    }

    /**
     * 处理选择城市和搜索地点的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FOR_CITY) {
                cityListBean = (CityListBean) data.getSerializableExtra(CityListBean.class.getSimpleName());
                tvSearchCity.setText(cityListBean.getCityName());
                sendRequest(cityListBean.getCityId());
            } else if (requestCode == REQUEST_FOR_ATTRACTION) {
                // A missing "type" extra is treated as 1, the top place search.
                int type = data.getIntExtra("type", 1);
                MLog.e("当前点击事件：" + fragmentType + "        " + type);
                if (type == 1) {
                    poiBean = (PoiBean) data.getSerializableExtra(PoiBean.class.getSimpleName());
                    searchPlace.setText(poiBean.placeName);
                } else {
                    // The search screen returns both kinds of result under the PoiBean class name
                    // key.
                    dataBean = (SearchCityList.DataBean) data.getSerializableExtra(PoiBean.class.getSimpleName());
                    EventBus.getDefault().post(new EventAction(EventType.CHARTERED_SEARCH_RETURN, dataBean, fragmentType));
                    refreshBusRoute();
                }
            }
        }
    }

    /**
     * 刷新行程数据
     */
    private void refreshBusRoute() {
        BusTayRouteNewBean busTayRouteBase = busTayRouteBases.get(tabLayout.getSelectedTabPosition());
        if (dataBean.CityId == 0) {
            busTayRouteBase.endCityId = String.valueOf(dataBean.NearCityId);
        } else {
            busTayRouteBase.endCityId = String.valueOf(dataBean.CityId);
        }
        busTayRouteBase.endCityName = dataBean.CityName;
        busTayRouteBase.endCityLocation = dataBean.LatLng;
        busTayRouteBase.tourType = 301;
        busTayRouteBases.set(tabLayout.getSelectedTabPosition(), busTayRouteBase);
        if (tabLayout.getSelectedTabPosition() != tabLayout.getTabCount()) {
            for (int i = tabLayout.getSelectedTabPosition() + 1; i < tabLayout.getTabCount(); i++) {
                BusTayRouteNewBean busTayRouteBase1 = busTayRouteBases.get(i);
                if (dataBean.CityId == 0) {
                    busTayRouteBase1.startCityId = String.valueOf(dataBean.NearCityId);
                    busTayRouteBase1.endCityId = String.valueOf(dataBean.NearCityId);
                } else {
                    busTayRouteBase1.startCityId = String.valueOf(dataBean.CityId);
                    busTayRouteBase1.endCityId = String.valueOf(dataBean.CityId);
                }
                busTayRouteBase1.startCityName = dataBean.CityName;
                busTayRouteBase1.startCityLocation = dataBean.LatLng;
                busTayRouteBase1.endCityName = dataBean.CityName;
                busTayRouteBase1.endCityLocation = dataBean.LatLng;
                busTayRouteBase1.tourType = 101;
                busTayRouteBases.set(i, busTayRouteBase1);
            }
        }
    }

    /**
     * 处理地图的样式
     *
     * @param cityid
     */
    private void initMap(int cityid) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mapView.setVisibility(View.VISIBLE);
        aMap.clear();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMapType(4);
        //加载海外地图
        MapsInitializer.loadWorldGridMap(true);
        //重写URL
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {

                try {
                    return new URL(String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, z));

                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // Each label reads "/<km>公里 <hours>小时" for its scope, e.g. 100 and 10 give "/100公里 10小时".
        tv_city_within.setText("/" + busCircuitBean.cityRouteScopes.get(0).routeKms + "公里 " + busCircuitBean.cityRouteScopes.get(0).routeLength + "小时");
        tv_periphery.setText("/" + busCircuitBean.cityRouteScopes.get(1).routeKms + "公里 " + busCircuitBean.cityRouteScopes.get(1).routeLength + "小时");
        tv_surrounding.setText("/" + busCircuitBean.cityRouteScopes.get(2).routeKms + "公里 " + busCircuitBean.cityRouteScopes.get(2).routeLength + "小时");
        // 创建TileOverlayOptions实例
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // 设置加载瓦片图的provider
        tileOverlayOptions.tileProvider(urlTileProvider)
                // 设置是否使用缓存
                .diskCacheEnabled(true)
                // 设置缓存目录
                .diskCacheDir("/storage/emulated/0/demo/cache")
                // 设置磁盘缓存大小
                .diskCacheSize(100000)
                // 设置是否使用内存缓存
                .memoryCacheEnabled(true)
                // 设置z轴
                .zIndex(0)
                // 设置内存缓存大小
                .memCacheSize(100000);
        // The tile layer is at zIndex 0 so that the fence polygons at zIndex 2 draw on top of it.
        aMap.addTileOverlay(tileOverlayOptions);
        switch (cityid) {
            //绘制围栏
            case 1:
                for (int j = 0; j < busCircuitBean.fences.size(); j++) {
                    // Each fence point is stored as "lat,lng" strings and becomes one polygon
                    // vertex.
                    LatLng[] latLngs = new LatLng[busCircuitBean.fences.get(j).fencePoints.size()];
                    for (int k = 0; k < busCircuitBean.fences.get(j).fencePoints.size(); k++) {
                        BusFencePoi busFencePoi = busCircuitBean.fences.get(j).fencePoints.get(k);
                        String[] startSplits = busFencePoi.startPoint.split(",");
                        latLngs[k] = new LatLng(Double.valueOf(startSplits[0]), Double.valueOf(startSplits[1]));
                        String[] splits = busFencePoi.endPoint.split(",");
                        latLngs[k] = new LatLng(Double.valueOf(splits[0]), Double.valueOf(splits[1]));
                    }
                    PolygonOptions polygonOptions = null;
                    polygonOptions = new PolygonOptions();
                    polygonOptions.zIndex(2);
                    polygonOptions.add(latLngs);
                    // Outline and fill share one colour; the fill uses a much lower alpha (20
                    // against 100), so the tiles stay visible inside the area.
                    polygonOptions.strokeWidth(5f).strokeColor(Color.argb(100, 0, 202, 164)).fillColor(Color.argb(20, 0, 202, 164));
                    aMap.addPolygon(polygonOptions);
                }
                break;
            case 2:
            case 3:
                int m = 0;
                if (busCircuitBean.fences != null) {
                    // Levels 2 and 3 need exactly two fences, the first for level 2 and the second
                    // for level 3. With any other count nothing is drawn, but the camera still
                    // moves.
                    if (busCircuitBean.fences.size() == 2) {
                        if (cityid == 2) {
                            m = 0;
                        } else {
                            m = 1;
                        }
                        LatLng[] latLngs = new LatLng[busCircuitBean.fences.get(m).fencePoints.size()];
                        for (int k = 0; k < busCircuitBean.fences.get(m).fencePoints.size(); k++) {
                            BusFencePoi busFencePoi = busCircuitBean.fences.get(m).fencePoints.get(k);
                            String[] startSplits = busFencePoi.startPoint.split(",");
                            latLngs[k] = new LatLng(Double.valueOf(startSplits[0]), Double.valueOf(startSplits[1]));
                            String[] splits = busFencePoi.endPoint.split(",");
                            latLngs[k] = new LatLng(Double.valueOf(splits[0]), Double.valueOf(splits[1]));
                        }
                        PolygonOptions polygonOptions = null;
                        polygonOptions = new PolygonOptions();
                        polygonOptions.zIndex(2);
                        polygonOptions.add(latLngs);
                        polygonOptions.strokeWidth(5f).strokeColor(Color.argb(100, 0, 202, 164)).fillColor(Color.argb(20, 0, 202, 164));
                        aMap.addPolygon(polygonOptions);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
                break;
        }
        // cityLocation is "lat,lng". The camera is placed there first and then zoomed to 9 in a
        // second update.
        String[] splits = busCircuitBean.cityLocation.split(",");
        if (splits != null && splits.length > 0) {
            CameraPosition cp = new CameraPosition(new LatLng(Double.valueOf(splits[0]), Double.valueOf(splits[1])), 0, 0, 0);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
            aMap.moveCamera(cu);
            CameraUpdate cu1 = CameraUpdateFactory.zoomTo(9);
            aMap.moveCamera(cu1);
        }
    }

}
