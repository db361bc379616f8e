/*
 * Collects contact details for an airport pickup order, sends the order, and opens payment when it
 * succeeds. onCreate reads a Params bundle from the intent, initView shows the flight, car,
 * headcount and price summary, and setDataPickup copies the fixed trip data into one shared
 * PickupOrderCreation. The switches show or hide the emergency-contact and book-for-someone-else
 * sections. Area codes come back through the event bus and picked contacts through
 * onActivityResult, with a field recording which of the three rows to fill. Submitting validates
 * the form, writes the entered fields into the same PickupOrderCreation and sends it, and the
 * success handler then starts PayNewActivity.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.io.Serializable;
import java.text.ParseException;

import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.TransferBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.hostbean.PickupOrderCreation;
import user.westrip.com.data.hostbean.Poi;
import user.westrip.com.data.request.RequesOrderSIMShow;
import user.westrip.com.data.request.RequesPickupOrder;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class PickupOrderActivity extends BaseActivity {

    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.wxtext)
    EditText wxtext;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.sw_contact)
    Switch sw_contact;
    @BindView(R.id.sw_others)
    Switch sw_others;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.doninfo)
    TextView doninfo;
    @BindView(R.id.flightinfo)
    TextView flightInfo;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.edit1_text_name_list)
    TextView edit1TextNameList;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.edit2_text_name_list)
    TextView edit2TextNameList;
    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.get_to)
    TextView getTo;
    @BindView(R.id.edit3_text_name_list)
    TextView edit3TextNameList;
    /**
     * Mirrors sw_contact; when true, submit requires and sends the emergency contact, and when
     * false it clears those fields.
     */
    private boolean linkman;
    /**
     * Mirrors sw_others and is also sent as orderForSomeoneElse.
     */
    private boolean othersOrder = false;
    /**
     * Row (1, 2 or 3) that the next CITY_AREA_CODE event writes into; 0 until an area-code button
     * is pressed, which matches no case, so such an event is then ignored.
     */
    private int areaCode = 0;
    private Params params;
    /**
     * Row (1, 2 or 3) that the next contact-picker result fills; it must be set before the
     * permission request because every row shares request code 1.
     */
    private int linkmanList;
    /**
     * Request code for the area-code screen; onActivityResult acts only on code 1, so the chosen
     * code arrives through the CITY_AREA_CODE event instead.
     */
    private final int PICK_CONTACTS = 101;
    /**
     * Order body built in two stages: trip data once in setDataPickup, form data on each submit,
     * so fields left over from an earlier attempt are overwritten or nulled on the next one.
     */
    private PickupOrderCreation pickupOrderCreation;
    /**
     * Coupon currently applied, or null; submit copies its ids into the order.
     */
    private DiscontItemBean discontItemBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // The launching intent must carry a Params under the key "params", because initView and
        // setDataPickup read its beans directly.
        params = (Params) getIntent().getExtras().getSerializable("params");
        // Created before initView, because initView calls setDataPickup, which writes into it.
        pickupOrderCreation = new PickupOrderCreation();

        initView();
        switchSelect();
    }

    private void initView() {
        // If arrDate fails to parse, s stays null and the concatenation shows "null" in front of
        // the time text.
        String s = null;
        try {
            s = DataUtlis.getDateFromSimpleStr(params.flightBean.arrDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setText(s+"   "+DataUtlis.getDifferenceTimeTwo(params.flightBean.arrTime));
        flightInfo.setText("航班：" + params.flightBean.flightNo + "  "
                + params.flightBean.depCityName + " - " + params.flightBean.arrCityName);
        start.setText(params.flightBean.arrAirport);
        getTo.setText(params.airPortBean.placeName);
        doninfo.setText(params.airPortBean.placeAddress);
        // The child part appears only when children is non-zero: 2 adults and 0 children give "人数
        // 2", and 2 and 1 give "人数 2 + 儿童1".
        count.setText("人数 " + params.personCountBese.adult +
                (params.personCountBese.children == 0 ? "" : " + 儿童" + params.personCountBese.children));
        moneyText.setText("¥ " + String.valueOf(params.carBean.price));
        car.setText("车型：" + params.carBean.carDesc
                + "可携带行李数" + params.carBean.maxCapOfLuggage + "件");
        // Requests data for the arrival city, passing its id as a string.
        requestData(new RequesOrderSIMShow(activity,String.valueOf(params.flightBean.arrCityId)));
        setDataPickup();
        // The default coupon is the first entry of the highest-marker list; with no list or an
        // empty one, initDiscont gets null and no coupon applies.
        if(params.discontListBean!=null && params.discontListBean.getHighestMarker()!=null
                && params.discontListBean.getHighestMarker().size()>0) {
            initDiscont((DiscontItemBean) params.discontListBean.getHighestMarker().get(0));
        }else{
            initDiscont(null);
        }
    }

    /**
     * Stores the coupon that submit reads, and lets OrderUtils update both price labels from it
     * and the car's price label.
     */
    private void initDiscont(DiscontItemBean item){
        discontItemBean = item;
        OrderUtils.discontTextStr(moneyText,discontTextMoney,item,params.carBean.priceLabel);
    }

    /**
     * One handler for all form buttons; the click is routed by view id.
     */
    @OnClick({R.id.edit1_city_code, R.id.edit1_text_name_list, R.id.edit2_city_code, R.id.edit2_text_name_list, R.id.edit3_city_code, R.id.edit3_text_name_list, R.id.next_text, R.id.webtext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit1_city_code:
                getAreaCode(1);
                break;
            // Remembers row 1, then asks for contacts permission with code 1; on a grant,
            // requestPhoneSuccess opens the picker.
            case R.id.edit1_text_name_list://联系人手机通讯录选择
                linkmanList = 1;
                MPermissions.requestPermissions(PickupOrderActivity.this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit2_city_code:
                getAreaCode(2);
                break;
            case R.id.edit2_text_name_list: //紧急联系人手机通讯录选择
                linkmanList = 2;
                MPermissions.requestPermissions(PickupOrderActivity.this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit3_city_code:
                getAreaCode(3);
                break;
            case R.id.edit3_text_name_list:
                linkmanList = 3;
                MPermissions.requestPermissions(PickupOrderActivity.this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.next_text://提交
                // Name and phone of the main contact are always required.
                if (TextUtils.isEmpty(edit1TextName.getText().toString())
                        || TextUtils.isEmpty(edit1EditPhone.getText().toString())) {
                    CommonUtils.showToast("信息填写不完整");
                    return;
                }
                // substring(1) drops the leading "+" that onEventMainThread puts in front of the
                // code, so "+86" is checked as "86".
                if (!PhoneUtils.checkPhoneNumber(activity
                        , edit1EditPhone.getText().toString()
                        , edit1CityCode.getText().toString().substring(1))) {
                    CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    return;
                }
                // The emergency contact is validated only while its switch is on; otherwise its
                // fields are set to null so values from an earlier submit are not sent.
                if (linkman) {
                    if (TextUtils.isEmpty(edit2TextName.getText().toString())
                            || TextUtils.isEmpty(edit2CityCode.getText().toString())
                            || TextUtils.isEmpty(edit2EditPhone.getText().toString())) {
                        CommonUtils.showToast("紧急联系人信息填写不完整");
                        return;
                    }
                    if (!PhoneUtils.checkPhoneNumber(activity
                            , edit2EditPhone.getText().toString()
                            , edit2CityCode.getText().toString().substring(1))) {
                        CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                        return;
                    }
                    pickupOrderCreation.urgentContactName = edit2TextName.getText().toString();
                    // substring(1, length) is the same as substring(1): the area code without its
                    // "+".
                    pickupOrderCreation.urgentContactAreaCode =
                            edit2CityCode.getText().toString().substring(1, edit2CityCode.getText().toString().length());
                    pickupOrderCreation.urgentContactMobile = edit2EditPhone.getText().toString();
                } else {
                    pickupOrderCreation.urgentContactName = null;
                    pickupOrderCreation.urgentContactAreaCode = null;
                    pickupOrderCreation.urgentContactMobile = null;
                }
                // Same pattern as the emergency contact, for the passenger when booking for
                // someone else.
                if (othersOrder) {
                    if (TextUtils.isEmpty(edit3TextName.getText().toString())
                            || TextUtils.isEmpty(edit3CityCode.getText().toString())
                            || TextUtils.isEmpty(edit3EditPhone.getText().toString())) {
                        CommonUtils.showToast("替他人预定人信息填写不完整");
                        return;
                    }
                    if (!PhoneUtils.checkPhoneNumber(activity
                            , edit3EditPhone.getText().toString()
                            , edit3CityCode.getText().toString().substring(1))) {
                        CommonUtils.showToast("输入号码与归属地不匹配");
                        return;
                    }
                    pickupOrderCreation.passengerName = edit3TextName.getText().toString();
                    pickupOrderCreation.passengerAreaCode = edit3CityCode.getText().toString().substring(1, edit3CityCode.getText().toString().length());
                    pickupOrderCreation.passengerMobile = edit3EditPhone.getText().toString();
                } else {
                    pickupOrderCreation.passengerName = null;
                    pickupOrderCreation.passengerAreaCode = null;
                    pickupOrderCreation.passengerMobile = null;
                }
                // Coupon ids are written when a coupon is applied and cleared otherwise.
                if(discontItemBean!=null){
                    pickupOrderCreation.accountCouponId = discontItemBean.getAccountCouponId();
                    pickupOrderCreation.couponId = discontItemBean.getCouponCode();

                }else{
                    pickupOrderCreation.accountCouponId = null;
                    pickupOrderCreation.couponId = null;
                }
                pickupOrderCreation.orderForSomeoneElse = othersOrder;
                pickupOrderCreation.contactName = edit1TextName.getText().toString();
                // Unlike the other two area codes, which stay strings, this one is sent as an int,
                // so "+86" becomes 86; text without digits after the "+" makes parseInt throw.
                pickupOrderCreation.contactAreaCode = Integer.parseInt(edit1CityCode.getText().toString().substring(1, edit1CityCode.getText().toString().length()));
                pickupOrderCreation.contactMobile = edit1EditPhone.getText().toString();
                pickupOrderCreation.wechatAccount = wxtext.getText().toString();
                pickupOrderCreation.userRemark = touserinfo.getText().toString();
                // Validation and field copying are done, so the order can be sent.
                sendReques();
                break;
            case R.id.webtext://协议
                // Opens the service agreement page in WebActivity.
                WebActivity.starteWebActicity(activity, "https://html.example/capp/clause.html");
                break;
        }
    }


    /**
     * 获取区号
     */
    private void getAreaCode(int areaCode) {
        // The row number is saved before launching, because the result only reports the chosen
        // code and not which row asked for it.
        this.areaCode = areaCode;
        Intent intent = new Intent(this, AreaCodeActivity.class);
        activity.startActivityForResult(intent, PICK_CONTACTS);
    }

    /**
     * Receives event-bus actions for the area-code choice, order completion and coupon
     * reselection.
     */
    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case CITY_AREA_CODE://区号
                AreaCodeBase areaBean = (AreaCodeBase) action.getData();
                // Adds "+" back to the chosen code, the form that submit later strips with
                // substring(1).
                switch (areaCode) {
                    case 1:
                        edit1CityCode.setText("+" + areaBean.areaCode);
                        break;
                    case 2:
                        edit2CityCode.setText("+" + areaBean.areaCode);
                        break;
                    case 3:
                        edit3CityCode.setText("+" + areaBean.areaCode);
                        break;
                }
                break;
            // Closes the form when this order event arrives.
            case ORDER_DAY_SUCCEED:
                finish();
                break;
            // A new coupon list replaces the one in Params, and the first highest-marker entry is
            // applied, by the same rule as initView.
            case DISCONT_ITEM_CLICK_TWO:
                params.discontListBean = (DiscontOrderListBean) action.getData();
                if(params.discontListBean.getHighestMarker()!=null
                        && params.discontListBean.getHighestMarker().size()>0) {
                    initDiscont((DiscontItemBean) params.discontListBean.getHighestMarker().get(0));
                }else{
                    initDiscont(null);
                }
                break;
        }
    }

    /**
     * 发送网络请求
     */
    private void sendReques() {
        // The order is sent only while DataUtlis.getToTime accepts the quoted price's
        // priceDeadTime; otherwise a timeout toast asks the user to order again and nothing is
        // sent.
        if (DataUtlis.getToTime(params.carBean.priceDeadTime)) {
            requestData(new RequesPickupOrder(this, pickupOrderCreation));
        } else {
            CommonUtils.showToast("下单超时请重新下单");
        }
    }

    /**
     * 选择 switch
     */
    private void switchSelect() {
        // Each listener copies the switch state into its flag before updating visibility, since
        // submit reads the flags and not the switches.
        sw_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                linkman = isChecked;
                addLinkman();
            }
        });
        sw_others.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                othersOrder = isChecked;
                addOthers();
            }
        });
    }

    /**
     * 获取通讯录权限成功后选择联系人
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {
        // Opens the system contact picker with request code 1, the only code onActivityResult
        // handles; it runs from the permission proxy after a grant.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    /**
     * 初始化接机数据 例如 pickupOrderCreation.startCityId = params.flightBean.depCityId; 用户出发城市ID(用户所在城市)
     */
    private void setDataPickup() {
        // Copies everything that does not depend on form input, all from the flight, the chosen
        // place and the car quote.
        pickupOrderCreation.startCityId = params.flightBean.depCityId;
        pickupOrderCreation.startCityName = params.flightBean.depCityName;
        pickupOrderCreation.airportCode = params.flightBean.arrAirportCode;
        pickupOrderCreation.airportName = params.flightBean.arrAirport;
        pickupOrderCreation.luggageNum = params.carBean.maxCapOfLuggage;
        pickupOrderCreation.airportAddress = params.flightBean.arrAirport;
        pickupOrderCreation.airportAddressDetails = params.flightBean.arrAirport;
        pickupOrderCreation.airportTerminal = params.flightBean.arrTerminal;
        // serviceTime and flightLandTime are both the arrival date and time joined by one space.
        pickupOrderCreation.serviceTime = params.flightBean.arrDate + " " + params.flightBean.arrTime;
        pickupOrderCreation.continentId = params.flightBean.arr_continent_id;
        pickupOrderCreation.continentName = params.flightBean.arr_continent_name;
        pickupOrderCreation.countryId = params.flightBean.arr_country_id;
        pickupOrderCreation.countryName = params.flightBean.arr_country_name;
        pickupOrderCreation.countryId = params.flightBean.arr_country_id;
        pickupOrderCreation.cityId = params.flightBean.arrCityId;
        pickupOrderCreation.cityName = params.flightBean.arrCityName;
        pickupOrderCreation.flightNumber = params.flightBean.flightNo;
        pickupOrderCreation.flightLandTime = params.flightBean.arrDate + " " + params.flightBean.arrTime;
        // arrLocation must hold at least two comma-separated parts, for example "a,b" becomes
        // Poi("a", "b"); with no comma, reading index 1 throws.
        String[] locaiton = params.flightBean.arrLocation.split(",");
        Poi flightPoi = new Poi(locaiton[0], locaiton[1]);
        pickupOrderCreation.airportAddressPoi = flightPoi;
        Poi destLoc = new Poi(params.airPortBean.placeLat, params.airPortBean.placeLng);
        pickupOrderCreation.destPoi = destLoc;
        pickupOrderCreation.destName = params.airPortBean.placeName;
        pickupOrderCreation.priceSnapshotId = params.carBean.priceId;
        pickupOrderCreation.serviceDistance = params.carList.distance;
        pickupOrderCreation.carTypeId = params.carBean.carTypeId;
        pickupOrderCreation.carTypeName = params.carBean.carDesc;
        pickupOrderCreation.carDescription = params.carBean.models;
        // Both prices start at the full car price; a coupon only adds its ids at submit and does
        // not change these values here.
        pickupOrderCreation.orderPriceC = params.carBean.price;
        pickupOrderCreation.pricePayActual = params.carBean.price;
        pickupOrderCreation.carName = params.carBean.models;
        pickupOrderCreation.destAddress = params.airPortBean.placeAddress;
        pickupOrderCreation.pickupSign = false;
        pickupOrderCreation.adultNum = params.personCountBese.adult;
        pickupOrderCreation.childNum = params.personCountBese.children;
        pickupOrderCreation.priceSnapshotSign = params.carBean.priceSign;
        // The child-seat price from the car list is sent as a string.
        pickupOrderCreation.childSeatsFee = String.valueOf(params.carList.additionalServicePrice.childSeatPrice);
    }

    /**
     * 网络数据请求返回
     *
     * @param baseRequest
     */
    @Override
    public void onDataRequestSucceed(BaseRequest baseRequest) {
        super.onDataRequestSucceed(baseRequest);
        // Only the order request is handled; other requests end after the base class call.
        if (baseRequest instanceof RequesPickupOrder) {
            try {
                // TransferBean carries the trip summary for the payment screen.
                TransferBean transferbean = new TransferBean();
                transferbean.adult = params.personCountBese.adult;
                transferbean.carDesc = params.carBean.carDesc;
                transferbean.children = params.personCountBese.children;
                transferbean.maxCapOfLuggage = params.carBean.maxCapOfLuggage;
                transferbean.name = params.airPortBean.placeName;
                transferbean.placeAddress = params.airPortBean.placeAddress;
                transferbean.placeName = params.flightBean.arrAirport;
                transferbean.time = pickupOrderCreation.serviceTime;
                RequesMessage requesMessage = (RequesMessage) baseRequest.getData();
                // On success, the returned order id and actual payable price are parsed to Long
                // and Double and passed on with the summary, and the form closes so Back does not
                // return to it.
                if (((RequesMessage) baseRequest.getData()).success) {
                    Intent intent = new Intent(this, PayNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params",
                            new OrderPayInfoBean(Long.valueOf(requesMessage.getData().getOrderId())
                                    , Double.valueOf(requesMessage.getData().getPricePayActual()), 1, 1, transferbean));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else if (!TextUtils.isEmpty(((RequesMessage) baseRequest.getData()).desc)) {
                    CommonUtils.showToast(((RequesMessage) baseRequest.getData()).desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showToast("下单失败");
            }
        }
    }

    /**
     * 请求错误
     *
     * @param exceptionInfo
     * @param baseRequest
     */
    @Override
    public void onDataRequestError(ExceptionInfo exceptionInfo, BaseRequest baseRequest) {
        super.onDataRequestError(exceptionInfo, baseRequest);
        // For the order request with any state other than -3, the request data's text, when
        // non-empty, goes to HttpErrorUtils; every other case, including other requests, shows the
        // no-network toast.
        if (baseRequest instanceof RequesPickupOrder && exceptionInfo.state != -3) {
            if (!TextUtils.isEmpty(baseRequest.getData().toString())) {
                HttpErrorUtils.RequestErrorToals(baseRequest.getData().toString());
            }
        } else {
            CommonUtils.showToast("无网络连接");
        }
    }

    /**
     * 为他人下单 这个UI
     */
    private void addOthers() {
        // Only visibility changes; entered text stays in the fields, but submit ignores it while
        // othersOrder is false.
        if (othersOrder) {
            infoEditThree.setVisibility(View.VISIBLE);
        } else {
            infoEditThree.setVisibility(View.GONE);
        }
    }

    /**
     * 紧急联系人UI
     */
    private void addLinkman() {
        // Same as addOthers, for the emergency-contact section driven by linkman.
        if (linkman) {
            infoEditTwo.setVisibility(View.VISIBLE);
        } else {
            infoEditTwo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a completed contact pick; a cancelled pick and the area-code request, code
        // PICK_CONTACTS, pass through.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            // Index 0 is used as the name and index 1 as the number.
            String[] phoneinfo = PhoneInfo.getPhoneContacts(this, data.getData());
            // Returns only when both parts are empty; if one is present, the row is still filled.
            if (TextUtils.isEmpty(phoneinfo[1]) && TextUtils.isEmpty(phoneinfo[0])) {
                return;
            }
            switch (linkmanList) {
                case 1:
                    edit1TextName.setText(phoneinfo[0]);
                    edit1EditPhone.setText(phoneinfo[1]);
                    // The cursor moves to the end of each filled field.
                    edit1TextName.setSelection(phoneinfo[0].length());
                    edit1EditPhone.setSelection(phoneinfo[1].length());
                    break;
                case 2:
                    edit2TextName.setText(phoneinfo[0]);
                    edit2EditPhone.setText(phoneinfo[1]);
                    edit2TextName.setSelection(phoneinfo[0].length());
                    edit2EditPhone.setSelection(phoneinfo[1].length());
                    break;
                case 3:
                    edit3TextName.setText(phoneinfo[0]);
                    edit3EditPhone.setText(phoneinfo[1]);
                    edit3TextName.setSelection(phoneinfo[0].length());
                    edit3EditPhone.setSelection(phoneinfo[1].length());
                    break;
            }
        }
    }

    @Override
    public int getContentViewId() {
        // Layout inflated by the base activity.
        return R.layout.activity_order_pickup;
    }

    /**
     * Closes the form without sending anything.
     */
    @OnClick(2131362367)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serializable so the caller can pass it through the intent Bundle; discontListBean may be
     * null, and a DISCONT_ITEM_CLICK_TWO event later replaces it.
     */
    public static class Params implements Serializable {
        public FlightBean flightBean; //航班信息
        public PoiBean airPortBean;   //用户选择的点 Poi 对象
        public PersonCountBese personCountBese; //用户选择的人数
        public CarList carList;
        public CarBean carBean;
        public DiscontOrderListBean discontListBean;

        public Params(FlightBean flightBean, PoiBean airPortBean, PersonCountBese personCountBese, CarList carList, CarBean carBean,DiscontOrderListBean discontListBean) {
            this.flightBean = flightBean;
            this.airPortBean = airPortBean;
            this.personCountBese = personCountBese;
            this.carList = carList;
            this.carBean = carBean;
            this.discontListBean = discontListBean;
        }

        /**
         * No-argument constructor; its fields stay null until set.
         */
        public Params() {
        }
    }

    @OnClick(2131362513)
    public void onViewClick(){
        // Shows the phone popup as a drop-down.
        new PopupWindowphone(activity).showAsDropDown();
    }
}
