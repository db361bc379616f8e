/*
 * Shows one user message as a list row and reacts to taps on it. update takes a UserMessage, fills
 * the time, title and content texts, and shows the image only while messageStatus is 0. A tap
 * reads a route from the message's JSON extras and opens either the order detail screen or the
 * payment screen. If the message still has status 0, the tap also sends an update request and sets
 * the local status to 1. The image is hidden only when that request reports success through
 * onDataRequestSucceed.
 */
package user.westrip.com.adapter.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import user.westrip.com.R;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.adapter.XyjViewBehavior;
import user.westrip.com.data.bean.JPushMessageBean;
import user.westrip.com.data.bean.JPushMessageCallContent;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.UserMessage;
import user.westrip.com.data.request.RequesMeassItemUpData;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * 用户消息列表
 * */
public class UserMeassListItem extends LinearLayout implements XyjViewBehavior,View.OnClickListener,HttpRequestListener {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    /**
     * 消息数据
     * */
  private  UserMessage  messageData;
    public UserMeassListItem(Context context) {
        this(context, null);
    }



    /**
     * Inflating with this as root attaches the layout to this view and returns this view, so
     * ButterKnife binds the annotated fields on this object; the whole row is its own click
     * listener.
     */
    public UserMeassListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
      View  convertView=    inflate(context, R.layout.item_meassage, this);
        ButterKnife.bind(convertView);
        setOnClickListener(this);
    }

    @Override
    public void update(Object mObject) {
      // The argument must be a UserMessage or the cast throws ClassCastException; the reference is
      // kept so onClick can read it later.
      messageData = (UserMessage) mObject;
        time.setText(DataUtlis.transForDateInChinese(Long.valueOf(messageData.pushTime)).toString());
        title.setText(messageData.subject);
        content.setText(messageData.content);
       // INVISIBLE rather than GONE keeps the image's space in the layout, so rows line up
       // whatever the status.
       image.setVisibility(messageData.messageStatus == 0 ? View.VISIBLE :View.INVISIBLE  );
    }

    @Override
    public void onClick(View view) {
        // SUBROUTE   /redirect/orderDetail /redirect/checkout
        JPushMessageBean jPushMessageBean =
               (JPushMessageBean) JsonUtils.fromJson(messageData.extrasValue, JPushMessageBean.class);
        // Calling equals on the literal keeps a null SUBROUTE from throwing; a route matching
        // neither branch opens no screen but still goes on to the status update below.
        if ("/redirect/orderDetail".equals(jPushMessageBean.SUBROUTE)) {
            // This cast requires the row to have been created with an Activity as its context.
            DialogUtil.getInstance(((Activity) getContext())).showLoadingDialog();
            SkipActivityUtlis.skipOrderInfoActivity(getContext(), jPushMessageBean.orderId, true);
        } else if ("/redirect/checkout".equals(jPushMessageBean.SUBROUTE)) {
            JPushMessageCallContent jPushMessageCallContent = jPushMessageBean.getJPushMessage();
            Intent intent = new Intent(getContext(), PayActivity.class);
            Bundle bundle = new Bundle();
            OrderPayInfoBean orderPayInfo = new OrderPayInfoBean(jPushMessageCallContent);
            // PayActivity receives the pay info as a Serializable under the key params.
            bundle.putSerializable("params", orderPayInfo);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
        // Setting the status to 1 right after sending means a second tap does not send the request
        // again, even before the reply arrives.
        if (messageData.messageStatus == 0) {
            RequesMeassItemUpData requesMeassItemUpData =
                    new RequesMeassItemUpData(getContext(), 1, messageData.recordId, 1);
            HttpRequestUtils.request(getContext(), requesMeassItemUpData, this);
            messageData.messageStatus = 1;
        }

    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        // Only the message update request hides the image; any other request type reaching this
        // listener is ignored.
        if (request instanceof RequesMeassItemUpData) {
            image.setVisibility(INVISIBLE);
        }
    }

    /**
     * Cancel, error and other outcomes leave the image as it is, even though the local status is
     * already 1.
     */
    @Override
    public void onDataRequestCancel(BaseRequest request) {

    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {

    }

    @Override
    public void onDataRequestOther(int errorCode, String msg, BaseRequest request) {

    }
}
