/*
 * Supplies the home screen's data. Each onNetWorkData method issues one GET request through
 * HttpUtils with its own query map and passes the caller's JsonCallback straight through, so
 * parsing and delivery of the result happen in that callback. Every request carries tagHttp as its
 * tag; setTagHttp sets it, and onRelease clears it along with the activity. Two lookup tables
 * built in the constructor map a weather name or a recommendation name to a drawable, with a fixed
 * fallback icon for names not in the table.
 */
package user.westrip.com.newframe.moudules.home;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import user.westrip.com.R;
import user.westrip.com.newframe.bean.NearlyCityBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.bean.home_bean.HomeEntity;
import user.westrip.com.newframe.bean.home_bean.HomeHotCommodity;
import user.westrip.com.newframe.bean.home_bean.HomeHotDestination;
import user.westrip.com.newframe.bean.home_bean.HomeTagBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.TimeUtils;
import user.westrip.com.utils.SpUtils;

public class Home2Model implements Home2FgContract.IModel {
    /**
     * Both maps are filled by the constructor and afterwards only read by the two lookup methods.
     */
    private Map<String, Integer> weatherImgMap = new HashMap<>();
    private Map<String, Integer> hotRecommendImgMap = new HashMap<>();
    private Activity activity;
    private Object tagHttp;

    public Home2Model() {
        super();
        initWeatherImgMap();
        initHotRecommendImgMap();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTagHttp(Object tagHttp) {
        this.tagHttp = tagHttp;
    }

    /**
     * After this, any further request is sent with a null tag.
     */
    @Override
    public void onRelease() {
        activity = null;
        tagHttp = null;
    }

    @Override
    public void onNetWorkDataHome(JsonCallback<ResponseBean<HomeEntity>> callback) {
        HttpUtils.getRequets("https://api.travelapp.example/basicdata/v1.0/p/capp/index", tagHttp, new HashMap<String, String>(), callback);
    }

    @Override
    public void onNetWorkDataFootprint(JsonCallback<ResponseBean<FootprintBean.CompletionRate>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The year comes from the current time at call time, formatted as four digits, so it
        // follows the device clock at the moment of the call.
        params.put("year", TimeUtils.getDateTimeCustomFormat(TimeUtils.getCurTime(), "yyyy"));
        HttpUtils.getRequets("https://api.travelapp.example/ucenter/task/footprint", tagHttp, params, callback);
    }

    @Override
    public void onNetWorkDataHotCommodity(JsonCallback<ResponseBean<ArrayList<HomeHotCommodity>>> callback) {
        HttpUtils.getRequets("https://api.travelapp.example/native/v1.0/recommend/c/hot/product", tagHttp, new HashMap<String, String>(), callback);
    }

    @Override
    public void onNetWorkDataHotDestination(JsonCallback<ResponseBean<ArrayList<HomeHotDestination>>> callback) {
        HttpUtils.getRequets("https://api.travelapp.example/basicdata/v1.0/p/destination/hot", tagHttp, new HashMap<String, String>(), callback);

    }

    @Override
    public void onNetWorkDataTabMenuAndFragment(JsonCallback<ResponseBean<ArrayList<HomeTagBean>>> callback) {
        HttpUtils.getRequets("https://api.travelapp.example/native/v1.0/c/tag/list", tagHttp, new HashMap<String, String>(), callback);
    }

    @Override
    public void onNetWorkDataNearlyUseCity(JsonCallback<ResponseBean<NearlyCityBean>> callback) {
        Map<String, String> map = new HashMap<>();
        // The location value is read from stored preferences on each call rather than passed in by
        // the caller.
        map.put("location", SpUtils.read("location"));
        HttpUtils.getRequets("https://api.travelapp.example/basicdata/v1.0/p/city/nearest", tagHttp, map, callback);
    }


    public void initWeatherImgMap() {
        // Weather condition name -> icon
        weatherImgMap.put("Atmosphere", R.drawable.atmosphere_weather);
        weatherImgMap.put("Clear", R.drawable.clear_weather);
        weatherImgMap.put("Clouds", R.drawable.clouds_weather);
        weatherImgMap.put("Drizzle", R.drawable.drizzle_weather);
        weatherImgMap.put("Rain", R.drawable.rain_weather);
        weatherImgMap.put("Snow", R.drawable.snow_weather);
        weatherImgMap.put("Thunderstorm", R.drawable.thunderstorm_weather);
    }

    @Override
    public int getWeatherImg(String weather) {
        // Lookup is exact and case-sensitive. "Rain" gives the rain icon, while "rain", null, or
        // any unlisted name such as "Mist" falls back to the clear icon.
        Integer drawableResId = weatherImgMap.get(weather);
        int resId;
        if (drawableResId == null) resId = R.drawable.clear_weather;
        else resId = drawableResId;
        return resId;
    }

    public void initHotRecommendImgMap() {
        //漫游宝, 精选路线, 商品促销
        hotRecommendImgMap.put("漫游宝", R.drawable.man_you_bao_home_icon);
        hotRecommendImgMap.put("精选路线", R.drawable.jing_xuan_lu_xian_home_icon);
        hotRecommendImgMap.put("商品促销", R.drawable.shang_pin_cu_xiao_home_icon);
    }

    @Override
    public int gethotRecommendImg(String name) {
        // Any name other than the first two keys, including null, yields the same icon as 商品促销, so
        // that key and the fallback cannot be told apart.
        Integer drawableResId = hotRecommendImgMap.get(name);
        return drawableResId == null ? R.drawable.shang_pin_cu_xiao_home_icon : drawableResId;
    }
}
