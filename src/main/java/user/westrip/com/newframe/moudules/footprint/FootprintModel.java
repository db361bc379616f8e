/*
 * Issues the two GET requests the footprint presenter needs through HttpUtils.getRequets, passing
 * the caller's tag and callback through unchanged. Results come back only through the callback,
 * never as a return value.
 */
package user.westrip.com.newframe.moudules.footprint;

import java.util.HashMap;
import java.util.Map;

import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.bean.footprint_bean.FootprintBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class FootprintModel {

    /**
     * Sends no query parameters. The city list does not depend on the year.
     */
    void onGetHaveBeanCity(Object tag , JsonCallback<ResponseBean<HaveBeanCityListBean>> callback){
        HttpUtils.getRequets("https://api.footsteps.example/ucenter/task/havegone", tag, new HashMap<>(), callback);
    }

    /**
     * 年度完成率
     * @param year
     */
    void onGetCompletionRate(Object tag , String year , JsonCallback<ResponseBean<FootprintBean.CompletionRate>> callback){
        // The year string is sent exactly as the activity formatted it, as the single "year"
        // parameter.
        Map<String, String> param = new HashMap<>();
        param.put("year", year);
        HttpUtils.getRequets("https://api.footsteps.example/ucenter/task/footprint", tag, param, callback);
    }

}
