/*
 * Runs a pickup booking form in which the user picks an arriving flight, a destination and a
 * passenger count, then chooses a car and moves on to the order screen. Flight and destination
 * choices come back from other activities as EventBus events. Three flags record which parts are
 * done, and ifVisibleInfo sends the car-list request only when all three are set. All server
 * replies arrive through the onDataRequest callbacks, which branch on the request class: a car
 * list fills the car panel and opens the car picker, and for a logged-in user showing a car
 * triggers a coupon query whose reply may replace the shown price. The next button packs every
 * selection into PickupOrderActivity.Params.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.AeroplaneMainActivity;
import user.westrip.com.activity.DestinationsActivity;
import user.westrip.com.activity.FlightActivity;
import user.westrip.com.activity.PickupOrderActivity;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.DiscontMaxMum;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesDiscontMaxMum;
import user.westrip.com.data.request.RequesDiscontOrderList;
import user.westrip.com.data.request.RequesPickupCarList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.PopopWindowUserCount;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class FgPickup extends BaseFragment {
    @BindView(R.id.usercountr)
    TextView userCountr;
    @BindView(R.id.usercount_hint)
    TextView usercountHint;
    @BindView(R.id.usercount)
    LinearLayout usercount;
    @BindView(R.id.usercount_View)
    RelativeLayout usercountView;
    @BindView(R.id.ariports_name)
    TextView ariportsName;
    @BindView(R.id.ariports_time)
    TextView ariportsTime;
    @BindView(R.id.ariports_hint)
    TextView ariportsHint;
    @BindView(R.id.ariports_View)
    RelativeLayout ariportsView;
    @BindView(R.id.destination_name)
    TextView destinationName;
    @BindView(R.id.destination_info)
    TextView destinationInfo;
    @BindView(R.id.destination_View)
    RelativeLayout destinationView;
    @BindView(R.id.car_info_money)
    TextView carInfoMoney;
    @BindView(R.id.car_info_seat)
    TextView carInfoSeat;
    @BindView(R.id.car_info_detail)
    TextView carInfoDetail;
    @BindView(R.id.car_info_View)
    RelativeLayout carInfoView;
    @BindView(R.id.car_info_luggage_button)
    TextView carInfoLuggageButton;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.gongli_text)
    TextView gongliText;
    @BindView(R.id.maxluggsage)
    TextView maxluggsageText;
    @BindView(R.id.discont_text)
    TextView discontText;
    @BindView(R.id.discont_money_text)
    TextView buttonDiscontText;
    @BindView(R.id.money_text)
    TextView moneyText;
    /**
     * destintion, usercoun and flight record whether destination, passenger count and flight have
     * been chosen, and ifVisibleInfo needs all three to be true.
     */
    private boolean destintion;
    private boolean usercoun;
    private boolean flight = false;
    private PoiBean poiBean;
    private FlightBean bean;
    private CarList carList;
    /**
     * This is the car currently on the panel. goneButtonView nulls it whenever the panel is
     * hidden, so initDiscontText refreshes the coupon list only while a car is shown.
     */
    private CarBean carBean;
    private PersonCountBese personCountBese;
    private DiscontOrderListBean discontOrderListBean;
    // set when this fragment opened the destination picker, so only its own result is taken
    private Boolean aBoolean = false;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_pickup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initView() {
        // initEvent runs before the first discount text request.
        initEvent();
        initDiscontText();
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the thread that
     * posted the event.
     */
    @Subscribe
    public void onEventMainThread(EventAction eventAction) {
        switch (eventAction.getType()) {
            // After a login, the discount banner switches from the logged-out text to the user's
            // own figures.
            case CLICK_USER_LOGIN:
                initDiscontText();
                break;
            case CHOOSE_POI_BACK://选择目的地回调
                // This ignores destination results this fragment did not ask for. Resetting the
                // flag means each request accepts exactly one result.
                if (!aBoolean) return;
                aBoolean = false;
                poiBean = (PoiBean) eventAction.getData();
                initDestintion();
                destintion = true;
                ifVisibleInfo();

                break;
            case AIR_NO:
                // A new flight invalidates an earlier destination, which was picked within the old
                // flight's arrival city. It is cleared together with its flag so no car request
                // goes out until a new destination is chosen.
                if (poiBean != null) {
                    destinationInfo.setVisibility(View.GONE);
                    poiBean = null;
                    destintion = false;
                    destinationName.setText("");
                    destinationInfo.setText("");
                }
                //选择航班回调
                bean = (FlightBean) eventAction.getData();
                initAriportsInfo();
                flight = true;
                ifVisibleInfo();
                //计算价格
                break;
        }
    }

    /**
     * A logged-in user gets a server request whose reply sets the banner, while a logged-out user
     * sees a fixed string at once.
     */
    private void initDiscontText() {
        if (UserEntity.getUser().isLogin(getContext())) {
            requestData(new RequesDiscontMaxMum(getContext()));
        } else {
            CommonUtils.showDiscontText(getContext(), discontText, true, getString(R.string.discont_str_seven));
        }
        // This only runs while a car is shown. It re-requests the coupon list for that car's price
        // and type in the flight's arrival city.
        if (carBean != null)
            requestData(new RequesDiscontOrderList(getContext(), String.valueOf(carBean.price), bean.arrCityName, "2001", String.valueOf(carBean.carTypeId)));
    }

    //初始化行程目的地
    private void initDestintion() {
        destinationInfo.setVisibility(View.VISIBLE);
        destinationName.setText(poiBean.placeName);
        destinationInfo.setText(poiBean.placeAddress);
    }


    //选择航班是的情况
    private void initAriportsInfo() {
        ariportsTime.setVisibility(View.VISIBLE);
        // The name line reads as the flight number and arrival airport separated by two spaces.
        // The time line puts arrDate and arrTime into a fixed landing-time phrase.
        ariportsName.setText(bean.flightNo + "  " + bean.arrAirport);
        ariportsTime.setText("预计当地时间" + bean.arrDate + "  " + bean.arrTime + "降落");
        ariportsHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Every request reports to this one callback, so the branch is chosen by the request's
        // class.
        if (request instanceof RequesPickupCarList) {
            carList = (CarList) request.getData();
            // The old car and panel are cleared first, so a car list with no cars leaves the panel
            // hidden.
            goneButtonView();
            initCarInfo();
        } else if (request instanceof RequesDiscontOrderList) {
            discontOrderListBean = ((RequesDiscontOrderList) request).getData();
            // Only the first entry is used. Its amountPayment replaces the price set by
            // setCarInfo, and its preferentialAmount becomes the savings hint. If the list is null
            // or empty, only the hint is hidden and the car's own price stays.
            if (discontOrderListBean.getHighestMarker() != null && discontOrderListBean.getHighestMarker().size() > 0) {
                buttonDiscontText.setVisibility(View.VISIBLE);
                moneyText.setText("¥ " + discontOrderListBean.getHighestMarker().get(0).getAmountPayment());
                buttonDiscontText.setText("( 优惠券可减 ¥" + discontOrderListBean.getHighestMarker().get(0).getPreferentialAmount() + " )");
            } else {
                buttonDiscontText.setVisibility(View.GONE);
            }
        } else if (request instanceof RequesDiscontMaxMum) {
            DiscontMaxMum discontMaxMum = ((RequesDiscontMaxMum) request).getData();
            // The banner text is the count and the amount joined by a colon, for example 3 and 50
            // give "3:50".
            CommonUtils.showDiscontText(getContext(), discontText, false, discontMaxMum.getNumber() + ":" + discontMaxMum.getMoney());
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo info, BaseRequest request) {
        super.onDataRequestError(info, request);
        // Any failed request hides the car panel, including coupon and banner requests. Only a
        // failed car list reopens the car picker, and it opens with no cars.
        goneButtonView();
        if (request instanceof RequesPickupCarList) {
            carList = null;
            initCarInfo();
        }
    }


    @Override
    public void onDataRequestOther(int code, String msg, BaseRequest request) {
        goneButtonView();
        if (request instanceof RequesPickupCarList) {
            carList = null;
            carList = null;
            initCarInfo(msg);
        }
    }

    /**
     * The first car is shown when one exists, but the picker always opens so the user can switch.
     * With no list the picker opens empty.
     */
    private void initCarInfo() {
        if (carList != null && carList.cars != null && carList.cars.size() > 0)
            setCarInfo(carList.cars.get(0));
        showCarList();
    }

    private void initCarInfo(String msg) {
        if (carList != null && carList.cars != null && carList.cars.size() > 0)
            setCarInfo(carList.cars.get(0));
        showCarList(msg);
    }

    /**
     * The panel shows basePrice, and the bottom bar shows price until a coupon reply may overwrite
     * it. The chosen car is stored for the next button and for later coupon refreshes.
     */
    private void setCarInfo(CarBean carBean) {
        carInfoView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        carInfoSeat.setText(carBean.carDesc);
        carInfoDetail.setText(carBean.models);
        carInfoMoney.setText("¥" + String.valueOf(carBean.basePrice));
        moneyText.setText("¥ " + String.valueOf(carBean.price));
        // Distance is shown in kilometres and estTime, through CommonUtils.getInt, in minutes.
        gongliText.setText("全程预计：" + carList.distance + "公里/" + CommonUtils.getInt(carList.estTime) + "分钟");
        maxluggsageText.setText("最多可携带行李数 " + carBean.maxCapOfLuggage + "件");
        this.carBean = carBean;
        if (UserEntity.getUser().isLogin(getContext())) {
            // The coupon query is made only when logged in, so a logged-out user keeps the plain
            // price.
            requestData(new RequesDiscontOrderList(getContext(), String.valueOf(this.carBean.price), bean.arrCityName, "2001", String.valueOf(this.carBean.carTypeId)));
        }
    }

    /**
     * Six views share this handler, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.ariports_View, R.id.destination_View, R.id.next_text, R.id.usercount_View, R.id.car_info_luggage_button, R.id.car_info_View})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.car_info_luggage_button:
                WebActivity.starteWebActicity(getContext(), "https://html.travel-app.example/capp/luggage.html");
                break;
            case R.id.destination_View:
                // The destination picker is scoped to the flight's arrival city, so it stays
                // blocked with a toast until a flight is chosen.
                if (bean == null) {
                    CommonUtils.showToast("请先选择航班");
                    break;
                }
                // The flag is set before launching so the CHOOSE_POI_BACK result will be accepted.
                aBoolean = true;
                Intent intent1 = new Intent(getContext(), DestinationsActivity.class);
                intent1.putExtra("city_Id", "" + bean.arrCityId);
                getContext().startActivity(intent1);
                break;
            case R.id.ariports_View:
                Intent intent = new Intent(getContext(), FlightActivity.class);
                // A chosen flight is passed under "data" so the flight screen can start from it.
                // Without one the screen opens with no extras.
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    intent.putExtras(bundle);
                }
                getContext().startActivity(intent);
                break;
            case R.id.car_info_View:
                showCarList();
                break;
            case R.id.usercount_View:
                // The label adds the children part only when children is nonzero. For example, 2
                // adults and 0 children gives "人数 2", and 2 adults and 1 child gives "人数 2 + 儿童1".
                PopopWindowUserCount p = new PopopWindowUserCount(getContext(), new PopopWindowUserCount.userCountPopopWindow() {
                    @Override
                    public void sendUserCount(PersonCountBese personCountBese) {
                        FgPickup.this.personCountBese = personCountBese;
                        FgPickup.this.userCountr.setText("人数 " + personCountBese.adult + (personCountBese.children == 0 ? "" : (" + 儿童" + personCountBese.children)));
                        FgPickup.this.usercoun = true;
                        ifVisibleInfo();
                    }
                });
                // The popup is anchored to the host's fgRightBtn, so this fragment must sit inside
                // AeroplaneMainActivity or the cast throws.
                p.showAsDropDown(((AeroplaneMainActivity) getContext()).fgRightBtn);
                // A count chosen earlier is preloaded into the popup.
                if (usercoun) {
                    p.setUserCount(personCountBese.adult, personCountBese.children);
                }
                break;
            case R.id.next_text:
                // If the login-and-pickup check fails, the click does nothing further here.
                if (!UserEntity.getUser().isLoginAndPickup(getContext()))
                    return;
                Intent intent2 = new Intent(getContext(), PickupOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", new PickupOrderActivity.Params(bean, poiBean, personCountBese, carList, carBean, discontOrderListBean));
                intent2.putExtras(bundle);
                getContext().startActivity(intent2);
                break;

        }
    }

    private void showCarList() {
        // The picker title repeats the passenger label, and choosing row index shows that car
        // through setCarInfo, which also refreshes the coupons.
        PopupWindowCarList p = new PopupWindowCarList(getContext(), "人数 " + personCountBese.adult + (personCountBese.children == 0 ? "" : (" + 儿童" + personCountBese.children)), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int index) {
                setCarInfo(carList.cars.get(index));
            }

            @Override
            public void clearPopup() {
            }
        });
        if (carList != null && carList.cars != null)
            p.setData(carList.cars);
        p.showPopupWind();

    }

    /**
     * This is the same picker as above, but it also shows the server's message after opening.
     */
    private void showCarList(String msg) {
        PopupWindowCarList p = new PopupWindowCarList(getContext(), "人数 " + personCountBese.adult + (personCountBese.children == 0 ? "" : (" + 儿童" + personCountBese.children)), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int index) {
                setCarInfo(carList.cars.get(index));
            }

            @Override
            public void clearPopup() {
            }
        });
        if (carList != null && carList.cars != null)
            p.setData(carList.cars);
        p.showPopupWind();
        p.showMsg(msg);
    }

    /**
     * Once flight, destination and count are all set, the discount banner is hidden and cars are
     * requested. Otherwise the banner comes back and any car panel is cleared.
     */
    public void ifVisibleInfo() {
        if (usercoun && destintion && flight) {
            // INVISIBLE hides the banner but keeps its layout space.
            discontText.setVisibility(View.INVISIBLE);
            showVehicle();
        } else {
            discontText.setVisibility(View.VISIBLE);
            goneButtonView();
        }
    }

    private void goneButtonView() {
        carBean = null;
        carInfoView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
    }

    //显示车型
    private void showVehicle() {
        // The request combines the flight's fields with the destination. Coordinates are sent as
        // "lat,lng", times as date and time joined by a space, and the adult and child counts come
        // last.
        requestData(new RequesPickupCarList(getContext(), bean.flightNo, bean.arrLocation, "" + bean.arrCityId, poiBean.placeLat + "," + poiBean.placeLng, bean.arrDate + " " + bean.arrTime, bean.arrAirport, bean.arrAirportCode, bean.depAirportCode, bean.depDate + " " + bean.depTime, bean.depAirportName, bean.arrAirport, bean.arrAirport, poiBean.placeName, poiBean.placeAddress, "1001", false, "1", "1", personCountBese.adult, personCountBese.children));
    }
}
