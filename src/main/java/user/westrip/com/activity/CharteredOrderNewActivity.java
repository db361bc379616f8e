/*
 * Shows the order form for a chartered car trip and submits the order. The form is built from the
 * request parameters, chosen car, car list and city passed in the intent extras. onCreate fills
 * the summary and itinerary, wires the three switches and asks for the ingot balance, whose reply
 * sets how many ingots can be spent. The user then picks a boarding time and place and fills up to
 * three contact rows: by hand, from the phone book after the contacts permission, or with the area
 * code screen. Tapping next makes initParame validate and fill a DailyOrderCreationNew, sendReques
 * posts it while the quote is still usable, and a successful reply opens the payment screen and
 * closes this one.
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
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.TimePicker;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.Calendar;

import user.westrip.com.R;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.BusTayRouteNewBean;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.CharteredCarNewListRequestBean;
import user.westrip.com.data.bean.CityListBean;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.IngotsBean;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.hostbean.DailyOrderCreationNew;
import user.westrip.com.data.hostbean.Poi;
import user.westrip.com.data.request.RequesCharteredOrder;
import user.westrip.com.data.request.RequesCharteredOrderNew;
import user.westrip.com.data.request.RequesIngotsList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.HttpErrorUtils;
import user.westrip.com.utils.PhoneUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

public class CharteredOrderNewActivity extends BaseActivity {
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.edit1_city_code)
    TextView edit1CityCode;
    @BindView(R.id.edit1_edit_phone)
    EditText edit1EditPhone;
    @BindView(R.id.edit1_text_name_list)
    TextView edit1TextNameList;
    @BindView(R.id.edit1_text_name)
    EditText edit1TextName;
    @BindView(R.id.edit2_city_code)
    TextView edit2CityCode;
    @BindView(R.id.edit2_edit_phone)
    EditText edit2EditPhone;
    @BindView(R.id.edit2_text_name_list)
    TextView edit2TextNameList;
    @BindView(R.id.edit2_text_name)
    EditText edit2TextName;
    @BindView(R.id.edit3_city_code)
    TextView edit3CityCode;
    @BindView(R.id.edit3_edit_phone)
    EditText edit3EditPhone;
    @BindView(R.id.edit3_text_name_list)
    TextView edit3TextNameList;
    @BindView(R.id.edit3_text_name)
    EditText edit3TextName;
    @BindView(R.id.header_left)
    ImageView imageView;
    @BindView(R.id.sw_contact)
    Switch sw_contact;
    @BindView(R.id.sw_others)
    Switch sw_others;
    @BindView(R.id.touserinfo)
    EditText touserinfo;
    @BindView(R.id.date_list_layout)
    LinearLayout dateListLayout;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.carpoi_name)
    TextView carpoiName;
    @BindView(R.id.cartime_name)
    TextView cartimeName;
    @BindView(R.id.top_cartimeview)
    LinearLayout top_cartimeview;
    @BindView(R.id.top_cartopdoiview)
    LinearLayout top_cartopdoiview;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.discont_money_text)
    TextView discontTextMoney;
    @BindView(R.id.car_xingli_info)
    TextView carXingliInfo;
    @BindView(R.id.bottom_View)
    LinearLayout bottomView;
    @BindView(R.id.info_edit_two)
    LinearLayout infoEditTwo;
    @BindView(R.id.info_edit_three)
    LinearLayout infoEditThree;
    @BindView(R.id.wxtext)
    EditText wxtext;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.sw_yuanbao)
    Switch sw_yuanbao;
    @BindView(R.id.tv_yuanbao)
    TextView tv_yuanbao;
    @BindView(R.id.tv_yuanbao_deduction)
    TextView tv_yuanbao_deduction;
    @BindView(R.id.tv_add_yuanbao)
    TextView tv_add_yuanbao;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_detail)
    TextView tv_detail;



    /**
     * Car, car list, city and request parameters come from the intent extras in onCreate and are
     * read throughout. None is null-checked here, so the starting screen must supply all four.
     */
    private CarBean carBean;
    private CarList carList;
    private CityListBean cityListBean;
    /**
     * Set only by the time picker; initParame refuses to submit until it is true.
     */
    private boolean isState_Date;
    /**
     * Start time sent with the order: the first service date plus " hour:minute:00". For example,
     * hour "09" and minute "30" give the date followed by " 09:30:00".
     */
    private String state_Date;
    private CharteredCarNewListRequestBean params;
    private DailyOrderCreationNew dailyOrderCreation;
    private DiscontOrderListBean discontOrderListBean;
    private PoiBean poiBean;
    /**
     * Which contact row gets the next area code chosen on the area code screen: 2 or 3, and any
     * other value means row 1. It is set by getAreaCode.
     */
    private int areaCode = 0;
    /**
     * Mirrors the "book for others" switch; initParame reads it to decide whether the third row's
     * fields go into the order.
     */
    private boolean othersOrder;
    /**
     * Mirrors the ingot switch; initParame sends spentReward only while it is true.
     */
    private boolean isSelectIngots;
    private boolean isState_Car = false;
    /**
     * Mirrors the emergency contact switch; initParame validates and sends the second row only
     * while it is true.
     */
    private boolean linkman;
    /**
     * Turns true once a boarding place arrives through onEvent; initParame refuses to submit
     * without it.
     */
    private boolean destintion;
    /**
     * Ingots to spend, capped by the balance reply at ten times the car price. 100 ingots offset
     * one unit of price, so the shown deduction is spentReward * 0.01. It stays 0 until that reply
     * arrives.
     */
    private int spentReward;
    private IngotsBean ingotsBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it and keeps the keyboard hidden when the screen
        // opens, so the long form does not start with the keyboard up.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        isConstraintExit(true);

        // All four extras are read before initView, which dereferences them. The ingot request
        // goes last because its reply uses carBean.price.
        Bundle bundle = getIntent().getExtras();
        params = (CharteredCarNewListRequestBean) bundle.getSerializable("params");
        carBean = (CarBean) bundle.getSerializable("carBean");
        carList = (CarList) bundle.getSerializable("carList");
        cityListBean = (CityListBean) bundle.getSerializable("cityListBean");
        initView();
        switchSelect();//紧急联系人、替他人预定和元宝抵扣开关
        getIngots();

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_chartered_order;
    }


    /**
     * Fills the city, the passenger summary, the car info and one inflated row per service day.
     * With 2 adults, 1 child and 0 child seats the count reads 成人x2 + 儿童x1, because zero counts
     * are left out.
     */
    private void initView() {
        car.setText(cityListBean.getCityName());
        count.setText("成人x" + params.adultNumber
                + (params.childNumber == 0 ? "" : " + 儿童x" + params.childNumber)
                + (params.childSeatNumber == 0 ? "" : " + 儿童座椅x" + params.childSeatNumber));
        setCarInfo(carBean);

        for (int i = 0; i < params.serviceItems.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.include_chartered_order_item, null);
            TextView data = view.findViewById(R.id.data);
            TextView text = view.findViewById(R.id.text);
            data.setText(DataUtlis.orderChooseDateTransform(params.serviceItems.get(i).detail.serviceDate));
            // Tour type picks the label: 201 is a day trip around the start city, 101 a city tour,
            // 301 start city to end city. Any other type leaves the row label unset.
            switch (params.serviceItems.get(i).detail.tourType) {
                case 201:
                    text.setText(params.serviceItems.get(i).detail.startCityName + "周边一日游");
                    break;
                case 101:
                    text.setText(params.serviceItems.get(i).detail.startCityName + "市内游");
                    break;
                case 301:
                    text.setText(params.serviceItems.get(i).detail.startCityName + "-" + params.serviceItems.get(i).detail.endCityName);
                    break;
            }
            dateListLayout.addView(view);

        }

    }

    /**
     * Shows the price, the ingots this order adds (equal to the price) and the car type with its
     * luggage count, then stores the car and marks it as chosen.
     */
    private void setCarInfo(CarBean carBean) {
        moneyText.setText("¥ " + carBean.price);
        tv_add_yuanbao.setText("该笔订单: " + "＋" + carBean.price + "元宝");
        carXingliInfo.setText("车型：" + this.carBean.carDesc + " " + "可携带行李数 " + carBean.maxCapOfLuggage + " 件");
        this.carBean = carBean;
        isState_Car = true;
    }

    /**
     * 查询余额
     */
    private void getIngots() {
        requestData(new RequesIngotsList(this));
    }

    /**
     * Receives results posted from other screens: a chosen boarding place, a finished daily order,
     * or a picked area code.
     */
    @Override
    public void onEvent(EventAction event) {
        switch (event.getType()) {

            case CHOOSE_POI_BACK:
                // Keeps the whole place, because initParame later copies its name, address and
                // coordinates into the order.
                poiBean = (PoiBean) event.getData();
                destintion = true;
                carpoiName.setText(poiBean.placeName);
                break;
            case ORDER_DAY_SUCCEED:
                finish();

                break;

            case CITY_AREA_CODE:
                AreaCodeBase areaCodeBase = (AreaCodeBase) event.getData();
                // Writes the code with a "+" prefix into the row chosen by the last getAreaCode
                // call. initParame strips that "+" with substring(1), so "+86" is submitted as 86.
                if (areaCode == 2) {
                    edit2CityCode.setText("+" + areaCodeBase.areaCode);
                } else if (areaCode == 3) {
                    edit3CityCode.setText("+" + areaCodeBase.areaCode);
                } else {
                    edit1CityCode.setText("+" + areaCodeBase.areaCode);
                }
                break;
            default:
                break;
        }
    }

    private String endCityLocation;
    private String startLocation;
    private int toCityId;
    private String toCityName;

    @OnClick({R.id.top_cartopdoiview, R.id.top_cartimeview,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The boarding place screen gets the city id as a string. The chosen place is handled
            // by onEvent's CHOOSE_POI_BACK case, which also sets destintion.
            case R.id.top_cartopdoiview:
                Intent intent = new Intent(this, BoardingLocationActivity.class);
                intent.putExtra("city_Id", String.valueOf(cityListBean.getCityId()));
                startActivity(intent);
                break;
            case R.id.top_cartimeview:
                initTime();
                break;
        }
    }

    @OnClick({R.id.edit1_city_code, R.id.edit1_text_name_list, R.id.edit2_city_code, R.id.edit2_text_name_list, R.id.edit3_city_code, R.id.edit3_text_name_list, R.id.next_text,R.id.tv_description,R.id.webtext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit1_city_code:
                getAreaCode(1);
                break;
            case R.id.edit1_text_name_list:
                // linkmanList records which row asked for a contact, so onActivityResult knows
                // where to write the picked name and number. All three rows use permission request
                // code 1, which the proxy maps to requestPhoneSuccess.
                linkmanList = 1;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit2_city_code:
                getAreaCode(2);
                break;
            case R.id.edit2_text_name_list:
                linkmanList = 2;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.edit3_city_code:
                getAreaCode(3);
                break;
            case R.id.edit3_text_name_list:
                linkmanList = 3;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            // Validates the form and submits the order only if every check passes.
            case R.id.next_text:
                initParame();
                break;
            case R.id.tv_description:
                WebActivity.starteWebActicity(CharteredOrderNewActivity.this,
                        "https://html.travelapp.example/capp/luggage.html");
                break;
            case R.id.webtext:
                WebActivity.starteWebActicity(activity, "https://html.travelapp.example/capp/clause.html");
                break;
        }
    }

    /**
     * 打开区号选择页
     */
    private void getAreaCode(int areaCode) {
        // The row index is stored before launching, because the chosen code is routed by onEvent's
        // CITY_AREA_CODE case. onActivityResult does not act on request code 101.
        this.areaCode = areaCode;
        Intent intent = new Intent(this, AreaCodeActivity.class);
        activity.startActivityForResult(intent,
                PICK_CONTACTS);
    }


    /**
     * Closes the screen; nothing entered on it is kept.
     */
    @OnClick(2131362367)
    public void onViewClicked() {
        finish();
    }


    /**
     * Runs only after the contacts permission is granted. Request code 1 on the picker ties its
     * result to the branch in onActivityResult.
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {//获取手机通讯录
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);//打开系统的通讯录
        startActivityForResult(intent, 1);//设置返回参数
    }

    /**
     * Shows the "book for someone else" row only while that switch is on. Hiding the row does not
     * clear its fields, but initParame ignores them when othersOrder is false.
     */
    private void addOthers() {
        if (othersOrder) {
            infoEditThree.setVisibility(View.VISIBLE);
        } else {
            infoEditThree.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the emergency contact row only while that switch is on. Hidden fields keep their text,
     * but initParame skips them when linkman is false.
     */
    private void addLinkman() {
        if (linkman) {
            infoEditTwo.setVisibility(View.VISIBLE);
        } else {
            infoEditTwo.setVisibility(View.GONE);
        }

    }

    /**
     * Opens a phone popup below the header.
     */
    @OnClick(R.id.header_right)
    public void onViewClick() {
        new PopupWindowphone(activity).showAsDropDown();
    }

    //切换联系人和其他人下单
    private void switchSelect() {
        // Each listener copies the switch state into its field before updating the view, because
        // initParame reads only the fields.
        sw_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                linkman = b;
                addLinkman();
            }
        });
        sw_others.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                othersOrder = b;
                addOthers();
            }
        });
        // Example: with price 300 and spentReward 3000 the screen shows ¥ 270.0. If the balance
        // reply has not arrived yet, spentReward is 0 and the full price shows. The order itself
        // still carries the full price, with the ingots sent separately in spentReward.
        sw_yuanbao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isSelectIngots = b;
                if (b) {
                    moneyText.setText("¥ " + (carBean.price - spentReward * 0.01));
                } else {
                    moneyText.setText("¥ " + carBean.price);
                }

            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The order is: time, boarding
     * place, contact name and phone, contact phone against its area code, then the emergency and
     * other-passenger rows when their switches are on. The order object is rebuilt on every tap,
     * so a failed attempt leaves nothing behind.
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

        dailyOrderCreation = new DailyOrderCreationNew();
        infoChart();
        dailyOrderCreation.priceSnapshotId = carBean.priceId;//价格id
        dailyOrderCreation.continentId = cityListBean.continentId;
        dailyOrderCreation.continentName = cityListBean.continentName;
        dailyOrderCreation.countryId = cityListBean.countryId;
        dailyOrderCreation.countryName = cityListBean.countryName;
        // The city is the first service day's start city, parsed from its string id; a non-numeric
        // id would throw here.
        dailyOrderCreation.cityId = Integer.valueOf(params.serviceItems.get(0).detail.startCityId);
        dailyOrderCreation.cityName = params.serviceItems.get(0).detail.startCityName;

        dailyOrderCreation.carTypeId = carBean.carTypeId;
        dailyOrderCreation.carTypeName = carBean.carDesc;
        dailyOrderCreation.carDescription = carBean.models;
        dailyOrderCreation.orderPriceC = carBean.price;
        dailyOrderCreation.pricePayActual = carBean.price;
        dailyOrderCreation.adultNum = params.adultNumber;
        dailyOrderCreation.childNum = params.childNumber;
        dailyOrderCreation.luggageNum = carBean.maxCapOfLuggage;
        dailyOrderCreation.orderSource = "1001";
        // Ingots are sent only when the switch is on; otherwise 0 is sent, even if a balance was
        // loaded.
        dailyOrderCreation.spentReward = isSelectIngots ? spentReward : 0;
        if (TextUtils.isEmpty(edit1TextName.getText().toString())
                || TextUtils.isEmpty(edit1EditPhone.getText().toString())) {
            CommonUtils.showToast("信息填写不完整");
            return;
        }
        // substring(1) drops the leading "+" that onEvent writes, so the checker gets the bare
        // area code.
        if (!PhoneUtils.checkPhoneNumber(activity,
                edit1EditPhone.getText().toString(),
                edit1CityCode.getText().toString().substring(1))) {
            CommonUtils.showToast("联系人号码与归属地不匹配");
            return;
        }

        if (linkman) {
            if (TextUtils.isEmpty(edit2TextName.getText().toString())
                    || TextUtils.isEmpty(edit2CityCode.getText().toString())
                    || TextUtils.isEmpty(edit2EditPhone.getText().toString())) {
                CommonUtils.showToast("紧急联系人信息填写不完整");
                return;
            }
            if (!PhoneUtils.checkPhoneNumber(activity,
                    edit2EditPhone.getText().toString(),
                    edit2CityCode.getText().toString().substring(1))) {
                CommonUtils.showToast("紧急联系人号码与归属地不匹配");
                return;
            }
            dailyOrderCreation.urgentContactName = edit2TextName.getText().toString();//紧急联系人姓名
            dailyOrderCreation.urgentContactAreaCode = edit2CityCode.getText().toString().substring(1, edit2CityCode.getText().toString().length());//紧急联系人区号
            dailyOrderCreation.urgentContactMobile = edit2EditPhone.getText().toString();

        }

        if (othersOrder) {
            if (TextUtils.isEmpty(edit3TextName.getText().toString())
                    || TextUtils.isEmpty(edit3CityCode.getText().toString())
                    || TextUtils.isEmpty(edit3EditPhone.getText().toString())) {
                CommonUtils.showToast("替他人预定人信息填写不完整");
                return;
            }
            if (!PhoneUtils.checkPhoneNumber(activity,
                    edit3EditPhone.getText().toString(),
                    edit3CityCode.getText().toString().substring(1))) {
                CommonUtils.showToast("预定人号码与归属地不匹配");
                return;
            }

            dailyOrderCreation.passengerName = edit3TextName.getText().toString();//替他人预定人姓名
            dailyOrderCreation.passengerAreaCode = edit3CityCode.getText().toString().substring(1, edit3CityCode.getText().toString().length());//替他人预定人区号
            dailyOrderCreation.passengerMobile = edit3EditPhone.getText().toString();
        }

        // The child seat price is the per-seat price from the car list, sent as text.
        dailyOrderCreation.childSeatsFee = String.valueOf(carList.additionalServicePrice.childSeatPrice);//儿童座椅单价
        dailyOrderCreation.orderForSomeoneElse = othersOrder;
        dailyOrderCreation.contactName = edit1TextName.getText().toString();//联系人姓名
        // Unlike the other two rows, the main contact's area code is sent as an int, so the text
        // after "+" must be digits or parseInt throws.
        dailyOrderCreation.contactAreaCode = Integer.parseInt(edit1CityCode.getText().toString().substring(1, edit1CityCode.getText().toString().length()));//联系人区号
        dailyOrderCreation.contactMobile = edit1EditPhone.getText().toString();
        dailyOrderCreation.wechatAccount = wxtext.getText().toString();//微信号
        dailyOrderCreation.userRemark = touserinfo.getText().toString();//用户备注
        // Start time and start date both carry the picked date-time. The end date is the last
        // service day at midnight; for example, a three-day trip ends on the third day's date plus
        // " 00:00:00".
        dailyOrderCreation.serviceTime = state_Date;//服务开始时间
        dailyOrderCreation.serviceStartDate = state_Date;
        dailyOrderCreation.serviceEndDate = params.serviceItems.get(params.serviceItems.size() - 1).detail.serviceDate + " 00:00:00";//服务结束时间
        dailyOrderCreation.serviceAddress = poiBean.placeName;//（出发地地址简称）
        dailyOrderCreation.serviceAddressDetails = poiBean.placeAddress;//（出发地地址详情）
        dailyOrderCreation.serviceAddressPoi = new Poi(poiBean.placeLat, poiBean.placeLng);//（出发地地址经纬度）
        dailyOrderCreation.serviceDistance = carList.distance;
        dailyOrderCreation.priceSnapshotSign = carBean.priceSign;
        sendReques();
    }

    private void sendReques() {//包车下单，报价过期则提示重新下单
        // DataUtlis.getToTime decides from priceDeadTime whether the quote may still be used. When
        // it returns false, nothing is sent and the filled order is simply dropped.
        if (DataUtlis.getToTime(carBean.priceDeadTime)) {
            requestData(new RequesCharteredOrderNew(this, dailyOrderCreation));
        } else {
            CommonUtils.showToast("下单超时请重新下单");
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);

        // On success, the order id and actual price are parsed from the reply and go with the
        // request parameters, city and car to the payment screen, and this screen closes. On
        // failure the server's description shows if there is one. Parse errors or a missing
        // payload land in the catch and show a generic failure toast.
        if (request instanceof RequesCharteredOrderNew) {//包车下单
            try {
                RequesMessage message = (RequesMessage) request.getData();
                if (message.success) {
                    Intent intent = new Intent(this, PayNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("params",
                            new OrderPayInfoBean(Long.valueOf(message.getData().getOrderId()),
                                    Double.valueOf(message.getData().getPricePayActual()),
                                    3, 1, params));
                    bundle.putString("cityName", cityListBean.getCityName());
                    bundle.putSerializable("carBean", carBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message.desc)) {
                        CommonUtils.showToast(message.desc);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtils.showToast("下单失败");
            }

        } else if (request instanceof RequesIngotsList) {
            ingotsBean = (IngotsBean) request.getData();
            MLog.e("当前可用的额度：  " + ingotsBean.canUseAmount);
            //元宝最多抵扣订单金额的10%
            if (ingotsBean.canUseAmount > (carBean.price * 10)) {
                spentReward = (int) (carBean.price * 10);
            } else {
                spentReward = ingotsBean.canUseAmount;
            }
            tv_yuanbao.setText(String.valueOf(spentReward));
            tv_yuanbao_deduction.setText(String.valueOf(spentReward*0.01));
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);

        // Only a RequesCharteredOrder failure whose state is not -3 shows the server message.
        // Every other failure, including a failed ingot request, shows the no-network toast.
        if (request instanceof RequesCharteredOrder && error.state != -3) {
            if (!TextUtils.isEmpty(request.getData().toString()))
                HttpErrorUtils.RequestErrorToals(request.getData().toString());
        } else {
            CommonUtils.showToast("无网络连接");

        }

    }

    /**
     * Request code used when opening the area code screen.
     */
    private final int PICK_CONTACTS = 101;
    /**
     * Target row (1 to 3) for the next contact picked from the phone book.
     */
    private int linkmanList;


    @Override
    protected void onActivityResult(int reqestCode, int resultCode, Intent data) {
        super.onActivityResult(reqestCode, resultCode, data);

        // -1 is Activity.RESULT_OK, and only the contact picker result with request code 1 is
        // handled. The helper's array holds the name at index 0 and the number at index 1.
        if (resultCode == -1 && 1 == reqestCode) {
            String[] contact = PhoneInfo.getPhoneContacts(this, data.getData());
            MLog.e("手机号：" + contact[1] + "        :" + contact[0]);
            // Nothing is filled when both the name and the number are empty.
            if (TextUtils.isEmpty(contact[1]) && TextUtils.isEmpty(contact[0])) {
                return;
            }
            String contactName = contact[0];
            // Names longer than 15 characters are cut; for example, a 20-character name keeps its
            // first 15.
            if (contact[0].length() > 15) {
                contactName = contact[0].substring(0, 15);
            }
            switch (linkmanList) {
                case 1:
                    edit1TextName.setText(contactName);
                    edit1EditPhone.setText(contact[1]);
                    edit1TextName.setSelection(contactName.length());
                    // A number longer than 11 characters is still written into the field, but a
                    // toast warns and the cursor is not moved to its end.
                    if (contact[1].length() > 11) {
                        ToastUtils.showToast(this, "手机号不正确");
                    } else {
                        edit1EditPhone.setSelection(contact[1].length());
                    }
                    break;

                case 2:
                    edit2TextName.setText(contactName);
                    edit2EditPhone.setText(contact[1]);
                    edit2TextName.setSelection(contactName.length());
                    if (contact[1].length() > 11) {
                        ToastUtils.showToast(this, "紧急联系人手机号不正确");
                    } else {
                        edit2EditPhone.setSelection(contact[1].length());
                    }
                    break;

                case 3:
                    edit3TextName.setText(contactName);
                    edit3EditPhone.setText(contact[1]);
                    edit3TextName.setSelection(contactName.length());
                    if (contact[1].length() > 11) {
                        ToastUtils.showToast(this, "乘车人手机号不正确");
                    } else {
                        edit3EditPhone.setSelection(contact[1].length());
                    }
                    break;
            }
        }
    }

    /**
     * Copies each service day's detail, in itinerary order, into the order's tour list.
     */
    private void infoChart() {
        ArrayList<BusTayRouteNewBean> lists = new ArrayList<>();
        for (CharteredCarNewListRequestBean.ServiceItemsBean bean
                : params.serviceItems) {
            lists.add(bean.detail);
        }
        dailyOrderCreation.orderTourVOList = lists;
    }

    /**
     * Opens an hour/minute picker preset to the current time. The picked time is attached to the
     * first service day's date.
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
            public void onTimePicked(final String hour, final String minute) {
                // The label uses 时/分 for display, while state_Date uses the colon form that goes
                // into the order.
                cartimeName.setText(params.serviceItems.get(0).detail.serviceDate + " " + hour + "时" + minute + "分");
                isState_Date = true;
                state_Date = params.serviceItems.get(0).detail.serviceDate + " " + hour + ":" + minute + ":00";

                picker.dismiss();
            }
        });
        picker.show();
    }
}
