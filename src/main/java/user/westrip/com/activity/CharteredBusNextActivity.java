/*
 * Walks the user through a multi-day chartered-bus itinerary, one day per fragment, then asks for
 * a vehicle and hands everything to the order screen. A route-circuit request for a city loads
 * busCircuitBean and redraws that city's fences on the map. It then advances the shared day
 * counter number and adds the next day's FgCharteredBusItem. The next button stores the shown
 * day's choice in busTayRouteBases and either loads another city's circuit or moves to the
 * following day. Once number passes the trip length, setData requests the car list, and picking a
 * car in the popup opens CharteredOrderActivity. The back button pops the newest fragment and the
 * stored entry for the day it returns to.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.BusAllInfoBase;
import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.BusFencePoi;
import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarList;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.request.RequesBusCircuit;
import user.westrip.com.data.request.RequesCharteredCarList;
import user.westrip.com.fragment.BaseFragment;
import user.westrip.com.fragment.FgCharteredBusItem;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.widget.PopopWindowScrollList;
import user.westrip.com.widget.PopupWindowCarList;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

/**
 * 包车 流程2 活动
 */

public class CharteredBusNextActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.top_button)
    TextView topButton;
    @BindView(R.id.next_button)
    TextView nextButton;
    @BindView(R.id.bottom_View)
    RelativeLayout bottomView;

    private BusAllInfoBase busAllInfoBase; // 基本信息
    /**
     * 1-based index of the day being shown; after each setData that adds a fragment it equals the
     * number of day fragments.
     */
    private int number = 0; // 第几天
    private BusCircuitBean busCircuitBean; // 行程数据
    private ArrayList<BusTayRouteBase> busTayRouteBases; // 行程拼接后数据
    /**
     * True once every day is filled and the car list has been requested, meaning busTayRouteBases
     * also holds the last day's entry; cleared by clearPopup or the back button.
     */
    private Boolean aBoolean = false;
    /**
     * Fetched from mapView on the first initMap call and reused afterwards.
     */
    private AMap aMap;
    /**
     * Latest car-list response; it can still be null when the popup opens after a failed request.
     */
    private CarList carList;
    private CharSequence nextButtonText; // 下一步按钮原文字

    @Override
    public int getContentViewId() {
        return R.layout.activity_chartered_bus_next;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        mapView.onCreate(savedInstanceState);
        // The starting intent must carry a serializable "data" extra; without extras getExtras
        // returns null and this line throws.
        busAllInfoBase = (BusAllInfoBase) getIntent().getExtras().getSerializable("data");
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        // Only the home city's circuit is requested here; the first day fragment is added when
        // this request succeeds.
        sendRequest(busAllInfoBase.city.cityId);
        initView();

    }

    private void initView() {
        busTayRouteBases = new ArrayList<>();
        // Saved before inivButton can overwrite the label, so non-final days get their original
        // text back.
        nextButtonText = nextButton.getText();
        time.setText(DataUtlis.orderChooseDateTransform(busAllInfoBase.chooseDateBean.start_date) + " - " + DataUtlis.orderChooseDateTransform(busAllInfoBase.chooseDateBean.end_date)
                + " (" + busAllInfoBase.chooseDateBean.dayNums + "天)");
    }

    private void sendRequest(int cituid) {
        requestData(new RequesBusCircuit(this, cituid));
    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesBusCircuit) {
            busCircuitBean = (BusCircuitBean) request.getData();
            if (busCircuitBean != null) {
                // The map shows all fences of the newly loaded city before the next day's fragment
                // is added; number moves from the day just confirmed to the next one, or from 0 to
                // day 1 on first load.
                initMap(1);
                number++;
                setData(number);
            }
        } else if (request instanceof RequesCharteredCarList) {
            carList = (CarList) request.getData();
            showCarList();
        }
    }


    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // The popup still opens after a failed car-list request, so the user can dismiss it and
        // roll back the last-day entry.
        if (request instanceof RequesCharteredCarList) {
            showCarList();
        }
        // For error state -3 the page closes one second later through handler and runnable, after
        // the toast.
        if (error.state == -3) {
            CommonUtils.showToast("请检查自己的网络，重新下单");
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void onDataRequestOther(int state, String msg, BaseRequest request) {
        super.onDataRequestOther(state, msg, request);
        if (request instanceof RequesCharteredCarList) {
            showCarList(msg);
        }
    }

    private void showCarList() {
        // Header text such as "人数 2 + 儿童1"; the child part is left out when childNumber is 0.
        PopupWindowCarList popupWindow = new PopupWindowCarList(this, "人数 " + busAllInfoBase.adultNumber + (busAllInfoBase.childNumber == 0 ? ("") : (" + 儿童" + busAllInfoBase.childNumber)), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int position) {
                intentOrder(carList.cars.get(position));
            }

            @Override
            public void clearPopup() {
                // Drops the last day's entry added by the final next click, so confirming that day
                // again does not store it twice.
                busTayRouteBases.remove(busTayRouteBases.size() - 1);
                aBoolean = false;
            }
        });
        // The popup is shown even without cars, for example after an error left carList null.
        if (carList != null && carList.cars != null) {
            popupWindow.setData(carList.cars);
        }
        popupWindow.showPopupWind();
    }


    private void showCarList(String msg) {
        PopupWindowCarList popupWindow = new PopupWindowCarList(this, "人数 " + busAllInfoBase.adultNumber + (busAllInfoBase.childNumber == 0 ? ("") : (" + 儿童" + busAllInfoBase.childNumber)), new PopupWindowCarList.userCarPopopWindow() {
            @Override
            public void sendUserCar(int position) {
                intentOrder(carList.cars.get(position));
            }

            @Override
            public void clearPopup() {
                busTayRouteBases.remove(busTayRouteBases.size() - 1);
                aBoolean = false;
            }
        });
        if (carList != null && carList.cars != null) {
            popupWindow.setData(carList.cars);
        }
        popupWindow.showPopupWind();
        // The server message is set after the popup is shown, alongside whatever cars were already
        // loaded.
        popupWindow.showMsg(msg);
    }


    /**
     * 设置数据
     *
     * @param index 第几天
     */
    private void setData(int index) {
        // With dayNums 3, confirming day 3 makes number 4, so changeUi sees 4 - 1 >= 3 and
        // requests cars instead of adding a fourth fragment.
        if (changeUi()) {
            aBoolean = true;
            requesCarList();
            // Undoes the caller's increment so number points at the last day again, which the back
            // button relies on.
            number--;
            return;
        }
        FgCharteredBusItem fragment = new FgCharteredBusItem();
        fragment.setData(busCircuitBean, index, busAllInfoBase.chooseDateBean.dayNums);
        addFragment(fragment);
        switcherData();
    }

    /**
     * 切換数据。
     */
    private void switcherData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Only the newest fragment is added to the container; earlier day fragments stay attached
        // but hidden so their choices are kept.
        transaction.add(R.id.fragment, (Fragment) getFragmentList().get(getFragmentsSize() - 1));
        for (int i = 0; i < getFragmentsSize(); i++) {
            if (i == getFragmentsSize() - 1) {
                transaction.show((Fragment) getFragmentList().get(i));
            } else {
                transaction.hide((Fragment) getFragmentList().get(i));
            }
        }
        transaction.commit();
        inivButton();
    }

    private void inivButton() {
        // The back button is hidden on day 1, since there is no earlier fragment to return to.
        if (getFragmentsSize() == 1) {
            topButton.setVisibility(View.GONE);
        } else {
            topButton.setVisibility(View.VISIBLE);
        }
        // On the last day the next button reads "下一步", because pressing it leads to the car list
        // rather than another day.
        if (getFragmentsSize() == busAllInfoBase.chooseDateBean.dayNums) {
            nextButton.setText("下一步");
        } else {
            nextButton.setText(nextButtonText);
        }
    }

    private void initMap(int item) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mapView.setVisibility(View.VISIBLE);
        // Clearing first makes each call replace the previous fences instead of drawing on top of
        // them.
        aMap.clear();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMapType(4);
        MapsInitializer.loadWorldGridMap(true);

        // Supplies 256-pixel tiles from a URL built from the tile x, y and zoom; a malformed URL
        // yields null for that tile.
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {

            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    return new URL(String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, z));
                } catch (
                        MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The tile layer sits at z-index 0, below the fence polygons drawn at z-index 2.
        aMap.addTileOverlay(new TileOverlayOptions()
                .tileProvider(urlTileProvider) // 设置瓦片图层的提供者
                .diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/demo/cache") // 设置硬盘缓存路径
                .diskCacheSize(100000)
                .memoryCacheEnabled(true)
                .zIndex(0) // 设置该图层的z轴值
                .memCacheSize(100000));
        switch (item) {
            case 1:
                // Item 1 draws every fence of the current city as its own polygon.
                for (int i = 0; i < busCircuitBean.fences.size(); i++) {
                    LatLng[] circuitLatLngs = new LatLng[busCircuitBean.fences.get(i).fencePoints.size()];
                    for (int j = 0; j < busCircuitBean.fences.get(i).fencePoints.size(); j++) {
                        BusFencePoi busFencePoi = busCircuitBean.fences.get(i).fencePoints.get(j);
                        // Point strings are split on the comma, and the first part is used as
                        // latitude and the second as longitude.
                        String[] string = busFencePoi.startPoint.split(",");
                        circuitLatLngs[j] = new LatLng(Double.valueOf(string[0]), Double.valueOf(string[1]));
                        String[] string1 = busFencePoi.endPoint.split(",");
                        circuitLatLngs[j] = new LatLng(Double.valueOf(string1[0]), Double.valueOf(string1[1]));
                    }
                    PolygonOptions polygonOptions = new PolygonOptions(); // 通过PolygonOptions，设置围栏样式
                    polygonOptions.zIndex(2);
                    polygonOptions.add(circuitLatLngs);
                    polygonOptions.strokeWidth(5) // 边框的宽度
                            .strokeColor(Color.argb(100, 0, 202, 164))// 边框的颜色
                            .fillColor(Color.argb(20, 0, 202, 164));
                    aMap.addPolygon(polygonOptions);
                }
                break;
            // 到达地过程围栏
            case 2:
                // 返回地过程围栏
            case 3:
                // Items 2 and 3 need exactly two fences: item 2 draws the first and item 3 the
                // second; any other count returns without drawing or moving the camera.
                if (busCircuitBean.fences == null || busCircuitBean.fences.size() != 2) {
                    return;
                }
                LatLng[] circuitLatLngs = new LatLng[busCircuitBean.fences.get(item == 2 ? 0 : 1).fencePoints.size()];
                for (int i = 0; i < busCircuitBean.fences.get(item == 2 ? 0 : 1).fencePoints.size(); i++) {
                    BusFencePoi busFencePoi = busCircuitBean.fences.get(item == 2 ? 0 : 1).fencePoints.get(i);
                    String[] string = busFencePoi.startPoint.split(",");
                    circuitLatLngs[i] = new LatLng(Double.valueOf(string[0]), Double.valueOf(string[1]));
                    String[] string1 = busFencePoi.endPoint.split(",");
                    circuitLatLngs[i] = new LatLng(Double.valueOf(string1[0]), Double.valueOf(string1[1]));
                }
                PolygonOptions polygonOptions = new PolygonOptions(); // 通过PolygonOptions，设置围栏样式
                polygonOptions.zIndex(2);
                polygonOptions.add(circuitLatLngs);
                polygonOptions.strokeWidth(5) // 边框的宽度
                        .strokeColor(Color.argb(100, 0, 202, 164))// 边框的颜色
                        .fillColor(Color.argb(20, 0, 202, 164));
                aMap.addPolygon(polygonOptions);
                break;
        }
        // The camera is centred on the city's location and then zoomed to level 9 in a separate
        // move.
        String[] s = busCircuitBean.cityLocation.split(",");
        if (s != null && s.length > 0) {
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(s[0]), Double.valueOf(s[1])), 0, 0, 0));
            aMap.moveCamera(mCameraUpdate);
            CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(9f);
            aMap.moveCamera(zoomTo);
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case ORDER_DAY_SUCCEED:
                finish();
                break;
            case DAIRY_MAP:
                // Redraws the map for a fence choice sent as an Integer item: 1, 2 or 3.
                initMap((Integer) event.getData());
                break;
        }
    }


    @OnClick({R.id.top_button, R.id.next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_button:
                // When aBoolean is set, the last day's entry sits at index number - 1 and must be
                // removed before stepping back; upPrevious then removes the entry of the day being
                // returned to.
                if (aBoolean) {
                    busTayRouteBases.remove(number - 1);
                    aBoolean = false;
                }
                number--;
                upPrevious();
                break;
            case R.id.next_button:
                // The shown day's fragment is at zero-based index number - 1.
                FgCharteredBusItem fgCharteredBusItem = (FgCharteredBusItem) getFragmentList().get(number - 1);
                BusTayRouteBase busItemData = fgCharteredBusItem.getBusItemData();
                if (busItemData == null) {
                    CommonUtils.showToast("请选择玩法");
                    return;
                }
                if (busItemData.isToCity && busItemData.endCityId == null) {
                    CommonUtils.showToast("请选择附近城市");
                    return;
                }
                // Day 1 starts from the loaded city. Later days start where the previous entry
                // ended: its end city if it went to another city, else its start city.
                if (busTayRouteBases.size() == 0) {
                    busItemData.startCityId = String.valueOf(busCircuitBean.cityId);
                } else {
                    BusTayRouteBase previousDay = busTayRouteBases.get(busTayRouteBases.size() - 1);
                    busItemData.startCityId = previousDay.isToCity ? previousDay.endCityId : previousDay.startCityId;
                }
                busItemData.cityLocation = busCircuitBean.cityLocation;
                busItemData.cityName = busCircuitBean.cityName;
                // Day 1 gets start_date, and day 3 gets start_date plus 2 days.
                busItemData.serviceDate = DataUtlis.addTayDataAddFormat(busAllInfoBase.chooseDateBean.start_date, (number - 1));
                busTayRouteBases.add(busItemData);
                if (busItemData.isToCity) {
                    // For a trip to another city the day counter is advanced only when that city's
                    // circuit request succeeds.
                    sendRequest(Integer.parseInt(busItemData.endCityId));
                } else {
                    number++;
                    setData(number);
                }
                break;
        }
    }

    private void intentOrder(CarBean carBean) {
        // Sends the trip info, every stored day entry, the chosen car and the full car list, then
        // finishes so back does not return here.
        Intent intent = new Intent(this, CharteredOrderActivity.class);
        Bundle bundle = new Bundle();
        CharteredOrderActivity.Params params = new CharteredOrderActivity.Params();
        params.busAllInfoBase = busAllInfoBase;
        params.busTayRouteBases = busTayRouteBases;
        bundle.putSerializable("params", params);
        bundle.putSerializable("carBean", carBean);
        bundle.putSerializable("carList", carList);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void requesCarList() {
        // The newest entry decides the city the car list is asked for.
        BusTayRouteBase busTayRouteBase = busTayRouteBases.get(busTayRouteBases.size() - 1);
        int city = 0;
        String cityName = "";
        // 去往其他城市时取结束的城市，否则取出发城市
        if (!busTayRouteBase.isToCity) {
            city = Integer.parseInt(busTayRouteBase.startCityId);
            cityName = busTayRouteBase.cityName;
        } else {
            city = Integer.valueOf(busTayRouteBase.endCityId);
            cityName = busTayRouteBase.toCityName;
        }
        // The first and last stored entries supply the trip's start and end locations.
        requestData(new RequesCharteredCarList(activity, busAllInfoBase.city.cityId, busAllInfoBase.chooseDateBean.dayNums, busAllInfoBase.chooseDateBean.start_date,
                busAllInfoBase.chooseDateBean.end_date, city, cityName, cityName, busAllInfoBase.city.cityName, "1001", false, "", "", busAllInfoBase.adultNumber,
                busAllInfoBase.childNumber, busTayRouteBases, busTayRouteBases.get(0).cityLocation, busTayRouteBases.get(busTayRouteBases.size() - 1).cityLocation));
    }


    /**
     * 返回上一步
     */
    private void upPrevious() {
        // From day 3 (number becomes 2), fragment index 1 (day 2) is shown and index 2 (day 3) is
        // removed, then day 2's stored entry at index 1 is dropped so it can be confirmed again.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show((Fragment) getFragmentList().get(number - 1));
        transaction.remove((Fragment) getFragmentList().get(number));
        transaction.commit();
        removeFragment((BaseFragment) getFragmentList().get(number));
        busTayRouteBases.remove(number - 1);
        FgCharteredBusItem fgCharteredBusItem = (FgCharteredBusItem) getFragmentList().get(number - 1);
        // If the day returned to was planned in another city, its fragment's circuit becomes
        // current again so the map and nearby cities match that day.
        if (fgCharteredBusItem.model.cityId != busCircuitBean.cityId) {
            busCircuitBean = fgCharteredBusItem.model;
            initMap(1);
        }
        inivButton();

    }


    /**
     * 切換数据
     *
     * @return true 最后切換
     * false 不是最后切換切換
     */
    private boolean changeUi() {

        // True when number is past the trip length; with dayNums 2, number 3 gives 2 >= 2.
        return number - 1 >= busAllInfoBase.chooseDateBean.dayNums ? true : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is told about each lifecycle step of the activity: destroy, resume, pause
        // and state saving.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The number parameter hides the field; it selects which day's fragment receives the chosen
     * city.
     */
    public void showPopup(int number) {
        // Without nearby cities a toast is shown and no list opens.
        if (busCircuitBean.nearbyCities == null || busCircuitBean.nearbyCities.size() == 0) {
            CommonUtils.showToast("附近暂时没有开通可去的城市");
            return;
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < busCircuitBean.nearbyCities.size(); i++) {
            strings.add(busCircuitBean.nearbyCities.get(i).cityName);
        }
        PopopWindowScrollList w = new PopopWindowScrollList(this, (ArrayList<String>) strings, new PopopWindowScrollList.scrollListPopopWindow() {
            @Override
            public void sendClick(String name) {
                // Cities are matched by display name; if several share a name, each is applied in
                // turn and the last one wins.
                for (int i = 0; i < busCircuitBean.nearbyCities.size(); i++) {
                    if (busCircuitBean.nearbyCities.get(i).cityName.equals(name)) {
                        FgCharteredBusItem fgCharteredBusItem = (FgCharteredBusItem) getFragmentList().get(number - 1);
                        fgCharteredBusItem.setGoCity(busCircuitBean.nearbyCities.get(i));
                    }
                }
            }
        });
        // The list drops down below fgRightBtn.
        w.showAsDropDown(fgRightBtn);
    }

    @OnClick(R.id.map_click)
    public void onViewClicked() {
        Intent intent = new Intent(this, MapMaxActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", busCircuitBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * runnable closes the page when handler runs it after the network-error delay.
     */
    Handler handler = new Handler();
    // 延迟关闭页面
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
}
