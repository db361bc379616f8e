/*
 * Second booking step for a multi-day line trip: it shows the trip, car and coupon chosen earlier
 * and collects the contact, an optional emergency contact, an optional passenger, the pickup time
 * and the pickup place. It then posts the order and opens the pay screen. Everything hangs off
 * transBean, which is read from the launching intent and then changed in place by the car popup
 * and the time picker. Choosing a car calls setCarInfo, which fetches coupons for that car's
 * price; both the coupon reply and the coupon screen's event end in initDiscont. Pickup place,
 * area codes and coupon picks come back as events handled in onEvent, while contacts come from the
 * phone book through onActivityResult after the permission proxy calls requestPhoneSuccess.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.DailyLineOrderBean;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.LineDailyOrderBean;
import user.westrip.com.data.bean.LineDailyTransBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesCharteredOrder;
import user.westrip.com.data.request.RequesDiscontOrderList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.OrderUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.utils.TimeUtils;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.ToastUtils;

public class LineDailyNextActivity extends BaseActivity {
    /**
     * Request code shared by the contacts permission request and the contact picker. The
     * permission proxy maps a grant for it to requestPhoneSuccess, and onActivityResult handles
     * only this code.
     */
    private static final int REQUEST_CAR = 1;
    /**
     * Request code for the area-code screen; its choice comes back as a CITY_AREA_CODE event, and
     * onActivityResult ignores this code.
     */
    private static final int REQUEST_CODE = 101;
    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ss)
    TextView ss;
    @BindView(R.id.time_tay)
    TextView timeTay;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cartime_name)
    TextView cartimeName;
    @BindView(R.id.carpoi_name)
    TextView carpoiName;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.car_text_name)
    TextView carTextName;
    @BindView(R.id.car_info_detail)
    TextView carInfoDetail;
    @BindView(R.id.car_info_seat)
    TextView carInfoSeat;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.car_info_money)
    TextView carInfoMoney;
    @BindView(R.id.car_info_View)
    RelativeLayout carInfoView;
    @BindView(R.id.car_viewlayout)
    LinearLayout carViewlayout;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.edit1_text_name_list)
    TextView edit1TextNameList;
    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit1_code_icon)
    ImageView edit1CodeIcon;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.imageclick_one)
    ImageView imageclickOne;
    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit2_text_name_list)
    TextView edit2TextNameList;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.edit2_code_icon)
    ImageView edit2CodeIcon;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.imageclick_two)
    ImageView imageclickTwo;
    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.edit3_text_name_list)
    TextView edit3TextNameList;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;
    @BindView(R.id.edit3_code_icon)
    ImageView edit3CodeIcon;
    @BindView(R.id.info_edit_one)
    LinearLayout infoEditOne;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;
    @BindView(R.id.car_info_luggage_button)
    TextView carInfoLuggageButton;
    @BindView(R.id.maxluggsage)
    TextView maxluggsageText;
    @BindView(R.id.wxtext)
    EditText wxtext;

    @BindView(R.id.sim_orders_layout) LinearLayout simLayout;

    //contacts
    private int areaCode = 0;//1.常用联系人1的区号 2.常用联系人2的区号 3.其他人预定人的区号
    /**
     * Booking state from the previous screen: line, dates, passenger counts, car list and chosen
     * car. setCarInfo replaces its car and the time picker writes its service time, and sendReques
     * reads both when building the order.
     */
    private LineDailyTransBean transBean;
    /**
     * Set to true once setCarInfo has shown a car.
     */
    private boolean isState_Car = false;
    private String toCityName, state_Date, startLocation, endCityLocation;
    private int toCityId;
    private PoiBean poiBean;
    @BindView(R.id.discont_layout)
    LinearLayout discontLayout;
    /**
     * Latest coupon list for the current car; it is null until the first coupon reply or
     * coupon-screen event arrives, and it is handed as-is to the coupon screen.
     */
    private DiscontOrderListBean discontOrderListBean;
    private boolean destintion;
    private boolean linkman;//是否添加联系人
    private boolean othersOrder;//是否替他人预定
    /**
     * Which contact row (1, 2 or 3) receives a contact picked from the phone book; it is set just
     * before the permission request.
     */
    private int linkmanList;
    /**
     * Coupon applied to the order, or null for none; it is set only through initDiscont and sent
     * in sendReques.
     */
    DiscontItemBean discontItemBean;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);

        // transBean must be read before initView, which reads its dates, line and car right away.
        transBean = (LineDailyTransBean) getIntent().getExtras().getSerializable("intent_extra_key");

        initView();
    }


    @Override public int getContentViewId() {
        return R.layout.activity_line_daily_next;
    }

    private void initView(){

        // The start date uses the year-to-day format and the end date the month-to-day format,
        // joined by a spaced dash.
        String  order_time =  TimeUtils.date2String(transBean.getDateBean().getStartDate(),
                TimeUtils.getYear2DayFormat())+"  -  "+TimeUtils.date2String(transBean.getDateBean().getEndDate(),TimeUtils.getMonth2DayFormat());
        time.setText(order_time);
        timeTay.setText("("+transBean.getListBean().getLineServiceDays()+"天" +")");

        car.setText(transBean.getListBean().getLineCityNames());

        // Children are appended only when non-zero: 2 adults and 1 child gives "人数 2 + 儿童1", while
        // 2 adults alone gives "人数 2".
        count .setText("人数 "+transBean.getAdultNumber()+(transBean.getChildNumber() == 0 ? "":" + 儿童"+transBean.getChildNumber()));

        tvLineName.setText(transBean.getListBean().getLineName());

        // Showing the preselected car also starts the first coupon request through
        // initDiscontData.
        setCarInfo(transBean.getCarBean());

    }

    /**
     * Asks for coupons that fit the current car's price, city and car type; the reply lands in
     * onDataRequestSucceed.
     */
    private void initDiscontData(){
        RequesDiscontOrderList discontRequest = new RequesDiscontOrderList(
                activity,
                String.valueOf(transBean.getCarBean().price),
                transBean.getListBean().getCityName(),
                "2003",
                String.valueOf(transBean.getCarBean().carTypeId));
        requestData(discontRequest);
    }

    @Override
    public void onEvent(EventAction event) {
        switch (event.getType()){
            case CHOOSE_POI_BACK:{
                // This POI supplies the service address and coordinates in sendReques. Its name
                // fills carpoiName, which initParame requires to be non-empty.
                poiBean = (PoiBean) event.getData();
                 carpoiName.setText(poiBean.placeName);
                break;
            }
            case ORDER_DAY_SUCCEED:{
                finish();
                break;
            }
            case CITY_AREA_CODE:{//选择地区
                AreaCodeBase data = (AreaCodeBase) event.getData();
                // areaCode tells which row opened the picker: 2 and 3 fill their own rows, while 1
                // or the initial 0 fall to row 1. The code is written with a leading "+", which
                // initParame strips with substring(1) before checking the phone.
                if (areaCode == 2) {
                    edit2CityCode.setText("+"+data.areaCode);
                } else if (areaCode == 3) {
                    edit3CityCode.setText("+"+data.areaCode);
                } else {
                    edit1CityCode.setText("+"+data.areaCode);
                }
                break;
            }
            case DISCONT_ITEM_CLICK_TWO:{
                discontOrderListBean = (DiscontOrderListBean) event.getData();
                // The coupon screen sends back the whole list. Its first highest-marker entry
                // becomes the applied coupon, and an empty or null list clears the coupon.
                if(discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() >0 ){//已选择福利券
                    initDiscont( (DiscontItemBean) discontOrderListBean.getHighestMarker().get(0));
                }else {//未选择
                    initDiscont(null);
                }
                break;
            }
        }
    }

    @OnClick({R.id.discont_layout,R.id.top_cartimeview,R.id.top_cartopdoiview})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.top_cartopdoiview:{//目的地
                Intent in = new Intent(this, DestinationsActivity.class);
                    // The destinations screen gets the line's city id as a string; the picked
                    // place returns as a CHOOSE_POI_BACK event.
                    in.putExtra("city_Id",String.valueOf(transBean.getListBean().getCityId()));
                startActivity(in);
                break;
            }
            case R.id.discont_layout:{
                Intent intext = new Intent(activity, SelectDiscontActivity.class);
                Bundle bundle = new Bundle();
                // The current coupon list goes to the coupon screen as-is; the choice comes back
                // as DISCONT_ITEM_CLICK_TWO.
                bundle.putSerializable("discontListData",discontOrderListBean);
                intext.putExtras(bundle);
                startActivity(intext);
                break;
            }
            case R.id.top_cartimeview:{//选择时间
                initTime();
                break;
            }
        }
    }

    /**
     * Both the car summary and the placeholder layout open the same car list popup.
     */
    @OnClick({R.id.car_info_View,R.id.car_viewlayout}) public void onViewCarListClck(View view) {
        switch (view.getId()) {
           case R.id.car_info_View: {
               showCarList();
               break;
           }
            case R.id.car_viewlayout:{
                showCarList();
                break;
            }
        }
    }

    /**
     * Records which row asked for an area code so the CITY_AREA_CODE event can fill that row, then
     * opens the area-code screen.
     */
    private void getAreaCode(int i){
        this.areaCode = i;
            Intent intent = new Intent(LineDailyNextActivity.this, AreaCodeActivity.class);
            LineDailyNextActivity.this.activity.startActivityForResult(intent,REQUEST_CODE);
    }

    /**
     * Runs through the permission proxy when the contacts permission (request code 1) is granted.
     * The picker's result returns to onActivityResult under the same code.
     */
    @PermissionGrant(REQUEST_CAR) public void requestPhoneSuccess() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CAR);
    }

    /**
     * Shows the passenger row only while othersOrder is on.
     */
    private void addOthers(){
        if (othersOrder){
            infoEditThree.setVisibility(View.VISIBLE);
        }else{
            infoEditThree.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the emergency contact row only while linkman is on.
     */
    private void addLinkman(){
        if (linkman){
            infoEditTwo.setVisibility(View.VISIBLE);
        }else{
            infoEditTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.car_info_luggage_button,R.id.imageclick_one,R.id.imageclick_two,R.id.next_text
            ,R.id.edit1_text_name_list,R.id.edit2_text_name_list,R.id.edit3_text_name_list,
            R.id.webtext,R.id.edit1_city_code,R.id.edit1_code_icon,R.id.edit2_city_code,R.id.edit2_code_icon,R.id.edit3_city_code,R.id.edit3_code_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_info_luggage_button:{
                // Opens a luggage web page in WebActivity.
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/luggage.html");
                break;
            }
            case R.id.edit1_city_code:
            case R.id.edit1_code_icon:{
                getAreaCode(1);
                break;
            }
            case R.id.edit1_text_name_list:{
                linkmanList = 1;
                // Both contacts permissions are requested under code 1. Nothing runs on denial,
                // since the proxy's denied method is empty.
                MPermissions.requestPermissions(this,1,"android.permission.WRITE_CONTACTS","android.permission.READ_CONTACTS");
                break;
            }
            case R.id.edit2_city_code:
            case R.id.edit2_code_icon:{
                getAreaCode(2);
                break;
            }
            case R.id.edit2_text_name_list:{
                linkmanList = 2;
                MPermissions.requestPermissions(this,1,"android.permission.WRITE_CONTACTS","android.permission.READ_CONTACTS");
                break;
            }
            case R.id.edit3_city_code:
            case R.id.edit3_code_icon:{
                getAreaCode(3);
                break;
            }
            case R.id.edit3_text_name_list:{
                linkmanList = 3;
                 MPermissions.requestPermissions(this,1,"android.permission.WRITE_CONTACTS","android.permission.READ_CONTACTS");
                break;
            }
            case R.id.imageclick_one:{//添加紧急联系人
                // Each tap toggles the flag, the icon's selected state and the row's visibility
                // together, so all three stay in step. initParame validates row 2 only while the
                // flag is on.
                linkman = !linkman;
                imageclickOne.setSelected(linkman);
                addLinkman();
                break;
            }
            case R.id.imageclick_two:{//别人下单
                // Same toggle for the passenger row, which initParame and sendReques use only
                // while othersOrder is on.
                othersOrder = !othersOrder;
                imageclickTwo.setSelected(othersOrder);
                addOthers();
                break;
            }
            case R.id.next_text:{//校验信息并提交订单
                initParame();
                break;
            }
            case R.id.webtext:{
                // Opens a web page in WebActivity.
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/clause.html");
                break;
            }
        }
    }

    /**
     * Validates the form in a fixed order and shows the first failure as a toast. The order is:
     * contact name and phone, the contact phone against its area code, the emergency contact when
     * linkman is on, pickup time and pickup place, then the passenger when othersOrder is on. The
     * phone checks drop the first character of the area-code text, which is the "+" the area-code
     * event writes. Only when every check passes is the submit button disabled and sendReques
     * called, so a second tap cannot send a second order while one is in flight.
     */
    private void initParame(){
        if (TextUtils.isEmpty(edit1TextName.getText().toString()) || TextUtils.isEmpty(edit1EditPhone.getText().toString())){
            CommonUtils.showToast("信息填写不完整");
        }else if (!PhoneUtils.checkPhoneNumber(activity, edit1EditPhone.getText().toString(),edit1CityCode.getText().toString().substring(1))){
            CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
        }else if (linkman){
            if (TextUtils.isEmpty(edit2TextName.getText().toString()) || TextUtils.isEmpty(edit2CityCode.getText().toString()) || TextUtils.isEmpty(edit2EditPhone.getText().toString())){
                CommonUtils.showToast("紧急联系人信息填写不完整");
            }else if (!PhoneUtils.checkPhoneNumber(activity, edit2EditPhone.getText().toString(),edit2CityCode.getText().toString().substring(1))){
                CommonUtils.showToast("输入号码与归属地不匹配");
            }else{

                // The emergency-contact branch repeats the pickup time and place checks here,
                // because the else-if chain below is not reached once linkman is true.
                if(TextUtils.isEmpty(cartimeName.getText().toString().trim())){
                    CommonUtils.showToast("请选择上车时间");
                    return;
                }

                if(TextUtils.isEmpty(carpoiName.getText().toString().trim())){
                    CommonUtils.showToast("请输入上车地点");
                    return;
                }

                if (othersOrder){
                    if (TextUtils.isEmpty(edit3TextName.getText().toString()) || TextUtils.isEmpty(edit3CityCode.getText().toString()) || TextUtils.isEmpty(edit3EditPhone.getText().toString())){
                        CommonUtils.showToast("替他人预定人信息填写不完整");
                    }else if (!PhoneUtils.checkPhoneNumber(activity, edit3EditPhone.getText().toString(),edit3CityCode.getText().toString().substring(1))){
                        CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
                    }else{
                        nextText.setEnabled(false);
                        sendReques();
                    }
                }else{
                    nextText.setEnabled(false);
                    sendReques();
                }

            }
        }else if(TextUtils.isEmpty(cartimeName.getText().toString().trim())){
            CommonUtils.showToast("请选择上车时间");
        }else if(TextUtils.isEmpty(carpoiName.getText().toString().trim())){
            CommonUtils.showToast("请输入上车地点");
        }else if (othersOrder){
            if (TextUtils.isEmpty(edit3TextName.getText().toString()) || TextUtils.isEmpty(edit3CityCode.getText().toString()) || TextUtils.isEmpty(edit3EditPhone.getText().toString())){
                CommonUtils.showToast("替他人预定人信息填写不完整");
            }else if (!PhoneUtils.checkPhoneNumber(activity, edit3EditPhone.getText().toString(),edit3CityCode.getText().toString().substring(1))){
                CommonUtils.showToast(getString(R.string.edit_phone_error_text_two));
            }else{
                nextText.setEnabled(false);
                sendReques();
            }
        }else{
            nextText.setEnabled(false);
            sendReques();

        }

    }

    //创建订单的请求会话
    private void sendReques(){
        // The order is sent only while DataUtlis.getToTime accepts the car's price deadline.
        // Otherwise the user is told to order again, and the button is re-enabled here because no
        // request runs that could re-enable it.
        if (DataUtlis.getToTime(transBean.getCarBean().priceDeadTime)){

            LineDailyOrderBean bean = new LineDailyOrderBean();
            // Most fields come from transBean. The contact, emergency contact, remark and WeChat
            // fields come from the form as typed, trimmed.
            bean.setAdultNum(transBean.getAdultNumber());
            bean.setCarDescription(transBean.getCarBean().carDesc);
            bean.setCarTypeId(transBean.getCarBean().carTypeId);
            bean.setCarTypeName(transBean.getCarBean().carDesc);
            bean.setChildNum(transBean.getChildNumber());
            // The child seat count is set equal to the child count.
            bean.setChildSeats(transBean.getChildNumber());
            bean.setChildSeatsFee(transBean.getChildSeatPrice());
            bean.setCityId(transBean.getListBean().getCityId());
            bean.setCityName(transBean.getListBean().getCityName());
            bean.setContactAreaCode(edit1CityCode.getText().toString().trim());
            bean.setContactMobile(edit1EditPhone.getText().toString().trim());
            bean.setContactName(edit1TextName.getText().toString().trim());
            bean.setContinentId(transBean.getListBean().getContinentId());
            bean.setContinentName(transBean.getListBean().getContinentName());
            bean.setCountryId(transBean.getListBean().getCountryId());
            bean.setCountryName(transBean.getListBean().getCountryName());
            bean.setDays(transBean.getListBean().getLineServiceDays());
            bean.setIsAutoDeliver(true);
            bean.setLineId(transBean.getListBean().getLineId());
            bean.setLineName(transBean.getListBean().getLineName());
            bean.setLuggageNum(transBean.getCarBean().maxCapOfLuggage);
            bean.setOrderForSomeoneElse(othersOrder);//下单给朋友
            // Passenger fields are filled only when ordering for someone else. The passenger area
            // code keeps its "+" and is sent untrimmed.
            if (othersOrder){
                bean.setPassengerName(edit3TextName.getText().toString().trim());//替他人预定姓名
                bean.setPassengerMobile(edit3EditPhone.getText().toString().trim());//替他人预定电话
                bean.setPassengerAreaCode(edit3CityCode.getText().toString());//替他人预定的电话区号
            }
            // Both the order price and the actual pay price are the car's price before any coupon;
            // the coupon is sent only as ids below.
            bean.setOrderPriceC(transBean.getCarBean().price);
            bean.setOrderSource("1001");
            bean.setPricePayActual(String.valueOf(transBean.getCarBean().price));
            // The price snapshot id and sign that came with the car are passed back with the
            // order.
            bean.setPriceSnapshotId(transBean.getCarBean().priceId);
            bean.setPriceSnapshotSign(transBean.getCarBean().priceSign);
            // poiBean is set by the CHOOSE_POI_BACK event; initParame only checks that carpoiName
            // has text.
            bean.setServiceAddress(poiBean.placeName);//服务地址
            bean.setServiceAddressDetails(poiBean.placeAddress);//服务地址（详情）
            bean.setDays(transBean.getListBean().getLineServiceDays()); //服务的天数
            LineDailyOrderBean.ServiceAddressPoiBean poiBeans = new LineDailyOrderBean.ServiceAddressPoiBean();
                    poiBeans.setLatitude(String.valueOf(poiBean.placeLat));
                    poiBeans.setLongitude(String.valueOf(poiBean.placeLng));

            bean.setServiceAddressPoi(poiBeans);//服务地址经纬度
            bean.setServiceDistance(0);//服务总距离
            bean.setServiceEndDate(TimeUtils.date2String(transBean.getDateBean().getEndDate()));//结束时间
            bean.setServiceStartDate(TimeUtils.date2String(transBean.getDateBean().getStartDate()));//开始时间
            // The service time is the millisecond value the time picker stored on the date bean.
            bean.setServiceTime(TimeUtils.millis2String(transBean.getDateBean().getServiceTime()));//上车时间


            bean.setThirdOrderId("");//第三方参考订单号
            // With no coupon applied, the coupon fields are left unset.
            if (discontItemBean != null) {//优惠券
                bean.setAccountCouponId(discontItemBean.getAccountCouponId());
                bean.setCouponId(discontItemBean.getCouponCode());
            }
            // Emergency contact fields are sent whether or not their row is shown, carrying
            // whatever the fields hold.
            bean.setUrgentContactAreaCode(edit2CityCode.getText().toString().trim());
            bean.setUrgentContactMobile(edit2EditPhone.getText().toString().trim());
            bean.setUrgentContactName(edit2TextName.getText().toString().trim());
            bean.setUserRemark(touserinfo.getText().toString().trim());//用户备注
            bean.setWechatAccount(wxtext.getText().toString().trim());
             // Posts the order as JSON, with the user's token as a Bearer Authorization header.
             PostRequest request = (PostRequest)  OkGo.post(XyjConfig.serverHost+ UrlLibs.AIP_HOST_TWO+"/ocenter/v1.0/c/order/creation/line")
                            .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(LineDailyNextActivity.this))
                            .upJson(new Gson().toJson(bean));
             request .execute(new StringCallback() {
                 @Override
                 public void onSuccess(Response<String> response) {
                         // Only HTTP 200 with a body code of 200 and non-null data opens the pay
                         // screen. Any other body code on HTTP 200 shows the body's "desc" field,
                         // and onFinish re-enables the button.
                         if (response.code() == 200){
                             DailyLineOrderBean bean = new Gson().fromJson(response.body(),DailyLineOrderBean.class);
                             if (bean.getCode() == 200 && bean.getData() != null){
                                 DailyLineOrderBean.DataBean data = bean.getData();
                                 Intent intent = new Intent(LineDailyNextActivity.this,PayActivity.class);
                                 Bundle bundle = new Bundle();
                                 // The pay screen gets the order id parsed as a long and the amount
                                 // the server asks, after the coupon.
                                 bundle.putSerializable("params", new OrderPayInfoBean(Long.valueOf(data.getOrderId()), Double.valueOf(data.getPricePayActual()), 1));
                                 intent.putExtras(bundle);
                                 startActivity(intent);
                                 finish();
                             }else{
                                 toastDesc(response.body());
                             }
                         }else{
                             // On other HTTP codes, the body's "desc" field is shown too.
                             toastDesc(response.body());
                         }
                 }

                 @Override
                 public void onError(Response<String> response) {
                      super.onError(response);
                 }

                 @Override
                 public void onFinish() {
                      super.onFinish();
                     // Re-enables the submit button that initParame disabled, whatever the
                     // outcome.
                     nextText.setEnabled(true);
                 }
             });
        }else{
            CommonUtils.showToast("下单超时请重新下单");
            nextText.setEnabled(true);
        }

    }

    /**
     * Only the coupon reply is handled here. Its first highest-marker entry is applied as the
     * coupon, and an empty or null list applies none.
     */
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesDiscontOrderList){
            discontOrderListBean = ((RequesDiscontOrderList) request).getData();
            if (discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() > 0){
                initDiscont( (DiscontItemBean) discontOrderListBean.getHighestMarker().get(0));
            }else{
                initDiscont(null);
            }
        }
    }

    /**
     * Stores the applied coupon and lets OrderUtils refresh the coupon label, coupon amount and
     * total text from it and the car price. A null coupon is passed through as-is.
     */
    private void initDiscont(DiscontItemBean discontItemBean){
        this.discontItemBean = discontItemBean;
        OrderUtils.discontTextStr(discontText,moneyText,discontTextMoney,discontItemBean,String.valueOf(transBean.getCarBean().price));
    }

    /**
     * Shows the reply's "desc" field. A body that is not JSON is only logged.
     */
    private void toastDesc(String body) {
        try {
            ToastUtils.showToast(this, new JSONObject(body).getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A RequesCharteredOrder error whose state is not -3 shows the reply body through
     * HttpErrorUtils when that body is non-empty. Every other error, including any other request
     * type, shows the no-network toast.
     */
    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);

        if (request instanceof RequesCharteredOrder && error.state != -3 ){
            if (!TextUtils.isEmpty(request.getData().toString())) {
                HttpErrorUtils.RequestErrorToals(request.getData().toString());
            }
        }else{
            CommonUtils.showToast("无网络连接");
        }
    }

    //requestCode 1=从通讯录选择联系人
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick with request code 1 is handled. Index 0 of the returned
        // array is used as the name and index 1 as the phone.
        if (resultCode == RESULT_OK) {
          if (1 == requestCode) {
                String[] userInfo = PhoneInfo.getPhoneContacts(this, data.getData());
                // A contact with neither a name nor a phone changes nothing.
                if (TextUtils.isEmpty(userInfo[1]) && TextUtils.isEmpty(userInfo[0])) {

                } else {
                     // linkmanList, set by the row's list button, picks the row to fill, and the
                     // cursor is moved to the end of each filled field.
                     switch (linkmanList){
                         case 1:{
                             edit1TextName.setText(userInfo[0]);
                             edit1EditPhone.setText(userInfo[1]);
                             edit1TextName.setSelection(edit1TextName.getText().toString().length());
                             edit1EditPhone.setSelection(edit1EditPhone.getText().toString().length());

                             break;
                         }
                         case 2:{
                             edit2TextName.setText(userInfo[0]);
                             edit2EditPhone.setText(userInfo[1]);
                             edit2TextName.setSelection(edit2TextName.getText().toString().length());
                             edit2EditPhone.setSelection(edit2EditPhone.getText().toString().length());

                             break;
                         }
                         case 3 :{
                             edit3TextName.setText(userInfo[0]);
                             edit3EditPhone.setText(userInfo[1]);
                             edit3TextName.setSelection(edit3TextName.getText().toString().length());
                             edit3EditPhone.setSelection(edit3EditPhone.getText().toString().length());
                             break;
                         }
                     }

                }
             }

        }
    }

    private void infoChart(){
        new ArrayList<>();
    }



    private void initTime(){
        // The picker starts at the current hour and minute.
        Calendar calendar = Calendar.getInstance();
        TimePicker picker = new TimePicker(activity, 0);
        picker.setTitleText("请选择上车时间");
        picker.setTopBackgroundColor(ContextCompat.getColor(this,R.color.white));
        picker.setCancelTextColor(ContextCompat.getColor(this,R.color.basic_black));
        picker.setSubmitTextColor(ContextCompat.getColor(this,R.color.zhucolor));
        picker.setPressedTextColor(ContextCompat.getColor(this,R.color.zhucolor));
        picker.setSelectedItem(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {

                // Adds the picked hour and minute to the start date's millisecond value: "08" and
                // "30" add 8×3,600,000 + 30×60,000 = 30,600,000 ms. The int sum stays below
                // 86,400,000, so it does not overflow.
                long startDate = TimeUtils.date2Millis(transBean.getDateBean().getStartDate());
                        startDate+= Integer.valueOf(hour)*60*60*1000+Integer.valueOf(minute)*60*1000;
                String timeText = TimeUtils.millis2String(startDate,TimeUtils.getYear2MinuteFormat());
                cartimeName.setText(timeText);
                // Stored for sendReques, which sends it as the service time. cartimeName only
                // displays it and gives initParame something to check.
                transBean.getDateBean().setServiceTime(startDate);
                picker.dismiss();
            }
        });
        picker.show();
    }

    //选择车型
    private void setCarInfo(CarBean carBean){
        // Replaces the chosen car on transBean, so sendReques and the coupon request use this car.
        transBean.setCarBean(carBean);
        carViewlayout.setVisibility(View.GONE);
        carInfoView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        carInfoSeat.setText(carBean.carDesc);
        carInfoDetail.setText(carBean.models);
        carInfoMoney.setText("¥"+String.valueOf(carBean.basePrice));
        moneyText.setText("¥"+carBean.priceLabel);
        maxluggsageText.setText("最多可携带"+"行李数" + " "+ String.valueOf(carBean.maxCapOfLuggage)+"件");
        carXingliInfo.setText("最多可携带"+"行李数" + " "+ String.valueOf(carBean.maxCapOfLuggage)+" 件");
        isState_Car = true;
        // Each car change refetches coupons for the new price, and the reply replaces the applied
        // coupon.
        initDiscontData();
    }

    private void showCarList(){
        // The header always shows the child count, even when it is zero. The callback's index
        // points into transBean.getCarBeans().
        PopupWindowCarList popupWindowCarList = new PopupWindowCarList(this, "人数 "+ transBean.getAdultNumber()+" + 儿童" + transBean.getChildNumber(), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int value) {//点击车列表返回
                setCarInfo(transBean.getCarBeans().get(value));
            }

            @Override
            public void clearPopup() {

            }
        });
        // Without a car list, the popup is shown without data.
        if (transBean.getCarBeans() != null){
            popupWindowCarList.setData(transBean.getCarBeans());
        }

        popupWindowCarList.showPopupWind();
    }

    private void requesCarList(){
    }

    /**
     * The back button closes the screen.
     */
    @OnClick(R.id.back) public void onViewClicked() {
        this.finish();
    }

    @OnClick(R.id.contact_phone)
    public void onViewClick(){
        // Shows the contact phone popup.
        PopupWindowphone phone = new PopupWindowphone(activity);
        phone.showAsDropDown();
    }
}
