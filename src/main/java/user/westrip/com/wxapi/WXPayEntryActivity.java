/*
 * Shows the outcome of an order payment and picks the matching success or failure view. onCreate
 * chooses a goods or non-goods layout from the order type. It then either hands the intent to the
 * WeChat SDK, when stored pay-order info exists, so that onResp reports the result, or it reads an
 * OrderPayInfoBean from the intent extras. A reported success is never shown directly:
 * requesPayInfo asks the server to confirm it, and onDataRequestSucceed switches to the goods,
 * add-price, SIM or default views, which set isPay for the button handlers. The goods layout also
 * loads a paged recommended-product list, and onDestroy clears the stored pay-order info.
 */
package user.westrip.com.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.activity.BaseActivity;
import user.westrip.com.activity.ProtectActivity;
import user.westrip.com.data.bean.DestinationItemBase;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.data.request.RequesPaymentPayInfo;
import user.westrip.com.data.request.RequesWXPayInfo;
import user.westrip.com.data.request.RequesZFBPayInfo;
import user.westrip.com.newframe.adapter.AdapterManger;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.DetailsLineRvbean;
import user.westrip.com.newframe.moudules.orderdetails.CommodityOrderDetailsActivity;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.KeyBoardUtil;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.image)
    ImageView imagedes;
    @BindView(R.id.city_item)
    TextView cityItem;
    @BindView(R.id.textbaoxian)
    TextView textbaocian;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.text_two)
    TextView textTwoView;
    @BindView(R.id.textconent)
    LinearLayout textconent;
    @BindView(R.id.button_one)
    TextView buttonOne;
    @BindView(R.id.button_two)
    TextView buttonTwo;
    @BindView(R.id.defeat_view)
    TextView defeatView;
    @BindView(R.id.succeed_view)
    LinearLayout succeedView;
    @BindView(R.id.button_view)
    LinearLayout buttonLayout;
    @BindView(R.id.image_ss)
    ImageView image;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.city)
    TextView mCity;

    /**
     * True after a success view is shown and false after a failure view; the button handlers read
     * it to choose where to go, so a click before any result takes the failure route.
     */
    private boolean isPay = false;
    /**
     * Created only on the stored-pay-info path of onCreate; onNewIntent reuses it.
     */
    private IWXAPI api;
    /**
     * The order being paid. Its type field selects the views: 4 uses the add-price views, 5 the
     * SIM views, and onCreate maps 8 to the goods layout.
     */
    private OrderPayInfoBean OrderPayInfoBean;
    /**
     * Filled after a confirmed non-goods success; only its mainPicUrl is read.
     */
    private DestinationItemBase destinationItemBase;
    /**
     * "0" means the goods layout and "1" any other. It is set in onCreate before any result
     * handler reads it.
     */
    private String type = null;
    @BindView(R.id.list)
    XRecyclerView mList;
    @BindView(R.id.other_view)
    LinearLayout mOtherView;
    @BindView(R.id.goods_view)
    LinearLayout mGoodsView;
    @BindView(R.id.pay_status_img)
    ImageView mPayStatusImg;
    @BindView(R.id.pay_status_txt)
    TextView mPayStatusTxt;

    private CommonAdapter detailsLineRvAdapter;
    /**
     * Next page to request, starting at 1. getData advances it only after a page whose list is
     * non-null, and onRefresh resets it.
     */
    private int pageNum = 1;
    private ArrayList<DetailsLineRvbean.DetailProduct> detailProducts = new ArrayList<>();//商品
    @Override
    public int getContentViewId() {
        return R.layout.activity_order_ok;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyBoardUtil.getInstance(this).hide();
        // The bean comes from the intent's "data" extra only when no pay-order info is stored. If
        // the extras or the bean are missing, the exception leaves the non-goods value "1".
        try {
            // The order's own type picks the layout, however the screen is reached (the WeChat
            // return and the card screens send no "type" extra): goods (8) "0", any other "1".
            type = (TextUtils.isEmpty(UserEntity.getUser().getPayOrderInfo(this)) ? (OrderPayInfoBean) getIntent().getExtras()
                    .getSerializable("data") : new OrderPayInfoBean(this)).type == 8 ? "0" : "1";
        } catch (Exception e) {
            e.printStackTrace();
            type = "1";
        }
        // If anything in either branch throws, the catch below switches to the goods layout and
        // repeats the same source check.
        try {
            if (type.equals("0")) {
                //商品
                mOtherView.setVisibility(View.GONE);
                mGoodsView.setVisibility(View.VISIBLE);
                cityGoods();
                // Non-empty stored info means the result comes from WeChat: handleIntent
                // dispatches the intent back to onResp on this activity.
                if (!TextUtils.isEmpty(UserEntity.getUser().getPayOrderInfo(this))) {
                    OrderPayInfoBean = new OrderPayInfoBean(this);
                    api = WXAPIFactory.createWXAPI(this, XyjConfig.WX_APP_ID);
                    api.handleIntent(getIntent(), this);
                } else {
                    //取数据
                    OrderPayInfoBean = (OrderPayInfoBean) getIntent().getExtras().getSerializable("data");
                    MLog.e(  "是否支付成功：" + OrderPayInfoBean.isPaySucceed);

                    // Even when the caller reports success, the server is asked to confirm it. A
                    // reported failure shows the failure view at once, with no server call.
                    if (OrderPayInfoBean.isPaySucceed) {
                        requesPayInfo();
                    } else {
                        goodsPayDefeat();
                    }
                }
            } else {
                //其他

                mOtherView.setVisibility(View.VISIBLE);
                mGoodsView.setVisibility(View.GONE);
                initDefaultTitleBar();

                // The bottom view and button row stay hidden until a result handler decides what
                // to show.
                viewBottom.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(UserEntity.getUser().getPayOrderInfo(this))) {
                    OrderPayInfoBean = new OrderPayInfoBean(this);
                    api = WXAPIFactory.createWXAPI(this, XyjConfig.WX_APP_ID);
                    api.handleIntent(getIntent(), this);
                } else {
                    //取数据
                    OrderPayInfoBean = (OrderPayInfoBean) getIntent().getExtras().getSerializable("data");
                    MLog.e(  "是否支付成功：" + OrderPayInfoBean.isPaySucceed);

                    if (OrderPayInfoBean.isPaySucceed) {
                        requesPayInfo();
                    } else {
                        payDefeat();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback: the goods layout is used whenever the normal setup failed, and the pay
            // source is checked again the same way.
            type = "0";
            mOtherView.setVisibility(View.GONE);
            mGoodsView.setVisibility(View.VISIBLE);
            cityGoods();
            if (!TextUtils.isEmpty(UserEntity.getUser().getPayOrderInfo(this))) {
                OrderPayInfoBean = new OrderPayInfoBean(this);
                api = WXAPIFactory.createWXAPI(this, XyjConfig.WX_APP_ID);
                api.handleIntent(getIntent(), this);
            } else {
                //取数据
                OrderPayInfoBean = (OrderPayInfoBean) getIntent().getExtras().getSerializable("data");
                MLog.e(  "是否支付成功：" + OrderPayInfoBean.isPaySucceed);

                if (OrderPayInfoBean.isPaySucceed) {
                    requesPayInfo();
                } else {
                    goodsPayDefeat();
                }
            }
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. api must already exist from
        // onCreate, which creates it only when stored pay-order info was present.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are handled; other response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MLog.e("微信返回状态" + resp.errCode);
            KeyBoardUtil.getInstance(this).hide();
            switch (resp.errCode) {
                // errCode 0 still goes to server verification before any success view is shown.
                case 0:
                    //支付成功
                    requesPayInfo();
                    break;
                // Error (-1), cancel (-2) and any other code all show the same failure view, goods
                // or non-goods by type.
                case -1:
                    //错误可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
                    if (type.equals("0")) {
                        goodsPayDefeat();
                    } else {
                        payDefeat();
                    }
                    MLog.e(  "可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
                    break;
                case -2:
                    if (type.equals("0")) {
                        goodsPayDefeat();
                    } else {
                        payDefeat();
                    }
                    MLog.e(  "无需处理。发生场景：用户不支付了，点击取消，返回APP。");
                    break;
                default:
                    if (type.equals("0")) {
                        goodsPayDefeat();
                    } else {
                        payDefeat();
                    }
                    break;
            }

        }
    }

    /**
     * 请求服务器端再次校验支付是否成功
     */
    private void requesPayInfo() {
        // Picks the verification request from how the payment was made. The class of the request
        // later tells onDataRequestSucceed where the city id is found.
        BaseRequest request = null;
        if( !TextUtils.isEmpty(UserEntity.getUser().getPayOrderInfo(this))){
            // The third argument is "2" for SIM orders (type 5) and empty otherwise.
            request = new RequesWXPayInfo(this, OrderPayInfoBean.StorderId,
                    OrderPayInfoBean.paymentId, OrderPayInfoBean.type == 5?"2":"");
        }else{
            // Without an orderPaymentId the order is checked by its outTradeNo; otherwise it is
            // checked by the payment id.
            if( TextUtils.isEmpty(OrderPayInfoBean.orderPaymentId) ){
                request = new RequesZFBPayInfo(this, OrderPayInfoBean.StorderId, OrderPayInfoBean.outTradeNo);
            }else{
                request = new RequesPaymentPayInfo(this, OrderPayInfoBean.StorderId, OrderPayInfoBean.orderPaymentId);
            }
        }
        // requestData is inherited; the overridden onDataRequestSucceed and onDataRequestError
        // below read its outcome.
        requestData(request);
    }

    @OnClick({R.id.button_one, R.id.button_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_one:
                // First button: add-price (4) and SIM (5) orders return to the main screen on tab
                // index 0. Every other type opens the order info screen, whatever isPay holds.
                switch (OrderPayInfoBean.type){
                    case 4:
                    case 5://sim是去首页
                        EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 0));
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                        break;
                    default:
                        if (isPay) {
                            //成功
                            pickupOrderInfo();
                        } else {
                            //失败
                            pickupOrderInfo();
                        }
                }
                break;
            case R.id.button_two:
                // Second button: SIM just closes. Add-price opens order info only after success.
                // Other types go to the protect screen after success, or to order info after
                // failure.
                switch (OrderPayInfoBean.type) {
                    case 5:
                        finish();
                        break;
                    case 4:
                        if (isPay) {
                            SkipActivityUtlis.skipOrderInfoActivity(activity, String.valueOf(OrderPayInfoBean.StorderId), true);
                            finish();
                        } else {
                            finish();
                        }
                        break;
                    default:
                        if (isPay) {
                            //成功
                            ProtectActivity.pickupThisActicity(activity , OrderPayInfoBean);
                            finish();

                        } else {
                            //失败
                            pickupOrderInfo();
                        }
                }

                break;
        }
    }

    /**
     * Opens the order info screen for StorderId and finishes this activity, so back does not
     * return to the result view.
     */
    private void pickupOrderInfo() {
        SkipActivityUtlis.skipOrderInfoActivity(activity, String.valueOf(OrderPayInfoBean.StorderId), true);
        finish();
    }

    /**
     * SIM success view: sets isPay for the buttons, relabels them home / my SIM card, and
     * broadcasts ORDER_DAY_SUCCEED on EventBus.
     */
    private void SIMPaySucceed() {
        isPay = true;
        linear.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.INVISIBLE);
        image.setImageResource(R.mipmap.order_pay_success);
        textbaocian.setVisibility(View.INVISIBLE);
        buttonOne.setVisibility(View.VISIBLE);
        buttonTwo.setVisibility(View.VISIBLE);
        textTwoView.setVisibility(View.GONE);
        buttonOne.setText("返回首页");
        buttonTwo.setText("查看我的SIM卡");
        EventBus.getDefault().post(new EventAction(EventType.ORDER_DAY_SUCCEED));
    }
    /**
     * sim卡购买失败
     */
    private void SIMPayDefeat() {
        // Mirrors the default failure view, but the first button returns home rather than opening
        // the order.
        isPay = false;
        linear.setVisibility(View.VISIBLE);
        image.setImageResource(R.mipmap.order_pay_fail);
        defeatView.setVisibility(View.VISIBLE);
        succeedView.setVisibility(View.GONE);
        buttonOne.setVisibility(View.VISIBLE);
        buttonTwo.setVisibility(View.VISIBLE);
        buttonOne.setText("返回首页");
        buttonTwo.setText("继续支付");
        textconent.setVisibility(View.GONE);
    }

    /**
     * Goods orders get goodsPaySuccess. Other orders branch on the bean type, so add-price and SIM
     * orders keep their own views.
     */
    private void paySucceed() {
        if(type.equals("0")){
            //商品
            goodsPaySuccess();
        }else{
            switch (OrderPayInfoBean.type) {
                case 4:
                    addPricePaySucceed();
                    break;
                case 5://sim
                    SIMPaySucceed();
                    break;
                default:
                    // Default success: the two buttons read "view order details" and "fill in
                    // insurance info", and ORDER_DAY_SUCCEED is posted for other screens.
                    isPay = true;
                    linear.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    image.setImageResource(R.mipmap.order_pay_success);
                    textbaocian.setVisibility(View.VISIBLE);
                    buttonOne.setVisibility(View.VISIBLE);
                    buttonTwo.setVisibility(View.VISIBLE);
                    buttonOne.setText("查看订单详情");
                    buttonTwo.setText("填写投保信息");
                    EventBus.getDefault().post(new EventAction(EventType.ORDER_DAY_SUCCEED));
                    break;
            }
        }

    }

    /**
     * 其他购买失败
     */
    private void payDefeat() {
        // Failure for non-goods orders, chosen by the bean type just as in paySucceed.
        switch (OrderPayInfoBean.type) {
            case 4:
                addPricePayDefeat();
                break;
            case 5://sim
                SIMPayDefeat();
                break;
            default:
                isPay = false;
                linear.setVisibility(View.VISIBLE);
                image.setImageResource(R.mipmap.order_pay_fail);
                defeatView.setVisibility(View.VISIBLE);
                succeedView.setVisibility(View.GONE);
                buttonOne.setVisibility(View.VISIBLE);
                buttonTwo.setVisibility(View.VISIBLE);
                buttonOne.setText("查看订单");
                buttonTwo.setText("继续支付");
                textconent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 商品支付失败
     */
    private void goodsPayDefeat() {
        // The go-details link is hidden; the status text itself becomes the link to the goods
        // order details.
        isPay = false;
        mPayStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.pay_fail));
        mPayStatusTxt.setText(Html.fromHtml("额哦，没有支付成功<br>可在<font color='#FD5A63'>订单详情>></font>里面继续支付"));
        mGoDetails.setVisibility(View.GONE);
        // The whole status text view responds to the click, not only its coloured part. The order
        // ids are sent as strings, with "from" set to "1".
        mPayStatusTxt.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderItemId", "" + OrderPayInfoBean.orderItemId);
                bundle.putString("orderId", "" + OrderPayInfoBean.StorderId);
                bundle.putString("from", "1");
                ActivityUtils.next(WXPayEntryActivity.this, CommodityOrderDetailsActivity.class, bundle, true);
            }
        });
        goodsClick();
    }

    /**
     * 商品支付成功
     */
    private void goodsPaySuccess() {
        // The go-details link is shown only on success; goodsClick then wires it with the other
        // goods buttons.
        isPay = true;
        mPayStatusImg.setImageDrawable(getResources().getDrawable(R.mipmap.pay_success));
        mPayStatusTxt.setText("您已支付完成");
        mGoDetails.setVisibility(View.VISIBLE);
        goodsClick();
    }

    /**
     * 商品共用点击事件
     */
    private void goodsClick() {
        // Shared by both goods outcomes. The details link opens the same order-details screen with
        // the same extras as the failure text.
        mGoDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderItemId", "" + OrderPayInfoBean.orderItemId);
                bundle.putString("orderId", "" + OrderPayInfoBean.StorderId);
                bundle.putString("from", "1");
                ActivityUtils.next(WXPayEntryActivity.this, CommodityOrderDetailsActivity.class, bundle, true);
            }
        });
        mGoKefu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new PopupWindowphone(activity).showAsDropDown();
            }
        });
        // The back icon behaves like the hardware back key: main screen on tab index 3, then
        // finish.
        mBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 3));
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Bound by ButterKnife like the fields above; only the goods views use these two.
     */
    @BindView(R.id.go_details)
    TextView mGoDetails;
    @BindView(R.id.go_kefu)
    TextView mGoKefu;

    /**
     * 推荐商品列表
     */
    private void cityGoods() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mList.setLayoutManager(linearLayoutManager);
        // Pull refresh and load-more start off; getData turns load-more on whenever the server
        // reports further pages.
        mList.setPullRefreshEnabled(false);
        mList.setLoadingMoreEnabled(false);
        mList.setRefreshProgressStyle(23);
        mList.setLoadingMoreProgressStyle(8);

        detailsLineRvAdapter = AdapterManger.payTuijianAdapter(this,detailProducts);
        mList.setAdapter(detailsLineRvAdapter);

        // Refresh clears the list and restarts at page 1. Load-more requests whatever pageNum
        // holds.
        mList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                detailProducts.clear();
                detailsLineRvAdapter.notifyDataSetChanged();
                pageNum = 1;
                getData(pageNum);
            }
            @Override
            public void onLoadMore() {
                getData(pageNum);
            }
        });

        // Loads the first page as soon as the goods layout is set up.
        getData(pageNum);
    }

    /**
     * Posts page and size 10 as JSON and appends the returned products to detailProducts.
     */
    public void getData(final int page) {
        HashMap map = new HashMap();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        HttpUtils.postRequest("https://api.shop.example/native/v1.0/recommend/c/product", this, new Gson().toJson(map), new JsonCallback<ResponseBean<DetailsLineRvbean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<DetailsLineRvbean>> response) {
                // Both indicators stop before parsing, so an error or non-200 reply does not leave
                // a spinner running.
                mList.refreshComplete();
                mList.loadMoreComplete();
                try {

                    if (response.body().code.equals("200")) {
                        // Load-more stays enabled only while the returned page is not the last
                        // one.
                        mList.setLoadingMoreEnabled(!response.body().getData().isLastPage());
                        // Reads the field pageNum, not the page argument. On the first page any
                        // earlier items are dropped before the new ones are appended.
                        if (pageNum == 1) {
                            detailProducts.clear();
                        }
                        if (response.body().getData().getList() != null) {
                            for (DetailsLineRvbean.DetailProduct item : response.body().getData().getList()) {
                                detailProducts.add(item);
                            }
                            detailsLineRvAdapter.notifyDataSetChanged();
                            // Example: page 1 returns 10 items, so pageNum becomes 2 and the next
                            // load-more asks for page 2. A null list leaves pageNum unchanged.
                            pageNum++;
                        }

                    } else {
                        ToastUtils.showShortToast(response.body().desc);
                    }

                } catch (Exception e) {
                    // Any parse or shape failure in the reply only shows a generic server-error
                    // toast; the list keeps its current items.
                    e.printStackTrace();
                    ToastUtils.showShortToast("服务器异常");
                }
            }
        });
    }

    /**
     * Add-price success: like the SIM view, but the second button opens order details. It also
     * posts CHARTER_LIST_REFRESH besides ORDER_DAY_SUCCEED.
     */
    private void addPricePaySucceed(){
        isPay = true;
        linear.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.INVISIBLE);
        image.setImageResource(R.mipmap.order_pay_success);
        textbaocian.setVisibility(View.INVISIBLE);
        buttonOne.setVisibility(View.VISIBLE);
        buttonTwo.setVisibility(View.VISIBLE);
        textTwoView.setVisibility(View.GONE);
        buttonOne.setText("返回首页");
        buttonTwo.setText("查看订单详情");
        EventBus.getDefault().post(new EventAction(EventType.ORDER_DAY_SUCCEED));
        EventBus.getDefault().post(new EventAction(EventType.CHARTER_LIST_REFRESH));
    }

    /**
     * Add-price failure: the first button returns home, the second continues payment.
     */
    private void addPricePayDefeat(){
        isPay = false;
        linear.setVisibility(View.VISIBLE);
        image.setImageResource(R.mipmap.order_pay_fail);
        defeatView.setVisibility(View.VISIBLE);
        succeedView.setVisibility(View.GONE);
        buttonOne.setVisibility(View.VISIBLE);
        buttonTwo.setVisibility(View.VISIBLE);
        buttonOne.setText("返回首页");
        buttonTwo.setText("继续支付");
        textconent.setVisibility(View.GONE);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        boolean payState = false;// 支付状态
        int serviceCityId = 0;// 服务城市Id
        // The server reply arrives as a JSON string. payState stays false unless payStatus is
        // exactly "SUCCESS".
        String jsonData = (String)request.getData();
        JSONObject dataObject = null;// 创建一个Object(Json对象)
        try {
            dataObject = new JSONObject(jsonData);// 创建一个Json对象
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 支付宝支付
        if( request instanceof RequesZFBPayInfo){
            // The Alipay check carries the city as a top-level serviceCityId; the other two
            // requests nest it as extParameters.cityId.
            try {
                payState = "SUCCESS".equals(dataObject.getString("payStatus"));
                serviceCityId = dataObject.getInt("serviceCityId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( request instanceof RequesWXPayInfo){
            // 微信支付
            try {
                payState = "SUCCESS".equals(dataObject.getString("payStatus"));
                serviceCityId = dataObject.getJSONObject("extParameters").getInt("cityId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if( request instanceof RequesPaymentPayInfo){
            try {
                payState = "SUCCESS".equals(dataObject.getString("payStatus"));
                serviceCityId = dataObject.getJSONObject("extParameters").getInt("cityId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // SIM orders use the SIM views whichever layout is active. Other orders split by layout,
        // and only non-goods successes fetch destination info.
        if (OrderPayInfoBean.type != 5) {
            if (type.equals("0")) {
                //商品
                if(payState){
                    paySucceed();
                }else{
                    goodsPayDefeat();
                }
            }else{
                if (payState) {
                    paySucceed();
                    // Example: payStatus "SUCCESS" with extParameters.cityId 12 shows the success
                    // view, then requests the discover line for city 12.
                    showPuthInfo(serviceCityId);
                }else{
                    payDefeat();
                }
            }
        }else{
            if(payState){
                SIMPaySucceed();
            }else{
                SIMPayDefeat();
            }
        }

    }

    /**
     * 支付完成之后获取目的地信息
     * @param serviceCityId
     */
    private void showPuthInfo(int serviceCityId) {
        // The TypeToken keeps the generic type so JsonUtils can build a DestinationItemBase from
        // the "data" field.
        Type mtype = new TypeToken<DestinationItemBase>() {
        }.getType();
        // A plain GET. The reply's "data" member is parsed here; a JSON failure is only printed,
        // and the view stays as it is.
        OkGo.get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/p/capp/discover/line/" + serviceCityId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Parsing happens before initDestination, which reads only the fields
                            // parsed here.
                            destinationItemBase = (DestinationItemBase) JsonUtils.fromJson(jsonObject.getString("data"), mtype);
                            initDestination();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed lookup changes nothing; the success view and its buttons stay as
                    // set.
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {

                    }
                });
    }

    private void initDestination() {
        // The button row is hidden only when a destination with a main picture URL came back.
        if( null != destinationItemBase && !TextUtils.isEmpty(destinationItemBase.mainPicUrl)){
            buttonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        // A failed verification request is shown as a payment failure. On the non-goods layout,
        // payDefeat still routes SIM and add-price orders to their own views.
        super.onDataRequestError(error, request);
        if (type.equals("0")) {
            //商品
            goodsPayDefeat();
        }else{
            payDefeat();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the stored pay-order info makes the next opening of this screen read the intent
        // extras unless WeChat info is stored again.
        UserEntity.getUser().clearPayOrderInfo(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the main screen on tab index 3 and finishes. The key event is still passed
        // on to the superclass afterwards.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 3));
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
