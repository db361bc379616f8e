/*
 * Drives the first step of booking a chartered line trip. It takes the chosen line from the
 * launching intent, then lets the user pick a start date, adult and child counts and a car model,
 * and passes the collected choices to LineDailyNextActivity. lineDailyTransBean is the shared
 * state that every handler writes into. The date arrives as a CHOOSE_DATE event, the counts
 * through onCountChange, and the car through a popup filled by a priced car-list request. That
 * request needs a date first, and changing the counts sends the user back to choosing a car. A
 * discount line is filled from a separate request when the user is logged in.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.ChooseDateBean;
import user.westrip.com.data.bean.DestinationBean;
import user.westrip.com.data.bean.DiscontMaxMum;
import user.westrip.com.data.bean.LineDailyCarInfosBean;
import user.westrip.com.data.bean.LineDailyDateBean;
import user.westrip.com.data.bean.LineDailyTransBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesDiscontMaxMum;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.TimeUtils;
import user.westrip.com.widget.PopopWindowUserCount;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.widget.UserCountView;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * @文件描述 包车 -确定订单页（第一页）
 */

public class LineDailyOrderActivity extends BaseActivity implements UserCountView.OnCountChangeListener {

    @BindView(R.id.header_left_btn)
    ImageView headerLeftBtn;
    @BindView(R.id.header_right_btn)
    ImageView headerRightBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_right_txt)
    TextView headerRightTxt;
    @BindView(R.id.header_right_order)
    TextView headerRightOrder;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.header_title_center)
    TextView headerTitleCenter;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_text_tay)
    TextView dateTextTay;
    @BindView(R.id.date_View)
    RelativeLayout dateView;
    @BindView(R.id.big_countview)
    UserCountView bigCountview;
    @BindView(R.id.change_text)
    TextView changeText;
    @BindView(R.id.mis_countview)
    UserCountView misCountview;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.next_text)
    Button nextText;
    @BindView(R.id.car_viewlayout)
    LinearLayout carViewLayout;
    @BindView(R.id.car_text_name)
    TextView carTextName;
    @BindView(R.id.car_info_luggage_button)
    TextView carInfoLuggageButton;
    @BindView(R.id.car_info_seat)
    TextView carInfoSeat;
    @BindView(R.id.maxluggsage)
    TextView maxluggsage;
    @BindView(R.id.car_info_detail)
    TextView carInfoDetail;
    @BindView(R.id.car_info_money)
    TextView carInfoMoney;
    @BindView(R.id.car_info_View)
    LinearLayout carInfoView;
    @BindView(R.id.tv_desc_city)
    TextView tvDescCity;
    private boolean usercoun = false;
    /**
     * The line being booked, read from the intent extra in onCreate. Its city name, line id and
     * service-day count feed the header, the price request and the end-date calculation.
     */
    private DestinationBean.DataBean.ListBean listBean;

    /**
     * Last parsed price response and its payload, both replaced on each successful price request.
     */
    private LineDailyCarInfosBean lineDailyCarInfosBean;
    private LineDailyCarInfosBean.DataBean data;
    private List<CarBean> carList;
    /**
     * Order state handed to the next screen. It starts with the line, one adult and no children,
     * and later gains the date range, car list, prices and chosen car.
     */
    LineDailyTransBean lineDailyTransBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, which reads the line's city name straight away.
        listBean = (DestinationBean.DataBean.ListBean) getIntent().getSerializableExtra("intent_extra_key");
        initView();
    }

    private void initView() {
        initDefaultTitleBar();
        // Shows the discount line at once, either as the logged-out text or by starting the
        // discount request.
        initDiscontText();
        viewBottom.setVisibility(View.GONE);

        lineDailyTransBean = new LineDailyTransBean();
        lineDailyTransBean.setListBean(listBean);
        // These starting counts match the values given to the two count views below, so
        // onCountChange compares against the numbers the user sees.
        lineDailyTransBean.setAdultNumber(1);
        lineDailyTransBean.setChildNumber(0);

        // 成人、儿童数量控件初始化
        bigCountview.setMinCount(1);
        // Adults range from 1 to 9 and children from 0 to 4; listeners are attached only after the
        // initial counts are set.
        bigCountview.setCount(1);
        misCountview.setCount(0);
        bigCountview.setMaxCount(9);
        misCountview.setMaxCount(4);
        bigCountview.setOnCountChangeListener(this);
        misCountview.setOnCountChangeListener(this);

        tvDescCity.setText("(" + listBean.getCityName() + ")");
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // Three event types are handled: a picked date, a completed payment, which closes this
        // screen, and a login, which reloads the discount text.
        switch (event.getType()) {
            case CHOOSE_DATE:
                ChooseDateBean data = (ChooseDateBean) event.getData();
                // A new date range is built only on the first pick or when the start date differs;
                // re-picking the same start keeps the current range and leaves the car summary as
                // it was.
                if (lineDailyTransBean.getDateBean() == null
                        || !lineDailyTransBean.getDateBean().getStartDate().equals(data.startDate)) {
                    LineDailyDateBean lineDailyDateBean = new LineDailyDateBean();
                    lineDailyDateBean.setStartDate(data.startDate);
                    // The end offset is service days minus one, with one day of milliseconds as
                    // the unit, so a 3-day line ends 2 days after its start.
                    lineDailyDateBean.setEndDate(TimeUtils.getDate(data.startDate, listBean.getLineServiceDays() - 1, 24 * 60 * 60 * 1000));
                    lineDailyTransBean.setDateBean(lineDailyDateBean);
                    // 日期修改后需重新选择车型
                    nextText.setEnabled(false);
                    nextText.setSelected(false);
                    carInfoView.setVisibility(View.GONE);
                    carViewLayout.setVisibility(View.VISIBLE);
                    // The toast appears only when a car had already been chosen; the car bean
                    // itself stays set here.
                    if (lineDailyTransBean.getCarBean() != null) {
                        ToastUtils.showToast(this, "重新选择乘坐车型");
                    }
                }

                // The start is shown with its year and the end only with month and day, and the
                // day count follows in brackets. The day-count label having text is one of the two
                // conditions isNest checks.
                String time_s = TimeUtils.date2String(lineDailyTransBean.getDateBean().getStartDate(), TimeUtils.getYear2DayFormat());
                String desc_e = TimeUtils.date2String(lineDailyTransBean.getDateBean().getEndDate(), TimeUtils.getMonth2DayFormat());
                String desc_date = time_s + " - " + desc_e;
                dateText.setText(desc_date);
                dateTextTay.setText("(" + listBean.getLineServiceDays() + "天)");
                dateTextTay.setVisibility(View.VISIBLE);
                break;
            case ORDER_DETAIL_PAY:
                finish();
                break;
            case CLICK_USER_LOGIN:
                initDiscontText();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_line_daily_order;
    }

    /**
     * Enables the next button only when both the day-count label and the car seat label have text,
     * that is after a date event and after setCarInfo have each run.
     */
    private void isNest() {
        if (!TextUtils.isEmpty(dateTextTay.getText().toString().trim()) && !TextUtils.isEmpty(carInfoSeat.getText().toString().trim())) {
            nextText.setEnabled(true);
            nextText.setSelected(true);
        } else {
            nextText.setEnabled(false);
            nextText.setSelected(false);
        }
    }

    /**
     * The car summary and the empty car placeholder both open the car list, and both refuse until
     * a date exists, because the request sends the start date.
     */
    @OnClick({R.id.car_info_View, R.id.car_info_luggage_button, R.id.date_View, R.id.next_text, R.id.car_viewlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_info_View:
                if (lineDailyTransBean.getDateBean() == null) {
                    ToastUtils.showToast(this, "请先选择日期");
                    return;
                }
                getPriceAndAvailableCar();
                break;
            case R.id.car_info_luggage_button:
                /** 行李说明页 */
                WebActivity.starteWebActicity(activity, "https://html.appvendor.example/capp/luggage.html");
                break;
            case R.id.car_viewlayout:
                if (lineDailyTransBean.getDateBean() == null) {
                    ToastUtils.showToast(this, "请先选择日期");
                    return;
                }
                getPriceAndAvailableCar();
                break;
            case R.id.date_View:
                // Opens the date picker with this screen's event source; the picked date is then
                // handled in onEvent under CHOOSE_DATE.
                Intent intent = new Intent(activity, DatePickerActivity.class);
                intent.putExtra("orderType", 3000);
                intent.putExtra("type", 1);
                intent.putExtra("title", getString(R.string.daily_first_date_picker_title));
                intent.putExtra("source", getEventSource());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
                break;
            case R.id.next_text: // 提交
                if (!UserEntity.getUser().isLoginAndPickup(this)) {
                    return;
                }
                nextText.setEnabled(false);
                Intent intent1 = new Intent(this, LineDailyNextActivity.class);
                Bundle bundle = new Bundle();
                // The whole order state goes under the same key this screen reads its own input
                // from.
                bundle.putSerializable("intent_extra_key", lineDailyTransBean);
                intent1.putExtras(bundle);
                startActivity(intent1);
                nextText.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * 获取车型列表和相关价格
     */
    private void getPriceAndAvailableCar() {
        // Posts the line id, the adult and child counts, the start date and a fixed channel id,
        // with the user's token as a bearer header. The loading dialog shown here is closed in
        // onFinish on success and on error.
        DialogUtil.getInstance(this).showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lineId", String.valueOf(listBean.getLineId()));
            jsonObject.put("adultNumber", bigCountview.getCount());
            jsonObject.put("childNumber", misCountview.getCount());
            jsonObject.put("time", TimeUtils.date2String(lineDailyTransBean.getDateBean().getStartDate()));
            jsonObject.put("channelTypeId", "1001");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = OkGo.post(XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/ocenter/v1.0/c/order/getcappprice")
                .headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this));

        postRequest.upJson(jsonObject);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A successful, non-empty body is parsed with Gson. Any other response opens the
                // car popup with no cars.
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                    lineDailyCarInfosBean = new Gson().fromJson(response.body(), LineDailyCarInfosBean.class);
                    data = lineDailyCarInfosBean.getData();
                    // Child-seat label: a positive seat price is shown truncated to whole units
                    // (35.8 shows ¥35). Otherwise exactly one child shows free, and any other
                    // child count clears the label.
                    if (data != null && data.getAdditionalServicePrice() != null && data.getAdditionalServicePrice().getChildSeatPrice() > 0) {
                        changeText.setText("¥" + (int) data.getAdditionalServicePrice().getChildSeatPrice());
                        changeText.setVisibility(View.VISIBLE);
                    } else if (misCountview.getCount() == 1) {
                        changeText.setText("免费");
                        changeText.setVisibility(View.VISIBLE);
                    } else {
                        changeText.setText("");
                    }
                    // 设置车型信息
                    if (data != null && data.getCars() != null && data.getCars().size() > 0) {
                        carList = data.getCars();
                        showCarList(data.getCars());
                        lineDailyTransBean.setCarBeans(data.getCars());
                        lineDailyTransBean.setPriceBean(data.getAdditionalServicePrice());
                        if (data.getAdditionalServicePrice() != null) {
                            lineDailyTransBean.setChildSeatPrice(data.getAdditionalServicePrice().getChildSeatPrice());
                        }
                    } else {
                        showCarList(null);
                        String desc = lineDailyCarInfosBean.getDesc();
                        if (!TextUtils.isEmpty(desc)) {
                            CommonUtils.showToast(desc);
                        }
                    }
                } else {
                    showCarList(null);
                }
            }

            // A failed request also opens the empty car popup.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showCarList(null);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                DialogUtil.getInstance(LineDailyOrderActivity.this).dismissDialog();
            }
        });
    }

    /**
     * The popup title comes from the current counts: 2 adults and 1 child give "人数 2 + 儿童1", while
     * 2 adults and no children give "人数 2".
     */
    private void showCarList(final List<CarBean> cars) {
        PopupWindowCarList popupWindowCarList = new PopupWindowCarList(this,
                "人数 " + bigCountview.getCount() + (misCountview.getCount() == 0 ? "" : " + 儿童" + misCountview.getCount()), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int id) {
                // The selected id is used as an index into cars; with a null list nothing is
                // chosen.
                if (cars != null)
                    setCarInfo(cars.get(id));
            }

            @Override
            public void clearPopup() {
            }
        });
        popupWindowCarList.setData(cars);
        popupWindowCarList.showPopupWind();
    }

    /**
     * Stores the chosen car on the order state and swaps the placeholder for the filled car
     * summary. isNest runs after the seat text is set, because that text is what it tests.
     */
    private void setCarInfo(CarBean carBean) {
        if (carBean != null) {
            lineDailyTransBean.setCarBean(carBean);
            carViewLayout.setVisibility(View.GONE);
            carInfoView.setVisibility(View.VISIBLE);
            carInfoSeat.setText(carBean.carDesc);
            carInfoDetail.setText(carBean.models);
            carInfoMoney.setText("¥" + String.valueOf(carBean.basePrice));
            isNest();
            maxluggsage.setText("最多可携带行李数 " + carBean.maxCapOfLuggage + "件");
        }
    }

    private void showPop() {
        new PopopWindowUserCount(this, new PopopWindowUserCount.userCountPopopWindow() {
            @Override
            public void sendUserCount(PersonCountBese personCount) {
            }
        }).showAsDropDown(fgRightBtn);

        if (usercoun) {

        }

    }

    /**
     * 初始折扣信息
     */
    private void initDiscontText() {
        // Logged-in users get their discount text once RequesDiscontMaxMum succeeds in
        // onDataRequestSucceed; logged-out users see the fixed string straight away.
        if (UserEntity.getUser().isLogin(activity)) {
            requestData(new RequesDiscontMaxMum(activity));
        } else {
            // 未登录
            CommonUtils.showDiscontText(activity, discontText, true, getString(R.string.discont_str_seven));
        }
    }

    /**
     * Shared by both count views, with the view's identity choosing adult or child. A real change
     * drops any chosen car and disables the next button, because the car prices were quoted for
     * the old counts.
     */
    @Override
    public void onCountChange(View view, int count) {
        if (view == bigCountview) {
            if (lineDailyTransBean.getAdultNumber() != count) {
                if (lineDailyTransBean.getCarBean() != null) {
                    ToastUtils.makeToast(this, "请重新选择车型信息");
                    carInfoView.setVisibility(View.GONE);
                    carViewLayout.setVisibility(View.VISIBLE);
                    lineDailyTransBean.setCarBean(null);
                }
                nextText.setSelected(false);
                nextText.setEnabled(false);

            }
            lineDailyTransBean.setAdultNumber(count);
        } else {
            if (lineDailyTransBean.getChildNumber() != count) {
                // 儿童数量变化要重置车型价格
                if (lineDailyTransBean.getCarBean() != null) {
                    ToastUtils.makeToast(this, "请重新选择车型信息");
                    lineDailyTransBean.setCarBean(null);
                    carInfoView.setVisibility(View.GONE);
                    carViewLayout.setVisibility(View.VISIBLE);
                }
                nextText.setSelected(false);
                nextText.setEnabled(false);
            }
            // The child-seat label is cleared on every child callback, even when the count is
            // unchanged, and is set again by the next price response.
            changeText.setText("");
            lineDailyTransBean.setChildNumber(count);
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // The discount text is passed as number and money joined by a colon, and CommonUtils
        // formats it.
        if (request instanceof RequesDiscontMaxMum) {
            DiscontMaxMum discontMaxMum = ((RequesDiscontMaxMum) request).getData();
            CommonUtils.showDiscontText(activity, discontText, false, discontMaxMum.getNumber() + ":" + discontMaxMum.getMoney());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
