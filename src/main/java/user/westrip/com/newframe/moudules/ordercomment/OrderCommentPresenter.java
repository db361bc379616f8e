/*
 * Sends a finished review to the server as a JSON POST and reports the outcome to the attached
 * OrderCommentView. The body bundles the text, uploaded picture list, integer score and product
 * and order ids. Headers carry the user token when one exists, plus a device id. A server code of
 * 200 calls the success callback; any other code, an error while reading the response, or a
 * transport error calls the failure callback.
 */
package user.westrip.com.newframe.moudules.ordercomment;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.CommentOrderBean;
import user.westrip.com.newframe.bean.UploadImgBean;
import user.westrip.com.newframe.util.JsonUtil;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.util.Utils;

public class OrderCommentPresenter extends BasePresent<OrderCommentView> {

    /**
     * Used as the request tag, so pending requests can be cancelled by this context.
     */
    private Context mContext;

    public OrderCommentPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 评论
     */
    public void commentData(final String commentContent, List<UploadImgBean> uploadImg, String score, String produceId, String orderId) {
        // The map is serialized with Gson, so its keys are the JSON field names and the picture
        // list becomes an array of UploadImgBean objects.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("commentContent", commentContent);
        dataMap.put("commentPicList", uploadImg);
        // Drops the fractional part of the score text, so "4.0" is sent as "4".
        dataMap.put("commentScore", score.split("\\.")[0]);
        dataMap.put("productId", produceId);
        dataMap.put("orderId", orderId);
        HttpHeaders headers = new HttpHeaders();
        // The Authorization header is added only when a stored token is non-empty; otherwise the
        // request goes out without it.
        if (!TextUtils.isEmpty(UserEntity.getUser().getUserToken(Utils.getContext())))
            headers.put("Authorization", "Bearer " + UserEntity.getUser().getUserToken(Utils.getContext()));
        headers.put("Content-Type", "application/json");
        headers.put("devicedId", Utils.getUUID(Utils.getContext()));
        OkGo.<String>post("https://api.travel-app.example/native/v1.0/comment/c/add").upJson(new Gson().toJson(dataMap)).tag(mContext).headers(headers).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    CommentOrderBean mActivityReportBean = JsonUtil.parseStringToBean(response.body(), CommentOrderBean.class);
                    // Only a parsed body code of 200 counts as success; in both cases the server's
                    // desc is passed on.
                    if (mActivityReportBean.getCode() == 200) {
                        view.getCommentDataHttp(mActivityReportBean.getDesc());
                    } else {
                        view.getDataHttpFail(mActivityReportBean.getDesc());
                    }
                } catch (Exception e) {
                    // Any exception while parsing the body or reading its fields is reported to
                    // the view as a failure with a fixed message.
                    e.printStackTrace();
                    view.getDataHttpFail("Unknow Error");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport or HTTP errors pass the response's message text to the failure
                // callback.
                super.onError(response);
                view.getDataHttpFail(response.message());
            }
        });
    }
}
