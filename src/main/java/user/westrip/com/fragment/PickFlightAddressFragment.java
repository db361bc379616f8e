/*
 * Runs the airport-pickup booking flow, with the int flag currentClickType deciding what the
 * next-step button does. In flight mode the user picks departure and arrival cities from a
 * searchable inland or international list with a letter sidebar, picks a date on the calendar, and
 * the button opens AirlineListActivity with the query. A FlightBean event then fills the fields
 * and switches to address mode, where typing runs a place search. Picking a place switches to
 * passenger mode, where the button opens a passenger popup. That leads to a car-list request, a
 * car popup and finally PickupOrderActivity. The city lists, section keys and adapters are shared
 * state that every city field reuses.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import user.westrip.com.adapter.CityListAdapterNew;
import user.westrip.com.adapter.PoiAdapter;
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

/**
 * 实用车接送机逻辑
 */

public class PickFlightAddressFragment extends BaseFragment {
    /**
     * Values for currentClickType. They are only compared for equality, so only their distinctness
     * matters.
     */
    public static int CHOOSE_FLIGHT = 100;//当前为航班
    public static int CHOOSE_ADDRESS = 200;//当前为地址
    public static int CHOOSE_PASSAGE = 300;//当前乘客数量
    /**
     * Bundle key under which newInstance stores the CityListAllBase and onViewCreated reads it
     * back.
     */
    private static final String key = "PickFlightAddressFragment";
    @BindView(R.id.ll_airport_container)
    LinearLayout llAirportContainer;
    @BindView(R.id.tv_picked_time)
    TextView tvPickedTime;
    @BindView(R.id.et_start_airport)
    MyEditText etStartAirport;
    @BindView(R.id.et_end_airport)
    MyEditText etEndAirport;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;
    @BindView(R.id.iv_left_month)
    ImageView ivLeftMonth;
    @BindView(R.id.iv_right_month)
    ImageView ivRightMonth;
    @BindView(R.id.calender_view)
    CalendarView calenderView;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.layer_date_picker)
    ScrollView layerDatePicker;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.destination_city)
    TextView destinationCity;
    @BindView(R.id.destination_detail)
    MyEditText destinationDetail;
    @BindView(R.id.cl_destination)
    ConstraintLayout destination;
    @BindView(R.id.layer_destination)
    LinearLayout layerDestination;
    @BindView(R.id.list_poi)
    RecyclerView listPoi;
    @BindView(R.id.content_container)
    RelativeLayout contentContainer;
    @BindView(R.id.list_cities)
    ListView listCities;
    @BindView(R.id.sidrbar)
    SideBarNew sidrbar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.guideline_des)
    Guideline guidelineDes;
    @BindView(R.id.layer_cities_list)
    LinearLayout layerCitiesList;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.iv_divider)
    ImageView ivDivider;
    @BindView(R.id.iv_show_airline)
    ImageView ivShowAirline;
    @BindView(R.id.actionbar)
    BarChooseLayout actionbar;
    @BindView(R.id.ll_reselect_flight)
    LinearLayout llReselectFlight;
    @BindView(R.id.arrival_empty_layout)
    LinearLayout arrivalEmptyLayout;
    @BindView(R.id.empty_layout_text)
    TextView emptyLayoutText;

    /**
     * Flattened foreign city list built by initDataTwo. Every CityBean carries its group key in
     * filter.
     */
    private ArrayList<CityBean> cityEntire;
    /**
     * Flattened inland city list built by initDataOne, in group order.
     */
    private ArrayList<CityBean> cityInland;
    /**
     * Group keys of inland groups that had at least one city, in order; they become the sidebar
     * letters while the inland tab is shown.
     */
    private ArrayList<String> inlandDateList;
    /**
     * Foreign counterpart of inlandDateList. getCity treats both lists being null as the city data
     * not having loaded.
     */
    private ArrayList<String> entireDateList;
    /**
     * Set only by tab switches in setCityListAdapter, which then copies it into adapter.
     */
    private CityListAdapterNew cityListAdapter;
    /**
     * Adapter currently attached to listCities; getCity pushes filtered results into it, so it
     * must stay in sync with what the list shows.
     */
    private CityListAdapterNew adapter;
    /**
     * Holds only a date the user tapped; the flight step refuses to continue while it is null.
     */
    private Calendar mCalendar;
    /**
     * True while the inland list is shown. It decides the sidebar letters and which full list
     * getCity restores for an empty field.
     */
    private boolean isInland;
    public int currentClickType = CHOOSE_FLIGHT;
    /**
     * Set only by the FlightBean event and never cleared; the car request and order screen read
     * it.
     */
    private FlightBean currentFlightBean;
    /**
     * Set only when a list item is picked for the departure field; typing in that field resets it
     * to null.
     */
    private CityBean startCityBean;
    private CityBean endCityBean;
    /**
     * Set from the destination city picker.
     */
    private CityBean destinationCityBean;
    private PoiAdapter mPoiAdapter;
    /**
     * Place chosen from the POI list. It feeds the car request coordinates and, without a flight,
     * the search city id.
     */
    private PoiBean poiBean;
    private SelectPassagePop selectPassagePop;
    /**
     * Built when passengers are chosen and passed on to the order screen.
     */
    private PersonCountBese personCountBese;

    /**
     * The city list travels as a Serializable argument. onViewCreated dereferences its foreign and
     * inland fields, so a fragment built this way must receive a non-null list.
     */
    public static PickFlightAddressFragment newInstance(CityListAllBase cityList) {
        Bundle args = new Bundle();
        PickFlightAddressFragment fragment = new PickFlightAddressFragment();
        args.putSerializable(key,cityList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pick_flight_address;
    }

    @Override
    protected void initView() {
        // All views must be bound before these run. initPoiList creates the POI adapter only once,
        // so a repeated initView reuses it.
        initStartAirport();
        initEndAirport();
        initCalenderView();
        initDestination();
        initPoiList();
    }

    private void initPoiList() {
        listPoi.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mPoiAdapter == null) {
            mPoiAdapter = new PoiAdapter(R.layout.item_poi_list);
            mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a place stores it, shows its name, hides the results and moves to
                    // passenger mode, so the next-step button opens the passenger popup.
                    poiBean = (PoiBean) adapter.getData().get(position);
                    destinationDetail.setText(poiBean.placeName);
                    listPoi.setVisibility(View.GONE);
                    currentClickType = CHOOSE_PASSAGE;
                }
            });
        }
        listPoi.setAdapter(mPoiAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.item_white_divider));
        listPoi.addItemDecoration(decoration);
    }

    private void initCalenderView() {
        // Days are drawn with the custom SimpleMonthView class.
        calenderView.setMonthView(SimpleMonthView.class);
        calenderView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only taps are kept; selections reported without a click leave mMyCalendar
                // unchanged, so the flight step still asks for a date.
                if (isClick) {
                    mCalendar = calendar;
                }
            }
        });
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month is shown as received. getArrDesInfo subtracts one before formatting,
                // so a tapped day whose calendar month is 3 is sent to DateUtils.formatTheDay as
                // 2.
                tvCurrentMonth.setText(year + "年" + month + "月");
            }
        });
        tvCurrentMonth.setText(calenderView.getCurYear() + "年" + calenderView.getCurMonth() + "月");
    }

    private void initEndAirport() {
        // Reacts to edits of the arrival field; MyEditText reports whether the field had focus at
        // the time.
        etEndAirport.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence s, boolean isFoucus) {
                MLog.e("降落城市监听：" + isFoucus + "     " + s);
                if (isFoucus) {
                    // A typed name is not a choice, so any edit while focused drops the picked
                    // arrival city until a list item is tapped again.
                    endCityBean = null;
                    if (!TextUtils.isEmpty(s)) {
                        actionbar.setVisibility(View.GONE);
                        // Non-empty input filters both city lists; the tab bar is hidden while
                        // search results are shown.
                        getCity(etEndAirport, s);
                    } else {//摁删除按钮回退
                        actionbar.setVisibility(View.VISIBLE);
                        layerDestination.setVisibility(View.VISIBLE);
                        layerCitiesList.setVisibility(View.VISIBLE);
                        // Cleared input returns to the full inland list and re-routes list taps to
                        // this field.
                        setAdapter(0);
                        setListClick(etEndAirport);
                    }
                } else {
                    // Without focus, the date step opens only once both the departure and arrival
                    // cities have been picked.
                    if (startCityBean != null && endCityBean != null) {
                        //TODO:移除输入框，切换到指定的界面
                        layerDatePicker.setVisibility(View.VISIBLE);
                        layerDestination.setVisibility(View.GONE);
                        layerCitiesList.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Gaining focus always opens the inland list and points its item taps at the arrival
        // field.
        etEndAirport.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    actionbar.setVisibility(View.VISIBLE);
                    layerCitiesList.setVisibility(View.VISIBLE);
                    destination.setVisibility(View.GONE);
                    tv_destination.setVisibility(View.GONE);
                    setAdapter(0);
                    setListClick(etEndAirport);
                }
            }
        });
    }

    private void initStartAirport() {
        etStartAirport.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence s, boolean isFoucus) {
                MLog.e("起飞城市监听：" + isFoucus);
                if (isFoucus) {
                    startCityBean = null;
                    if (!TextUtils.isEmpty(s)) {
                        actionbar.setVisibility(View.GONE);
                        getCity(etStartAirport, s);
                    } else {//摁删除按钮回退
                        actionbar.setVisibility(View.VISIBLE);
                        layerDestination.setVisibility(View.VISIBLE);
                        layerCitiesList.setVisibility(View.VISIBLE);
                        setAdapter(0);
                        setListClick(etStartAirport);
                    }
                } else {
                    // Without focus the destination layer is shown first. It switches to the date
                    // picker only when both cities are already set.
                    layerDestination.setVisibility(View.VISIBLE);
                    layerDatePicker.setVisibility(View.GONE);
                    layerCitiesList.setVisibility(View.GONE);
                    if (startCityBean != null && endCityBean != null) {
                        //TODO:移除输入框，切换到指定的界面
                        layerDestination.setVisibility(View.GONE);
                        layerDatePicker.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Gaining focus opens the inland list for the departure field.
        etStartAirport.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layerCitiesList.setVisibility(View.VISIBLE);
                    destination.setVisibility(View.GONE);
                    tv_destination.setVisibility(View.GONE);
                    actionbar.setVisibility(View.VISIBLE);
                    setAdapter(0);
                    setListClick(etStartAirport);
                }
            }
        });
    }

    /**
     * Filters cities by the field's current text, shows a contact-support message when nothing
     * matches, and re-routes list taps to that field.
     */
    private void getCity(EditText editText, CharSequence s) {
        // Both section lists are created in onViewCreated, so both being null means the city data
        // never arrived.
        if (inlandDateList == null && entireDateList == null) {
            CommonUtils.showToast("请查看你的网络");
            return;
        }
        arrivalEmptyLayout.setVisibility(View.GONE);
        // An empty field restores the full list of the current tab instead of filtering.
        if ("".equals(editText.getText().toString())) {
            if (isInland) {
                adapter.updateListView(cityInland);
            } else {
                adapter.updateListView(cityEntire);
            }
            return;
        }
        // The search ignores the tab and matches substrings of cityName in both lists. Inland
        // matches come first, then foreign ones.
        ArrayList<CityBean> filterList = new ArrayList<>();
        if (cityInland != null && cityInland.size() > 0) {
            for (int i = 0; i < cityInland.size(); i++) {
                if (cityInland.get(i).cityName.contains(editText.getText()
                        .toString())
                        || cityInland.get(i).cityName.contains(editText.getText()
                        .toString())) {
                    filterList.add(cityInland.get(i));
                }
            }
        }
        if (cityEntire != null && cityEntire.size() > 0) {
            for (int i = 0; i < cityEntire.size(); i++) {
                if (cityEntire.get(i).cityName.contains(editText.getText()
                        .toString())
                        || cityEntire.get(i).cityName.contains(editText.getText()
                        .toString())) {
                    filterList.add(cityEntire.get(i));
                }
            }
        }
        if (filterList.size() > 0) {
            adapter.updateListView(filterList);
        } else {
            // The link covers the four-character phrase found by indexOf. For example, if the
            // phrase starts at index 20, the clickable span is [20, 24).
            String content = "很抱歉，没有找到与" + s + "相关的城市，可联系客服，帮您查找";
            int start = content.indexOf("联系客服");
            int end = start + 4;
            SpannableString spannableString = new SpannableString(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#3F5EFB"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Tapping the link opens the phone popup anchored under its view.
                    PopupWindowphone popupWindowphone = new PopupWindowphone(getContext());
                    popupWindowphone.showAsDropDown();
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            emptyLayoutText.setText(spannableString);
            emptyLayoutText.setMovementMethod(LinkMovementMethod.getInstance());
            arrivalEmptyLayout.setVisibility(View.VISIBLE);
            // On no matches the adapter receives null while the empty layout explains why.
            adapter.updateListView(null);
        }
        // Non-empty input keeps the list visible and hides the bottom bar. Empty input shows the
        // bottom bar and hides the list.
        if (!TextUtils.isEmpty(s)) {
            layerDestination.setVisibility(View.VISIBLE);
            layerDatePicker.setVisibility(View.GONE);
            layerCitiesList.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            layerDestination.setVisibility(View.VISIBLE);
            layerDatePicker.setVisibility(View.GONE);
            layerCitiesList.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // Results can come from either tab, so taps must be bound to this field again.
        setListClick(editText);
    }

    /**
     * listCities has a single item listener. Each call replaces it, and the captured editText
     * decides which city field the picked item fills.
     */
    private void setListClick(EditText editText) {
        listCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter attached at tap time, so filtered results map to
                // the right city.
                CityBean cityBean = (CityBean) parent.getAdapter().getItem(position);
                destination.setVisibility(View.VISIBLE);
                tv_destination.setVisibility(View.VISIBLE);
                layerCitiesList.setVisibility(View.GONE);
                // The list falls back to the full inland list after every pick, so the next search
                // starts unfiltered.
                setAdapter(0);
                if (editText == etStartAirport) {
                    // The city bean is stored before setText, which triggers the field's text
                    // listener.
                    startCityBean = cityBean;
                }
                if (editText == etEndAirport) {
                    endCityBean = cityBean;
                }
                if (editText == destinationCity) {
                    destinationCityBean = cityBean;
                }
                editText.setText(cityBean.cityName);
                // Puts the caret after the inserted city name.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Foreign data is loaded before inland. Each ends with setAdapter, so the final call
        // leaves the inland list shown and isInland true.
        initEvent();
        Bundle arguments = getArguments();
        if (arguments != null) {
            CityListAllBase cityList = (CityListAllBase) arguments.get(PickFlightAddressFragment.key);
            initDataTwo(cityList.foreign);
            initDataOne(cityList.inland);
        }
    }

    /**
     * Flattens the inland groups. For each key from testReflect that has a non-null list, the key
     * is recorded once with its first city, and every city is tagged with the key.
     */
    private void initDataOne(CityList cityList) {
        inlandDateList = new ArrayList<String>();
        cityInland = new ArrayList<CityBean>();
        // Group keys come from testReflect. getList looks each one up and can throw reflection
        // exceptions; a failing key is logged and skipped.
        ArrayList hd = cityList.testReflect();
        for (int i = 0; i < hd.size(); i++) {
            try {
                if (cityList.getList((String) hd.get(i)) != null) {
                    ArrayList<CityBean> test = cityList.getList((String) hd.get(i));
                    for (int k = 0; k < test.size(); k++) {
                        CityBean cityBean = test.get(k);
                        // Only the first city of a group is marked with isFirst. Groups with an
                        // empty list add no key. For example, groups A with two cities and B empty
                        // give keys [A] and two cities, the first one marked.
                        if (k == 0) {
                            inlandDateList.add((String) hd.get(i));
                            cityBean.isFirst = "OK";
                        }
                        cityBean.filter = (String) hd.get(i);
                        cityInland.add(cityBean);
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
     * Foreign counterpart of initDataOne. It fills cityEntire and entireDateList and shows the
     * foreign list.
     */
    private void initDataTwo(CityList cityList) {
        entireDateList = new ArrayList<String>();
        cityEntire = new ArrayList<CityBean>();
        ArrayList foreign = cityList.testReflect();
        for (int i = 0; i < foreign.size(); i++) {
            try {
                if (cityList.getList((String) foreign.get(i)) != null) {
                    ArrayList<CityBean> list = cityList.getList((String) foreign.get(i));
                    for (int k = 0; k < list.size(); k++) {
                        CityBean cityBean = list.get(k);
                        if (k == 0) {
                            entireDateList.add((String) foreign.get(i));
                            cityBean.isFirst = "OK";
                        }
                        cityBean.filter = (String) foreign.get(i);
                        cityEntire.add(cityBean);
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

    /**
     * Builds a fresh adapter for tab 0 (inland) or 1 (foreign) and refreshes the sidebar. Any
     * other value keeps the current adapter but still reattaches it.
     */
    private void setAdapter(int type) {
        switch (type) {
            case 0:
                isInland = true;
                adapter = new CityListAdapterNew(getActivity(), cityInland);
                break;
            case 1:
                isInland = false;
                adapter = new CityListAdapterNew(getActivity(), cityEntire);
                break;
            default:
                break;
        }
        listCities.setAdapter(adapter);
        initSideBar();
    }

    /**
     * Fills the sidebar with the section keys of the shown tab. It is hidden only when neither
     * city list exists.
     */
    private void initSideBar() {
        if (cityInland == null && cityEntire == null) {
            sidrbar.setVisibility(View.GONE);
            return;
        }
        sidrbar.setVisibility(View.VISIBLE);
        String[] b;
        // isInland is set before this runs, so the key list matches the adapter just attached.
        if (isInland) {
            b = new String[inlandDateList.size()];
            for (int i = 0; i < inlandDateList.size(); i++) {
                b[i] = inlandDateList.get(i);
            }
        } else {
            b = new String[entireDateList.size()];
            for (int i = 0; i < entireDateList.size(); i++) {
                b[i] = entireDateList.get(i);
            }
        }
        sidrbar.setHeightWrapContent(true);
        sidrbar.setLetter(b);
    }

    /**
     * Receives a chosen flight on the main thread and turns the screen to address entry, keeping
     * the flight for the car request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlightBean flightBean) {
        currentFlightBean = flightBean;
        btnNextStep.setText("下一步");
        currentClickType = CHOOSE_ADDRESS;
        // The label is built from the flight number, arrDate from index 5 and the first five
        // characters of arrTime. arrDate needs at least five characters, and arrTime at least
        // five.
        String timeStr = flightBean.flightNo + "   当地时间" + flightBean.arrDate.substring(5) + " " + flightBean.arrTime.substring(0, 5) + "降落";
        ivShowAirline.setVisibility(View.VISIBLE);
        tvPickedTime.setText(timeStr);
        // These setText calls also run the fields' text listeners.
        etEndAirport.setText(flightBean.arrAirport);
        etStartAirport.setText(flightBean.depAirport);
        destinationCity.setText(flightBean.arrCityName);
        // Focus moves to the place field so the user can type the drop-off address next.
        destinationDetail.requestFocus();
        layerDatePicker.setVisibility(View.GONE);
        layerDestination.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left_month, R.id.iv_right_month, R.id.btn_next_step, R.id.destination_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_month:
                calenderView.scrollToPre(true);
                break;
            case R.id.iv_right_month:
                calenderView.scrollToNext(true);
                break;
            case R.id.btn_next_step:
                // Flight mode checks departure city, arrival city and date in that order, and only
                // the first missing one is reported.
                if (currentClickType == CHOOSE_FLIGHT) {//飞机
                    if (startCityBean == null) {
                        CommonUtils.showToast("选择起飞城市");
                        return;
                    }
                    if (endCityBean == null) {
                        CommonUtils.showToast("选择降落城市");
                        return;
                    }
                    if (null == mCalendar) {
                        CommonUtils.showToast("选择航班起飞日期");
                        return;
                    }
                    getArrDesInfo();
                }
                // This check is separate from the one above. getArrDesInfo leaves the mode at
                // CHOOSE_FLIGHT, so one click never runs both. In CHOOSE_ADDRESS the button does
                // nothing.
                if (currentClickType == CHOOSE_PASSAGE) {//选择乘客人数
                    showPassengerPop();
                }
                break;
        }
    }

    /**
     * The popup is created once and reused; its listener is replaced on each show.
     */
    private void showPassengerPop() {
        if (selectPassagePop == null) {
            selectPassagePop = new SelectPassagePop(getContext());
        }
        selectPassagePop.setOnPassageSelectListener(new SelectPassagePop.onPassageSelectListener() {
            @Override
            public void onPassageSelect(int adult, int children) {
                //查询用车信息
                personCountBese = new PersonCountBese();
                personCountBese.adult = adult;
                personCountBese.children = children;
                getCarListFromNet(adult, children);
            }
        });
        selectPassagePop.showPopupWindow();
    }

    /**
     * Passenger mode needs a picked place. The place search that produced it runs only with a
     * flight loaded, so both currentFlightBean and poiBean are set here.
     */
    private void getCarListFromNet(int adult, int children) {
        RequesPickupCarList requesPickupCarList = new RequesPickupCarList(getContext(),
                currentFlightBean.flightNo,
                currentFlightBean.arrLocation,
                currentFlightBean.arrCityId + "",
                poiBean.placeLat + "," + poiBean.placeLng,
                currentFlightBean.arrDate + " " + currentFlightBean.arrTime,
                currentFlightBean.arrAirport,
                currentFlightBean.arrAirportCode,
                currentFlightBean.depAirportCode,
                currentFlightBean.depDate + " " + currentFlightBean.depTime,
                currentFlightBean.depAirportName,
                currentFlightBean.arrAirport,
                currentFlightBean.arrAirport,
                poiBean.placeName,
                poiBean.placeAddress,
                "1001",
                false,
                "1",
                "1"
                , adult, children);
        // requestData comes from the base fragment; results return through onDataRequestSucceed or
        // onDataRequestOther.
        requestData(requesPickupCarList);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only car-list responses are handled here; other requests get the base behaviour.
        if (request instanceof RequesPickupCarList) {
            CarList carList = (CarList) request.getData();
            showSelectCarPop(carList);
        }
    }

    private void showSelectCarPop(CarList carList) {
        // No popup appears for a missing or empty car list, and the user gets no message.
        if (carList == null || carList.cars == null || carList.cars.size() <= 0) return;
        // CarUtils converts the response into the items the car popup displays.
        List<CarItem> datas = CarUtils.getCarTypeList(carList);
        ChooseCarPop popWindow = new ChooseCarPop(getContext());
        popWindow.setDatas(datas);
        popWindow.setOnNextClickListener(new ChooseCarPop.OnNextClickListener() {
            @Override
            public void onNextClick(View view, CarBean carBean) {
                // Continuing without a car only shows a toast.
                if (carBean == null) {
                    ToastUtils.showToast(getContext(), "选择合适的车辆");
                } else {
                    Intent intent = new Intent(getContext(), PickupOrderActivity.class);
                    Bundle bundle = new Bundle();
                    // The order screen gets every earlier choice in one Serializable Params, plus
                    // a new DiscontOrderListBean.
                    bundle.putSerializable("params", new PickupOrderActivity.Params(currentFlightBean, poiBean, personCountBese, carList, carBean, new DiscontOrderListBean()));
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
        popWindow.showPopupWindow();
    }

    /**
     * 跳转选择航班列表界面
     * 调用后台接口 查询目标航班信息
     */
    private void getArrDesInfo() {
        HttpParams params = new HttpParams();
        params.put("arr", endCityBean.cityId);
        params.put("dep", startCityBean.cityId);
        // mCalendar.getMonth() is reduced by one before formatting.
        params.put("date", DateUtils.formatTheDay(mCalendar.getYear(), mCalendar.getMonth() - 1, mCalendar.getDay()));
        // The flight endpoint is built from the configured host and base path.
        String API_FLY_CITIES = XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/p/flights/city?";

        Intent it = new Intent(getActivity(), AirlineListActivity.class);
        it.putExtra(ConstantStr.TRANS_STR, params);
        it.putExtra(ConstantStr.TRANS_KEY, API_FLY_CITIES);
        startActivity(it);
    }


    private void initDestination() {
        // Tab 0 shows the inland list and tab 1 the foreign list, matching the setCityListAdapter
        // switch.
        actionbar.setData("国内", "国际");
        actionbar.setOnclick(new BarChooseLayout.actionBarClick() {
            @Override
            public void onBarClick(int pos) {
                setCityListAdapter(pos);
            }
        });
        destinationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination city can be changed only after a flight or a place exists.
                if (poiBean == null && currentFlightBean == null) {
                    CommonUtils.showToast("请选择飞行班次");
                    return;
                }
                actionbar.setVisibility(View.VISIBLE);
                layerCitiesList.setVisibility(View.VISIBLE);
                // The list resets to inland and its taps are routed to the destination picker
                // instead of an airport field.
                setAdapter(0);
                setDestinationListClick();
            }
        });
        destinationDetail.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence s, boolean isFoucus) {
                // Typing in the place field hides the city list and returns to address mode. The
                // place must be picked again before the next-step button opens the passenger
                // popup.
                if (isFoucus) {
                    layerCitiesList.setVisibility(View.GONE);
                    // Cancels every pending OkGo call on the shared client, so a slower earlier
                    // search cannot overwrite newer results.
                    cancelRequest();//取消此前的网络请求
                    currentClickType = CHOOSE_ADDRESS;
                    if (!TextUtils.isEmpty(s)) {
                        listPoi.setVisibility(View.VISIBLE);
                        getPoiManual(s);
                    } else {
                        listPoi.setVisibility(View.GONE);
                    }
                } else {
                    listPoi.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Tab switch. Unlike setAdapter, it also keeps the new adapter in adapter, so later filtering
     * by getCity acts on the list now shown.
     */
    private void setCityListAdapter(int pos) {
        switch (pos) {
            case 0:
                isInland = true;
                cityListAdapter = new CityListAdapterNew(getActivity(), cityInland);
                break;
            case 1:
                isInland = false;
                cityListAdapter = new CityListAdapterNew(getActivity(), cityEntire);
                break;
            default:
                break;
        }
        adapter = cityListAdapter;
        listCities.setAdapter(cityListAdapter);
        initSideBar();
    }

    /**
     * Picks go to destinationCityBean and the destination label. The airport fields and their
     * beans are left alone.
     */
    private void setDestinationListClick() {
        listCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityBean cityBean = (CityBean) parent.getAdapter().getItem(position);
                destination.setVisibility(View.VISIBLE);
                tv_destination.setVisibility(View.VISIBLE);
                layerCitiesList.setVisibility(View.GONE);
                setAdapter(0);
                destinationCityBean = cityBean;
                destinationCity.setText(cityBean.cityName);
            }
        });
    }

    /**
     * Cancellation covers all requests on the OkGo client, not only place searches.
     */
    private void cancelRequest() {
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
    }

    /**
     * Searches places matching the keyword within a city and fills the POI list with the results.
     */
    private void getPoiManual(CharSequence keyword) {
        // With no flight and no place there is no city to search in.
        if (poiBean == null && currentFlightBean == null) {
            CommonUtils.showToast("请选择飞行班次");
            return;
        }
        // The arrival city of the flight is used whenever a flight is loaded, and the place id
        // when there is no flight.
        String cityId;
        if (currentFlightBean != null) {
            cityId = currentFlightBean.arrCityId + "";
        } else {
            cityId = poiBean.placeId;
        }
        HttpParams params = new HttpParams();
        params.put("keyword", keyword.toString());
        params.put("cityId", cityId);
        // The search URL is built from the configured host and base path; keyword and cityId go in
        // as query parameters.
        String API_POI_BY_OPTIONAL = XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/maps/place/search?";
        OkGo.<String>get(API_POI_BY_OPTIONAL)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Results replace the list for a non-empty body with code 200 and at least
                        // one place; code 200 with no places clears it.
                        if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                            // A non-200 code or an empty body leaves the current list untouched.
                            CityPoiList cityPoiList = new Gson().fromJson(response.body(), CityPoiList.class);
                            if (cityPoiList.getCode() == 200 && cityPoiList.getData().getPlaces() != null && cityPoiList.getData().getPlaces().size() > 0) {
                                fillPoiList(cityPoiList.getData().getPlaces());
                            } else if (cityPoiList.getCode() == 200) {
                                mPoiAdapter.setNewData(new ArrayList<PoiBean>());
                            }
                        }
                    }
                });
    }

    /**
     * The list is made visible first because picking a place hides it.
     */
    private void fillPoiList(List<PoiBean> places) {
        listPoi.setVisibility(View.VISIBLE);
        mPoiAdapter.setNewData(places);
    }

    @Override
    public void onDataRequestOther(int code, String desc, BaseRequest request) {
        super.onDataRequestOther(code, desc, request);
        ToastUtils.showToast(getContext(), desc);
    }
}
