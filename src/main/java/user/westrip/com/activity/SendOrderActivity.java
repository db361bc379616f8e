/*
 * Collects the contact details for an airport drop-off order and submits it. onCreate reads a
 * serialized Params extra, and setDataSend copies its trip, car and price data into one
 * DropOffOrderCreation that lives as long as the screen. The user fills up to three contact rows,
 * two of them shown only while their switch is on. Area codes arrive as a CITY_AREA_CODE event,
 * and contacts arrive from the system picker after a permission grant, each routed to a row by a
 * stored index. Tapping next validates the rows, writes them in and sends the order, and success
 * opens payment.
 */
package user.westrip.com.activity;

import android.Manifest;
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

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.TransferBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.hostbean.DropOffOrderCreation;
import user.westrip.com.data.hostbean.Poi;
import user.westrip.com.data.request.RequesSendOrder;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class SendOrderActivity extends BaseActivity {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.get_to)
    TextView getTo;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.doninfo)
    TextView doninfo;
    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit1_text_name_list)
    TextView edit1TextNameList;
    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.edit2_text_name_list)
    TextView edit2TextNameList;
    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;
    @BindView(R.id.edit3_text_name_list)
    TextView edit3TextNameList;
    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.sw_contact)
    Switch sw_contact;
    @BindView(R.id.sw_others)
    Switch sw_others;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.wxtext)
    EditText wxtext;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    /**
     * Trip data passed in by the caller; initView, setDataSend and onDataRequestSucceed read it,
     * and a DISCONT_ITEM_CLICK_TWO event replaces its discount list.
     */
    private Params params;
    /**
     * Mirrors sw_contact; when true, submit requires the urgent contact in row 2 and sends it,
     * otherwise those fields are sent as null.
     */
    private boolean linkman;
    /**
     * Mirrors sw_others in the same way for the passenger in row 3, and is also sent as
     * orderForSomeoneElse.
     */
    private boolean othersOrder = false;
    /**
     * Created once per screen, so values from an earlier next tap stay on it unless overwritten;
     * that is why submit nulls the optional groups when their switch is off.
     */
    private DropOffOrderCreation dropOffOrderCreation;
    /**
     * Which row (1 to 3) receives the next contact picked from the phone book; it is set just
     * before the permission request.
     */
    private int linkmanList;
    /**
     * Which row (1 to 3) receives the next CITY_AREA_CODE event; it stays 0 until a code field is
     * tapped, so an event arriving earlier changes no row.
     */
    private int areaCode = 0;
    /**
     * Request code used when opening AreaCodeActivity; onActivityResult handles only code 1, and
     * the chosen area code arrives through onEvent instead.
     */
    private final int PICK_CONTACTS = 101;
    /**
     * Discount applied to the current price, or null; its ids are copied into the order at submit.
     */
    private DiscontItemBean discontItemBean;

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_send;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // Callers must put a Params under "params"; initView and setDataSend dereference every
        // field of it except time, so none of those may be null.
        params = (Params) getIntent().getExtras().getSerializable("params");
        // Must exist before initView, whose setDataSend fills it.
        dropOffOrderCreation = new DropOffOrderCreation();
        initView();
    }

    private void initView() {
        String weekStrFromDate2 = DataUtlis.getWeekStrFromDate2(params.time);
        time.setText(weekStrFromDate2);
        start.setText(params.endPoiBean.placeName);
        getTo.setText(params.ariports.name);
        doninfo.setText(params.endPoiBean.placeAddress);
        // Children appear only when nonzero: 2 adults and 0 children give "人数 2", while 2 adults
        // and 1 child give "人数 2 + 儿童1".
        count.setText("人数 " + params.personCountBese.adult + (params.personCountBese.children == 0 ? "" : " + 儿童" + params.personCountBese.children));
        car.setText("车型：" + params.carBean.carDesc + "可携带行李数" + params.carBean.maxCapOfLuggage + "件");
        moneyText.setText("¥ " + String.valueOf(params.carBean.price));
        // Fills the trip part of the order now, so submit only has to add the contact, coupon and
        // remark fields.
        setDataSend();
        // Applies the first entry of the highest-marker list as the discount; a null or empty list
        // means no discount.
        if (params.discontOrderListBean.getHighestMarker() != null && params.discontOrderListBean.getHighestMarker().size() > 0){
            initDiscont(params.discontOrderListBean.getHighestMarker().get(0));
        }else {
            initDiscont(null);
        }
        // Listeners are attached after the views are filled, so the rows' visibility follows the
        // switches from here on.
        switchSelect();
    }

    private void initDiscont(DiscontItemBean item) {
        // Kept so the next tap on next can send this coupon's ids.
        discontItemBean = item;
        // OrderUtils updates both price views from the item and the car's price label, and it is
        // called with null as well.
        OrderUtils.discontTextStr(moneyText,discontTextMoney,item,params.carBean.priceLabel);
    }

    @OnClick({R.id.edit1_city_code, R.id.edit1_text_name_list, R.id.edit2_city_code, R.id.edit2_text_name_list, R.id.edit3_city_code, R.id.edit3_text_name_list, R.id.next_text,R.id.webtext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //联系人1国际码
            case R.id.edit1_city_code:
                getAreaCode(1);
                break;
            //第一联系人联系人信息列表
            case R.id.edit1_text_name_list:
                linkmanList = 1;
                // Request code 1 matches @PermissionGrant(1), so a grant reaches
                // requestPhoneSuccess through the permission proxy; linkmanList is set first so
                // the picked contact goes to row 1.
                MPermissions.requestPermissions(this,1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            //第二联系人国际码
            case R.id.edit2_city_code:
                getAreaCode(2);
                break;
            //第二联系人信息列表
            case R.id.edit2_text_name_list:
                linkmanList = 2;
                MPermissions.requestPermissions(this,1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            //第三联系人国际码
            case R.id.edit3_city_code:
                getAreaCode(3);
                break;
            //第三联系人信息列表
            case R.id.edit3_text_name_list:
                linkmanList = 3;
                MPermissions.requestPermissions(this,1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.next_text:
                // Checks run row by row and return at the first failure, so when a later row
                // fails, the fields of earlier rows are already written to the order; the next
                // successful tap overwrites them.
                if (TextUtils.isEmpty(edit1TextName.getText().toString()) ||
                        TextUtils.isEmpty(edit1EditPhone.getText().toString())) {
                    CommonUtils.showToast("信息填写不完整");
                    return;
                }
                // substring(1) drops the leading "+" that onEvent puts before the code, so "+86"
                // becomes "86".
                if (!PhoneUtils.checkPhoneNumber(activity, edit1EditPhone.getText().toString(), edit1CityCode.getText().toString().substring(1))) {
                    CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    return;
                }
                // Row 2 is checked only while sw_contact is on; the isEmpty check on its area code
                // comes before the substring(1) that follows.
                if (linkman) {
                    if (TextUtils.isEmpty(edit2TextName.getText().toString()) ||
                            TextUtils.isEmpty(edit2CityCode.getText().toString()) ||
                            TextUtils.isEmpty(edit2EditPhone.getText().toString())) {
                        CommonUtils.showToast("紧急联系人信息填写不完整");
                        return;
                    }
                    if (!PhoneUtils.checkPhoneNumber(activity, edit2EditPhone.getText().toString(), edit2CityCode.getText().toString().substring(1))) {
                        CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                        return;
                    }
                    dropOffOrderCreation.urgentContactName = edit2TextName.getText().toString();
                    dropOffOrderCreation.urgentContactAreaCode = edit2CityCode.getText().toString().substring(1, edit2CityCode.getText().toString().length());
                    dropOffOrderCreation.urgentContactMobile = edit2EditPhone.getText().toString();

                } else {
                    // Cleared so that an urgent contact sent on an earlier tap, before the switch
                    // was turned off, is not sent again.
                    dropOffOrderCreation.urgentContactName = null;
                    dropOffOrderCreation.urgentContactAreaCode = null;
                    dropOffOrderCreation.urgentContactMobile = null;
                }
                // Row 3 holds the passenger when booking for someone else, and it is checked only
                // while sw_others is on.
                if (othersOrder) {
                    if (TextUtils.isEmpty(edit3TextName.getText().toString()) ||
                            TextUtils.isEmpty(edit3CityCode.getText().toString()) ||
                            TextUtils.isEmpty(edit3EditPhone.getText().toString())) {
                        CommonUtils.showToast("替他人预定人信息填写不完整");
                        return;
                    }
                    //替他人预定验证这个手机号是中国的还是其它地区的，以及手机号是否符合要求
                    if (!PhoneUtils.checkPhoneNumber(activity, edit3EditPhone.getText().toString(), edit3CityCode.getText().toString().substring(1))) {
                        CommonUtils.showToast("请输入正确的手机号");
                        return;
                    }
                    dropOffOrderCreation.passengerName = edit3TextName.getText().toString();
                    dropOffOrderCreation.passengerAreaCode = edit3CityCode.getText().toString().substring(1, edit3CityCode.getText().toString().length());
                    dropOffOrderCreation.passengerMobile = edit3EditPhone.getText().toString();
                } else {
                    // Same clearing as for the urgent contact, applied to the passenger fields.
                    dropOffOrderCreation.passengerName = null;
                    dropOffOrderCreation.passengerAreaCode = null;
                    dropOffOrderCreation.passengerMobile = null;
                }
                // Coupon ids are written when a coupon is applied and cleared otherwise.
                if (discontItemBean != null){
                    dropOffOrderCreation.accountCouponId = discontItemBean.getAccountCouponId();
                    dropOffOrderCreation.couponId = discontItemBean.getCouponCode();
                } else {
                    dropOffOrderCreation.accountCouponId = null;
                    dropOffOrderCreation.couponId = null;
                }
                // Unlike the optional rows, the main contact's area code is parsed to an int, so
                // "+86" gives 86.
                dropOffOrderCreation.orderForSomeoneElse = othersOrder;
                dropOffOrderCreation.contactName = edit1TextName.getText().toString();
                dropOffOrderCreation.contactAreaCode = Integer.parseInt(edit1CityCode.getText().toString().substring(1, edit1CityCode.getText().toString().length()));
                dropOffOrderCreation.contactMobile = edit1EditPhone.getText().toString();


                // Both texts are sent as typed, empty strings included.
                dropOffOrderCreation.wechatAccount = wxtext.getText().toString();
                dropOffOrderCreation.userRemark = touserinfo.getText().toString();
                // Sending still depends on the price deadline check in sendReques.
                sendReques();
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity,"https://terms.example/capp/clause.html");
                break;
        }
    }

    /**
     * 获取地区码
     */
    private void getAreaCode(int i) {
        // Remembered so onEvent knows which row gets the code chosen in AreaCodeActivity.
        areaCode = i;
        Intent intent = new Intent(this, AreaCodeActivity.class);
        activity.startActivityForResult(intent, PICK_CONTACTS);
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            // Writes the code with a "+" prefix into the row chosen by areaCode; submit later
            // strips that first character.
            case CITY_AREA_CODE://点击区号接受到的数据    代表 刷新
                AreaCodeBase data = (AreaCodeBase) eventAction.getData();
                switch (areaCode) {
                    case 1:
                        edit1CityCode.setText("+" + data.areaCode);
                        break;
                    case 2:
                        edit2CityCode.setText("+" + data.areaCode);
                        break;
                    case 3:
                        edit3CityCode.setText("+" + data.areaCode);
                        break;
                }
                break;
            case ORDER_DAY_SUCCEED:
                // Closes this screen when that event is received.
                finish();
                break;
            case DISCONT_ITEM_CLICK_TWO:
                // Replaces the discount list and reapplies its first highest marker, using the
                // same rule as initView.
                params.discontOrderListBean =  (DiscontOrderListBean) eventAction.getData();
                if (params.discontOrderListBean.getHighestMarker() != null && params.discontOrderListBean.getHighestMarker().size() > 0){
                    initDiscont(params.discontOrderListBean.getHighestMarker().get(0));
                }else {
                    initDiscont(null);
                }
                break;
        }
    }

    /**
     * 添加其他人预定人信息
     */
    private void addOthers() {
        // Only visibility changes; text typed into row 3 stays in the fields and shows again if
        // the switch is turned back on.
        if (othersOrder) {
            infoEditThree.setVisibility(View.VISIBLE);
        } else {
            infoEditThree.setVisibility(View.GONE);
        }
    }

    /**
     * 下单
     */
    private void sendReques() {
        // Sends only while DataUtlis.getToTime accepts the car's priceDeadTime; otherwise the user
        // is told to order again and nothing is sent.
        if (DataUtlis.getToTime(params.carBean.priceDeadTime)){
            // The response arrives in onDataRequestSucceed or onDataRequestError.
            requestData(new RequesSendOrder(this,dropOffOrderCreation));
        }else {
            CommonUtils.showToast("下单超时请重新下单");
        }

    }

    /**
     * 添加紧急联系人信息
     */
    private void addLinkman() {
        if (linkman) {
            infoEditTwo.setVisibility(View.VISIBLE);
        } else {
            infoEditTwo.setVisibility(View.GONE);
        }
    }


    /**
     * 设置下单useBean数据
     */
    private void setDataSend() {
        // The start, end and service times each get ":00" appended to params.time, so all three
        // carry the same value.
        dropOffOrderCreation.serviceStartDate = params.time + ":00";
        dropOffOrderCreation.serviceEndDate = params.time + ":00";
        dropOffOrderCreation.airportCode = params.ariports.code;
        dropOffOrderCreation.airportName = params.ariports.name;
        dropOffOrderCreation.serviceTime = params.time + ":00";
        dropOffOrderCreation.airportAddress = params.ariports.cityName + " " + params.ariports.name;//机场详细地址
        dropOffOrderCreation.airportAddressDetails = params.ariports.cityName + " " + params.ariports.name;//所述机场服务地址详细
        dropOffOrderCreation.priceSnapshotId = params.carBean.priceId;
        dropOffOrderCreation.continentId = params.ariports.continentId;
        dropOffOrderCreation.continentName = params.ariports.continentName;//大州名称
        dropOffOrderCreation.countryId = params.ariports.countryId;
        dropOffOrderCreation.countryName = params.ariports.countryName;//国家
        dropOffOrderCreation.luggageNum = params.carBean.maxCapOfLuggage;//行李数量
        dropOffOrderCreation.cityId = params.ariports.cityId;//城市id
        dropOffOrderCreation.cityName = params.ariports.cityName;//城市名称
        dropOffOrderCreation.carTypeId = params.carBean.carTypeId;//车型 id
        dropOffOrderCreation.carTypeName = params.carBean.carDesc;//车型名称
        dropOffOrderCreation.carDescription = params.carBean.models;//车型描述
        // 机场坐标，location 格式为 "第一值,第二值"
        dropOffOrderCreation.airportAddressPoi = new Poi(params.ariports.location.split(",")[0],
                params.ariports.location.split(",")[1]);
        // The service address point takes the chosen place's placeLat, then its placeLng.
        dropOffOrderCreation.serviceAddressPoi = new Poi(params.endPoiBean.placeLat,params.endPoiBean.placeLng);
        dropOffOrderCreation.serviceAddress = params.endPoiBean.placeName;
        dropOffOrderCreation.serviceAddressDetails = params.endPoiBean.placeAddress;
        // Check-in assistance is never requested from this screen, so its fee below is fixed at 0.
        dropOffOrderCreation.assistCheckIn = false;
        dropOffOrderCreation.carName = params.carBean.carName;
        // The car price is sent both as a string and as the actual payable amount; no discount is
        // subtracted here.
        dropOffOrderCreation.orderPriceC = String.valueOf(params.carBean.price);
        dropOffOrderCreation.pricePayActual = params.carBean.price;
        dropOffOrderCreation.serviceDistance = params.carList.distance;//距离
        dropOffOrderCreation.checkInFee = 0;//协助办理登机手续费
        dropOffOrderCreation.adultNum = params.personCountBese.adult;
        dropOffOrderCreation.childNum = params.personCountBese.children;
        dropOffOrderCreation.priceSnapshotSign = params.carBean.priceSign;
        // Dereferences carList.additionalServicePrice, so that object must be present.
        dropOffOrderCreation.childSeatsFee = String.valueOf(params.carList.additionalServicePrice.childSeatPrice);//儿童座椅费
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSendOrder){
            try {
                // Summary of the trip handed to the payment screen.
                TransferBean transferBean = new TransferBean();
                transferBean.adult = params.personCountBese.adult;
                transferBean.carDesc = params.carBean.carDesc;
                transferBean.children = params.personCountBese.children;
                transferBean.maxCapOfLuggage = params.carBean.maxCapOfLuggage;
                transferBean.name = params.ariports.name;
                transferBean.placeAddress = params.endPoiBean.placeAddress;
                transferBean.placeName = params.endPoiBean.placeName;
                transferBean.time = params.time;
                RequesMessage requesMessage = (RequesMessage) request.getData();
                // On success, the server's order id and payable price, converted to Long and
                // Double, go to PayNewActivity, and this screen closes so that back does not
                // return to the filled form.
                if (requesMessage.success){
                    Intent intent = new Intent(this, PayNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(requesMessage.getData().getOrderId()),
                            Double.valueOf(requesMessage.getData().getPricePayActual()),
                            2, 1,transferBean));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }else {
                    // A failed result with an empty desc shows nothing.
                    if (!TextUtils.isEmpty(requesMessage.desc)){
                        CommonUtils.showToast(requesMessage.desc);
                    }
                }
            }catch (Exception e){
                // Any exception while reading the response, such as a missing data object or an id
                // that cannot be parsed, ends in a generic failure toast.
                e.printStackTrace();
                CommonUtils.showToast("下单失败");
            }

        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // Only send-order errors whose state is not -3 show the server's text; every other case,
        // including errors from other request types, shows the no-network toast.
        if (request instanceof RequesSendOrder && error.state != -3) {
            // Skips the toast when the response text is empty.
            if (!TextUtils.isEmpty(request.getData().toString())){
                HttpErrorUtils.RequestErrorToals(request.getData().toString());
            }
        } else {
            CommonUtils.showToast("无网络连接");
        }
    }

    /**
     * Serializable so it can travel in the intent extras that onCreate reads.
     */
    public static class Params implements Serializable {

        /**
         * Stores the references as given; the poiBean argument becomes endPoiBean, the place shown
         * in the start and doninfo views.
         */
        public Params(PersonCountBese personCountBese, Ariports ariports, PoiBean poiBean, CarList list,
                      CarBean carBean, String time, DiscontOrderListBean discontOrderListBean) {
            this.personCountBese = personCountBese;
            this.ariports = ariports;
            this.endPoiBean = poiBean;
            this.carList = list;
            this.carBean = carBean;
            this.time = time;
            this.discontOrderListBean = discontOrderListBean;
        }

        //人数
        public PersonCountBese personCountBese;
        //机场
        public Ariports ariports;
        public PoiBean endPoiBean;
        //车型数据
        public CarList carList;
        public CarBean carBean;
        public String time;
        public DiscontOrderListBean discontOrderListBean;
    }

    @OnClick(R.id.backbtn)
    public void onViewClicked() {
        // Back closes the screen without sending anything.
        finish();
    }

    /**
     * Runs only after the permissions for request 1 are granted, reached through the proxy's
     * grant.
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {
        // Opens the system contact list; its result comes back to onActivityResult with request
        // code 1.
        startActivityForResult(new Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI), 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a cancelled area-code screen returns here with nothing done.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // contacts[0] holds the name and contacts[1] the phone; the pick is ignored only
                // when both are empty.
                String[] contacts = PhoneInfo.getPhoneContacts(this, data.getData());
                if (TextUtils.isEmpty(contacts[1]) && TextUtils.isEmpty(contacts[0])) {
                    return;
                }
                // linkmanList picks the row, and the cursor is moved to the end of each filled
                // field.
                switch (linkmanList){
                    case 1:
                        edit1TextName.setText(contacts[0]);
                        edit1EditPhone.setText(contacts[1]);
                        edit1TextName.setSelection(contacts[0].length());
                        edit1EditPhone.setSelection(contacts[1].length());
                        break;
                    case 2:
                        edit2TextName.setText(contacts[0]);
                        edit2EditPhone.setText(contacts[1]);
                        edit2TextName.setSelection(contacts[0].length());
                        edit2EditPhone.setSelection(contacts[1].length());
                        break;
                    case 3:
                        edit3TextName.setText(contacts[0]);
                        edit3EditPhone.setText(contacts[1]);
                        edit3TextName.setSelection(contacts[0].length());
                        edit3EditPhone.setSelection(contacts[1].length());
                        break;
                }
                break;
        }
    }
    /**
     * 给switch添加监听
     */
    private void switchSelect(){
        //联系人监听
        sw_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state is stored for submit, and the row's visibility is updated at
                // once.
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

    @OnClick(R.id.kh_tv)
    public void onViewClick() {
        // Shows a new PopupWindowphone on each tap.
        PopupWindowphone window = new PopupWindowphone(activity);
        window.showAsDropDown();
    }
}
