/*
 * Collects contact details for a booked package, shows its price with an optional yuanbao
 * deduction, creates the order through PayOrderPresenter and then starts payment. Intent extras
 * fill the header and price in initViews, and the presenter fetches the user's yuanbao balance
 * into getYuanbaoDataHttp. Ticking the yuanbao box recomputes useYuanbao, dikouMoney and payMoney,
 * and those values are sent when creatOrder asks the presenter to create the order.
 * creatOrderDataHttp builds params and dispatches on choosePay to Alipay, WeChat or
 * BankCardActivity. The Alipay result comes back through mAlipayHandler, which records the outcome
 * in params and opens WXPayEntryActivity, so params must be set before any payment callback runs.
 */
package user.westrip.com.newframe.moudules.payorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.AreaCodeActivity;
import user.westrip.com.activity.BankCardActivity;
import user.westrip.com.activity.RegisterActivity;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.OrderPayInfoBean;
import user.westrip.com.data.bean.PhoneInfo;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.WXpayBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.AliPayBean;
import user.westrip.com.newframe.bean.CanUseYuanbaoBean;
import user.westrip.com.newframe.bean.CreatOrderBean;
import user.westrip.com.newframe.bean.PostCreatOrderBean;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.bean.WeiXInPayBean;
import user.westrip.com.newframe.moudules.pricedetails.PriceDetailsActivity;
import user.westrip.com.newframe.util.BigDecimalUtil;
import user.westrip.com.newframe.util.DateUtils;
import user.westrip.com.newframe.util.RegexUtil;
import user.westrip.com.newframe.view.ClearEditText;
import user.westrip.com.newframe.view.MyScrollview;
import user.westrip.com.newframe.view.dialog.noInfodialog.NoInfoDialog;
import user.westrip.com.newframe.view.dialog.noInfodialog.NoInfoDialogCallback;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;
import user.westrip.com.utils.AndroidBug5497Workaround;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DensityUtil;
import user.westrip.com.utils.PayResult;
import user.westrip.com.utils.WXShareUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.wxapi.WXPay;
import user.westrip.com.wxapi.WXPayEntryActivity;
import user.westrip.com.xyjframe.util.LogHelper;

/**
 * Serves as the PayOrderView for its presenter, which reports each request back through the
 * matching *DataHttp callback or through getDataHttpFail.
 */
public class PayOrderActivity extends NewBaseAcitvity<PayOrderView, PayOrderPresenter> implements PayOrderView {
    /**
     * Scroll y beyond which the title text is shown. A y of 150 or less hides it.
     */
    public static final float TOTAL_HEIGHT = 150;
    @BindView(R.id.header_right_btn)
    TextView mHeaderRightBtn;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.taocan_name)
    TextView mTaocanName;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.use_time)
    TextView mUseTime;
    @BindView(R.id.people_number)
    TextView mPeopleNumber;
    @BindView(R.id.get_yuanbao)
    TextView mGetYuanbao;
    @BindView(R.id.people_name)
    ClearEditText mPeopleName;
    @BindView(R.id.people_huzhao)
    ClearEditText mPeopleHuzhao;
    @BindView(R.id.people_phone)
    ClearEditText mPeoplePhone;
    @BindView(R.id.go_tongxunlu)
    TextView mGoTongxunlu;
    @BindView(R.id.city_code)
    TextView mCityCode;
    @BindView(R.id.people_email)
    ClearEditText mPeopleEmail;
    @BindView(R.id.now_total_price)
    TextView mNowTotalPrice;
    @BindView(R.id.old_total_price)
    TextView mOldTotalPrice;
    @BindView(R.id.price_details)
    TextView mPriceDetails;
    @BindView(R.id.txt)
    TextView mTxt;
    @BindView(R.id.bottom)
    RelativeLayout mBottom;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.zhifubao_choose)
    CheckBox mZhifubaoChoose;
    @BindView(R.id.ll_choose_zhifubao)
    LinearLayout mLlChooseZhifubao;
    @BindView(R.id.weixin_choose)
    CheckBox mWeixinChoose;
    @BindView(R.id.ll_choose_weixin)
    LinearLayout mLlChooseWeixin;
    @BindView(R.id.guonei_choose)
    ImageView mGuoneiChoose;
    @BindView(R.id.ll_choose_guonei)
    LinearLayout mLlChooseGuonei;
    @BindView(R.id.guowai_choose)
    ImageView mGuowaiChoose;
    @BindView(R.id.ll_choose_guowai)
    LinearLayout mLlChooseGuowai;
    @BindView(R.id.pay)
    TextView mPay;
    @BindView(R.id.scroll)
    MyScrollview mScroll;
    @BindView(R.id.youhuiquan_choose)
    CheckBox mYouhuiquanChoose;
    @BindView(R.id.ll_choose_youhuiquan)
    LinearLayout mLlChooseYouhuiquan;
    @BindView(R.id.yuanbao_choose)
    CheckBox mYuanbaoChoose;
    @BindView(R.id.ll_choose_yuanbao)
    RelativeLayout mLlChooseYuanbao;
    @BindView(R.id.can_use_yuanbao)
    TextView mCanUseYuanbao;
    /**
     * Holds the request passed to getAreaCode. The chosen code itself reaches the screen through
     * the CITY_AREA_CODE event.
     */
    private int areaCode = 0;
    /**
     * Request code for AreaCodeActivity. onActivityResult does nothing with this result because
     * the code arrives by EventBus instead.
     */
    private final int PICK_CONTACTS = 101;

    @Override
    public PayOrderPresenter initPresenter() {
        return new PayOrderPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fixMarginAtBottom(true).fitsSystemWindows(false).statusBarColor(R.color.transparent).titleBar(mView)
                .statusBarDarkFont(false, 0f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    /**
     * Price entries (id, name, count, prices) from the "people" extra. They feed the people
     * summary, the price-details page and the order's line items.
     */
    ArrayList<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean> mData4 = new ArrayList<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean>();
    /**
     * Order total parsed from the "quantity" extra and shown after ￥. Every deduction and payable
     * amount is computed from it.
     */
    BigDecimal quantity;
    /**
     * Yuanbao the user earns, shown as a whole number derived from the amount to pay.
     */
    BigDecimal getYuanbao;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(activity);
        // A non-zero height from getDaoHangHeight becomes the bottom margin of the pay bar, so the
        // bar sits above the navigation bar.
        if (DensityUtil.getDaoHangHeight(PayOrderActivity.this) != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBottom.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtil.getDaoHangHeight(PayOrderActivity.this));
            mBottom.setLayoutParams(layoutParams);
        }
        mPriceDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Registered here and unregistered in onDestroy, so onEventMainThread can receive the
        // CITY_AREA_CODE event that sets the dialing code.
        EventBus.getDefault().register(PayOrderActivity.this);
        mTaocanName.setText(getIntent().getStringExtra("taocanName"));
        mGoodsName.setText(getIntent().getStringExtra("goodsName"));
        mUseTime.setText("使用日期：" + getIntent().getStringExtra("useTime"));
        mData4 = getIntent().getParcelableArrayListExtra("people");
        // Only entries with a non-zero count are listed. For example, counts 2 and 0 for items A
        // and B give "预订人数：A x 2 ".
        for (int i = 0; i < mData4.size(); i++) {
            if (mData4.get(i).getCount() != 0)
                peopleInfo = peopleInfo + mData4.get(i).getName() + " x " + mData4.get(i).getCount() + " ";
        }
        mPeopleNumber.setText(peopleInfo);
        // new BigDecimal throws if the extra is missing or not a plain number string, so the
        // caller must always pass one.
        quantity = new BigDecimal(getIntent().getStringExtra("quantity"));
        // Dividing by 1 at scale 0 makes the total a whole number of yuanbao. How a fraction like
        // .50 is rounded depends on BigDecimalUtil.
        getYuanbao = BigDecimalUtil.divide(quantity, new BigDecimal(1), 0);
        mGetYuanbao.setText(getYuanbao.toString());
        // Starts with no deduction, so the payable amount equals the total until the yuanbao box
        // is ticked.
        userCanUseYuanBao = new BigDecimal(0);
        dikouMoney = new BigDecimal(0);
        useYuanbao = new BigDecimal(0);
        payMoney = BigDecimalUtil.minus(quantity, dikouMoney, 2);
        mNowTotalPrice.setText("￥" + payMoney.toString());
        mOldTotalPrice.setText("总额：￥" + quantity.toString() + "已减 ￥" + dikouMoney.toString());

    }

    @Override
    protected void initData() {
        // Only logged-in users have a balance to fetch. onResume makes the same call when the page
        // comes back.
        if (UserEntity.getUser().isLogin(PayOrderActivity.this)) {
            presenter.getYuanBaoData();
        }
    }

    BigDecimal dikouMoney;
    BigDecimal useYuanbao;
    BigDecimal payMoney;

    @Override
    public void initEvent() {
        // Each branch leaves useYuanbao, dikouMoney and payMoney consistent with one another. The
        // labels at the end are then refreshed from those three values.
        mYuanbaoChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Logged-out users cannot use yuanbao. The box is unticked and the register page
                // opened.
                if (!UserEntity.getUser().isLogin(PayOrderActivity.this)) {
                    mYuanbaoChoose.setChecked(false);
                    ActivityUtils.next(PayOrderActivity.this, RegisterActivity.class);
                    return;
                }
                if (b) {
                    mCanUseYuanbao.setVisibility(View.VISIBLE);
                    // Usage is capped at 10 yuanbao per yuan of the total. With a total of 50 the
                    // cap is 500: a balance of 300 uses all 300, and a balance of 800 uses 500.
                    // intValue drops any fraction before the comparison.
                    if (BigDecimalUtil.multiply(quantity, new BigDecimal(10), 0).intValue() >= userCanUseYuanBao.intValue()) {
                        useYuanbao = userCanUseYuanBao;
                    } else
                        useYuanbao = BigDecimalUtil.multiply(quantity, new BigDecimal(10), 0);
                    // 100 yuanbao deduct 1 yuan. Using 300 yuanbao deducts 3.00, so a total of 50
                    // leaves 47.00 to pay. At the cap the deduction is a tenth of the total.
                    dikouMoney = BigDecimalUtil.divide(useYuanbao, new BigDecimal(100), 2);
                    payMoney = BigDecimalUtil.minus(quantity, dikouMoney, 2);
                    // Only a string of exactly "0" counts as no balance. setChecked(false)
                    // re-enters this listener with b false, which resets the values through the
                    // else branch before this block resets them again.
                    if (useYuanbao.toString().equals("0")) {
                        mYuanbaoChoose.setChecked(false);
                        toast("您的可用元宝数量为0");
                        mCanUseYuanbao.setVisibility(View.GONE);
                        dikouMoney = new BigDecimal(0);
                        useYuanbao = new BigDecimal(0);
                        payMoney = BigDecimalUtil.minus(quantity, dikouMoney, 2);
                    }
                } else {
                    mCanUseYuanbao.setVisibility(View.GONE);
                    dikouMoney = new BigDecimal(0);
                    useYuanbao = new BigDecimal(0);
                    payMoney = BigDecimalUtil.minus(quantity, dikouMoney, 2);
                }
                mNowTotalPrice.setText("￥" + payMoney.toString());
                // Earned yuanbao follow the amount actually paid, here at scale 0 through
                // BigDecimalUtil.
                getYuanbao = BigDecimalUtil.divide(payMoney, new BigDecimal(1), 0);
                mGetYuanbao.setText(getYuanbao.toString());
                mOldTotalPrice.setText("总额：￥" + quantity.toString() + "已减 ￥" + dikouMoney.toString());
                mCanUseYuanbao.setText("可用元宝：" + useYuanbao.toString() + "元宝 抵扣" + dikouMoney.toString() + "元");
            }
        });
        // Passes the current breakdown to PriceDetailsActivity as strings, reflecting the last
        // state of the yuanbao box.
        mPriceDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("people", mData4);
                bundle.putString("useYuanbao", useYuanbao.toString());
                bundle.putString("dikouMoney", dikouMoney.toString());
                bundle.putString("quantity", quantity.toString());
                bundle.putString("payMoney", payMoney.toString());
                ActivityUtils.nextSeach(PayOrderActivity.this, PriceDetailsActivity.class, bundle);
            }
        });
        mScroll.setScrollViewListener(new MyScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollview scrollView, int x, int y, int Oldx, int oldy) {
                // With TOTAL_HEIGHT at 150, a y of 151 shows the title and a y of 150 hides it.
                if (y > TOTAL_HEIGHT) {
                    mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 返回键拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, and a confirmation dialog is shown. The page
        // finishes only from the dialog callback, which discards the entered details.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NoInfoDialog isTbOutdialog = new NoInfoDialog(PayOrderActivity.this, new NoInfoDialogCallback() {
                @Override
                public void callback() {
                    finish();
                }
            });
            isTbOutdialog.setContent("返回上个页您所填写的订单信息将会丢失是否要放弃？", Gravity.CENTER);
            isTbOutdialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Payment route read by creatOrderDataHttp: 0 Alipay (the start value), 1 WeChat, 2 and 3
     * BankCardActivity with PayType 1 or 2.
     */
    int choosePay = 0;

    @OnClick({R.id.city_code, R.id.go_tongxunlu, R.id.header_right_btn, R.id.iv_back, R.id.ll_choose_zhifubao, R.id.ll_choose_weixin, R.id.ll_choose_guonei, R.id.ll_choose_guowai, R.id.pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_tongxunlu:
                // linkmanList 1 tells onActivityResult to fill the name and phone fields. Request
                // code 1 matches the permission proxy, which calls requestPhoneSuccess on a grant.
                linkmanList = 1;
                MPermissions.requestPermissions(this, 1, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.header_right_btn:
                PopupWindowphone p = new PopupWindowphone(activity);
                p.showAsDropDown();
                break;
            case R.id.city_code:
                getAreaCode(1);
                break;
            case R.id.ll_choose_zhifubao:
                // The two boxes are kept as an exclusive pair. Case 2 of creatOrderDataHttp later
                // reads the WeChat box to restore choosePay.
                mZhifubaoChoose.setChecked(true);
                mWeixinChoose.setChecked(false);
                choosePay = 0;
                break;
            case R.id.ll_choose_weixin:
                mZhifubaoChoose.setChecked(false);
                mWeixinChoose.setChecked(true);
                choosePay = 1;
                break;
            case R.id.ll_choose_guonei:
                if (!UserEntity.getUser().isLogin(this)) {
                    ActivityUtils.next(this, RegisterActivity.class);
                    return;
                }
                // A card button creates the order at once, and choosePay 2 sends the result to
                // BankCardActivity instead of a wallet.
                choosePay = 2;
                creatOrder();
                break;
            case R.id.ll_choose_guowai:
                if (!UserEntity.getUser().isLogin(this)) {
                    ActivityUtils.next(this, RegisterActivity.class);
                    return;
                }
                choosePay = 3;
                creatOrder();
                break;
            case R.id.pay:
                if (!UserEntity.getUser().isLogin(this)) {
                    ActivityUtils.next(this, RegisterActivity.class);
                    return;
                }
                // Uses whatever route choosePay currently holds.
                creatOrder();
                break;
            case R.id.iv_back:
                NoInfoDialog isTbOutdialog = new NoInfoDialog(PayOrderActivity.this, new NoInfoDialogCallback() {
                    @Override
                    public void callback() {
                        finish();
                    }
                });
                isTbOutdialog.setContent("返回上个页您所填写的订单信息将会丢失是否要放弃？", Gravity.CENTER);
                isTbOutdialog.show();
                break;
        }
    }

    /**
     * Prefix that initViews extends with each counted price entry.
     */
    String peopleInfo = "预订人数：";

    private void creatOrder() {
        // All four contact fields must be non-empty and the email must pass RegexUtil.checkEmail
        // before the request is sent. Either check failing only shows a toast.
        if (!TextUtils.isEmpty(mPeopleName.getText().toString())
                && !TextUtils.isEmpty(mPeoplePhone.getText().toString())
                && !TextUtils.isEmpty(mPeopleHuzhao.getText().toString())
                && !TextUtils.isEmpty(mPeopleEmail.getText().toString())
                ) {
            if (!RegexUtil.checkEmail(mPeopleEmail.getText().toString())) {
                toast("请输入合法的邮箱地址");
                return;
            }
            // The progress indicator shown here is hidden in creatOrderDataHttp or in
            // getDataHttpFail.
            showProgress();
            String xiaofeiTime = "";
            try {
                // Splits useTime on a space and takes the second token. A value without a space
                // throws, and the catch leaves an empty string.
                xiaofeiTime = getIntent().getStringExtra("useTime").split("\\ ")[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<PostCreatOrderBean> datas = new ArrayList<>();
            // One line item per price entry, including entries with count 0. Counts and prices are
            // sent as strings.
            for (int i = 0; i < mData4.size(); i++) {
                PostCreatOrderBean bean = new PostCreatOrderBean();
                bean.setWegonativePricingItemId(mData4.get(i).getId());
                bean.setQuantity("" + mData4.get(i).getCount());
                bean.setPriceTypeName(mData4.get(i).getName());
                bean.setWegonativeExternalPrice("" + mData4.get(i).getExternalPrice());
                bean.setWegonativeMarketPrice("" + mData4.get(i).getMarketPrice());
                datas.add(bean);
            }
            presenter.creatOrderData(
                    getIntent().getStringExtra("productId"),
                    getIntent().getStringExtra("taocanNameId"),
                    getIntent().getStringExtra("taocanName"),
                    getIntent().getStringExtra("goodsNameId"),
                    getIntent().getStringExtra("goodsName"),
                    mPeopleName.getText().toString(),
                    mPeopleHuzhao.getText().toString(),
                    mCityCode.getText().toString().replace("+", ""),
                    mPeoplePhone.getText().toString(),
                    mPeopleEmail.getText().toString(),
                    DateUtils.dateToStamp(getIntent().getStringExtra("useTime").replace("年", "-").replace("月", "-").replace("日", "")) + "",
                    getIntent().getStringExtra("xiaofeiTimeId"),
                    getIntent().getStringExtra("xiaofeiTime"),
                    null,
                    "" + useYuanbao.toString(),
                    datas,
                    payMoney.toString()
            );
        } else {
            toast("请完善联系人信息");
        }
    }

    /**
     * Hands params and PayType 1 or 2 to BankCardActivity without finishing this page.
     */
    private void puckBankCardActivity(int type) {
        Intent intent = new Intent(this, BankCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        intent.putExtras(bundle);
        intent.putExtra("PayType", type);
        bundle.putString("type", "0");
        startActivity(intent);
    }

    // 选择国际区号
    private void getAreaCode(int request) {
        areaCode = request;
        // Opened for result with PICK_CONTACTS, but the chosen code comes back in
        // onEventMainThread.
        ActivityUtils.next(this, AreaCodeActivity.class, PICK_CONTACTS);
    }

    /**
     * Set to 1 when the contact picker is started from this page. Contact fields are filled only
     * while it is 1.
     */
    private int linkmanList;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PICK_CONTACTS:
                    break;
                case 1:
                    // 拿到联系人
                    String[] phone = PhoneInfo.getPhoneContacts(PayOrderActivity.this, data.getData());
                    // The fields are filled when either value is non-empty. If one is null,
                    // length() throws, and the catch shows a format toast.
                    if (!TextUtils.isEmpty(phone[1]) || !TextUtils.isEmpty(phone[0])) {
                        if (linkmanList == 1) {
                            try {
                                mPeopleName.setText(phone[0]);
                                mPeoplePhone.setText(phone[1]);
                                mPeopleName.setSelection(phone[0].length());
                                mPeoplePhone.setSelection(phone[1].length());
                            } catch (Exception e) {
                                e.printStackTrace();
                                toast("选择联系人格式错误");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reached through the permission proxy once the contact permissions are granted. The pick uses
     * request code 1, handled in onActivityResult.
     */
    @PermissionGrant(1)
    public void requestPhoneSuccess() {
        // 打开通讯录选择联系人
        Intent readContact = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(readContact, 1);
    }

    @Subscribe
    public void onEventMainThread(EventAction event) {
        // Only CITY_AREA_CODE is handled. The code is shown with a leading "+".
        switch (event.getType()) {
            case CITY_AREA_CODE:
                AreaCodeBase bean = (AreaCodeBase) event.getData();
                mCityCode.setText("+" + bean.areaCode);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(PayOrderActivity.this);
    }

    /**
     * Yuanbao balance from the server. The checkbox listener caps usage against it.
     */
    BigDecimal userCanUseYuanBao = new BigDecimal(0);

    @Override
    public void getYuanbaoDataHttp(CanUseYuanbaoBean.DataBean data) {
        // Keeps the balance for the checkbox listener and recomputes payMoney with the current
        // deduction. The earned figure here uses intValue, which truncates, so 47.90 shows 47.
        userCanUseYuanBao = new BigDecimal(data.getCanUseAmount());
        payMoney = BigDecimalUtil.minus(quantity, dikouMoney, 2);
        mNowTotalPrice.setText("￥" + payMoney.toString());
        mGetYuanbao.setText(String.valueOf(payMoney.intValue()));
        mOldTotalPrice.setText("总额：￥" + quantity.toString() + "已减 ￥" + dikouMoney.toString());
    }

    /**
     * Payment info created in creatOrderDataHttp. Every later payment step reads it, so payment
     * can only follow a successful order creation.
     */
    OrderPayInfoBean params;

    @Override
    public void creatOrderDataHttp(CreatOrderBean.DataBean data) {
        hideProgress();
        // The order id goes through a string into a Long. The final 8 becomes params.type, which
        // the WeChat path stores along with the order.
        params = new OrderPayInfoBean(Long.valueOf(Long.parseLong(data.getOrderId() + "")), data.getOrderItemId(), Double.valueOf(data.getActualPrice()), 8);
        params.isPaySucceed = false;
        switch (choosePay) {
            case 0:
                presenter.payAliOrderData(data.getOrderId() + "", "3", data.getActualPrice() + "");
                break;
            case 1:
                presenter.payWeiXinOrderData(data.getOrderId() + "", "3", data.getActualPrice() + "");
                break;
            case 2:
                // Restores choosePay from the wallet boxes, so a later tap on pay goes to Alipay
                // or WeChat again.
                choosePay = mWeixinChoose.isChecked() ? 1 : 0;
                puckBankCardActivity(1);
                break;
            case 3:
                puckBankCardActivity(2);
                break;
            // Any other value falls back to Alipay, the same as 0.
            default:
                presenter.payAliOrderData(data.getOrderId() + "", "3", data.getActualPrice() + "");
        }
    }

    @Override
    public void alipayOrderDataHttp(AliPayBean.DataBean data) {
        // Alipay order string from the server. payByAlipay does nothing when it is empty.
        payByAlipay(data.getPaymentInfo());
    }

    @Override
    public void weixinOrderDataHttp(WeiXInPayBean.DataBean data) {
        // Without WeChat installed, a hint is shown and the page stays open with the order already
        // created.
        if (!WXShareUtils.getInstance(activity).isInstall(false)) {
            CommonUtils.showToast(R.string.login_wechat_uninstalled_hint);
            return;
        }
        WXpayBean bean = new WXpayBean();
        bean.setAppid(data.getAppid());
        bean.setNoncestr(data.getNoncestr());
        bean.setOrderId(data.getOrderId());
        bean.setPartnerid(data.getPartnerid());
        bean.setPaytype(data.getPaytype());
        bean.setPrepayid(data.getPrepayid());
        bean.setSign(data.getSign());
        bean.setTimestamp(data.getTimestamp());
        // The page finishes right after handing off to WeChat. The order id, params.type, payment
        // id and order item id are therefore kept on the user entity, joined as
        // "orderId:type:paymentId:orderItemId".
        UserEntity.getUser().setPayOrderInfo(activity, String.valueOf(data.getOrderId() + ":" + params.type + ":" + data.getPaymentId() + ":" + params.orderItemId));
        WXPay.pay(activity, bean);
        finish();
    }

    @Override
    public void getDataHttpFail(String msg) {
        // Clears the progress from creatOrder for any failed request.
        hideProgress();
        toast(msg);
    }

    @SuppressLint("HandlerLeak")
    private Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            LogHelper.e(resultStatus);
            // Only 9000 marks success and records the trade number. Every other status leaves
            // isPaySucceed false, and all cases go on to pickupPay.
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                params.isPaySucceed = true;
                params.outTradeNo = payResult.getOutTradeNo();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                // 支付宝支付结果确认中
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "4000")) {
                // 支付失败
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 用户中途取消
                params.isPaySucceed = false;
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // 网络连接出错
                params.isPaySucceed = false;
            } else {
                params.isPaySucceed = false;
            }
            pickupPay();
        }
    };

    private void payByAlipay(final String payInfo) {
        if (!TextUtils.isEmpty(payInfo)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayOrderActivity.this);
                    // PayTask.pay blocks until Alipay returns, which is why it runs on this
                    // separate thread.
                    String result = alipay.pay(payInfo, true);

                    Message msg = new Message();
                    msg.obj = result;
                    mAlipayHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Opens the result page with params and type "0" whatever the outcome, then closes this page.
     */
    private void pickupPay() {
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", params);
        bundle.putString("type", "0");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the balance each time the page returns to the front, for example after logging
        // in through RegisterActivity.
        if (UserEntity.getUser().isLogin(PayOrderActivity.this)) {
            presenter.getYuanBaoData();
        }
    }
}
