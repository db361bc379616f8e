/*
 * Runs the booking screen for a ride to an airport. The user picks the airport from a filtered
 * list, then types a pickup address that is searched in the airport's city, then picks a day on a
 * calendar and an hour and minute on a time wheel. City lists arrive in the fragment arguments.
 * The airport list arrives later through requestData and onDataRequestSucceed. Four overlay layers
 * (airport list, city list, date picker, address suggestions) share the space below the inputs, so
 * each handler shows one layer and hides the others. The next button checks every choice, asks for
 * passenger counts, requests cars, and the chosen car opens SendOrderActivity.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.activity.SendOrderActivity;
import user.westrip.com.adapter.AirportAdapter;
import user.westrip.com.adapter.CityListAdapterNew;
import user.westrip.com.adapter.PoiAdapter;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.data.bean.AriportsObject;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.CityList;
import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.data.bean.CityPoiList;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesAriportsList;
import user.westrip.com.data.request.RequesSendCarList;
import user.westrip.com.utils.CarUtils;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.widget.SelectPassagePop;
import user.westrip.com.widget.SideBar;
import user.westrip.com.widget.SideBarNew;
import user.westrip.com.widget.SimpleMonthView;
import user.westrip.com.widget.pop.ChooseCarPop;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * Views are bound in onCreateView and released in onDestroyView, so the bound fields below are
 * only usable between those two calls.
 */
public class FgSendNew extends BaseFragment {

    /**
     * Airport input; typing in it filters the airport list shown in layerAirPort.
     */
    @BindView(R.id.destination_detail)
    MyEditText destinationDetail;
    @BindView(R.id.sidrbar)
    SideBarNew sidrbar;
    @BindView(R.id.destination_city)
    TextView destinationCity;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar2)
    SideBar sideBar2;
    @BindView(R.id.dialog2)
    TextView dialog2;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    /**
     * Pickup address input; it refuses focus until an airport has been chosen.
     */
    @BindView(R.id.destination_detail2)
    MyEditText destinationDetail2;
    @BindView(R.id.destination_city2)
    TextView destinationCity2;
    @BindView(R.id.iv_divider2)
    ImageView ivDivider2;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.layer_air_port)
    FrameLayout layerAirPort;
    @BindView(R.id.list_cities)
    ListView listCities;
    @BindView(R.id.layer_city_list)
    FrameLayout layerCityList;
    @BindView(R.id.iv_left_month)
    ImageView ivLeftMonth;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.iv_right_month)
    ImageView ivRightMonth;
    @BindView(R.id.calender_view)
    CalendarView calenderView;
    @BindView(R.id.layer_date_picker)
    ScrollView layerDatePicker;
    @BindView(R.id.tv_start_location)
    TextView tv_start_location;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.cl_start)
    ConstraintLayout cl_start;
    @BindView(R.id.cl_date)
    ConstraintLayout cl_date;
    @BindView(R.id.guideline_des)
    Guideline guidelineDes;
    @BindView(R.id.chooseTime)
    TextView chooseTime;
    @BindView(R.id.guideline_des2)
    Guideline guidelineDes2;
    @BindView(R.id.list_poi)
    RecyclerView listPoi;

    /**
     * 获取城市数据
     */
    private CityListAllBase cityListAllBase;

    Unbinder unbinder;
    /**
     * 使用城市
     */
    private CityListAdapterNew adapter;
    /**
     * Inland and foreign cities flattened in group order; the matching date lists hold the group
     * keys used as side bar letters.
     */
    private ArrayList<CityBean> cityInland;
    private ArrayList<CityBean> cityEntire;
    /**
     * Tells initSideBar which key list to show; set by setAdapter.
     */
    private boolean isInland;
    private ArrayList<String> inlandDateList;
    private ArrayList<String> entireDateList;

    /**
     * Not picked from a city list: it is built from the chosen airport's cityId, and getPoiManual
     * sends that id with the address search.
     */
    private CityBean startCityBean;//出发地
    private Ariports ariports;//落到地
    /**
     * Last car list returned by the car request, passed on unchanged into the order params.
     */
    private CarList carList;
    private Boolean arports_user;
    /**
     * Placeholder kept at position 0 of every airport list given to the adapter; its isHasHistory
     * is set from the user's airport history in sendAdapter.
     */
    private Ariports firstItemHistoryFlag;
    /**
     * The header placeholder followed by every loaded airport; used whenever the full unfiltered
     * list is shown.
     */
    private ArrayList<Ariports> mTotalAirportsWithHeadHistory;
    private AirportAdapter ariPortAdapter;
    /**
     * Adult and child counts from the passenger popup; getCarListFromNet and the order params both
     * read it.
     */
    private PersonCountBese personCountBese;

    /**
     * The bundle key "FgSendNew" must match the key initView reads back; without arguments
     * initView sets nothing up.
     */
    public static FgSendNew newInstance(CityListAllBase cityListAllBase) {
        Bundle args = new Bundle();
        FgSendNew fragment = new FgSendNew();
        args.putSerializable("FgSendNew", cityListAllBase);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Flat list of airports, each tagged with its group initial; it stays null until the airport
     * request succeeds, and getAirPort refuses to search until then.
     */
    private List<Ariports> sourceDateList;//机场返回的数据 手动筛选
    /**
     * Side bar labels for the airport list: "历史" first, then one initial per airport group, in
     * server order.
     */
    private ArrayList<String> airportArrayList;


    @Override
    protected void initView() {
        super.initView();
        if (getArguments() == null) return;

        initPoiList();

        initCalenderView();
        layerAirPort.setVisibility(View.GONE);
        layerCityList.setVisibility(View.GONE);
        layerDatePicker.setVisibility(View.GONE);
        cityListAllBase = (CityListAllBase) getArguments().getSerializable("FgSendNew");
        // Foreign is loaded before inland, so setAdapter(1) runs first and setAdapter(0) last; the
        // inland list ends up on screen and isInland is true.
        initDataTwo(cityListAllBase.foreign);
        initDataOne(cityListAllBase.inland);

        if (mTotalAirportsWithHeadHistory == null) {
            mTotalAirportsWithHeadHistory = new ArrayList<>();
        }
        // The header is added before any airport so it stays at index 0; initData later appends
        // the airports after it.
        mTotalAirportsWithHeadHistory.clear();
        firstItemHistoryFlag = new Ariports();
        firstItemHistoryFlag.initial = "";
        firstItemHistoryFlag.isHasHistory = false;
        firstItemHistoryFlag.isFirst = true;
        mTotalAirportsWithHeadHistory.add(firstItemHistoryFlag);
        // Created here, before requestData, because initData appends initials to it when the
        // response arrives.
        airportArrayList = new ArrayList<>();
        sideBar2.setTextView(dialog2);
        //服务电话文字着色
        SpannableString content = new SpannableString(getString(R.string.contact_service));
        // Colours the first four characters, so the string resource must be at least four
        // characters long or setSpan throws.
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#3F5EFB")),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sideBar2.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long arg3) {
                // Items with no location or city name are ignored, leaving the current choice
                // unchanged.
                Ariports selectOld = (Ariports) ariPortAdapter.getItem(position);
                if (null == selectOld || null == selectOld.location || selectOld.cityName == null)
                    return;
                Ariports selectNew = selectOld;

                // Choosing an airport fills the airport field and both city labels, then shows the
                // pickup and date rows that were hidden when the field gained focus.
                ariports = selectNew;
                destinationDetail.setText(ariports.name);
                destinationCity.setText(ariports.cityName);
                destinationCity2.setText(ariports.cityName);
                tv_start_location.setVisibility(View.VISIBLE);
                tv_start_date.setVisibility(View.VISIBLE);
                cl_date.setVisibility(View.VISIBLE);
                cl_start.setVisibility(View.VISIBLE);
                // Only the cityId is copied; this is what lets the pickup address search run.
                startCityBean = new CityBean();
                startCityBean.cityId = ariports.cityId;
            }
        });
        //绘制侧边栏
        initSideBar();
        initSideBar2();


        //发送请求
        requestData(new RequesAriportsList(getContext()));


        // Non-empty text in the focused field filters the airport list; clearing it or losing
        // focus hides every overlay and brings the next button back.
        destinationDetail.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(final CharSequence edit, boolean hasFocus) {
                if (hasFocus && !TextUtils.isEmpty(edit)) {
                    getAirPort(destinationDetail, edit);
                } else {
                    layerDatePicker.setVisibility(View.GONE);
                    layerAirPort.setVisibility(View.GONE);
                    layerCityList.setVisibility(View.GONE);
                    listPoi.setVisibility(View.GONE);
                    btnNextStep.setVisibility(View.VISIBLE);
                }
            }
        });
        // Gaining focus hides the pickup and date rows and rebuilds the airport adapter from the
        // full list, so an earlier filter does not carry over.
        destinationDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MLog.e("获取焦点");
                    tv_start_location.setVisibility(View.GONE);
                    tv_start_date.setVisibility(View.GONE);
                    cl_date.setVisibility(View.GONE);
                    cl_start.setVisibility(View.GONE);
                    setCityAll();

                }
            }
        });

        // While suggestions are searched the date row is hidden, so the list has room; empty text
        // or lost focus restores the date row and the next button.
        destinationDetail2.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(final CharSequence edit, boolean hasFocus) {
                //请求详细的地址
                if (hasFocus && !TextUtils.isEmpty(edit)) {
                    //请求起始地 到 地址数据
                    tv_start_date.setVisibility(View.GONE);
                    cl_date.setVisibility(View.GONE);
                    getPoiManual(edit);
                } else {
                    listPoi.setVisibility(View.GONE);
                    layerDatePicker.setVisibility(View.GONE);
                    layerCityList.setVisibility(View.GONE);
                    layerAirPort.setVisibility(View.GONE);
                    btnNextStep.setVisibility(View.VISIBLE);
                    tv_start_date.setVisibility(View.VISIBLE);
                    cl_date.setVisibility(View.VISIBLE);
                }
            }
        });

        // Focus is dropped right away when no airport is chosen, because the address search needs
        // the airport's city.
        destinationDetail2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                MLog.e("是否失去焦点：" + hasFocus);
                if (hasFocus && ariports == null) {
                    ToastUtils.showToast(getContext(), "请先选择机场");
                    destinationDetail2.clearFocus();
                }
            }
        });

    }

    /**
     * The adapter and its click listener are created only on the first call and reused after that.
     */
    private void initPoiList() {
        listPoi.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mPoiAdapter == null) {
            mPoiAdapter = new PoiAdapter(R.layout.item_poi_list);
            mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Reads from the adapter's current data, so position matches the list last
                    // passed to setNewData.
                    List<PoiBean> list = adapter.getData();

                    PoiBean poiBean = list.get(position);
                    // Stores the picked place in the field, not the local; the next button and
                    // getCarListFromNet both need it non-null.
                    FgSendNew.this.poiBean = poiBean;
                    destinationDetail2.setText(poiBean.placeName);
                    listPoi.setVisibility(View.GONE);
                    tv_start_date.setVisibility(View.VISIBLE);
                    cl_date.setVisibility(View.VISIBLE);

                }
            });
        }
        listPoi.setAdapter(mPoiAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_white_divider));
        listPoi.addItemDecoration(dividerItemDecoration);
    }

    /**
     * A new AirportAdapter is built over the airports after the header item each time the airport
     * field gains focus (the adapter takes position 0 as the history header).
     */
    private void setCityAll() {
        layerAirPort.setVisibility(View.VISIBLE);
        ariPortAdapter = new AirportAdapter(getContext(), mTotalAirportsWithHeadHistory,1);
        sortListView.setAdapter(ariPortAdapter);
    }

    /**
     * 用户手输地址好从网络获取，
     */
    PoiBean poiBean;//出发地详细地址
    /**
     * Text shown in chooseTime: year + "年" + month + "月" + day + "日", followed by the picked hour
     * and minute.
     */
    private StringBuilder time = new StringBuilder();
    /**
     * The hour and minute picked for the date, "HH:mm"; the start of the day until one is picked.
     */
    private String hourMinute = "00:00";

    /**
     * Searches places by the typed keyword within the airport's city. It shows a toast and sends
     * nothing when no airport has been chosen.
     */
    private void getPoiManual(CharSequence edit) {
        if (startCityBean == null) {
            CommonUtils.showToast("请输入出发地所在城市");
            return;
        }
        // The city id is sent as the cityId parameter.
        String longitude = String.valueOf(startCityBean.cityId);
        HttpParams params = new HttpParams();
        params.put("keyword", edit.toString(), new boolean[0]);
        params.put("cityId", longitude, new boolean[0]);
        ((GetRequest) OkGo.get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/maps/place/search?")
                .params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the view is destroyed; returning here avoids touching
                // views that have been unbound.
                if (getView() == null) {
                    return;
                }
                // A failed response or an empty body is ignored without any message.
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                    Gson gson = new Gson();
                    CityPoiList poiList = gson.fromJson(response.body(), CityPoiList.class);
                    // Only code 200 with at least one place replaces the list. An empty result
                    // clears the previous list, and any other code shows the server's desc.
                    if (poiList.getCode() == 200) {

                        if (poiList.getData().getPlaces() != null && poiList.getData().getPlaces().size() > 0) {
                            fillPoiList(poiList.getData().getPlaces());
                        } else {
                            mPoiAdapter.setNewData(new ArrayList<PoiBean>());
                        }

                    } else {
                        ToastUtils.showToast(getContext(), poiList.getDesc());
                    }

                }
            }
        });

    }

    /**
     * Shows the suggestion list in place of the other overlays and replaces its contents with the
     * new places.
     */
    private void fillPoiList(final List<PoiBean> poiList) {
        listPoi.setVisibility(View.VISIBLE);
        layerAirPort.setVisibility(View.GONE);
        layerCityList.setVisibility(View.GONE);
        layerDatePicker.setVisibility(View.GONE);
        mPoiAdapter.setNewData(poiList);

    }

    private PoiAdapter mPoiAdapter;


    /**
     * Filters the loaded airports by the field's current text. It stops with a network toast when
     * no airports have been loaded yet.
     */
    private void getAirPort(MyEditText textView, CharSequence edit) {

        if (sourceDateList == null || sourceDateList.size() == 0) {
            CommonUtils.showToast("请查看你的网络");
            return;
        }
        // Empty text restores the full list, header included.
        if ("".equals(textView.getText().toString())) {
            //搜索框为空时，展示历史记录和全部机场
            inflateContent(1);
            ariPortAdapter.updateListView(mTotalAirportsWithHeadHistory);
        } else {
            ArrayList<Ariports> selectAirport = new ArrayList<>();
            // A match is the text found in the airport name, in the city name when one is present,
            // or, after upper-casing, in the code. Typing "pek" is tested as "PEK" against the
            // code, while name and city are compared as typed. An equal string also contains
            // itself, so the contains tests decide the result.
            for (int i = 0; i < sourceDateList.size(); i++) {
                //在输入框中输入的内容可以是机场名、城市名或机场代码
                if (sourceDateList.get(i).name.contains(textView.getText().toString()) ||
                        (sourceDateList.get(i).cityName != null && sourceDateList.get(i).cityName.contains(textView.getText().toString())) ||
                        sourceDateList.get(i).name.equals(textView.getText().toString()) ||
                        sourceDateList.get(i).code.contains(textView.getText().toString().toUpperCase()) ||
                        sourceDateList.get(i).code.equals(textView.getText().toString().toUpperCase())) {
                    selectAirport.add(sourceDateList.get(i));
                }
            }

            // The count is taken before the header is inserted, so it counts only real matches;
            // the header then goes to index 0 as the adapter expects.
            inflateContent(selectAirport.size());
            selectAirport.add(0, firstItemHistoryFlag);
            ariPortAdapter.updateListView(selectAirport);
            layerAirPort.setVisibility(View.VISIBLE);
            layerCityList.setVisibility(View.GONE);
            layerDatePicker.setVisibility(View.GONE);
            btnNextStep.setVisibility(View.GONE);

        }
    }

    /**
     * Runs for every finished request and picks the action by request type: airports fill the
     * list, cars open the car picker.
     */
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesAriportsList) {
            initData((ArrayList<AriportsObject>) request.getData());
        } else if (request instanceof RequesSendCarList) {
            carList = (CarList) request.getData();
            showSelectCarPop(carList);
        }
    }

    /**
     * Nothing is shown when the car list is missing or empty.
     */
    private void showSelectCarPop(CarList carList) {
        if (carList != null && (carList.cars != null) && (carList.cars.size() > 0)) {
            List<CarItem> carItemList = CarUtils.getCarTypeList(carList);
            ChooseCarPop chooseCarPop = new ChooseCarPop(getContext());
            chooseCarPop.setDatas(carItemList);
            chooseCarPop.setOnNextClickListener(new ChooseCarPop.OnNextClickListener() {
                @Override
                public void onNextClick(View view, CarBean carBean) {
                    if (carBean == null) {
                        ToastUtils.showToast(getContext(), "选择服务车辆");
                    } else if (UserEntity.getUser().isLoginAndPickup(getContext())) {
                        Intent intent = new Intent(getContext(), SendOrderActivity.class);
                        Bundle bundle = new Bundle();
                        // CalendarView months are 1-based (shown as is in the date text), but
                        // DateUtils.formatTheDay is passed month - 1, so March arrives as 3 and
                        // is sent as 2. getCarListFromNet builds its time the same way, and the
                        // two must stay in step.
                        bundle.putSerializable("params", new SendOrderActivity.Params(personCountBese,ariports,poiBean,carList,carBean,DateUtils.formatTheDay(mCalendar.getYear(),
                                mCalendar.getMonth() - 1, mCalendar.getDay()) + " " + hourMinute,new DiscontOrderListBean()));
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);

                    }
                }
            });
            chooseCarPop.showPopupWindow();
        }

    }


    /**
     * 机场数据存储
     */
    private void initData(ArrayList<AriportsObject> ariportList) {
        // Flattens the server's groups. Each airport gets its group's initial, and the first
        // airport of each group gets isFirst plus a side bar label. For groups "A" with three
        // airports and "B" with two, the labels become "历史", "A", "B", sourceDateList holds five
        // airports and the header list holds six items.
        sourceDateList = new ArrayList<>();
        //存首字母
        airportArrayList.add("历史");
        for (int i = 0; i < ariportList.size(); i++) {
            //存储每组机场数据
            AriportsObject airport = ariportList.get(i);
            for (int j = 0; j < airport.list.size(); j++) {
                Ariports ariports = airport.list.get(j);
                if (j == 0) {
                    airportArrayList.add(airport.initial);
                    ariports.isFirst = true;
                }
                ariports.initial = airport.initial;
                sourceDateList.add(ariports);
            }
        }

        // Appended after the header added in initView, keeping the header at index 0.
        mTotalAirportsWithHeadHistory.addAll(sourceDateList);

        sendAdapter();
    }


    /**
     * Receives a row count: 1 for the full list, or the number of matches when filtering.
     */
    protected void inflateContent(int heightLess) {
        if (sourceDateList != null) {
            sourceDateList.size();
        }
    }

    /**
     * Rebuilds the airport adapter after loading. The "历史" label is kept only when the user has
     * airport history.
     */
    private void sendAdapter() {
        arports_user = UserEntity.getUser().isArports_User(getActivity());
        if (!arports_user && "历史".equals(airportArrayList.get(0))) {
            // Walks backwards and removes by value, so every "历史" entry goes without index shifts
            // skipping one.
            for (int i = airportArrayList.size() - 1; i >= 0; i--) {
                String key = airportArrayList.get(i);
                if ("历史".equals(key)) {
                    airportArrayList.remove(key);
                }
            }
        }

        // The header item carries the same history flag, so the adapter can tell whether a history
        // section exists.
        firstItemHistoryFlag.isHasHistory = arports_user;
        ariPortAdapter = new AirportAdapter(getActivity(), mTotalAirportsWithHeadHistory,1);
        sortListView.setAdapter(ariPortAdapter);
        inflateContent(1);
        initSideBar();
    }

    /**
     * Fills the airport side bar from airportArrayList, or hides it while sourceDateList is null
     * or empty.
     */
    private void initSideBar2() {
        if (sourceDateList != null && sourceDateList.size() > 0) {
            sideBar2.setVisibility(View.VISIBLE);
            String[] taskarray = new String[airportArrayList.size()];
            for (int i = 0; i < airportArrayList.size(); i++) {
                taskarray[i] = airportArrayList.get(i);
            }
            sideBar2.setHeightWrapContent(true);
            sideBar2.setLetter(taskarray);
        } else {
            sideBar2.setVisibility(View.GONE);
        }
    }


    /**
     * Flattens the inland groups in key order from testReflect. getList looks up each group by
     * key; a lookup that throws is printed and that group is skipped. Each group's first city is
     * marked isFirst = "OK" and its key becomes a side bar letter, and every city stores its key
     * in filter.
     */
    private void initDataOne(CityList cityList) {
        inlandDateList = new ArrayList<>();
        cityInland = new ArrayList<>();
        ArrayList<String> cityStringList = cityList.testReflect();
        for (int i = 0; i < cityStringList.size(); i++) {
            try {
                ArrayList<CityBean> list = cityList.getList(cityStringList.get(i));
                if (list != null) {
                    list = cityList.getList(cityStringList.get(i));
                    for (int j = 0; j < list.size(); j++) {
                        CityBean treeBean = list.get(j);
                        if (j == 0) {
                            inlandDateList.add(cityStringList.get(i));
                            treeBean.isFirst = "OK";
                        }
                        treeBean.filter = cityStringList.get(i);
                        cityInland.add(treeBean);
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setAdapter(0);
    }

    /**
     * Same flattening as initDataOne, but fills cityEntire and entireDateList from the foreign
     * list.
     */
    private void initDataTwo(CityList cityList) {
        entireDateList = new ArrayList<>();
        cityEntire = new ArrayList<>();
        ArrayList<String> cityStringList = cityList.testReflect();

        for (int i = 0; i < cityStringList.size(); i++) {
            try {
                ArrayList<CityBean> list = cityList.getList(cityStringList.get(i));
                if (list != null) {
                    list = cityList.getList(cityStringList.get(i));
                    for (int j = 0; j < list.size(); j++) {
                        CityBean treeBean = list.get(j);
                        if (j == 0) {
                            entireDateList.add(cityStringList.get(i));
                            treeBean.isFirst = "OK";
                        }
                        treeBean.filter = cityStringList.get(i);
                        cityEntire.add(treeBean);
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setAdapter(1);
    }

    // 0：国内城市，1：国外城市
    private void setAdapter(int isInlandFlag) {
        switch (isInlandFlag) {
            case 0:
                isInland = true;
                adapter = new CityListAdapterNew(getActivity(), cityInland);
                break;
            case 1:
                isInland = false;
                adapter = new CityListAdapterNew(getActivity(), cityEntire);
                break;
        }
        listCities.setAdapter(adapter);
        initSideBar();

    }

    /**
     * Hidden only when neither city list has been built; otherwise the letters come from the key
     * list chosen by isInland.
     */
    private void initSideBar() {
        if (cityInland == null && cityEntire == null) {
            sidrbar.setVisibility(View.GONE);
            return;
        }
        sidrbar.setVisibility(View.VISIBLE);
        String[] taskarray;
        if (isInland) {
            taskarray = new String[inlandDateList.size()];
            for (int i = 0; i < inlandDateList.size(); i++) {
                taskarray[i] = inlandDateList.get(i);
            }
        } else {
            taskarray = new String[entireDateList.size()];
            for (int i = 0; i < entireDateList.size(); i++) {
                taskarray[i] = entireDateList.get(i);
            }
        }
        sidrbar.setHeightWrapContent(true);
        sidrbar.setLetter(taskarray);
    }

    /**
     * The base class inflates the layout from getContentViewId; binding must follow so the fields
     * point at this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the view references; the unbinder is set
        // only in onCreateView.
        unbinder.unbind();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_send_new;
    }


    private Calendar mCalendar;

    /**
     * Sets up the calendar: a click chooses the day and opens the time picker, and paging updates
     * the month title.
     */
    private void initCalenderView() {
        // 设置自定义月份View
        calenderView.setMonthView(SimpleMonthView.class);
        calenderView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user clicks count; selections the calendar makes by itself leave mCalendar
                // unchanged.
                if (isClick) {
                    mCalendar = calendar;
                    //点击日期
                    layerDatePicker.setVisibility(View.GONE);
                    layerAirPort.setVisibility(View.GONE);
                    layerCityList.setVisibility(View.GONE);
                    listPoi.setVisibility(View.GONE);
                    btnNextStep.setVisibility(View.VISIBLE);
                    // Resets the text to the new day and hourMinute to "00:00" before the time
                    // picker opens, so closing the picker without a choice leaves midnight.
                    time.setLength(0);
                    time.append(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                    hourMinute = "00:00";
                    initTime();
                }
            }
        });

        //月份切换时更新标题
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {

            @Override
            public void onMonthChange(int year, int month) {
                String c_month = year + "年" + month + "月 ";
                tvCurrentMonth.setText(c_month);
            }
        });

        // Sets the first title from the calendar's current month, before any page change fires
        // onMonthChange.
        tvCurrentMonth.setText(calenderView.getCurYear() + "年" + calenderView.getCurMonth() + "月");
    }


    /**
     * A new picker is built on each day click and shows only the hour and minute wheels (positions
     * 3 and 4 of the type array). It is attached to the activity's content view.
     */
    private void initTime() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked value replaces the midnight default used by both the car request and
                // the order params.
                hourMinute = DateUtils.getTime(date);
                time.append(hourMinute);
                chooseTime.setText(time.toString());
            }
        })

                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xff666666)//标题背景颜色
                .setBgColor(0xff333333)//滚轮背景颜色 Night mode
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否显示为对齐样式
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();

    }

    /**
     * The next button checks the airport, then the start city, then the address, then the day, and
     * shows a toast for the first one missing. Only when all four are set does it ask for
     * passengers.
     */
    @OnClick({R.id.btn_next_step, R.id.cl_date, R.id.iv_left_month, R.id.iv_right_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_month:
                calenderView.scrollToPre(true);
                break;
            case R.id.iv_right_month:
                calenderView.scrollToNext(true);
                break;
            case R.id.btn_next_step:
                if (ariports == null) {
                    ToastUtils.showToast(getContext(), "请选择送达机场");
                } else if (startCityBean == null) {
                    ToastUtils.showToast(getContext(), "请选择出发所在城市");
                } else if (poiBean == null) {
                    ToastUtils.showToast(getContext(), "请选择详细出发地址");
                } else if (mCalendar == null) {
                    ToastUtils.showToast(getContext(), "请选择出发时间");
                } else {
                    showPassengerPop();
                }
                break;
            // Opens the calendar layer and hides the next button; a click on a day closes the
            // layer and shows the button again.
            case R.id.cl_date:
                layerDatePicker.setVisibility(View.VISIBLE);
                layerAirPort.setVisibility(View.GONE);
                layerCityList.setVisibility(View.GONE);
                listPoi.setVisibility(View.GONE);
                btnNextStep.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private SelectPassagePop selectPassagePop;

    /**
     * The popup is created once and reused, but its listener is replaced on each call. A confirmed
     * choice stores the counts and starts the car request.
     */
    private void showPassengerPop() {
        if (selectPassagePop == null) {
            selectPassagePop = new SelectPassagePop(getContext());
        }
        selectPassagePop.setOnPassageSelectListener(new SelectPassagePop.onPassageSelectListener() {
            @Override
            public void onPassageSelect(int adult, int childCount) {
                personCountBese = new PersonCountBese();
                personCountBese.adult = adult;
                personCountBese.children = childCount;
                getCarListFromNet(personCountBese.adult, personCountBese.children);
            }
        });
        selectPassagePop.showPopupWindow();

    }

    /**
     * Sends the pickup coordinates, airport details, time and passenger counts. The reply comes
     * back through onDataRequestSucceed, which opens the car picker. It needs mCalendar, poiBean,
     * ariports and personCountBese to be set, which the next button's checks and the passenger
     * popup ensure.
     */
    private void getCarListFromNet(int selectCountNumAdult, int selectCountNumChildren) {
        // Same date conversion as the order params in showSelectCarPop: the calendar day and the
        // picked hour and minute.
        String time = DateUtils.formatTheDay(mCalendar.getYear(),
                mCalendar.getMonth() - 1, mCalendar.getDay()) + " " + hourMinute;

        // The pickup point is sent as "lat,lng", and the airport name is passed in two positions.
        requestData(new RequesSendCarList(getContext(), poiBean.placeLat + "," + poiBean.placeLng,
                ariports.cityId + "", ariports.location, time, ariports.code, poiBean.placeName,
                poiBean.placeAddress, ariports.name, ariports.name, 0, 1001, true, 1, 1,
                personCountBese.adult, personCountBese.children));
    }
}
