/*
 * Runs an airport-pickup booking flow in steps inside one fragment. The user types a flight number
 * and gets fuzzy suggestions, picks a date, and the search opens a flight list screen; the chosen
 * FlightBean comes back through an EventBus subscriber that fills in the arrival details and the
 * destination city. The user then types an address for a place search scoped to that city, picks a
 * place, chooses passenger counts in a popup, and the fragment requests car types, shows a car
 * popup and starts the order screen. currentClickType records the current step and decides what
 * the shared bottom button does. Domestic and international city lists built from the fragment
 * arguments feed a city list and a letter side bar.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import user.westrip.com.R;
import user.westrip.com.activity.AirlineListActivity;
import user.westrip.com.activity.PickupOrderActivity;
import user.westrip.com.adapter.AirlineAdapter;
import user.westrip.com.adapter.CityListAdapterNew;
import user.westrip.com.adapter.PoiAdapter;
import user.westrip.com.data.bean.AirlineBean;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.CityList;
import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.data.bean.CityPoiList;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.net.ConstantStr;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesPickupCarList;
import user.westrip.com.utils.CarUtils;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.widget.BarChooseLayout;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.widget.SelectPassagePop;
import user.westrip.com.widget.SideBarNew;
import user.westrip.com.widget.SimpleMonthView;
import user.westrip.com.widget.pop.ChooseCarPop;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

public class PickFlightNumberFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the serialized CityListAllBase and onViewCreated
     * reads it back.
     */
    private static final String key = "PickFlightNumberFragment";
    /**
     * Step codes kept in currentClickType. The bottom button acts only on CHOOSE_FLIGHT and
     * CHOOSE_PASSAGE; CHOOSE_ADDRESS means a place still has to be picked.
     */
    public static int CHOOSE_FLIGHT = 100;    //选择航班
    public static int CHOOSE_ADDRESS = 200;   //选择详细地址
    public static int CHOOSE_PASSAGE = 300;   //选择乘坐人数

    @BindView(R.id.airline_numb)
    MyEditText airlineNumb;
    @BindView(R.id.ll_icon_fond)
    LinearLayout llIconFond;
    @BindView(R.id.layer_flight_list)
    ListView layerFlightList;
    @BindView(R.id.layer_destination)
    LinearLayout layerDestination;
    @BindView(R.id.layer_cities_list)
    LinearLayout layerCitiesList;
    @BindView(R.id.list_cities)
    ListView listCities;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    @BindView(R.id.arrival_airport)
    TextView arrivalAirport;
    @BindView(R.id.arrival_city)
    TextView arrivalCity;
    @BindView(R.id.ll_reselect_flight)
    LinearLayout llReselectFlight;
    @BindView(R.id.sub_airline_airport)
    ConstraintLayout subAirlineAirport;
    @BindView(R.id.guideline_des)
    Guideline guidelineDes;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.list_poi)
    RecyclerView listPoi;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.actionbar)
    BarChooseLayout actionbar;
    @BindView(R.id.destination_city)
    TextView destinationCity;
    @BindView(R.id.destination_detail)
    MyEditText destinationDetail;
    @BindView(R.id.sidrbar)
    SideBarNew sidrbar;
    @BindView(R.id.arrival_empty_layout)
    LinearLayout arrivalEmptyLayout;
    @BindView(R.id.content_container)
    RelativeLayout contentContainer;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.iv_left_month)
    ImageView ivLeftMonth;
    @BindView(R.id.iv_right_month)
    ImageView ivRightMonth;
    @BindView(R.id.calender_view)
    CalendarView calenderView;
    @BindView(R.id.layer_date_picker)
    ScrollView layerDatePicker;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.iv_show_airline)
    ImageView ivShowAirline;
    @BindView(R.id.sub_iv_divider)
    ImageView subIvDivider;
    @BindView(R.id.tv_picked_time)
    TextView tvPickedTime;
    Unbinder unbinder;
    /**
     * Section letters, one per city group that has at least one city, in the order testReflect
     * returns them; they become the side bar letters.
     */
    private ArrayList<String> inlandDateList, entireDateList;
    /**
     * Flattened city lists. Each city carries its group in filter, and the first city of each
     * group is marked with isFirst "OK".
     */
    private ArrayList<CityBean> cityInland, cityEntire;
    private AirlineAdapter adapterFlightNum;
    private CityListAdapterNew cityListAdapter;
    /**
     * Decides which letter list initSideBar shows; it is set each time setCityListAdapter switches
     * between tab 0 and tab 1.
     */
    private boolean isInland;
    /**
     * Null until the EventBus handler delivers a flight. The destination listeners and
     * getPoiManual treat null here, together with a null poiBean, as "no flight chosen yet".
     */
    private FlightBean currentFlightBean;
    private PersonCountBese personCountBese;
    private PoiBean poiBean;
    private PoiAdapter mPoiAdapter;
    /**
     * Set either from the flight's arrival city or from a tapped city, and sent as the cityId
     * parameter of the place search.
     */
    private String cityId;  //查询poi是需要用到的
    /**
     * Assigned only when the user taps a day, so null means no date has been chosen and the flight
     * query is blocked.
     */
    private Calendar mCalendar;
    public int currentClickType = CHOOSE_FLIGHT;
    private SelectPassagePop selectPassagePop;
    /**
     * Kept so initPoiList can remove the old divider before adding a new one. Without this, every
     * onResume would stack one more divider on the list.
     */
    private DividerItemDecoration mDivider;

    public static PickFlightNumberFragment newInstance(CityListAllBase cityListAllBase) {

        Bundle args = new Bundle();
        PickFlightNumberFragment fragment = new PickFlightNumberFragment();
        args.putSerializable(key, cityListAllBase);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The international list is built first and the domestic list second. Because initDataOne
        // ends with setCityListAdapter(0), the domestic list and its letters are what is shown at
        // first.
        initEvent();
        // The month header uses the pattern year + "年" + month + "月"; onMonthChange rewrites it in
        // the same pattern.
        tvCurrentMonth.setText(calenderView.getCurYear() + "年" + calenderView.getCurMonth() + "月");
        Bundle bundle = getArguments();
        if (null != bundle) {
            CityListAllBase cityListAllBase = (CityListAllBase) bundle.get(key);
            initDataTwo(cityListAllBase.foreign);
            initDataOne(cityListAllBase.inland);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLog.e("是否显示：" + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The adapters are created only once, guarded by null checks, and
        // reattached, so their data survives; the flight suggestion list is hidden again each
        // time.
        initCalenderView();
        initFlightList();
        initDestination();
        initPoiList();
    }

    private void initPoiList() {
        // A new layout manager is set on each resume, and the existing adapter is attached to it
        // again.
        listPoi.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mPoiAdapter == null) {
            mPoiAdapter = new PoiAdapter(R.layout.item_poi_list);
            // The click listener is attached only when the adapter is first created; later resumes
            // reuse it.
            mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The picked place is kept for the car request, which needs its latitude,
                    // longitude, name and address. Moving to CHOOSE_PASSAGE makes the bottom
                    // button open the passenger popup.
                    poiBean = (PoiBean) adapter.getData().get(position);
                    destinationDetail.setText(poiBean.placeName);
                    listPoi.setVisibility(View.GONE);
                    currentClickType = CHOOSE_PASSAGE;
                }
            });
        }
        listPoi.setAdapter(mPoiAdapter);
        if (mDivider != null) {
            listPoi.removeItemDecoration(mDivider);
        }
        mDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.item_white_divider);
        mDivider.setDrawable(drawable);
        listPoi.addItemDecoration(mDivider);
    }

    private void initDestination() {
        // Tab index 0 is domestic and 1 is international, matching the cases in
        // setCityListAdapter.
        actionbar.setData("国内", "国际");
        actionbar.setOnclick(new BarChooseLayout.actionBarClick() {
            @Override
            public void onBarClick(int barClick) {
                setCityListAdapter(barClick);
            }
        });
        destinationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city list opens only once a flight or a place has been chosen.
                if (poiBean == null && currentFlightBean == null) {
                    CommonUtils.showToast("请选择飞行班次");
                    return;
                }
                layerCitiesList.setVisibility(View.VISIBLE);
            }
        });
        destinationDetail.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, boolean isHasFocus) {
                MLog.e("查看：" + isHasFocus + "        " + charSequence);
                if (isHasFocus) {
                    // Each keystroke cancels every pending OkGo request on the shared client,
                    // flight searches included, so a slow older reply cannot overwrite newer
                    // results.
                    cancelRequest();
                    // Typing an address returns the step to CHOOSE_ADDRESS. An earlier place pick
                    // no longer lets the button open the passenger popup until a new place is
                    // tapped.
                    currentClickType = CHOOSE_ADDRESS;
                    if (!TextUtils.isEmpty(charSequence)) {
                        listPoi.setVisibility(View.VISIBLE);
                        getPoiManual(charSequence);
                    } else {
                        listPoi.setVisibility(View.GONE);
                    }
                } else {
                    listPoi.setVisibility(View.GONE);
                }
            }
        });
        destinationDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus before any flight is chosen shows a toast and drops the focus
                // again, so the user cannot type an address yet.
                if (b && poiBean == null && currentFlightBean == null) {
                    CommonUtils.showToast("请选择飞行班次");
                    destinationDetail.clearFocus();
                    return;
                }
            }
        });
    }

    /*
    *   获取目的地的数据
    * */
    private void getPoiManual(CharSequence charSequence) {
        // Same gate as the focus listener. When currentFlightBean is set, cityId is set too,
        // because the event handler assigns both.
        if (poiBean == null && currentFlightBean == null) {
            CommonUtils.showToast("请选择飞行班次");
            return;
        }

        HttpParams params = new HttpParams();
        // The empty boolean array is the varargs flag of OkGo's HttpParams.put, left empty to keep
        // the default put behaviour.
        params.put("keyword", charSequence.toString(), new boolean[0]);
        params.put("cityId", cityId, new boolean[0]);
        // The base URL ends with "?", and OkGo appends keyword and cityId as query parameters.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE
                + "/basicdata/v1.0/maps/place/search?").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful, non-empty body is parsed. A code other than 200 shows the
                // server's desc. An empty places list clears the previous results.
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                    Gson gson = new Gson();
                    // With code 200, getData() is dereferenced without a null check, so a 200
                    // reply is expected to carry a data object.
                    CityPoiList bean = gson.fromJson(response.body(), CityPoiList.class);
                    if (bean.getCode() == 200) {
                        if (bean.getData().getPlaces() != null && bean.getData().getPlaces().size() > 0) {
                            fillPoiList(bean.getData().getPlaces());
                        } else {
                            // The list stays visible but empty, because its visibility was already
                            // set by the text listener.
                            mPoiAdapter.setNewData(new ArrayList<PoiBean>());
                        }
                    } else {
                        ToastUtils.showToast(getContext(), bean.getDesc());
                    }
                }
            }
        });

    }

    private void fillPoiList(List<PoiBean> places) {
        listPoi.setVisibility(View.VISIBLE);
        mPoiAdapter.setNewData(places);
    }

    private void initCalenderView() {
        calenderView.setMonthView(SimpleMonthView.class);
        calenderView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections that do not come from a click are ignored, so mCalendar stays null
                // until the user taps a day.
                if (isClick) {
                    mCalendar = calendar;
                }
            }
        });
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int i, int i1) {
                tvCurrentMonth.setText(i + "年" + i1 + "月");
            }
        });
    }

    private void initFlightList() {
        if (adapterFlightNum == null) {
            adapterFlightNum = new AirlineAdapter(getActivity());
        }

        // The suggestion list starts hidden and appears only once the flight field has text.
        layerFlightList.setVisibility(View.GONE);
        layerFlightList.setAdapter(adapterFlightNum);

        airlineNumb.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, boolean isHasFocus) {
                if (isHasFocus) {
                    cancelRequest();
                    currentClickType = CHOOSE_FLIGHT;
                    if (!TextUtils.isEmpty(charSequence)) {
                        // The query is upper-cased before it is sent; for example "ca12" is sent
                        // as "CA12". While suggestions show, the destination and date layers are
                        // hidden, and clearing the field brings the destination layer back.
                        getFuzzyData(charSequence.toString().toUpperCase());
                        llIconFond.setVisibility(View.GONE);
                        layerFlightList.setVisibility(View.VISIBLE);
                        layerDestination.setVisibility(View.GONE);
                        layerDatePicker.setVisibility(View.GONE);
                    } else {
                        llIconFond.setVisibility(View.VISIBLE);
                        layerFlightList.setVisibility(View.GONE);
                        layerDestination.setVisibility(View.VISIBLE);
                        layerDatePicker.setVisibility(View.GONE);
                    }
                }
            }
        });

        layerFlightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped suggestion's flight number fills the field with the cursor at its
                // end. The date picker and the bottom button, labelled "查询", are then shown while
                // the step stays CHOOSE_FLIGHT.
                AirlineBean.DataBean.ResultBeanBean entity = (AirlineBean.DataBean.ResultBeanBean) adapterFlightNum.getItem(i);
                airlineNumb.setText(entity.getFlightNo());
                airlineNumb.setSelection(airlineNumb.getText().length());
                layerDatePicker.setVisibility(View.VISIBLE);
                llIconFond.setVisibility(View.GONE);
                layerFlightList.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                btnNextStep.setText("查询");
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_pick_flight_number;
    }

    /*
    * 取消网络请求
    * */
    private void cancelRequest() {
        // Cancels all requests of OkGo's shared OkHttp client, not only the ones started by this
        // fragment.
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
    }

    /**
     * testReflect supplies the group keys, and getList looks up each group's cities. A group whose
     * lookup throws is skipped and the loop continues. Example: keys ["A","B"] where A holds two
     * cities and B is null give inlandDateList ["A"] and cityInland [A1 (isFirst "OK", filter
     * "A"), A2 (filter "A")].
     */
    private void initDataOne(CityList cityList) {
        inlandDateList = new ArrayList<>();
        cityInland = new ArrayList<>();

        ArrayList<String> mapList = cityList.testReflect();
        for (int i = 0; i < mapList.size(); i++) {
            try {
                if (cityList.getList(mapList.get(i)) != null) {
                    ArrayList<CityBean> listBean = cityList.getList(mapList.get(i));
                    for (int j = 0; j < listBean.size(); j++) {
                        CityBean cityBean = listBean.get(j);
                        if (j == 0) {
                            inlandDateList.add(mapList.get(i));
                            cityBean.isFirst = "OK";
                        }
                        cityBean.filter = mapList.get(i);
                        cityInland.add(cityBean);
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setCityListAdapter(0);
    }

    /**
     * Builds the international list the same way as initDataOne. Its final setCityListAdapter(1)
     * is overridden by the domestic call that follows in onViewCreated.
     */
    private void initDataTwo(CityList cityList) {
        entireDateList = new ArrayList<>();
        cityEntire = new ArrayList<>();

        ArrayList<String> mapList = cityList.testReflect();
        for (int i = 0; i < mapList.size(); i++) {
            try {
                if (cityList.getList(mapList.get(i)) != null) {
                    ArrayList<CityBean> listBean = cityList.getList(mapList.get(i));
                    for (int j = 0; j < listBean.size(); j++) {
                        CityBean cityBean = listBean.get(j);
                        if (j == 0) {
                            entireDateList.add(mapList.get(i));
                            cityBean.isFirst = "OK";
                        }
                        cityBean.filter = mapList.get(i);
                        cityEntire.add(cityBean);
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        setCityListAdapter(1);
    }

    /**
     * Each call builds a fresh adapter. A selectId other than 0 or 1 keeps the previous adapter
     * and isInland value.
     */
    private void setCityListAdapter(int selectId) {
        switch (selectId) {
            case 0:
                isInland = true;
                cityListAdapter = new CityListAdapterNew(getActivity(), cityInland);
                break;
            case 1:
                isInland = false;
                cityListAdapter = new CityListAdapterNew(getActivity(), cityEntire);
                break;
        }
        listCities.setAdapter(cityListAdapter);
        listCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener reads the cityListAdapter field when the tap happens, so it always
                // uses the adapter of the current tab.
                CityBean entity = (CityBean) cityListAdapter.getItem(i);
                destinationCity.setText(entity.cityName);
                // Choosing a city changes the scope of later place searches, even if it differs
                // from the flight's arrival city.
                cityId = String.valueOf(entity.cityId);
                layerCitiesList.setVisibility(View.GONE);
            }
        });
        initSideBar();
    }

    private void initSideBar() {
        // The side bar is hidden only when neither list has been built; otherwise it shows the
        // letters of the current tab.
        if (cityInland == null && cityEntire == null) {
            sidrbar.setVisibility(View.GONE);
            return;
        }
        sidrbar.setVisibility(View.VISIBLE);
        String[] newsSort;
        if (isInland) {
            newsSort = new String[inlandDateList.size()];
            for (int i = 0; i < inlandDateList.size(); i++) {
                newsSort[i] = inlandDateList.get(i);
            }
        } else {
            newsSort = new String[entireDateList.size()];
            for (int i = 0; i < entireDateList.size(); i++) {
                newsSort[i] = entireDateList.get(i);
            }
        }
        sidrbar.setHeightWrapContent(true);
        sidrbar.setLetter(newsSort);
        sidrbar.setOnTouchingLetterChangedListener(new SideBarNew.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = cityListAdapter.getPositionForSection(s);
                // getPositionForSection returns -1 when no city belongs to the letter, and then
                // the list does not scroll.
                if (position != -1) {
                    listCities.setSelection(position);
                }
            }
        });
    }

    /*
    *   获取航班的数据
    * */
    private void getFuzzyData(String key) {
        // The key is concatenated straight into the query string, and limit=30&offset=0 asks for
        // the first 30 matches.
        OkGo.<String>get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE
                + "/basicdata/v1.0/p/flight?key=" + key + "&limit=30&offset=0").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                AirlineBean baseResponseEntity = gson.fromJson(response.body(), AirlineBean.class);
                // The adapter receives the searched key together with the parsed result; on error
                // it gets the key and null.
                adapterFlightNum.setNewData(key, baseResponseEntity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                adapterFlightNum.setNewData(key, null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    @OnClick({R.id.iv_left_month, R.id.iv_right_month, R.id.btn_next_step, R.id.ll_reselect_flight, R.id.sub_airline_airport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sub_airline_airport:
                // Brings back the flight number field in place of the arrival summary. The chosen
                // flight and cityId are kept.
                airlineNumb.setVisibility(View.VISIBLE);
                subAirlineAirport.setVisibility(View.GONE);
                break;
            case R.id.ll_reselect_flight:
                // Runs the flight search again with the current number and date, opening the
                // flight list screen once more.
                getFlightInfo();
                break;
            case R.id.iv_left_month:
                // Scrolling the calendar fires onMonthChange, which updates the month header.
                calenderView.scrollToPre(true);
                break;
            case R.id.iv_right_month:
                calenderView.scrollToNext(true);
                break;
            case R.id.btn_next_step:
                // In the flight step, a missing number stops with a toast. A missing date shows
                // only the date picker. Otherwise the flight list screen opens. The step changes
                // only later, when the event arrives, so the passenger check below does not also
                // run.
                if (currentClickType == CHOOSE_FLIGHT) {
                    //查询航班   选择时间
                    if (TextUtils.isEmpty(airlineNumb.getText().toString())) {
                        ToastUtils.showToast(getContext(), "请输入航班号");
                        return;
                    } else if (mCalendar == null) {
                        ToastUtils.showToast(getContext(), "请选择航班对应的日期");
                        layerFlightList.setVisibility(View.GONE);
                        layerCitiesList.setVisibility(View.GONE);
                        layerDatePicker.setVisibility(View.VISIBLE);
                        layerDestination.setVisibility(View.GONE);
                        btnNextStep.setText("查询");
                        return;
                    } else {
                        //请求网络  查看航班详情
                        getFlightInfo();
                    }
                }
                // In the CHOOSE_ADDRESS step neither branch applies, so the button does nothing
                // until a place is picked.
                if (currentClickType == CHOOSE_PASSAGE) {
                    showPassengerPop();
                }
                break;
        }
    }

    /*
    * 展示乘客选择框
    * */
    private void showPassengerPop() {
        // The popup is created once and reused, and its listener is replaced each time it is
        // shown.
        if (selectPassagePop == null) {
            selectPassagePop = new SelectPassagePop(getContext());
        }
        selectPassagePop.setOnPassageSelectListener(new SelectPassagePop.onPassageSelectListener() {
            @Override
            public void onPassageSelect(int adultCount, int childCount) {
                // The counts are kept for the order screen and also sent in the car request.
                personCountBese = new PersonCountBese();
                personCountBese.adult = adultCount;
                personCountBese.children = childCount;
                getCarListFromNet(adultCount, childCount);
            }
        });
        selectPassagePop.showPopupWindow();
    }


    /*
    * 检查输入后获取航班信息
    * */
    private void getFlightInfo() {
        if (TextUtils.isEmpty(airlineNumb.getText().toString())) {
            ToastUtils.showToast(getContext(), "请输入航班号");
            return;
        }
        if (mCalendar == null) {
            ToastUtils.showToast(getContext(), "请选择航班对应的日期");
            return;
        }
        getAirLineInfo();
    }


    /*
    * 获取航班信息
    * */
    private void getAirLineInfo() {
        // Repeats the empty-number check with CommonUtils before the parameters are built.
        if (CommonUtils.checkTextIsNull(airlineNumb)) {
            ToastUtils.showToast(getActivity(), "请输入航班号码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("flightNo", airlineNumb.getText().toString().trim(), new boolean[0]);
        // The calendar month is passed minus one; for example, a day in month 3 is passed to
        // formatTheDay as month 2.
        params.put("date", DateUtils.formatTheDay(mCalendar.getYear(), mCalendar.getMonth() - 1, mCalendar.getDay()), new boolean[0]);
        params.put("orderType", 1, new boolean[0]);
        String url = XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/p/flights/fnums?";
        // The fragment does not fetch here. It hands the URL and parameters to
        // AirlineListActivity, and the chosen FlightBean comes back through onEventMainThread.
        Intent intent = new Intent(getActivity(), AirlineListActivity.class);
        intent.putExtra(ConstantStr.TRANS_KEY, url);
        intent.putExtra(ConstantStr.TRANS_STR, params);
        startActivity(intent);
    }


    /**
     * Handles the flight chosen on the list screen. It stores the flight, relabels the button
     * "下一步" and moves to CHOOSE_ADDRESS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlightBean currentFlightBean) {
        this.currentFlightBean = currentFlightBean;
        btnNextStep.setText("下一步");
        currentClickType = CHOOSE_ADDRESS;
        // Needs arrDate and arrTime of at least five characters. substring(5) drops arrDate's
        // first five characters, and substring(0, 5) keeps the first five of arrTime, so
        // "14:30:00" becomes "14:30".
        String time = currentFlightBean.flightNo + "   当地时间" + currentFlightBean.arrDate.substring(5) + " " + currentFlightBean.arrTime.substring(0, 5) + "降落";
        ivShowAirline.setVisibility(View.VISIBLE);
        subAirlineAirport.setVisibility(View.VISIBLE);
        tvPickedTime.setText(time);
        arrivalAirport.setText(currentFlightBean.arrAirport);
        arrivalCity.setText(currentFlightBean.arrCityName);
        airlineNumb.setVisibility(View.GONE);
        destinationCity.setText(currentFlightBean.arrCityName);
        // The place search is scoped to the flight's arrival city until the user taps another
        // city.
        cityId = String.valueOf(currentFlightBean.arrCityId);
        // The focus listener now passes its gate because currentFlightBean is set, so the user can
        // type an address straight away.
        destinationDetail.requestFocus();
        layerDatePicker.setVisibility(View.GONE);
        layerDestination.setVisibility(View.VISIBLE);
    }


    /*
*   搜索城市列表
* */
    private void searchAirport(EditText et_search, CharSequence charSequence) {
        if (inlandDateList == null && entireDateList == null) {
            CommonUtils.showToast("请查看你的网络");
            return;
        }
        arrivalEmptyLayout.setVisibility(View.GONE);
        if ("".equals(et_search.getText().toString())) {
            if (isInland) {
                cityListAdapter.updateListView(cityInland);
            } else {
                cityListAdapter.updateListView(cityEntire);
            }
        } else {
            ArrayList<CityBean> entityList = new ArrayList<>();
            if (cityInland != null && cityInland.size() > 0) {
                for (int i = 0; i < cityInland.size(); i++) {
                    if (cityInland.get(i).cityName.contains(et_search.getText().toString())
                            || cityInland.get(i).cityName.contains(et_search.getText().toString())) {
                        entityList.add(cityInland.get(i));
                    }
                }
            }
            if (cityEntire != null && cityEntire.size() > 0) {
                for (int i = 0; i < cityEntire.size(); i++) {
                    if (cityEntire.get(i).cityName.contains(et_search.getText().toString())
                            || cityEntire.get(i).cityName.contains(et_search.getText().toString())) {
                        entityList.add(cityEntire.get(i));
                    }
                }
            }
            if (entityList.size() > 0) {
                cityListAdapter.updateListView(entityList);
            } else {
                String defaultStr = "很抱歉，没有找到与" + charSequence + "相关的城市，可联系客服，帮您查找";
                int start = defaultStr.indexOf("联系客服");
                SpannableString spannableString = new SpannableString(defaultStr);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        PopupWindowphone popupWindowphone = new PopupWindowphone(getActivity());
                        popupWindowphone.showAsDropDown();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#3F5EFB"));
                        ds.setUnderlineText(false);
                    }
                }, start, start + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                emptyLayoutText.setText(spannableString);
                emptyLayoutText.setMovementMethod(LinkMovementMethod.getInstance());
                arrivalEmptyLayout.setVisibility(View.VISIBLE);
                cityListAdapter.updateListView(null);
            }
        }
    }


    /*
    * 获取车型列表
    * */
    private void getCarListFromNet(int aduleCount, int childCount) {
        // Requires both currentFlightBean and poiBean. The passenger step is reached only after a
        // place pick, and a place pick needs a chosen flight first. Coordinates are sent as
        // "lat,lng", and the arrival and departure times as "date time".
        RequesPickupCarList request = new RequesPickupCarList(getContext(), currentFlightBean.flightNo, currentFlightBean.arrLocation, currentFlightBean.arrCityId + "",
                poiBean.placeLat + "," + poiBean.placeLng, currentFlightBean.arrDate + " " + currentFlightBean.arrTime,
                currentFlightBean.arrAirport, currentFlightBean.arrAirportCode, currentFlightBean.depAirportCode,
                currentFlightBean.depDate + " " + currentFlightBean.depTime, currentFlightBean.depAirportName,
                currentFlightBean.arrAirport, currentFlightBean.arrAirport, poiBean.placeName, poiBean.placeAddress,
                "1001", false, "1", "1", aduleCount, childCount);
        // The reply comes back through onDataRequestSucceed.
        requestData(request);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only car-list replies are handled here; any other request type gets only the base class
        // handling.
        if (request instanceof RequesPickupCarList) {
            //选择车型
            CarList carList = (CarList) request.getData();
            showSelectCarPop(carList);
        }
    }

    /*
    * 选择车辆
    * */
    private void showSelectCarPop(final CarList carList) {
        // An empty or missing car list shows nothing, with no message.
        if (carList == null || carList.cars == null || carList.cars.size() <= 0) {
            return;
        }
        List<CarItem> datas = CarUtils.getCarTypeList(carList);
        ChooseCarPop chooseCarPop = new ChooseCarPop(getContext());
        chooseCarPop.setDatas(datas);
        chooseCarPop.setOnNextClickListener(new ChooseCarPop.OnNextClickListener() {
            @Override
            public void onNextClick(View view, CarBean carBean) {
                // The car popup may report no choice, and then the user is asked to pick one.
                if (carBean == null) {
                    ToastUtils.showToast(getContext(), "选择合适的车辆");
                    return;
                }
                Intent mIntent = new Intent(getContext(), PickupOrderActivity.class);
                Bundle mBundle = new Bundle();
                // The flight, place, passenger counts, full car list, chosen car and a new empty
                // DiscontOrderListBean are serialized under "params" for PickupOrderActivity.
                PickupOrderActivity.Params params = new PickupOrderActivity.Params(currentFlightBean, poiBean, personCountBese,
                        carList, carBean, new DiscontOrderListBean());
                mBundle.putSerializable("params", params);
                mIntent.putExtras(mBundle);
                getContext().startActivity(mIntent);
            }
        });
        chooseCarPop.showPopupWindow();
    }
}
