/*
 * Handles broadcasts from the push SDK. Each message with a non-empty extra payload reports its
 * message id to the server, and a notification tap opens a screen chosen by the payload's route.
 * onReceive reads the id, message and extra from the intent bundle and sends a statistics request;
 * when that request succeeds, it posts an ORDER_DETAIL_UPDATE_INFO event on the default EventBus.
 * It then parses the extra's "extrasKey" node into a JPushMessageBean. On a tap it opens order
 * details, opens PayActivity with a payment bean built from the message content, or does nothing
 * for a password reset.
 */
package user.westrip.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.activity.PayActivity;
import user.westrip.com.data.bean.JPushMessageBean;
import user.westrip.com.data.bean.JPushMessageCallContent;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesJPushStatistics;
import user.westrip.com.newframe.app.MyApplication;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;
import user.westrip.com.xyjframe.util.MLog;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || intent == null) {
            return;
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            intent.getStringExtra("cn.jpush.android.REGISTRATION_ID");
        }
        String msgId = bundle.getString("cn.jpush.android.MSG_ID");
        bundle.getString("cn.jpush.android.TITLE");
        String pushMessage = bundle.getString("cn.jpush.android.MESSAGE");
        String messageExtra = bundle.getString("cn.jpush.android.EXTRA");
        MLog.e("JPUSH, msgId=" + msgId + ", msg1=" + pushMessage + " msg2=" + messageExtra);

        // Payloads that are missing, empty or the bare "{}" stop handling here, so neither the
        // statistics request nor the navigation runs for them.
        if ("{}".equals(messageExtra) || TextUtils.isEmpty(messageExtra)) {
            return;
        }
        Context appContext = MyApplication.getAppContext();
        // The request is sent only when the application context exists; parsing and navigation
        // below run either way.
        if (appContext != null) {
            RequesJPushStatistics send = new RequesJPushStatistics(
                    appContext, msgId);
            HttpRequestUtils.request(
                    MyApplication.getAppContext(), send,
                    new HttpRequestListener() {

                        @Override
                        public void onDataRequestSucceed(BaseRequest request) {
                            // Success tells listeners to refresh order details; cancel, error and
                            // other outcomes are ignored.
                            EventBus.getDefault().post(new EventAction(EventType.ORDER_DETAIL_UPDATE_INFO));
                        }

                        @Override
                        public void onDataRequestCancel(BaseRequest request) {
                        }

                        @Override
                        public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
                        }

                        @Override
                        public void onDataRequestOther(int state, String faultMessage, BaseRequest request) {

                        }

                    });
        }

        JPushMessageBean jPushDataEntityFromNotification;
        // A payload that is not JSON or lacks extrasKey ends handling here, after the statistics
        // request has already been sent.
        try {
            jPushDataEntityFromNotification = initPushDatatandby(messageExtra);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // the user tapped the notification
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            MLog.d("[MyReceiver] 用户点击打开了通知");
            // A null bean opens nothing.
            if (jPushDataEntityFromNotification == null) {
                return;
            }
            // Routes are compared exactly; any route not listed falls through with no action.
            if ("/redirect/orderDetail".equals(jPushDataEntityFromNotification.SUBROUTE)) {
                SkipActivityUtlis.skipOrderInfoActivity(MyApplication.getAppContext(), jPushDataEntityFromNotification.orderId, false);
            } else if ("/redirect/checkout".equals(jPushDataEntityFromNotification.SUBROUTE)) {
                JPushMessageCallContent mJPushMessageCallContent = jPushDataEntityFromNotification.getJPushMessage();
                Intent intentPay = new Intent(MyApplication.getAppContext(), PayActivity.class);
                Bundle mBundle = new Bundle();
                // The push content is wrapped into an OrderPayInfoBean under the key params, which
                // is where PayActivity gets its payment data.
                mBundle.putSerializable("params", new OrderPayInfoBean(mJPushMessageCallContent));
                intentPay.putExtras(mBundle);
                // NEW_TASK is set because the activity is started from the application context,
                // not from an activity.
                intentPay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getAppContext().startActivity(intentPay);
            } else if ("/pwd/reset".equals(jPushDataEntityFromNotification.SUBROUTE)) {
                // password reset notifications need no action here
            }
        }
    }

    /**
     * Copies sourceString without the character at charIndex. An index outside 0..length-1 returns
     * an equal copy, and a null source throws NullPointerException. Example: "abcd" with 1 gives
     * "acd". Each kept character is appended by string concatenation, so the cost grows
     * quadratically with length.
     */
    public String deleteCharString0(String sourceString, int charIndex) {
        String resultStr = "";
        for (int i = 0; i < sourceString.length(); i++) {
            if (i != charIndex) {
                Character character = new Character(sourceString.charAt(i));
                resultStr = resultStr + character;
            }
        }
        return resultStr.toString();
    }

    /**
     * Parses the outer JSON, takes the string under extrasKey and maps it to JPushMessageBean.
     * Malformed JSON or a missing key throws JSONException, which onReceive catches before any
     * navigation.
     */
    private JPushMessageBean initPushDatatandby(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String nodeJsonStr = object.getString("extrasKey");
        JPushMessageBean data = (JPushMessageBean) JsonUtils.fromJson(nodeJsonStr, JPushMessageBean.class);
        return data;
    }


}
