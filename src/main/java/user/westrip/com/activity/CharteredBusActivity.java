/*
 * Builds a chartered-bus search from a city, a date range and adult and child counts, all held in
 * one BusAllInfoBase, then hands that object to CharteredBusNextActivity. The city and date come
 * back as EventAction events after onViewClicked opens the picker screens, and the counts come
 * from the two UserCountView callbacks. isNest re-checks after each city or date event whether the
 * next button may be used. The discount line is fetched by a request when the user is logged in
 * and is loaded again after a login event, with the reply shown in onDataRequestSucceed.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.BusAllInfoBase;
import user.westrip.com.data.bean.ChooseDateBean;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.DiscontMaxMum;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesDiscontMaxMum;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.widget.UserCountView;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 包车第一页
 */
public class CharteredBusActivity extends BaseActivity implements UserCountView.OnCountChangeListener {

    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.next_text)
    Button nextText;
    /**
     * Adult counter; onCountChange writes its value to adultNumber, and any other counter's value
     * goes to childNumber.
     */
    @BindView(R.id.big_countview)
    UserCountView UserCountView_One;
    @BindView(R.id.mis_countview)
    UserCountView UserCountView_Two;
    @BindView(R.id.change_text)
    TextView changeText;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.date_text_tay)
    TextView dateTextDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chartered_bus;
    }

    /**
     * 按条件查询包车的对象
     */
    BusAllInfoBase busAllInfoBase;

    /**
     * The bean's counts are set by hand to match the counters' starting values (adults 1, children
     * 0), because onCountChange only copies a count across when it changes. Adults may range from
     * 1 to 9, and children have a ceiling of 4.
     */
    private void initView() {
        initDefaultTitleBar();
        initDiscontText();
        viewBottom.setVisibility(View.GONE);
        busAllInfoBase = new BusAllInfoBase();
        busAllInfoBase.adultNumber = 1;
        busAllInfoBase.childNumber = 0;
        UserCountView_One.setMinCount(1);
        UserCountView_One.setCount(1);
        UserCountView_Two.setCount(0);
        UserCountView_One.setMaxCount(9);
        UserCountView_Two.setMaxCount(4);
        //监听UserCountView数字的变化
        UserCountView_One.setOnCountChangeListener(this);
        UserCountView_Two.setOnCountChangeListener(this);
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case CITY_SELECT:
                //城市选择
                busAllInfoBase.city = (CityBean) event.getData();
                cityName.setText(busAllInfoBase.city.cityName);
                isNest();
                break;
            case CHOOSE_DATE:
                busAllInfoBase.chooseDateBean = (ChooseDateBean) event.getData();
                // Start and end dates go through two different DataUtlis formatters and are joined
                // with " - ". The day count is wrapped in brackets, so dayNums 3 shows as "(3天)".
                dateText.setText(DataUtlis.getPointStrFromDate2(busAllInfoBase.chooseDateBean.start_date)
                        + " - " + DataUtlis.orderChooseDateTransform(busAllInfoBase.chooseDateBean.end_date));
                dateTextDay.setText("(" + busAllInfoBase.chooseDateBean.dayNums + "天)");
                dateTextDay.setVisibility(View.VISIBLE);
                isNest();
                break;
            case ORDER_DETAIL_PAY:
                // Once an order is paid this first step is closed.
                finish();
                break;
            case CLICK_USER_LOGIN:
                //登录成功刷新页面
                initDiscontText();
                break;
            default:
                break;
        }
    }

    /**
     * 判读是否可以下一步
     */
    private void isNest() {
        // The date label is empty until a CHOOSE_DATE event fills it, so its text stands in for a
        // date check. Enabled and selected are always set together, so the button's look matches
        // whether it can be clicked.
        if ((busAllInfoBase.city != null) && (!"".equals(dateText.getText().toString()))) {
            nextText.setEnabled(true);
            nextText.setSelected(true);
        } else {
            nextText.setEnabled(false);
            nextText.setSelected(false);
        }
    }

    @OnClick({R.id.city_View, R.id.date_View, R.id.next_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_View:
                Intent intent = new Intent(CharteredBusActivity.this, SiteFlightActivity.class);
                // The "param" extra names this screen to SiteFlightActivity.
                intent.putExtra("param", "CharteredBusActivity");
                startActivity(intent);
                break;
            case R.id.date_View:
                intent = new Intent(activity, DatePickerActivity.class);
                intent.putExtra("orderType", 2020);
                intent.putExtra("type", 2);
                intent.putExtra("title", getString(R.string.daily_first_date_picker_title));
                intent.putExtra("source", getEventSource());
                startActivity(intent);
                break;
            case R.id.next_text:
                //查看登录没有登录,没有登录去登录
                if (!UserEntity.getUser().isLoginAndPickup(activity)) {
                    return;
                }
                intent = new Intent(CharteredBusActivity.this, CharteredBusNextActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean goes under the key "data" as a Serializable, so
                // CharteredBusNextActivity receives a copy of the chosen city, dates and counts.
                bundle.putSerializable("data", busAllInfoBase);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 达到的最多优惠金额
     */
    private void initDiscontText() {
        // When logged in, the text is filled later by onDataRequestSucceed. Otherwise a fixed
        // string is shown at once, with the flag set to true.
        if (UserEntity.getUser().isLogin(activity)) {
            RequesDiscontMaxMum requesDiscontMaxMum = new RequesDiscontMaxMum(activity);
            requestData(requesDiscontMaxMum);
        } else {
            CommonUtils.showDiscontText(activity, discontText, true, getString(R.string.discont_str_seven));
        }
    }

    @Override
    public void onCountChange(View view, int count) {
        // Counters are told apart by reference.
        if (view == UserCountView_One) {
            busAllInfoBase.adultNumber = count;
        } else {
            busAllInfoBase.childNumber = count;
            // The first child is free, and each further child adds 100 to the price shown. For
            // example, count 3 gives "(3 - 1) + "00"" = "¥200". Counts 0 and 1 show "免费" in grey.
            if (count > 1) {
                changeText.setTextColor(ContextCompat.getColor(activity, R.color.zhucolor));
                changeText.setVisibility(View.VISIBLE);
                changeText.setText("¥" + (count - 1) + "00");
            } else {
                changeText.setTextColor(ContextCompat.getColor(activity, R.color.basic_gray));
                changeText.setText("免费");
            }
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Other requests pass through to the base class only. The reply is shown as
        // "number:money".
        if (request instanceof RequesDiscontMaxMum) {
            DiscontMaxMum discontMaxMum
                    = ((RequesDiscontMaxMum) request).
                    getData();
            CommonUtils.showDiscontText(activity, discontText,
                    false, discontMaxMum.getNumber() + ":" + discontMaxMum.getMoney());
        }
    }
}
