/*
 * Shows what cancelling one order would cost and lets the user cancel it. onCreate reads the order
 * id from the launching Intent, and initData posts it to the cancel-info endpoint, which fills the
 * fine, type, refund, paid, time and id labels or shows an error line. The cancel button opens a
 * two-button confirmation dialog whose confirm action calls cancelOrderImmediately. That method
 * posts the same id to the user-cancel endpoint and reports the outcome in a one-button dialog.
 * Both requests open the shared loading dialog before sending, close it in onFinish, and depend on
 * orderId having been set in onCreate.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.data.bean.CancelOrderBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.net.ConstantStr;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.utils.AlertDialogNoTitleDoubleBtnUtil;
import user.westrip.com.utils.AlertDialogNoTitleSingleBtnUtil;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.widget.DialogConfirmBtnClick;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;

/**
 * 取消行程
 */
public class CancelOrderActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout orderTitlebarLayout;
    @BindView(R.id.cancel_tips)
    LinearLayout cancelTips;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_money_refund)
    TextView tvMoneyReFund;
    @BindView(R.id.tv_money_payed)
    TextView tvMoneyPayed;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.cancel_order)
    Button cancelOrder;
    @BindView(R.id.order_scrollview)
    ScrollView orderScrollview;
    @BindView(R.id.tv_fine_price)
    TextView tvFinePrice;
    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;

    /**
     * Order id from the Intent extra keyed by ConstantStr.TRANS_STR; it is the only body field
     * sent by both requests.
     */
    private String orderId;
    private DialogUtil instance;

    @Override
    public int getContentViewId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        // Must be read before initData runs, because the info request serializes this value
        // straight away.
        this.orderId = getIntent().getStringExtra(ConstantStr.TRANS_STR);
        initData();
    }

    /**
     * Loads the cancellation figures by posting {"orderId": ...} with a bearer token from
     * UserEntity. A non-empty body that parses to code 200 with data fills every label and hides
     * the error line. Any other code shows the server's desc in the error line instead. An empty
     * body, or a parse that yields null, leaves the screen as it was.
     */
    private void initData() {
        DialogUtil.getInstance(this).showLoadingDialog();
        String url = XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/ocenter/v1.0/c/order/cancel/info";
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", this.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(url).headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this)).upJson(object).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!TextUtils.isEmpty(response.body())) {
                    CancelOrderBean orderBean = new Gson().fromJson(response.body(), CancelOrderBean.class);
                    if (orderBean != null) {
                        if (orderBean.getCode() == 200 && orderBean.getData() != null) {
                            CancelOrderBean.DataBean data = orderBean.getData();
                            // The fine is shown exactly as returned, without the currency wrapping
                            // used for the two amounts below.
                            tvFinePrice.setText(data.getUserFine());
                            tvOrderType.setText(data.getOrderTypeName());
                            // Amounts get a currency sign before and a yuan unit after, so a
                            // refund of 80 is shown as "¥ 80元".
                            tvMoneyReFund.setText("¥ " + data.getUserRefund() + "元");
                            tvMoneyPayed.setText("¥ " + data.getPayActual() + "元");
                            tvServiceTime.setText(data.getLocalServiceTime());
                            tvOrderId.setText(data.getOrderId());
                            tvErrorTip.setVisibility(View.GONE);
                        } else {
                            tvErrorTip.setVisibility(View.VISIBLE);
                            tvErrorTip.setText(orderBean.getDesc());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Reached on transport or HTTP failure, where there is no body to read a desc
                // from, so a fixed network-error text is shown.
                tvErrorTip.setVisibility(View.VISIBLE);
                tvErrorTip.setText("网络出错");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after either onSuccess or onError, so the loading dialog
                // opened at the start of initData is closed in every outcome.
                DialogUtil.getInstance(CancelOrderActivity.this).dismissDialog();
            }
        });
    }


    /**
     * ButterKnife routes clicks on these three ids here through the binding class, each one
     * already debounced.
     */
    @OnClick({R.id.header_left, R.id.kefu, R.id.cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.kefu:        //联系客服
                new PopupWindowphone(activity).showAsDropDown();
                break;
            case R.id.cancel_order:
                showCancelDialog();
                break;
        }
    }

    /**
     * Only the confirm button's listener starts the cancel request.
     */
    private void showCancelDialog() {
        new AlertDialogNoTitleDoubleBtnUtil(this).setConfirmBtnText("确认取消", getResources().getColor(R.color.colorGary7)).setCancelText("暂不取消", getResources().getColor(R.color.zhucolor)).seContent("确定要取消订单吗？").confirmBtnOnclickListener(new DialogConfirmBtnClick() {
            @Override
            public void click() {
                cancelOrderImmediately();
            }
        }).show();
    }

    /**
     * Posts the same order id to the user-cancel endpoint and reads the integer code from the body
     * by hand. Code 200 shows a success dialog, while any other code or a transport error shows a
     * failure dialog. A body that is not JSON or has no numeric code falls into the JSONException
     * catch, and no dialog appears.
     */
    private void cancelOrderImmediately() {
        DialogUtil.getInstance(this).showLoadingDialog();
        String url = XyjConfig.serverHost + UrlLibs.AIP_HOST_TWO + "/ocenter/v1.0/c/order/user/cancel";
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", this.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(url).headers("Authorization", "Bearer " + UserEntity.getUser().getUserToken(this)).upJson(object).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code == 200) {
                        // finish runs only when the user presses this dialog's button, so the
                        // activity stays open until the success is acknowledged.
                        new AlertDialogNoTitleSingleBtnUtil(CancelOrderActivity.this).seContent("取消行程成功").show().confirmBtnOnclickListener(new DialogConfirmBtnClick() {
                            @Override
                            public void click() {
                                finish();
                            }
                        });
                    } else {
                        new AlertDialogNoTitleSingleBtnUtil(CancelOrderActivity.this).seContent("取消行程失败").show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                new AlertDialogNoTitleSingleBtnUtil(CancelOrderActivity.this).seContent("取消行程失败").show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog opened in cancelOrderImmediately, whether the result
                // dialog above was shown or not.
                DialogUtil.getInstance(CancelOrderActivity.this).dismissDialog();
            }
        });
    }
}
