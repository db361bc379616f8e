/*
 * Holds the three ShowType entry-point values, a check whether the user has already chosen tags,
 * and a helper that opens the preference screen for a given entry point. The check sends a GET for
 * the user's tag IDs. On code "200" with a null or empty list it opens the screen and then reports
 * onNotSet; with tags it reports onIsSetted with a count message. Any other code, or a request
 * error, also reports onIsSetted, carrying the server description or an empty string. The listener
 * may be null, and each callback is then skipped.
 */
package user.westrip.com.newframe.moudules.my_preference;

import android.app.Activity;
import android.os.Bundle;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;

public class MyPreferenceMoudle {

    /**
     * 首页
     */
    public static final String MY_PREFERENCE_TYPR = "MY_PREFERENCE_TYPR";
    /**
     * 启动页
     */
    public static final String FIRST_UPDATA_TYPR = "FIRST_UPDATA_TYPR";
    /**
     * 登录页
     */
    public static final String LOGIN_UPDATA_TYPR = "LOGIN_UPDATA_TYPR";

    /**
     * onIsSetted serves both the already-set case and failures, so its message is either the count
     * text or a server description.
     */
    public interface CheckMyPreferenceIsSetListener {
        void onNotSet();

        void onIsSetted(String message);
    }

    /**
     * 检查是否设置过偏好
     */
    public static void checkMyPreferenceIsSet(final Activity activity, final String showType, final CheckMyPreferenceIsSetListener checkMyPreferenceIsSetListener) {
        HttpUtils.getRequets("https://api.sample-host.example/native/v1.0/c/userNativeTag/userTaglist",
                "tagSelected", new HashMap<>(),
                new JsonCallback<ResponseBean<ArrayList<String>>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<ArrayList<String>>> response) {
                        // Only code "200" counts as success, and a null list is treated the same
                        // as an empty one.
                        if ("200".equals(response.body().code)) {
                            ArrayList<String> data = response.body().data;
                            if (data == null || data.isEmpty()) {
                                //跳转偏好设置
                                gotoMyPreferenceActivity(activity, showType);
                                if (checkMyPreferenceIsSetListener != null) {
                                    checkMyPreferenceIsSetListener.onNotSet();
                                }
                            } else {
                                if (checkMyPreferenceIsSetListener != null) {
                                    // Example: three stored IDs give a message ending in "3个".
                                    checkMyPreferenceIsSetListener.onIsSetted(String.format("该设备已设置过标签: %d个", data.size()));
                                }
                            }
                        } else {
                            if (checkMyPreferenceIsSetListener != null) {
                                // A missing body gives an empty message instead of a description.
                                if (response != null && response.body() != null) {
                                    checkMyPreferenceIsSetListener.onIsSetted(response.body().getDesc());
                                } else {
                                    checkMyPreferenceIsSetListener.onIsSetted("");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<ArrayList<String>>> response) {
                        // The base callback's error handling runs first, then the listener is
                        // told.
                        super.onError(response);

                        if (checkMyPreferenceIsSetListener != null) {
                            if (response != null && response.body() != null) {
                                checkMyPreferenceIsSetListener.onIsSetted(response.body().getDesc());
                            } else {
                                checkMyPreferenceIsSetListener.onIsSetted("");
                            }
                        }
                    }
                });
    }

    /**
     * 跳转到我的偏好页面
     *
     * @param activity
     * @param showType
     */
    public static void gotoMyPreferenceActivity(Activity activity, String showType) {
        Bundle bundle = new Bundle();
        // This key must match the one MyPreferenceActivity reads in initViews.
        bundle.putString("ShowType", showType);
        ActivityUtils.next(activity, MyPreferenceActivity.class, bundle);
    }
}
