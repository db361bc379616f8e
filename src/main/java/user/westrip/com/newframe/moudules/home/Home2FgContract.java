/*
 * Declares the three roles that split the home screen. A model issues the network requests and
 * maps strings to image resources. A presenter starts the location-then-load sequence and frees
 * resources. A view receives each loaded section through its init methods. Data moves from model
 * callbacks through the presenter into those init methods.
 */
package user.westrip.com.newframe.moudules.home;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.NearlyCityBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.bean.home_bean.HomeEntity;
import user.westrip.com.newframe.bean.home_bean.HomeHotCommodity;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.bean.home_bean.HomeRecommend;
import user.westrip.com.newframe.bean.home_bean.HomeTagBean;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class Home2FgContract {

    interface IModel {
        /**
         * Each request reports through the JsonCallback it is given rather than returning a value,
         * so callers handle results asynchronously.
         */
        void onNetWorkDataHome(JsonCallback<ResponseBean<HomeEntity>> jsonCallback);
        void onNetWorkDataFootprint(JsonCallback<ResponseBean<FootprintBean.CompletionRate>> jsonCallback);

        void onNetWorkDataNearlyUseCity(JsonCallback<ResponseBean<NearlyCityBean>> jsonCallback);

        void onNetWorkDataTabMenuAndFragment(JsonCallback<ResponseBean<ArrayList<HomeTagBean>>> jsonCallback);

        void onNetWorkDataHotCommodity(JsonCallback<ResponseBean<ArrayList<HomeHotCommodity>>> jsonCallback);

        void onNetWorkDataHotDestination(JsonCallback<ResponseBean<ArrayList<HomeHotDestination>>> jsonCallback);


        /**
         * Called from the presenter's own onRelease after the location client is torn down.
         */
        void onRelease();

        /**
         * Returns an int resource for a weather type string; the presenter stores it on the
         * weather object before handing the bean to the view.
         */
        int getWeatherImg(String weatherType);

        /**
         * Keyed by the recommendation label, which the presenter also uses as the display text.
         */
        int gethotRecommendImg(String tag);
    }

    interface IPresenter {
        void onRelease();

        /**
         * Entry point that waits for a location fix, or for three failed callbacks, before loading
         * every section.
         */
        void startLocationGetNetWorkData();
    }

    interface IView extends BaseView{

        /**
         * The presenter builds its location client from this context.
         */
        Context getContext();

        /**
         * Passed to the model when the presenter is constructed.
         */
        Activity getActivity();

        void initHome(HomeEntity homeEntity);

        void initFootprint(FootprintBean.CompletionRate completionRate);//脚印完成率

        void initWeather(NearlyCityBean nearlyCityBean);

        /**
         * Filled from a list built in the presenter, not from a network response.
         */
        void initRecommend(ArrayList<HomeRecommend> recommendList);

        void initTabMenuAndFragment(ArrayList<HomeTagBean> tabMenuAndFragmentBeanArrayList);

        void initHotCommodity(ArrayList<HomeHotCommodity> homeHotCommodityArrayList);

        void initHotDestination(ArrayList<HomeHotDestination> homeHotDestinationArrayList);

        void initBanner(ArrayList<HomeEntity.BannerBean> bannerBeanList);

        void onYuanbaoGetRewardLogin(int status);

    }

}
