/*
 * Runs the home screen's loading sequence. A location client is created, and its first fix, or the
 * third callback without one, gates the network requests; each response whose code is "200" is
 * handed to the view. startLocationGetNetWorkData loads every section through onNetWorkData, while
 * onRefreshData reloads only the home entity and the footprint. The isGetNetdata flag, checked
 * both before and inside the synchronized block, stops a second call from starting a new client
 * while an attempt is pending, and the location callback clears it. onRelease stops and destroys
 * the current client and then releases the model.
 */
package user.westrip.com.newframe.moudules.home;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.NearlyCityBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.bean.home_bean.HomeEntity;
import user.westrip.com.newframe.bean.home_bean.HomeHotCommodity;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.bean.home_bean.HomeRecommend;
import user.westrip.com.newframe.bean.home_bean.HomeTagBean;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.utils.SpUtils;
import user.westrip.com.xyjframe.util.MLog;

public class Home2FgPresenter extends BasePresent<Home2FgContract.IView> implements Home2FgContract.IPresenter {
    /**
     * Always a Home2Model; the constructor casts it to reach setters that IModel lacks.
     */
    private Home2FgContract.IModel miModel;
    private Home2FgContract.IView miView;

    /**
     * The view must already return its activity here, because the model is given it during
     * construction.
     */
    public Home2FgPresenter(Home2FgContract.IView view) {
        miView = view;
        miModel = new Home2Model();
        ((Home2Model) miModel).setActivity(view.getActivity());
        ((Home2Model) miModel).setTagHttp(view);
    }

    @Override
    public void onRelease() {
        // Null before the first start or after an earlier release.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        miModel.onRelease();
    }

    /**
     * Counts location callbacks in the current attempt, whether or not they carry a fix; each
     * start method resets it to 0.
     */
    private int locationNum = 0;
    /**
     * True from the start of an attempt until its callback finishes. It is shared by both start
     * methods, so a refresh is ignored while the first load is pending, and the reverse.
     */
    private boolean isGetNetdata = false;

    @Override
    public void startLocationGetNetWorkData() {
        // Quick check outside the lock, repeated inside because two callers can both pass it
        // before either sets the flag.
        if (isGetNetdata) {
            return;
        }
        synchronized (this) {
            if (isGetNetdata) {
                return;
            }
            isGetNetdata = true;
            locationNum = 0;
            // Each attempt gets a new client, which replaces the field; onRelease acts only on the
            // latest one.
            mLocationClient = new AMapLocationClient(miView.getContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    locationNum++;
                    if(aMapLocation!=null) {
                        // The code treats error code 0 as a usable fix; any other code or a null
                        // location only advances the counter.
                        if(aMapLocation.getErrorCode() == 0){
                            MLog.e("home地址信息; "+aMapLocation.getLatitude()+","+aMapLocation.getLongitude());
                            // Stored as "latitude,longitude" under the key "location" before the
                            // requests start; a latitude of 31.2 and a longitude of 121.4 are
                            // written as "31.2,121.4".
                            SpUtils.write("location",aMapLocation.getLatitude()+","+aMapLocation.getLongitude());
                            // Stopping and destroying the client here ends the one-second updates,
                            // so the data loads once per attempt.
                            mLocationClient.stopLocation();
                            mLocationClient.onDestroy();
                            onNetWorkData();
                            isGetNetdata = false;
                            return;
                        }
                    }
                    // Trace: callbacks 1 and 2 fail and do nothing; callback 3 fails, so
                    // locationNum is 3 and loading goes ahead with no new value written to
                    // "location".
                    if(locationNum >= 3) {
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                        onNetWorkData();
                        isGetNetdata = false;
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
            option.setNeedAddress(true);//设置返回地址信息
            option.setInterval(1000);//设置连续定位的间隔时间,单位毫秒
            mLocationClient.setLocationOption(option);//给定位客户端对象设置定位参数
            mLocationClient.stopLocation();//停止定位
            mLocationClient.startLocation();//启动定位
        }
    }



    private AMapLocationClient mLocationClient;

    /**
     * Uses the same location gating and the same shared flag as the first load. On a fix or after
     * three failures it requests only the home entity and the footprint, so the other sections
     * keep what they already show.
     */
    public void onRefreshData() {
        if (isGetNetdata) {
            return;
        }
        synchronized (this) {
            if (isGetNetdata) {
                return;
            }
            isGetNetdata = true;
            locationNum = 0;
            mLocationClient = new AMapLocationClient(miView.getContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    locationNum++;
                    if(aMapLocation!=null) {
                        if(aMapLocation.getErrorCode() == 0){
                            MLog.e("home地址信息; "+aMapLocation.getLatitude()+","+aMapLocation.getLongitude());
                            SpUtils.write("location",aMapLocation.getLatitude()+","+aMapLocation.getLongitude());
                            mLocationClient.stopLocation();
                            mLocationClient.onDestroy();
                            miModel.onNetWorkDataHome(new JsonCallback<ResponseBean<HomeEntity>>() {
                                @Override
                                public void onSuccess(Response<ResponseBean<HomeEntity>> response) {
                                    // Responses with any other code are dropped here, and the view
                                    // keeps its previous content.
                                    if("200".equals(response.body().code)){
                                        miView.initHome(response.body().data);
                                    }
                                }
                            });
                            miModel.onNetWorkDataFootprint(new JsonCallback<ResponseBean<FootprintBean.CompletionRate>>() {
                                @Override
                                public void onSuccess(Response<ResponseBean<FootprintBean.CompletionRate>> response) {
                                    if("200".equals(response.body().code)){
                                        miView.initFootprint(response.body().data);
                                    }
                                }
                            });
                            isGetNetdata = false;
                            return;
                        }
                    }
                    if(locationNum >= 3) {
                        mLocationClient.stopLocation();
                        mLocationClient.onDestroy();
                        miModel.onNetWorkDataHome(new JsonCallback<ResponseBean<HomeEntity>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<HomeEntity>> response) {
                                if("200".equals(response.body().code)){
                                    miView.initHome(response.body().data);
                                }
                            }
                        });
                        miModel.onNetWorkDataFootprint(new JsonCallback<ResponseBean<FootprintBean.CompletionRate>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<FootprintBean.CompletionRate>> response) {
                                if("200".equals(response.body().code)){
                                    miView.initFootprint(response.body().data);
                                }
                            }
                        });
                        isGetNetdata = false;
                    }
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
            option.setNeedAddress(true);//设置返回地址信息
            option.setInterval(1000);//设置连续定位的间隔时间,单位毫秒
            mLocationClient.setLocationOption(option);//给定位客户端对象设置定位参数
            mLocationClient.stopLocation();//停止定位
            mLocationClient.startLocation();//启动定位
        }

    }

    /**
     * Starts six requests (home, footprint, hot goods, hot destinations, tab menu, nearby city)
     * and builds the recommendation list locally. Each callback updates its own view section, so
     * the order in which sections appear depends on when responses arrive.
     */
    private void onNetWorkData() {

        miModel.onNetWorkDataHome(new JsonCallback<ResponseBean<HomeEntity>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HomeEntity>> response) {
                if("200".equals(response.body().code)){
                    miView.initHome(response.body().data);
                }
            }
        });
        miModel.onNetWorkDataFootprint(new JsonCallback<ResponseBean<FootprintBean.CompletionRate>>() {
            @Override
            public void onSuccess(Response<ResponseBean<FootprintBean.CompletionRate>> response) {
                if("200".equals(response.body().code)){
                    miView.initFootprint(response.body().data);
                }
            }
        });
        // Needs no request; the list is built in this class and handed straight to the view.
        onNetWorkDataRecommend();

        miModel.onNetWorkDataHotCommodity(new JsonCallback<ResponseBean<ArrayList<HomeHotCommodity>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ArrayList<HomeHotCommodity>>> response) {
                if("200".equals(response.body().code)){
                    miView.initHotCommodity(response.body().data);
                }
            }
        });

        miModel.onNetWorkDataHotDestination(new JsonCallback<ResponseBean<ArrayList<HomeHotDestination>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ArrayList<HomeHotDestination>>> response) {
                if("200".equals(response.body().code)){
                    ArrayList<HomeHotDestination> list = response.body().data;
                    // Replaces each item's image URL with the fixed destination path plus the city
                    // id and ".png", so city id 217 ends in "217.png".
                    for(HomeHotDestination home :list){
                        home.setImgUrl("https://cn-img03.travelapp.example/app/c/destination/"+home.getCityId()+".png");
                    }
                    miView.initHotDestination(response.body().data);
                }
            }
        });
        miModel.onNetWorkDataTabMenuAndFragment(new JsonCallback<ResponseBean<ArrayList<HomeTagBean>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ArrayList<HomeTagBean>>> response) {
                if("200".equals(response.body().code)){
                    miView.initTabMenuAndFragment(response.body().data);
                }
            }
        });
        miModel.onNetWorkDataNearlyUseCity(new JsonCallback<ResponseBean<NearlyCityBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<NearlyCityBean>> response) {
                if("200".equals(response.body().code)){
                    NearlyCityBean nearlyCityBean = response.body().data;
                    NearlyCityBean.Weather weather = nearlyCityBean.getWeather();
                    // Concatenating with "" stores both values as text, so a null city name is
                    // written as the string "null".
                    SpUtils.write("cityId",nearlyCityBean.getCityId()+"");
                    SpUtils.write("cityName",nearlyCityBean.getCityName()+"");
                    // The model maps the weather type string to a resource before the view sees
                    // the bean.
                    weather.setWeatherImgRes(miModel.getWeatherImg(weather.getWeatherType()));
                    miView.initWeather(nearlyCityBean);
                }
            }
        });
    }

    private void onNetWorkDataRecommend() {
        // Builds a fresh list on every call, so the view always receives these three entries in
        // this order.
        ArrayList<HomeRecommend> list = new ArrayList<>();
        // The user id is appended to this link, sent over https only, and the label is reused as the
        // image lookup key.
        list.add(new HomeRecommend("漫游宝", miModel.gethotRecommendImg("漫游宝"),
                "https://skyroam-shop.gwifi1.com/h5?openid="+ UserEntity.getUser().getUserId(miView.getContext())));
        list.add(new HomeRecommend("精选路线",miModel.gethotRecommendImg("精选路线"),
                "https://html.travelapp.example/lineList?goBack=1"));
        list.add(new HomeRecommend("商品促销", miModel.gethotRecommendImg("商品促销"),
                ""));
        miView.initRecommend(list);
    }



}
