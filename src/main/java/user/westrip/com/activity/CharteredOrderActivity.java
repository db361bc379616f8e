/*
 * Runs the chartered-car order form. It receives the trip, a preselected car and the car list
 * through intent extras, renders them, and lets the user pick a pickup time, pickup place, car,
 * coupon and contact details. Network results arrive in onDataRequestSucceed, which routes each
 * one by request class to the car popup, the SIM row, the coupon display or the payment screen.
 * Picker results come back through onEvent and onActivityResult, and areaCode and linkmanList
 * record the target row before each picker opens. Tapping next runs initParame, which checks the
 * gate flags, fills a DailyOrderCreation and hands it to sendReques.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.BusAllInfoBase;
import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.bean.BusTayRouteBean;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.hostbean.DailyOrderCreation;
import user.westrip.com.data.hostbean.Poi;
import user.westrip.com.data.request.RequesCharteredCarList;
import user.westrip.com.data.request.RequesCharteredOrder;
import user.westrip.com.data.request.RequesDiscontOrderList;
import user.westrip.com.data.request.RequesOrderSIMShow;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * @describe 包车下单
 */

public class CharteredOrderActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.time_tay)
    TextView timeTay;
    @BindView(R.id.cartime_name)
    TextView cartimeName;
    @BindView(R.id.carpoi_name)
    TextView carpoiName;
    @BindView(R.id.sim_orders_layout)
    LinearLayout simLayout;

    /**
     * Car currently offered for the order: seeded from the carBean extra and replaced through
     * setCarInfo; its price, ids, priceSign and priceDeadTime all feed the order.
     */
    private CarBean carBean;
    /**
     * Set true by setCarInfo; initParame stops while it is false, and the car-row click reuses the
     * cached list once it is true.
     */
    private boolean isState_Car = false;

    /**
     * Set true when a pickup place arrives through CHOOSE_POI_BACK; initParame reads poiBean only
     * after this flag has passed.
     */
    private boolean destintion;


    //上车地址
    private PoiBean poiBean;
    private String endCityLocation;
    //上车时间
    private String state_Date;
    /**
     * Set true by the time picker together with state_Date, which initParame copies into the
     * service start fields.
     */
    private boolean isState_Date = false;

    //下一步数据请求
    private DailyOrderCreation dailyOrderCreation;

    /**
     * Checks the time, place and car gates first, then fills route and car fields, then validates
     * the contact rows, and last adds coupon, remarks and address before calling sendReques. Any
     * failed check shows a toast and returns without sending; the next tap builds a fresh
     * DailyOrderCreation, so nothing from an aborted attempt is reused.
     */
    private void initParame() {
        if (!isState_Date) {
            CommonUtils.showToast("请输服务时间");
            return;
        }
        if (!destintion) {
            CommonUtils.showToast("请输上车地点");
            return;
        }
        if (!isState_Car) {
            CommonUtils.showToast("请选择车型");
            return;
        }
        // Must exist before infoChart runs, because infoChart writes the route list straight into
        // this object.
        dailyOrderCreation = new DailyOrderCreation();
        infoChart();
        // priceSnapshotId here and priceSnapshotSign below come from the same carBean, so both
        // describe the car last chosen.
        dailyOrderCreation.priceSnapshotId = carBean.priceId;
        dailyOrderCreation.continentId = params.busAllInfoBase.city.continentId;
        dailyOrderCreation.continentName = params.busAllInfoBase.city.continentName;
        dailyOrderCreation.countryId = params.busAllInfoBase.city.countryId;
        dailyOrderCreation.countryName = params.busAllInfoBase.city.countryName;
        dailyOrderCreation.cityId = params.busAllInfoBase.city.cityId;
        dailyOrderCreation.cityName = params.busAllInfoBase.city.cityName;
        dailyOrderCreation.carTypeId = carBean.carTypeId;
        dailyOrderCreation.carTypeName = carBean.carDesc;
        dailyOrderCreation.carDescription = carBean.models;
        // Listed and payable price both start at the full car price; a coupon is sent only as ids
        // and is not subtracted here.
        dailyOrderCreation.orderPriceC = carBean.price;
        dailyOrderCreation.pricePayActual = carBean.price;
        dailyOrderCreation.adultNum = params.busAllInfoBase.adultNumber;
        dailyOrderCreation.childNum = params.busAllInfoBase.childNumber;
        dailyOrderCreation.luggageNum = carBean.maxCapOfLuggage;
        // The primary contact row is mandatory. An area code picked through CITY_AREA_CODE reads
        // "+" then digits, so substring(1) passes only the digits, e.g. "+44" becomes "44".
        if (TextUtils.isEmpty(edit1TextName.getText().toString()) || TextUtils.isEmpty(edit1EditPhone.getText().toString())) {
            CommonUtils.showToast("信息填写不完整");
            return;
        } else if (!PhoneUtils.checkPhoneNumber(activity, edit1EditPhone.getText().toString(), edit1CityCode.getText().toString().substring(1))) {
            CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
            return;
        }

        // The emergency contact is validated and sent only while the linkman toggle is on; when it
        // is off, its fields are ignored even if filled.
        if (linkman) {
            if (TextUtils.isEmpty(edit2TextName.getText().toString()) || TextUtils.isEmpty(edit2CityCode.getText().toString()) || TextUtils.isEmpty(edit2EditPhone.getText().toString())) {
                CommonUtils.showToast("紧急联系人信息填写不完整");
                return;
            } else if (!PhoneUtils.checkPhoneNumber(activity, edit2EditPhone.getText().toString(), edit2CityCode.getText().toString().substring(1))) {
                CommonUtils.showToast("输入号码与归属地不匹配");
                return;
            }
            dailyOrderCreation.urgentContactName = edit2TextName.getText().toString();
            dailyOrderCreation.urgentContactAreaCode = edit2CityCode.getText().toString().substring(1, edit2CityCode.getText().toString().length());
            dailyOrderCreation.urgentContactMobile = edit2EditPhone.getText().toString();
        }
        // Booking for someone else adds a passenger name and phone, checked the same way as the
        // primary contact.
        if (othersOrder) {
            if (TextUtils.isEmpty(edit3TextName.getText().toString()) || TextUtils.isEmpty(edit3CityCode.getText().toString()) || TextUtils.isEmpty(edit3EditPhone.getText().toString())) {
                CommonUtils.showToast("替他人预定人信息填写不完整");
                return;
            } else if (!PhoneUtils.checkPhoneNumber(activity, edit3EditPhone.getText().toString(), edit3CityCode.getText().toString().substring(1))) {
                CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                return;
            }
            dailyOrderCreation.passengerName = edit3TextName.getText().toString();
            dailyOrderCreation.passengerAreaCode = edit3CityCode.getText().toString().substring(1, edit3CityCode.getText().toString().length());
            dailyOrderCreation.passengerMobile = edit3EditPhone.getText().toString();
        }

        //优惠卷
        if (discontItemBean != null) {
            dailyOrderCreation.accountCouponId = discontItemBean.getAccountCouponId();
            dailyOrderCreation.couponId = discontItemBean.getCouponCode();
        }

        // The child-seat fee comes from the car list's additional service price and is sent as
        // text.
        dailyOrderCreation.childSeatsFee = String.valueOf(carList.additionalServicePrice.childSeatPrice);
        dailyOrderCreation.orderForSomeoneElse = othersOrder;
        dailyOrderCreation.contactName = edit1TextName.getText().toString();
        // Unlike the other two area codes, the primary one is parsed to an int, so non-digit
        // characters after the first one throw NumberFormatException here.
        dailyOrderCreation.contactAreaCode = Integer.parseInt(edit1CityCode.getText().toString().substring(1, edit1CityCode.getText().toString().length()));
        dailyOrderCreation.contactMobile = edit1EditPhone.getText().toString();

        dailyOrderCreation.wechatAccount = wxtext.getText().toString();
        dailyOrderCreation.userRemark = touserinfo.getText().toString();
        // Start time and service time share state_Date, the start date plus the picked hour and
        // minute; the end is the range's end_date followed by " 00:00:00".
        dailyOrderCreation.serviceTime = state_Date;
        dailyOrderCreation.serviceStartDate = state_Date;
        dailyOrderCreation.serviceEndDate = params.busAllInfoBase.chooseDateBean.end_date + " 00:00:00";
        dailyOrderCreation.serviceAddress = poiBean.placeName;
        dailyOrderCreation.serviceAddressDetails = poiBean.placeAddress;
        dailyOrderCreation.serviceAddressPoi = new Poi(poiBean.placeLat, poiBean.placeLng);
        dailyOrderCreation.serviceDistance = carList.distance;
        dailyOrderCreation.priceSnapshotSign = carBean.priceSign;
        sendReques();
    }


    /**
     * 流量卡
     */
    private void initSIM() {
        // Asks whether the first segment's start city supports SIM cards; the answer toggles
        // simLayout in onDataRequestSucceed.
        requestData(new RequesOrderSIMShow(activity, params.busTayRouteBases.get(0).startCityId));
    }

    /**
     * Submits the order only while DataUtlis.getToTime accepts the car's priceDeadTime; otherwise
     * it shows a toast and sends nothing.
     */
    private void sendReques() {
        if (DataUtlis.getToTime(carBean.priceDeadTime)) {
            requestData(new RequesCharteredOrder(this, dailyOrderCreation));
        } else {
            CommonUtils.showToast("下单超时请重新下单");
        }
    }


    /**
     * Dispatches each finished request by its class: the order result leads to payment, the car
     * list opens the picker, the SIM reply toggles its row and the coupon list sets the default
     * coupon.
     */
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesCharteredOrder) {
            try {
                // A failed cast or an unparsable order id or price throws into the catch below,
                // which shows a generic order-failure toast.
                RequesMessage data = (RequesMessage) request.getData();
                if (data.success) {
                    Intent intent = new Intent(CharteredOrderActivity.this, PayActivity.class);
                    Bundle bundle = new Bundle();
                    // The payment screen gets the order id as a Long, the payable price as a
                    // Double and the constant 3; finish() then closes this form.
                    bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(data.getData().getOrderId()), Double.valueOf(data.getData().getPricePayActual()), 3));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(data.desc))
                        CommonUtils.showToast(data.desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showToast("下单失败");
            }
        } else if (request instanceof RequesCharteredCarList) {//车型请求
            // Caches the fresh list so later taps on the car row reuse it without another request.
            carList = (CarList) request.getData();
            showCarList();


        } else if (request instanceof RequesOrderSIMShow) {//sim卡
            String sim = (String) request.getData();
            try {
                // The SIM reply is a JSON string; a missing simCardSupport key throws
                // JSONException, which is only logged and leaves the row's visibility unchanged.
                JSONObject jsonObject = new JSONObject(sim);
                simLayout.setVisibility(jsonObject.getBoolean("simCardSupport") ? View.VISIBLE : View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (request instanceof RequesDiscontOrderList) {
            discontOrderListBean = ((RequesDiscontOrderList) request).getData();
            // The first highest-marker entry becomes the applied coupon; a null or empty list
            // clears it.
            if (discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() > 0) {
                initDiscont(discontOrderListBean.getHighestMarker().get(0));
            } else {
                initDiscont(null);
            }
        }
    }


    /**
     * Coupon currently applied; null means none, and initParame then sends no coupon ids.
     */
    private DiscontItemBean discontItemBean;

    /**
     * Stores the coupon and redraws the discount and total texts through OrderUtils.discontTextStr
     * with the car's priceLabel, passing null when no coupon applies.
     */
    private void initDiscont(DiscontItemBean bean) {
        this.discontItemBean = bean;
        if (discontItemBean != null) {
            OrderUtils.discontTextStr(discontText, moneyText, discontTextMoney, discontItemBean, carBean.priceLabel);
        } else {
            OrderUtils.discontTextStr(discontText, moneyText, discontTextMoney, null, carBean.priceLabel);
        }
    }

    /**
     * Only order requests whose error state is not -3 show the server's error text, and only when
     * that text is non-empty; every other failure, including state -3 and any car-list, SIM or
     * coupon failure, shows the no-network toast.
     */
    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        if (request instanceof RequesCharteredOrder && error.state != -3) {
            if (!TextUtils.isEmpty(request.getData().toString())) {
                HttpErrorUtils.RequestErrorToals(request.getData().toString());

            }
        } else {
            CommonUtils.showToast("无网络连接");
        }
    }


    /**
     * Toggled by imageclick_one; while true the emergency row is shown and required.
     */
    private boolean linkman;
    /**
     * Toggled by imageclick_two; while true the passenger row is shown, required and sent with
     * orderForSomeoneElse set.
     */
    private boolean othersOrder;


    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.edit1_text_name_list)
    TextView edit1TextNameList;

    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.edit2_text_name_list)
    TextView edit2TextNameList;

    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.edit3_text_name_list)
    TextView edit3TextNameList;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.wxtext)
    EditText wxtext;
    @BindView(R.id.discont_layout)
    LinearLayout discontLayout;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;

    /**
     * Handles only the contact picker started by requestPhoneSuccess under request code 1; the
     * area-code screen uses 101 and is not handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 1 == requestCode) {
            // Index 0 is used as the name and index 1 as the phone; the pick is dropped only when
            // both are empty.
            String[] number = PhoneInfo.getPhoneContacts(this, data.getData());
            if (TextUtils.isEmpty(number[1]) && TextUtils.isEmpty(number[0])) {
                return;
            }
            // linkmanList was set by the row's list button before the permission request, so the
            // contact goes back to the row that asked; any other value changes nothing.
            switch (linkmanList) {
                case 1:
                    edit1TextName.setText(number[0]);
                    edit1EditPhone.setText(number[1]);
                    edit1TextName.setSelection(number[0].length());
                    edit1EditPhone.setSelection(number[1].length());
                    break;
                case 2:
                    edit2TextName.setText(number[0]);
                    edit2EditPhone.setText(number[1]);
                    edit2TextName.setSelection(number[0].length());
                    edit2EditPhone.setSelection(number[1].length());
                    break;
                case 3:
                    edit3TextName.setText(number[0]);
                    edit3EditPhone.setText(number[1]);
                    edit3TextName.setSelection(number[0].length());
                    edit3EditPhone.setSelection(number[1].length());
                    break;
            }
        }
    }

    /**
     * Row that opened the area-code screen: 2 and 3 pick the emergency and passenger rows, any
     * other value the primary row.
     */
    private int areaCode = 0;
    /**
     * Request code for the area-code screen; the chosen code is applied from the CITY_AREA_CODE
     * event, not from onActivityResult.
     */
    private final int PICK_CONTACTS = 101;

    @BindView(R.id.imageclick_one)
    ImageView imageclickOne;
    @BindView(R.id.imageclick_two)
    ImageView imageclickTwo;

    /**
     * Car list with distance and additional service prices; seeded from the carList extra and
     * replaced by RequesCharteredCarList results, then read by setCarInfo, showCarList and
     * initParame.
     */
    private CarList carList;

    //行程信息
    private void infoChart() {
        // Converts each route segment into a BusTayRouteBean, keeping the segment order, and
        // stores the list on dailyOrderCreation, which must already exist.
        ArrayList<BusTayRouteBean> busTayRouteBeens = new ArrayList<>();
        ArrayList<BusTayRouteBase> data = params.busTayRouteBases;
        for (int i = 0; i < data.size(); i++) {
            BusTayRouteBean bean = new BusTayRouteBean();
            // String ids and types are parsed to ints, so a non-numeric value throws
            // NumberFormatException out of initParame.
            bean.tourType = Integer.parseInt(data.get(i).tourType);
            // A segment without tourHour is sent as 10.
            bean.tourHour = Integer.parseInt(data.get(i).tourHour == null ? "10" : data.get(i).tourHour);
            bean.serviceDate = data.get(i).serviceDate;
            bean.startCityId = Integer.parseInt(data.get(i).startCityId);
            bean.startCityName = data.get(i).cityName;
            // A segment with isToCity ends at its endCityId and toCityName; otherwise it starts
            // and ends in one city, so startCityId is sent twice.
            bean.endCityId = Integer.parseInt(data.get(i).isToCity ? data.get(i).endCityId : data.get(i).startCityId);
            bean.endCityName = data.get(i).isToCity ? data.get(i).toCityName : data.get(i).cityName;
            busTayRouteBeens.add(bean);
        }
        dailyOrderCreation.orderTourVOList = busTayRouteBeens;
    }

    private String startLocation;

    /**
     * Trip data from the params extra; city, dates, passenger counts and route segments are read
     * from here throughout the screen.
     */
    private Params params;
    private int toCityId;
    private String toCityName;
    private DiscontOrderListBean discontOrderListBean;

    /**
     * Serializable bundle passed as the params extra: the overall trip info and its ordered route
     * segments.
     */
    public static class Params implements Serializable {
        public BusAllInfoBase busAllInfoBase;
        public ArrayList<BusTayRouteBase> busTayRouteBases;
    }

    /**
     * Reads the three extras before initView, which needs params, carBean and carList to be
     * present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        params = (Params) getIntent().getExtras().getSerializable("params");
        carBean = (CarBean) getIntent().getExtras().getSerializable("carBean");
        carList = (CarList) getIntent().getExtras().getSerializable("carList");
        initView();
    }


    /**
     * Fills the header from the trip: destination, date range, passengers, the chosen car and one
     * row per route segment, then starts the SIM and coupon requests.
     */
    private void initView() {

        // The destination comes from the last segment: its end city when isToCity is set, else its
        // start city.
        BusTayRouteBase base = params.busTayRouteBases.get(params.busTayRouteBases.size() - 1);
        if (base.isToCity) {
            toCityId = Integer.valueOf(base.endCityId);
            toCityName = base.toCityName;
        } else {
            toCityId = Integer.parseInt(base.startCityId);
            toCityName = base.cityName;
        }
        // Both ends of the range go through orderChooseDateTransform and are joined with a dash;
        // the day count follows in brackets.
        String time_st = DataUtlis.orderChooseDateTransform(params.busAllInfoBase.chooseDateBean.start_date) + "  -  " + DataUtlis.orderChooseDateTransform(params.busAllInfoBase.chooseDateBean.end_date);
        time.setText(time_st);
        timeTay.setText("(" + params.busAllInfoBase.chooseDateBean.dayNums + "天)");

        car.setText(params.busTayRouteBases.get(0).cityName + " - " + toCityName);
        count.setText("人数 " + params.busAllInfoBase.adultNumber + (params.busAllInfoBase.childNumber == 0 ? "" : " + 儿童" + params.busAllInfoBase.childNumber));
        setCarInfo(carBean);
        // Each segment gets its own inflated row showing its service date and playingInfo.
        for (int i = 0; i < params.busTayRouteBases.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.include_chartered_order_item, null);
            TextView data = (TextView) view.findViewById(R.id.data);
            TextView text = (TextView) view.findViewById(R.id.text);
            data.setText(DataUtlis.orderChooseDateTransform(params.busTayRouteBases.get(i).serviceDate));
            text.setText(params.busTayRouteBases.get(i).playingInfo);
            dateListLayout.addView(view);
        }
        initSIM();
        initDiscontData();
    }

    /**
     * 初始化优惠卷
     */
    private void initDiscontData() {
        // Asks for coupons matching this price, city and car type; the reply, or a later
        // DISCONT_ITEM_CLICK_TWO event, sets the applied coupon.
        requestData(new RequesDiscontOrderList(activity, String.valueOf(carBean.price), params.busAllInfoBase.city.cityName, "2003", String.valueOf(carBean.carTypeId)));
    }

    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;

    /**
     * 事件监听
     *
     * @param action 事件
     */
    @Override
    public void onEvent(EventAction action) {
        // A pickup place sets poiBean and the destintion gate, an area code goes into the row
        // named by areaCode, and a coupon list replaces the current one.
        switch (action.getType()) {
            case CHOOSE_POI_BACK:
                poiBean = (PoiBean) action.getData();
                destintion = true;
                carpoiName.setText(poiBean.placeName);
                break;
            case ORDER_DAY_SUCCEED:
                finish();
                break;
            case CITY_AREA_CODE:
                AreaCodeBase areaCodeBase = (AreaCodeBase) action.getData();
                // 写入发起选择的那一栏
                TextView codeView = areaCode == 2 ? edit2CityCode : areaCode == 3 ? edit3CityCode : edit1CityCode;
                // The "+" written here is what initParame strips with substring(1) before checking
                // or sending the code.
                codeView.setText("+" + areaCodeBase.areaCode);
                break;
            // Handles a replacement coupon list the same way as a RequesDiscontOrderList result.
            case DISCONT_ITEM_CLICK_TWO:
                discontOrderListBean = (DiscontOrderListBean) action.getData();
                if (discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() > 0) {
                    initDiscont(discontOrderListBean.getHighestMarker().get(0));
                } else {
                    initDiscont(null);
                }
                break;
        }
    }


    /**
     * view点击事件
     *
     * @param view
     */
    @OnClick({R.id.top_cartimeview, R.id.top_cartopdoiview, R.id.discont_layout})
    public void onViewClick(View view) {
        // Opens the time picker, the pickup place search for the trip city, or the coupon picker.
        switch (view.getId()) {
            case R.id.top_cartimeview:
                initTime();
                break;
            case R.id.top_cartopdoiview:
                Intent intent = new Intent(CharteredOrderActivity.this, DestinationsActivity.class);
                intent.putExtra("city_Id", String.valueOf(params.busAllInfoBase.city.cityId));
                startActivity(intent);
                break;
            case R.id.discont_layout: //优惠卷选择
                Intent intent1 = new Intent(activity, SelectDiscontActivity.class);
                Bundle bundle = new Bundle();
                // Passes the current coupon list, which stays null until the coupon request or
                // event has set it.
                bundle.putSerializable("discontListData", discontOrderListBean);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
        }
    }


    @BindView(R.id.car_viewlayout)
    LinearLayout carViewlayout;
    @BindView(R.id.car_info_seat)
    TextView carInfoSeat;
    @BindView(R.id.car_info_detail)
    TextView carInfoDetail;
    @BindView(R.id.car_info_money)
    TextView carInfoMoney;
    @BindView(R.id.car_info_View)
    RelativeLayout carInfoView;
    @BindView(R.id.car_info_luggage_button)
    TextView carInfoLuggageButton;
    @BindView(R.id.car_text_name)
    TextView carTextName;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.maxluggsage)
    TextView maxluggsageText;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;

    /**
     * With a car already set the cached list is shown; otherwise the list is fetched and shown
     * when it arrives.
     */
    @OnClick({R.id.car_info_View, R.id.car_viewlayout})
    public void onViewCarListClck(View view) {
        switch (view.getId()) {
            case R.id.car_info_View:
            case R.id.car_viewlayout:
                if (isState_Car) {
                    showCarList();
                } else {
                    requesCarList();
                }
                break;
        }

    }

    //获取地区编码
    private void getAreaCode(int code) {
        // The row is stored before the screen opens so the CITY_AREA_CODE event can find it.
        this.areaCode = code;
        Intent intent = new Intent(this, AreaCodeActivity.class);
        activity.startActivityForResult(intent, PICK_CONTACTS);
    }

    /**
     * Called by the permission proxy when request code 1 is granted; the contact picker's result
     * reaches onActivityResult under the same code 1.
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1);
    }


    /**
     * Shows or hides the passenger row to match othersOrder.
     */
    private void addOthers() {
        if (othersOrder) {
            infoEditThree.setVisibility(View.VISIBLE);
        } else {
            infoEditThree.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the emergency row to match linkman.
     */
    private void addLinkman() {
        if (linkman) {
            infoEditTwo.setVisibility(View.VISIBLE);
        } else {
            infoEditTwo.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.info_edit_one)
    LinearLayout infoEditOne;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.edit1_code_icon)
    ImageView edit1CodeIcon;
    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit2_code_icon)
    ImageView edit2CodeIcon;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.edit3_code_icon)
    ImageView edit3CodeIcon;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;

    /**
     * One handler for the two info links, the three area-code buttons, the three contact-list
     * buttons, the two toggles and the next button.
     */
    @OnClick({R.id.car_info_luggage_button, R.id.webtext, R.id.edit1_city_code, R.id.edit2_city_code, R.id.edit3_city_code, R.id.edit1_code_icon, R.id.edit2_code_icon, R.id.edit3_code_icon, R.id.edit1_text_name_list, R.id.edit2_text_name_list, R.id.edit3_text_name_list, R.id.imageclick_one, R.id.imageclick_two, R.id.next_text
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_info_luggage_button:///行李尺寸
                WebActivity.starteWebActicity(activity, "https://html.westrip.com/capp/luggage.html");
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity, "https://html.westrip.com/capp/clause.html");
                break;
            case R.id.edit1_city_code:
            case R.id.edit1_code_icon:
                getAreaCode(1);
                break;
            case R.id.edit2_city_code:
            case R.id.edit2_code_icon:
                getAreaCode(2);
                break;
            case R.id.edit3_city_code:
            case R.id.edit3_code_icon:
                getAreaCode(3);
                break;
            case R.id.edit1_text_name_list:
                linkmanList = 1;
                // Each contact button records its row first, then requests contact permissions
                // with code 1, which the proxy turns into requestPhoneSuccess on grant.
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit2_text_name_list:
                linkmanList = 2;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit3_text_name_list:
                linkmanList = 3;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.imageclick_one:
                // Flips the flag, the button's selected state and the row's visibility together,
                // keeping the three in step.
                linkman = !linkman;
                imageclickOne.setSelected(linkman);
                addLinkman();
                break;
            case R.id.imageclick_two:
                othersOrder = !othersOrder;
                imageclickTwo.setSelected(othersOrder);
                addOthers();
                break;
            case R.id.next_text:
                initParame();
                break;

        }
    }


    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.sim_orders_layout)
    public void onViewClick() {
        PopupWindowphone popupWindowphone = new PopupWindowphone(activity);
        popupWindowphone.showAsDropDown();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_chartered;
    }

    /**
     * Shows the car picker with the passenger summary; choosing a position applies carList.cars at
     * that index through setCarInfo, and the list is filled only when carList and its cars exist.
     */
    private void showCarList() {
        PopupWindowCarList windowCarList = new PopupWindowCarList(this, "人数 " + params.busAllInfoBase.adultNumber + " + 儿童" + params.busAllInfoBase.childNumber, new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int position) {
                setCarInfo(carList.cars.get(position));

            }

            @Override
            public void clearPopup() {

            }
        });
        if (carList != null && carList.cars != null) {
            windowCarList.setData(carList.cars);
        }
        windowCarList.showPopupWind();
    }

    /**
     * Shows the car's details and prices, makes it the current car, passes the car gate and
     * re-requests coupons, since the coupon query depends on price and car type.
     */
    private void setCarInfo(CarBean carBean) {
        carViewlayout.setVisibility(View.GONE);
        carInfoView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        carInfoSeat.setText(carBean.carDesc);
        carInfoDetail.setText(carBean.models);
        // The car card shows the price minus the child-seat price while the bottom total shows the
        // full price, e.g. price 1200 and childSeatPrice 100 show 1100 and 1200.
        carInfoMoney.setText("¥" + String.valueOf(carBean.price - carList.additionalServicePrice.childSeatPrice));
        moneyText.setText("¥ " + String.valueOf(carBean.price));
        maxluggsageText.setText("最多可携带行李数 " + carBean.maxCapOfLuggage + "件");
        carXingliInfo.setText("最多可携带行李数 " + carBean.maxCapOfLuggage + " 件");
        this.carBean = carBean;
        isState_Car = true;
        //计算优惠卷
        initDiscontData();
    }


    /**
     * Contact row that opened the contact picker: 1 primary, 2 emergency, 3 passenger.
     */
    private int linkmanList;

    /**
     * Opens an hour-and-minute picker preset to the current time; the date part is always the
     * trip's start_date.
     */
    private void initTime() {
        Calendar c = Calendar.getInstance();
        final TimePicker picker = new TimePicker(activity, 0);
        picker.setTitleText("请选择上车时间");
        picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.basic_black));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.zhucolor));
        picker.setPressedTextColor(ContextCompat.getColor(this, R.color.zhucolor));
        picker.setSelectedItem(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                cartimeName.setText(params.busAllInfoBase.chooseDateBean.start_date + " " + hour + "时" + minute + "分");
                isState_Date = true;
                // Seconds are fixed at 00, e.g. hour "09" and minute "05" give start_date followed
                // by " 09:05:00".
                state_Date = params.busAllInfoBase.chooseDateBean.start_date + " " + hour + ":" + minute + ":00";
                picker.dismiss();
            }
        });
        picker.show();
    }


    /**
     * Requests cars for the trip city, day count, date range, destination and passengers, with the
     * first segment's cityLocation as start and the last segment's as end.
     */
    private void requesCarList() {
        requestData(new RequesCharteredCarList(this, params.busAllInfoBase.city.cityId, params.busAllInfoBase.chooseDateBean.dayNums, params.busAllInfoBase.chooseDateBean.start_date, params.busAllInfoBase.chooseDateBean.end_date, toCityId, toCityName, toCityName, params.busAllInfoBase.city.cityName, "1001", false, "", "", params.busAllInfoBase.adultNumber, params.busAllInfoBase.childNumber, params.busTayRouteBases, params.busTayRouteBases.get(0).cityLocation, params.busTayRouteBases.get(params.busTayRouteBases.size() - 1).cityLocation));
    }
}
