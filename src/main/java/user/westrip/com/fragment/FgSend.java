/*
 * Runs a booking form that needs an airport, a destination place, a passenger count and a date,
 * then requests and shows the vehicles available for that combination. Airport and destination
 * choices come back from other activities as EventBus events, while the count and date come from a
 * popup and a TimeSelector. Each of those four paths sets its own flag and calls ifVisibleInfo(),
 * which sends the car-list request only when all four flags are true; otherwise it hides the car
 * and price panels and drops the chosen car. Request results arrive in onDataRequestSucceed, which
 * fills the car panel, the coupon banner and the discounted price. The next button packs all
 * collected state into SendOrderActivity.Params for the order screen.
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

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.AeroplaneMainActivity;
import user.westrip.com.activity.AirportsListActivity;
import user.westrip.com.activity.DestinationsActivity;
import user.westrip.com.activity.SendOrderActivity;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.bean.DiscontMaxMum;
import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesDiscontMaxMum;
import user.westrip.com.data.request.RequesDiscontOrderList;
import user.westrip.com.data.request.RequesSendCarList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.widget.PopopWindowUserCount;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class FgSend extends BaseFragment {

    @BindView(R.id.ariports_name)
    TextView ariportsName;
    @BindView(R.id.ariports_View)
    RelativeLayout ariportsView;
    @BindView(R.id.destination_name)
    TextView destinationName;
    @BindView(R.id.destination_info)
    TextView destinationInfo;
    @BindView(R.id.destination_View)
    RelativeLayout destinationView;
    @BindView(R.id.usercount_hint)
    TextView usercountHint;
    @BindView(R.id.usercount)
    LinearLayout usercount;
    @BindView(R.id.usercount_View)
    RelativeLayout usercountView;
    @BindView(R.id.usercar_time)
    TextView usercarTime;
    @BindView(R.id.usercar_data)
    TextView usercarData;
    @BindView(R.id.usercar_View)
    RelativeLayout usercarView;
    @BindView(R.id.car_info_luggage_button)
    TextView carInfoLuggageButton;
    @BindView(R.id.car_info_seat)
    TextView userInfoSeat;
    @BindView(R.id.car_info_detail)
    TextView carInfoDetail;
    @BindView(R.id.car_info_money)
    TextView carInfoMoney;
    @BindView(R.id.car_info_View)
    RelativeLayout carInfoView;

    /**
     * Bound to usercounts_text. It shows the passenger summary written by the count popup
     * callback.
     */
    @BindView(R.id.usercounts_text)
    TextView userCountr;
    /**
     * Assigned only by the count popup. showCarList and showVehicle dereference it, so they depend
     * on a count having been chosen first.
     */
    private PersonCountBese personCountBese;
    /**
     * The chosen destination. It is cleared when a new airport arrives, because the destination
     * picker is opened with that airport's cityId.
     */
    private PoiBean poiBean;
    private Ariports ariports;
    /**
     * Holds the last car-list result. It becomes null after a failed or non-success car-list
     * request.
     */
    private CarList carList;
    /**
     * The currently chosen car. ifVisibleInfo resets it to null whenever any of the four form
     * fields is incomplete.
     */
    private CarBean carBean;
    /**
     * destintion, usercoun and flight record that a destination, a passenger count and an airport
     * have been chosen. Together with isdata for the date, all four must be true before cars are
     * requested.
     */
    private boolean destintion, usercoun, flight;
    private boolean isdata=false;
    /**
     * The raw string from the TimeSelector. It is sent unchanged to the car-list request and to
     * the order params.
     */
    private String time;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.gongli_text)
    TextView gongliText;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.maxluggsage)
    TextView maxluggsageText;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;
    @BindView(R.id.discont_text)
    TextView discontText;
    // true while the destination picker was opened from this fragment
    private Boolean aBoolean = false;
    /**
     * Stays null until a coupon-list request succeeds. It is handed to SendOrderActivity as it
     * stands.
     */
    private DiscontOrderListBean discontOrderListBean;
    @BindView(R.id.discont_money_text)
    TextView buttonDiscontText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_send;
    }

    @Override
    protected void initView() {
        initEvent();
        initDiscontText();
    }

    /**
     * Logged-in users get a RequesDiscontMaxMum request, whose result fills discontText in
     * onDataRequestSucceed; other users see a fixed prompt string. When a car is already chosen,
     * it also re-requests that car's coupon list. This is how a CLICK_USER_LOGIN event refreshes
     * the discounted price.
     */
    private void initDiscontText() {
        if (UserEntity.getUser().isLogin(getContext())){
            requestData(new RequesDiscontMaxMum(getContext()));
        }else {
            CommonUtils.showDiscontText(getContext(),discontText,true,getString(R.string.discont_str_seven));
        }

        // This also dereferences ariports. carBean is set only through setCarInfo, which needs a
        // car list, and a car list is requested only after an airport has been chosen.
        if (carBean!=null){
            requestData(new RequesDiscontOrderList(getContext(),String.valueOf(carBean.price),ariports.cityName,"2002",
                    String.valueOf(carBean.carTypeId)));
        }
    }


    /**
     * Receives the results posted by the airport and destination pickers and by the login flow.
     */
    @Subscribe
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            case CHOOSE_POI_BACK:
                // The event is accepted only while aBoolean is true, that is, after this fragment
                // launched DestinationsActivity. Resetting it right away means only the first such
                // event per launch is taken.
                if (!aBoolean)
                    return;
                aBoolean = false;
                poiBean = (PoiBean) event.getData();
                initDestintion();
                destintion = true;
                ifVisibleInfo();
                break;
            case AIR_PORT_BACK:
                // A new airport invalidates any chosen destination, so the destination texts, flag
                // and bean are cleared first. ifVisibleInfo then hides the car panel until a
                // destination is picked again.
                if (poiBean != null) {
                    destintion = false;
                    destinationName.setText("");
                    destinationInfo.setText("");
                    destinationInfo.setVisibility(View.GONE);
                    poiBean = null;
                }
                ariports = (Ariports) event.getData();
                ariportsName.setText(ariports.cityName + "  " + ariports.name);
                flight = true;
                ifVisibleInfo();
                break;
            case CLICK_USER_LOGIN:
                initDiscontText();
                break;
            default:
                break;
        }

    }

    private void initDestintion() {
        destinationInfo.setVisibility(View.VISIBLE);
        destinationName.setText(poiBean.placeName);
        destinationInfo.setText(poiBean.placeAddress);
    }

    /**
     * A single handler for all seven clickable ids, selected by view id.
     */
    @OnClick({R.id.ariports_View, R.id.destination_View, R.id.usercount_View, R.id.usercar_View, R.id.car_info_luggage_button, R.id.car_info_View, R.id.next_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ariports_View:
                Intent intent = new Intent(getContext(), AirportsListActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.destination_View:
                // The destination picker needs the airport's cityId, so it is refused with a toast
                // until an airport has been chosen.
                if (ariports != null) {
                    aBoolean = true;
                    intent = new Intent(getContext(), DestinationsActivity.class);
                    intent.putExtra("city_Id", ariports.cityId + "");
                    getContext().startActivity(intent);
                } else CommonUtils.showToast("请先选择机场");
                break;
            case R.id.usercar_View:
                // The selectable range runs from midnight today to the end value returned by
                // getNowHalfYearDatetime. The chosen string is stored raw in time and shown
                // reformatted through getDate3FromStr.
                TimeSelector selector = new TimeSelector(getContext(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The qualified FgSend.this.time is required because the handler's
                        // parameter, also named time, shadows the field.
                        FgSend.this.time = time;
                        usercarData.setText(DataUtlis.getDate3FromStr(time));
                        isdata=true;
                        ifVisibleInfo();
                    }
                }, DataUtlis.getNowDateFormattime() + " 00:00:00", DataUtlis.getNowHalfYearDatetime());
                selector.setTitle("");
                selector.setIsLoop(false);
                selector.show();
                break;
            case R.id.usercount_View:
                PopopWindowUserCount popopWindowUserCount = new PopopWindowUserCount(getContext(), new PopopWindowUserCount.userCountPopopWindow() {
                    @Override
                    public void sendUserCount(PersonCountBese personCount) {
                        personCountBese = personCount;
                        // Example: adult 2 and children 1 give "人数 2 + 儿童1", while children 0
                        // gives just "人数 2".
                        userCountr.setText("人数 " + personCount.adult + (personCount.children == 0 ? "" : " + 儿童" + personCount.children));
                        usercoun = true;
                        ifVisibleInfo();
                    }
                });
                // The popup is anchored under the host's fgRightBtn. The cast throws
                // ClassCastException if this fragment sits in any other activity than
                // AeroplaneMainActivity.
                popopWindowUserCount.showAsDropDown(((AeroplaneMainActivity) getContext()).fgRightBtn);
                // After a first choice, the popup is pre-filled with the previous counts. usercoun
                // is set only after personCountBese has been assigned.
                if (usercoun)
                    popopWindowUserCount.setUserCount(personCountBese.adult, personCountBese.children);
                break;
            case R.id.car_info_luggage_button:
                WebActivity.starteWebActicity(getContext(),"https://pages.example/capp/luggage.html");
                break;
            case R.id.car_info_View:
                showCarList();
                break;
            case R.id.next_text:
                // Nothing is launched unless UserEntity's isLoginAndPickup check passes.
                if (!UserEntity.getUser().isLoginAndPickup(getContext())) {
                    return;
                }
                Intent intent1 = new Intent(getContext(), SendOrderActivity.class);
                Bundle bundle = new Bundle();
                // carBean and discontOrderListBean can still be null here if no car was chosen or
                // no coupon reply arrived.
                bundle.putSerializable("params", new SendOrderActivity.Params(personCountBese, ariports, poiBean, carList, carBean,time,discontOrderListBean));
                intent1.putExtras(bundle);
                getContext().startActivity(intent1);
                break;
        }
    }

    /**
     * Builds the car popup with a passenger summary in the same format as userCountr, so
     * personCountBese must be set. Picking an entry calls setCarInfo with carList.cars at that
     * position. The list indexed must therefore be the same one passed to setData.
     */
    private void showCarList() {
        PopupWindowCarList popupWindowCarList = new PopupWindowCarList(getContext(), "人数 " + personCountBese.adult + (personCountBese.children == 0 ? "" : " + 儿童" + personCountBese.children), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int position) {
                setCarInfo(carList.cars.get(position));
            }

            @Override
            public void clearPopup() {

            }
        });
        // When the list is null, the popup is still shown, just without data.
        if (carList != null && carList.cars != null) {
            popupWindowCarList.setData(carList.cars);
        }
        popupWindowCarList.showPopupWind();
    }

    /**
     * Works like showCarList(), except that when the list is null or empty, the server message is
     * shown inside the popup.
     */
    private void showCarList(String msg) {
        PopupWindowCarList popupWindowCarList = new PopupWindowCarList(getContext(), "人数 " + personCountBese.adult + (personCountBese.children == 0 ? "" : " + 儿童" + personCountBese.children), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int position) {
                setCarInfo(carList.cars.get(position));
            }

            @Override
            public void clearPopup() {

            }
        });
        if (carList != null && carList.cars != null) {
            popupWindowCarList.setData(carList.cars);
        }
        if (carList==null||carList.cars==null|| carList.cars.size()==0)
            popupWindowCarList.showMsg(msg);
        popupWindowCarList.showPopupWind();
    }

    /**
     * Fills the car panel and bottom bar from one car plus the route totals in carList, then
     * records the car as carBean. For example, basePrice 200 and price 180 display "¥200" and "¥
     * 180". For logged-in users it then requests the coupon list for this car, whose reply may
     * overwrite moneyText.
     */
    private void setCarInfo(CarBean item) {
        carInfoView.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        userInfoSeat.setText(item.carDesc);
        carInfoDetail.setText(item.models);
        carInfoMoney.setText("¥" + String.valueOf(item.basePrice));
        moneyText.setText("¥ " + String.valueOf(item.price));
        // carList must be non-null here. estTime is a numeric object that is turned into a double
        // before CommonUtils.getInt formats the minutes.
        gongliText.setText("全程预计：" + carList.distance + "公里/" + CommonUtils.getInt(carList.estTime.doubleValue()) + "分钟");
        maxluggsageText.setText("最多可携带行李数 " + item.maxCapOfLuggage + "件");
        carBean = item;
        if (UserEntity.getUser().isLogin(getContext())){
            requestData(new RequesDiscontOrderList(getContext(),String.valueOf(carBean.price),ariports.cityName,"2002",
                    String.valueOf(carBean.carTypeId)));
        }
    }

    /**
     * Dispatches on the request class. A car list is stored and triggers the preselect-and-popup
     * step, and a max-discount result fills the banner as "number:money" (for example 3 and 50
     * give "3:50"). A coupon list updates the price line as described below.
     */
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesSendCarList) {
            carList = (CarList) request.getData();
            initCarInfo();
        }else if (request instanceof RequesDiscontMaxMum){
            DiscontMaxMum maxMum = ((RequesDiscontMaxMum) request).getData();
            CommonUtils.showDiscontText(getContext(),discontText,false,maxMum.getNumber()+":"+maxMum.getMoney());
        }else if (request instanceof RequesDiscontOrderList){
            discontOrderListBean=((RequesDiscontOrderList)request).getData();
            // Only element 0 of highestMarker is used. moneyText is replaced with its payable
            // amount and the saving label shows its preferential amount. A null or empty list
            // hides the saving label and leaves the plain price in place.
            if (discontOrderListBean.getHighestMarker()!=null&&discontOrderListBean.getHighestMarker().size()>0){
                buttonDiscontText.setVisibility(View.VISIBLE);
                moneyText.setText("¥ "+((DiscontItemBean) discontOrderListBean.getHighestMarker().get(0)).getAmountPayment());
                buttonDiscontText.setText("( 优惠券可减 ¥"+((DiscontItemBean) discontOrderListBean.getHighestMarker().get(0)).getPreferentialAmount()+" )");
            }else {
                buttonDiscontText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any failed request, not only the car list, hides the car panel and bottom bar. A failed car
     * list also clears carList and still opens the empty car popup through initCarInfo.
     */
    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        if (request instanceof RequesSendCarList) {
            carList = null;
            initCarInfo();
        }
        carInfoView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
    }

    /**
     * Follows the same path as the error callback, but the server's msg is passed on so the popup
     * can show it when no cars came back.
     */
    @Override
    public void onDataRequestOther(int code, String msg, BaseRequest request) {
        super.onDataRequestOther(code, msg, request);
        if (request instanceof RequesSendCarList) {
            carList = null;
            initCarInfo(msg);
        }
        carInfoView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
    }

    /**
     * Preselects the first car only when the list is non-empty and noneCarsReason is exactly "". A
     * null reason does not qualify, because "".equals(null) is false. The popup is opened in
     * either case.
     */
    private void initCarInfo() {
        if (carList != null && carList.cars != null && carList.cars.size() > 0
                && "".equals(carList.noneCarsReason)) {
            setCarInfo(carList.cars.get(0));
        }
        showCarList();
    }

    private void initCarInfo(String msg) {
        if (carList != null && carList.cars != null && carList.cars.size() > 0
                && "".equals(carList.noneCarsReason)) {
            setCarInfo(carList.cars.get(0));
        }
        showCarList(msg);
    }

    /**
     * Acts as the gate for the car search. With all four flags set it sends a fresh car-list
     * request; with any flag missing it drops carBean, shows the coupon banner and hides the car
     * panel and bottom bar. Every field change calls it, so each change to a complete form
     * re-queries the cars.
     */
    public void ifVisibleInfo() {
        if (usercoun && destintion && flight&&isdata) {
            showVehicle();
        } else {
            carBean=null;
            discontText.setVisibility(View.VISIBLE);
            carInfoView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the banner and requests cars. The four flags ensure that poiBean, ariports and
     * personCountBese are all set. Coordinates are sent as "lat,lng", so placeLat 31.2 and
     * placeLng 121.5 give "31.2,121.5". The fixed numeric and boolean arguments are passed as they
     * stand.
     */
    private void showVehicle() {
        discontText.setVisibility(View.GONE);
        requestData(new RequesSendCarList(getContext(), poiBean.placeLat + "," + poiBean.placeLng, ariports.cityId + ""
                , ariports.location, time, ariports.code, poiBean.placeName, poiBean.placeAddress
                , ariports.name, ariports.name, 0, 1001, true, 1, 1, personCountBese.adult, personCountBese.children));

    }

}
