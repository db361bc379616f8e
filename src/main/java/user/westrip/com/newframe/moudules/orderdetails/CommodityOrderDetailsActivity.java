/*
 * Shows the details of one commodity order and lets the user pay, copy the order number, open
 * price details or call customer service. initViews reads orderItemId and orderId from the intent
 * extras and requests the CALL_PHONE permission. initData creates the status helpers and asks the
 * presenter for data, which comes back through onSetDataShow. onSetDataShow stores the bean, fills
 * every view and registers the click handlers that read that bean. onActivityResult writes contact
 * changes from the replace-contact screen into the same stored bean, and onChangeOrderHintText
 * needs the helpers from initData before it runs.
 */
package user.westrip.com.newframe.moudules.orderdetails;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.greenrobot.eventbus.EventBus;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.CommodityOrderDetailsBean;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.moudules.AppContants;
import user.westrip.com.newframe.moudules.contacts.ContactsCreateReplaceActivity;
import user.westrip.com.newframe.moudules.contacts.bean.CustomerInfo;
import user.westrip.com.newframe.moudules.paycenter.PayCenterActivity;
import user.westrip.com.newframe.moudules.pricedetails.PriceDetailsActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.util.order.OrderDetailsStatueTextUtils;
import user.westrip.com.newframe.util.order.OrderStatueBgColorUtils;
import user.westrip.com.newframe.util.order.OrderStatueHintTextUtils;
import user.westrip.com.utils.AlertDialogUtils;
import user.westrip.com.utils.AppRichTextUtils;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.PermissionRes;
import user.westrip.com.widget.PopupWindowphone;


public class CommodityOrderDetailsActivity extends NewBaseAcitvity<CommodityOrderDetailsIVIew, CommodityOrderDetailsPresenter>
        implements CommodityOrderDetailsIVIew {


    /**
     * Taken from the "orderItemId" extra in initViews and passed to the presenter in initData,
     * together with orderId below.
     */
    private String orderItemId;
    private String orderId;

    /**
     * Null until onSetDataShow stores it. The pay and price-detail handlers and onActivityResult
     * read it, so they depend on the data having already arrived.
     */
    private CommodityOrderDetailsBean commodityOrderDetailsBean;


    @BindView(R.id.goback_iv_commodity_order_details_activity)
    ImageView goBackIv;
    @BindView(R.id.order_bg_iv_commodity_order_details_activity)
    ImageView orderBgIv;
    @BindView(R.id.replace_hint_info_tv_commodity_order_details_activity)
    TextView replaceInfoHintTv;
    @BindView(R.id.order_statue_tv_commodity_order_details_activity)
    TextView orderStatueTv;
    @BindView(R.id.explain_tv_commodity_order_details_activity)
    TextView orderExplainTv;
    @BindView(R.id.set_meal_title_tv_commodity_order_details_activity)
    TextView setMealTitleTv;
    @BindView(R.id.commodity_title_tv_commodity_order_details_activity)
    TextView commodityTitleTV;
    @BindView(R.id.date_tv_commodity_order_details_activity)
    TextView useDateTv;
    @BindView(R.id.people_tv_commodity_order_details_activity)
    TextView peopleTv;
    @BindView(R.id.order_expire_time_tv_commodity_order_details_activity)
    TextView orderExpireTimeTv;
    @BindView(R.id.people_info_name_tv_commodity_order_details_activity)
    TextView peopleNameTv;
    @BindView(R.id.price_count_value_tv_commodity_order_details_activity)
    TextView priceCountTv;
    @BindView(R.id.price_yuanbao_value_tv_commodity_order_details_activity)
    TextView yuanbaoCountTv;
    @BindView(R.id.price_coupon_value_tv_commodity_order_details_activity)
    TextView couponCountTv;
    @BindView(R.id.price_pay_value_tv_commodity_order_details_activity)
    TextView privrPayTv;
    @BindView(R.id.order_num_value_info_name_tv_commodity_order_details_activity)
    TextView orderNumTv;
    @BindView(R.id.open_order_time_value_tv_commodity_order_details_activity)
    TextView openOrdertimeTv;
    @BindView(R.id.guarantee_hint_tv_commodity_order_details_activity)
    TextView guaranteeHintTv;
    @BindView(R.id.pay_root_view_commodity_order_details_activity)
    View payRootView;
    @BindView(R.id.replace_people_info_name_tv_commodity_order_details_activity)
    TextView replacePeopleInfoBtn;
    @BindView(R.id.titlebar_iv_commodity_order_details_activity)
    ImageView titleBarBgIv;
    @BindView(R.id.bottom_price_explain_tv_commodity_order_details_activity)
    TextView bottomPriceExplainTv;
    @BindView(R.id.bottom_yuanbao_hint_tv_commodity_order_details_activity)
    TextView bottomYuanbaoHintTv;
    @BindView(R.id.bottom_pay_btn_commodity_order_details_activity)
    Button bottomPayBtn;
    @BindView(R.id.bottom_price_details_tv_commodity_order_details_activity)
    TextView bottomPriceDetailsBtn;
    @BindView(R.id.bottom_price_count_tv_commodity_order_details_activity)
    TextView bottomPriceCountPayTv;
    @BindView(R.id.price_yuanbao_tv_commodity_order_details_activity)
    TextView yuanbaoTitleTv;
    @BindView(R.id.order_num_copy_btn_commodity_order_details_activity)
    TextView orderNumCopyBtn;
    @BindView(R.id.kefu_tv_commodity_order_details_activity)
    TextView kefuTv;
    @BindView(R.id.view)
    View mView;

    /**
     * Created in initData. onChangeOrderHintText uses this helper and the color helper below to
     * choose the hint text and background color for an order status.
     */
    private OrderStatueHintTextUtils orderStatueHintTextUtils;
    private OrderStatueBgColorUtils orderStatueBgColorUtils;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light icons. mView is passed as the title bar so
        // the layout allows for the status bar drawn over it. None of these settings apply until
        // init() is called.
        mImmersionBar
                .fitsSystemWindows(false)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.transparent)
                .titleBar(mView)
                .statusBarDarkFont(false, 0f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_order_details_activity;
    }

    @Override
    public CommodityOrderDetailsPresenter initPresenter() {
        return new CommodityOrderDetailsPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getExtras() must return a bundle here; a launch without extras fails on the first
        // getString call.
        Bundle bundle = getIntent().getExtras();
        orderItemId = bundle.getString("orderItemId");
        orderId = bundle.getString("orderId");

        // setFlags replaces all paint flags, so anti-aliasing is set together with the underline
        // to keep the link text smooth.
        bottomPriceDetailsBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //初始化权限
        grantPhone();

    }

    @Override
    protected void initData() {
        //初始化
        orderStatueHintTextUtils = OrderStatueHintTextUtils.newInstance();
        orderStatueBgColorUtils = OrderStatueBgColorUtils.newInstance();
        // Starts the network load; the result comes back later through onSetDataShow.
        presenter.onNetworkData(orderItemId, orderId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // A missing "from" extra makes equals throw NullPointerException, which the catch
                // below turns into a plain finish. The value "1" posts SET_MAIN_PAGE_INDEX with 3
                // and reopens MainActivity before finishing, and any other value just finishes.
                if (getIntent().getStringExtra("from").equals("1")) {
                    EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 3));
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

        }

        // Every key, back included, is still passed to the superclass after the handling above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initEvent() {
        RxView.clicks(goBackIv).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {

                try {
                    // Repeats the back-key logic from onKeyDown, including the catch that finishes
                    // when the "from" extra is missing.
                    if (getIntent().getStringExtra("from").equals("1")) {
                        EventBus.getDefault().post(new EventAction(EventType.SET_MAIN_PAGE_INDEX, 3));
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }


            }
        });
        RxView.clicks(kefuTv).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Opens the customer-service phone popup. Calling from it relies on the CALL_PHONE
                // permission requested in initViews.
                new PopupWindowphone(activity).showAsDropDown();
            }
        });
    }

    @Override
    public void onSetDataShow(final CommodityOrderDetailsBean commodityOrderDetailsBean) {
        this.commodityOrderDetailsBean = commodityOrderDetailsBean;

        // The status title comes from OrderDetailsStatueTextUtils, while the hint and colors come
        // from the helpers created in initData.
        orderStatueTv.setText(OrderDetailsStatueTextUtils.newInstance().getOrderStatueHintText(commodityOrderDetailsBean.getOrderItemStatus()));
        setMealTitleTv.setText(commodityOrderDetailsBean.getProductName());
        commodityTitleTV.setText(commodityOrderDetailsBean.getGoodsPackageName());
        useDateTv.setText(String.format("使用日期：%s", DateUtils.getDate(commodityOrderDetailsBean.getUseDate())));
        StringBuilder builder = new StringBuilder();
        builder.append("预定人数: ");
        for (CommodityOrderDetailsBean.Orderitemspricelist p : commodityOrderDetailsBean.getOrderItemsPriceList()) {
            // Adds a tab-separated "name xcount" pair for each price line. For example, a type A
            // with quantity 2 and a type B with quantity 1 give "预定人数: \tA\tx2\tB\tx1".
            builder.append(String.format("\t%s\tx%s", p.getPriceTypeName(), p.getQuantity()));
        }
        peopleTv.setText(builder.toString());
        // The last moment for changes is getUseDate() minus getOrderExpireTime(), formatted by
        // DateUtils.getDateWeek. replaceInfoHintTv gets the same text further down.
        orderExpireTimeTv.setText(DateUtils.getDateWeek(commodityOrderDetailsBean.getUseDate() - commodityOrderDetailsBean.getOrderExpireTime()) + "后不可修改");
        peopleNameTv.setText(commodityOrderDetailsBean.getCustomerName());
        // spentReward is a string, and empty or the literal "null" means no reward was spent.
        // Otherwise it is divided by 100 and added back to actualPrice to show the amount before
        // the reward. For example, actualPrice 90 with "1000" shows 100 and "-¥10". A non-numeric
        // string makes Float.parseFloat throw NumberFormatException.
        if (!TextUtil.isEmpty(commodityOrderDetailsBean.getSpentReward()) && !"null".equals(commodityOrderDetailsBean.getSpentReward())) {
            priceCountTv.setText(FloatUtils.formatFloat(commodityOrderDetailsBean.getActualPrice() + Float.parseFloat(commodityOrderDetailsBean.getSpentReward()) / 100));
            yuanbaoCountTv.setVisibility(View.VISIBLE);
            yuanbaoCountTv.setText("-¥" + FloatUtils.formatFloat(Float.parseFloat(commodityOrderDetailsBean.getSpentReward()) / 100));
        } else {
            // With no reward, both the reward amount and its title are hidden, and the total shown
            // is just actualPrice.
            yuanbaoCountTv.setVisibility(View.GONE);
            yuanbaoTitleTv.setVisibility(View.GONE);
            priceCountTv.setText(FloatUtils.formatFloat(commodityOrderDetailsBean.getActualPrice()));
        }

        // The coupon row is hidden whatever couponPrice holds.
        couponCountTv.setVisibility(View.GONE);
        privrPayTv.setText(String.format("￥%s", FloatUtils.formatFloat(commodityOrderDetailsBean.getActualPrice()) + ""));
        orderNumTv.setText(commodityOrderDetailsBean.getOrderItemId());
        openOrdertimeTv.setText(DateUtils.getDateWeek(commodityOrderDetailsBean.getCreateTime()));
        replaceInfoHintTv.setText(DateUtils.getDateWeek(commodityOrderDetailsBean.getUseDate() - commodityOrderDetailsBean.getOrderExpireTime()) + "后不可修改");

        String guaranteeHint = getString(R.string.comodity_order_details_platform_guarantee);
        // changeStrWithPhone turns the guarantee string into rich text. LinkMovementMethod is what
        // makes its clickable spans respond to taps.
        guaranteeHintTv.setText(AppRichTextUtils.changeStrWithPhone(this, "WeTripBooking", guaranteeHint));
        guaranteeHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The total is price and the reduction is |price − actualPrice|. For example, price 120
        // and actualPrice 100 give a reduction of 20 before formatting.
        bottomPriceExplainTv.setText(String.format("总额：%s\t已减：%s", FloatUtils.formatFloat(commodityOrderDetailsBean.getPrice()) + "", FloatUtils.formatFloat(Math.abs(commodityOrderDetailsBean.getPrice() - commodityOrderDetailsBean.getActualPrice())) + ""));
        bottomPriceCountPayTv.setText(String.format("￥%s", FloatUtils.formatFloat(commodityOrderDetailsBean.getActualPrice()) + ""));
        // Depends on the two helpers created in initData.
        onChangeOrderHintText(commodityOrderDetailsBean.getOrderItemStatus(), orderExplainTv, orderBgIv, titleBarBgIv);

        //动态元宝数额
        int money = (int) commodityOrderDetailsBean.getActualPrice();
        // money starts as actualPrice truncated, and actualPrice % money is its fractional part
        // when money is at least 1. For example, 99.6 gives 99, then 0.6 ≥ 0.5 rounds it up to
        // 100. Below 1, money is 0, the float remainder is NaN, the comparison is false and money
        // stays 0.
        if (commodityOrderDetailsBean.getActualPrice() % money >= 0.5f) {
            money = money + 1;
        }

        String hintStr = "支付成功您将获得" + money + "元宝";
        // The prefix contains no digits, so indexOf finds the amount itself. For example, 100
        // gives start 8 and end 11.
        int start = hintStr.indexOf(money + "");
        int end = start + (money + "").length();
        // Only the amount is wrapped in the font tag, so Html.fromHtml colors just the number.
        Spanned spanned = Html.fromHtml(hintStr.substring(0, start) + "<font color=#FD5A63>" +
                hintStr.substring(start, end) + "</font>" + hintStr.substring(end, hintStr.length()));
        bottomYuanbaoHintTv.setText(spanned);


        //更换游客信息的按钮
        replacePeopleInfoBtn.setVisibility(View.GONE);
        // Opens the replace-contact screen for a result, sending the current customer fields as a
        // CustomerInfo parcel. The reply is applied in onActivityResult.
        RxView.clicks(replacePeopleInfoBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                if (commodityOrderDetailsBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CustomerInfo", new CustomerInfo(commodityOrderDetailsBean.getCustomerName(), commodityOrderDetailsBean.getCustomerTelephone(), commodityOrderDetailsBean.getCustomerEmail(), commodityOrderDetailsBean.getRemarks()));
                    ActivityUtils.next(CommodityOrderDetailsActivity.this, ContactsCreateReplaceActivity.class, bundle, AppContants.CONTACTS_CREATE_REPLACE_ACTIVITY_REQUESTCODE);
                }
            }
        });
        //复制订单号
        RxView.clicks(orderNumCopyBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Does nothing while no order number is shown.
                if (TextUtils.isEmpty(orderNumTv.getText().toString()))
                    return;
                ClipboardManager cm = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(String.format("%s", orderNumTv.getText().toString()));
                ToastUtils.showShortToast("复制成功");
            }
        });
        //支付跳转
        RxView.clicks(bottomPayBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // The pay center gets display strings plus both order ids, with actualPrice as a
                // string. "people" reuses the text already built into peopleTv instead of
                // rebuilding it from the price list.
                Bundle bundle = new Bundle();
                bundle.putString("name", commodityOrderDetailsBean.getGoodsName());
                bundle.putString("product", commodityOrderDetailsBean.getProductName());
                bundle.putString("time", DateUtils.getDateWeek(commodityOrderDetailsBean.getUseDate()));
                bundle.putString("people", peopleTv.getText().toString());
                bundle.putString("order", commodityOrderDetailsBean.getOrderId() + "");
                bundle.putString("orderitemId", commodityOrderDetailsBean.getOrderItemId() + "");
                bundle.putString("money", commodityOrderDetailsBean.getActualPrice() + "");
                ActivityUtils.next(CommodityOrderDetailsActivity.this, PayCenterActivity.class, bundle);
            }
        });

        // Opens the price breakdown built from the same stored bean.
        RxView.clicks(bottomPriceDetailsBtn).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                gotoDetails(commodityOrderDetailsBean);
            }
        });


        // Statuses 100 and 1000 show the pay bar and make the replace button clickable; every
        // other status hides the pay bar and makes the button unclickable.
        if (100 == commodityOrderDetailsBean.getOrderItemStatus() || 1000 == commodityOrderDetailsBean.getOrderItemStatus()) {
            payRootView.setVisibility(View.VISIBLE);
            replacePeopleInfoBtn.setClickable(true);
            replacePeopleInfoBtn.setVisibility(View.VISIBLE);
        } else {
            payRootView.setVisibility(View.GONE);
            replacePeopleInfoBtn.setClickable(false);
            replacePeopleInfoBtn.setVisibility(View.INVISIBLE);
        }


        // Runs after the status branch, so the replace button ends INVISIBLE for every status. Its
        // clickable flag from the branch is kept.
        replacePeopleInfoBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // CONTACTS_CREATE_REPLACE_ACTIVITY_REQUESTCODE is the request code used when the
        // replace-contact screen is opened, so only its OK result is applied here.
        if (Activity.RESULT_OK == resultCode && requestCode == AppContants.CONTACTS_CREATE_REPLACE_ACTIVITY_REQUESTCODE) {
            // An OK result must carry data with a CustomerInfo extra, since neither is checked.
            // Copying the fields into the stored bean means the next opening of the replace screen
            // starts from the new values.
            CustomerInfo customerInfo = data.getParcelableExtra("CustomerInfo");
            commodityOrderDetailsBean.setCustomerName(customerInfo.getCustomerName());
            commodityOrderDetailsBean.setCustomerTelephone(customerInfo.getCustomerTelephone());
            commodityOrderDetailsBean.setCustomerEmail(customerInfo.getCustomerEmail());
            commodityOrderDetailsBean.setRemarks(customerInfo.getRemarks());
            peopleNameTv.setText(commodityOrderDetailsBean.getCustomerName());
            // Registers a handler that opens the replace screen with the bean's updated contact
            // fields.
            RxView.clicks(replacePeopleInfoBtn).subscribe(new RxClickObserver<Unit>() {
                @Override
                public void onNext(Unit unit) {
                    if (commodityOrderDetailsBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CustomerInfo", new CustomerInfo(commodityOrderDetailsBean.getCustomerName(), commodityOrderDetailsBean.getCustomerTelephone(), commodityOrderDetailsBean.getCustomerEmail(), commodityOrderDetailsBean.getRemarks()));
                        ActivityUtils.next(CommodityOrderDetailsActivity.this, ContactsCreateReplaceActivity.class, bundle, AppContants.CONTACTS_CREATE_REPLACE_ACTIVITY_REQUESTCODE);
                    }
                }
            });
        }
    }

    private void gotoDetails(CommodityOrderDetailsBean commodityOrderDetailsBean) {
        // Builds one price-detail row per price type, each with its own unit price.
        List<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean> sublist = new ArrayList<>();
        for (CommodityOrderDetailsBean.Orderitemspricelist p : commodityOrderDetailsBean.getOrderItemsPriceList()) {
            PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean sub = new PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean();
            sub.setName(p.getPriceTypeName());
            sub.setCount(p.getQuantity());
            sub.setExternalPrice(p.getPrice());
            sublist.add(sub);
        }

        Bundle bundle = new Bundle();
        // sublist is created as an ArrayList, so this cast always succeeds.
        bundle.putParcelableArrayList("people", (ArrayList<? extends Parcelable>) sublist);
        // Amounts are passed as strings. spentReward goes through unchanged and may be empty or
        // "null". The "quantity" key carries the total price and "dikouMoney" carries the coupon
        // price.
        bundle.putString("useYuanbao", commodityOrderDetailsBean.getSpentReward());
        bundle.putString("dikouMoney", commodityOrderDetailsBean.getCouponPrice() + "");
        bundle.putString("quantity", commodityOrderDetailsBean.getPrice() + "");
        bundle.putString("payMoney", commodityOrderDetailsBean.getActualPrice() + "");
        ActivityUtils.nextSeach(this, PriceDetailsActivity.class, bundle);
    }

    private void onChangeOrderHintText(final int status, TextView hintTv, ImageView bgIv, ImageView titleBarIv) {
        // When the status has no hint text, the hint view is hidden. Otherwise the same lookup
        // runs again to set the text.
        if (TextUtil.isEmpty(orderStatueHintTextUtils.getOrderStatueHintText(getApplicationContext(), status))) {
            hintTv.setVisibility(View.GONE);
        } else {
            hintTv.setText(orderStatueHintTextUtils.getOrderStatueHintText(getApplicationContext(), status));
        }

        // The header image and the title bar get the same status color so that they match.
        bgIv.setBackgroundColor(orderStatueBgColorUtils.getOrderStatueColor(getApplicationContext(), status));
        titleBarIv.setBackgroundColor(orderStatueBgColorUtils.getOrderStatueColor(getApplicationContext(), status));
    }

    //请求电话权限返回
    @PermissionGrant(PermissionRes.CALL_PHONE)
    public void requestPhoneSuccess() {
    }

    /**
     * Reached through the generated proxy on denial. If the system would still show a rationale,
     * the dialog offers to retry (grantPhone again) or to exit. Otherwise only exit is offered.
     */
    @PermissionDenied(PermissionRes.CALL_PHONE)
    public void requestPhoneFailed() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                .CALL_PHONE)) {
            AlertDialogUtils.showAlertDialog(this, false, getString(R.string.grant_fail_title), getString(R
                    .string.grant_fail_phone), getString(R.string.grant_fail_btn), getString(R.string
                    .grant_fail_btn_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    grantPhone();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // System.exit(0) ends the whole app process, not just this screen.
                    System.exit(0);
                }
            });
        } else {
            AlertDialogUtils.showAlertDialog(this, false, getString(R.string.grant_fail_title), getString(R.string.grant_fail_phone1), getString(R.string.grant_fail_btn_exit), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // This is the only choice offered when no rationale can be shown.
                    System.exit(0);
                }
            });
        }
    }

    //请求电话权限
    private void grantPhone() {
        // MPermissions delivers the result to the generated proxy, which calls requestPhoneSuccess
        // or requestPhoneFailed.
        MPermissions.requestPermissions(this, PermissionRes.CALL_PHONE, Manifest.permission
                .CALL_PHONE);
    }


}
