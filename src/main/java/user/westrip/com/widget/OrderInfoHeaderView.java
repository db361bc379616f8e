/*
 * Shows the status header of an order. setOrderInfo maps the order's status to a title, an
 * optional subtitle, a background colour and a status image, and records in boolean flags which
 * actions apply to that order. Each call resets those flags first, so the host should read them
 * through the is* getters after each setOrderInfo call. initSite then adjusts the layout and flags
 * by order source and additional-fee state, and fills the guide panel only for statuses that ask
 * for it. The guide button builds its contact dialog from the order passed in last, so
 * setOrderInfo must have run before a click.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.util.ToastUtils;

public class OrderInfoHeaderView extends LinearLayout {

    /**
     * Each bound view is filled by ButterKnife.bind in the constructor from the inflated layout,
     * and is null before that or after unbinding.
     */
    @BindView(R.id.order_text_one)
    TextView orderTextOne;
    @BindView(R.id.order_text_two)
    TextView orderTextTwo;
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.order_text_mis)
    TextView orderTextMis;
    @BindView(R.id.order_image)
    ImageView orderImage;
    @BindView(R.id.avatar_image)
    ImageView avatarImage;
    @BindView(R.id.order_info_name)
    TextView orderInfoName;
    @BindView(R.id.order_info_card)
    TextView orderInfoCard;
    @BindView(R.id.order_info_car)
    TextView orderInfoCar;
    @BindView(R.id.order_info_layout)
    RelativeLayout orderInfoLayout;


    /**
     * Stays null until the first setOrderInfo call, then holds the last order shown; initSite,
     * showOrderInfo and the click handler all read it.
     */
    OrderBean orderInfo;
    /**
     * These flags describe only the order passed in last: initBoolean clears them, the status
     * switch sets some, and initSite can then turn some on or off.
     */
    private boolean payFlag;
    private boolean appraiseFlag;
    private boolean clearOrderFlag;
    private boolean showDriverInfo;
    private boolean showAddPayFlag;
    private boolean ctripFlag = false;

    /**
     * Inflation has to come before binding, because ButterKnife looks up the child views that
     * inflate attached to this layout.
     */
    public OrderInfoHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_order_info_header, this);
        ButterKnife.bind(this);
    }

    /**
     * Clearing the subtitle matters as well as the flags, because initSite hides or shows the
     * subtitle by whether its text is empty, so text left from a previous order would otherwise
     * stay visible.
     */
    private void initBoolean() {
        orderTextTwo.setText("");
        orderTextMis.setText("");
        payFlag = false;
        appraiseFlag = false;
        clearOrderFlag = false;
        showDriverInfo = false;
        showAddPayFlag = false;
        ctripFlag = false;
    }

    /**
     * Statuses that set no subtitle leave it empty after initBoolean, which makes initSite hide it
     * and centre the title.
     */
    public void setOrderInfo(OrderBean orderInfo, String fee) {
        initBoolean();
        switch (OrderStatus.getStateBythis(orderInfo.orderStatus)) {
            case CREATED: {
                payFlag = true;
                clearOrderFlag = true;
                orderTextOne.setText("待支付");
                String text = "";
                // The expiry is split into hours and minutes only above 60, for example 125 gives
                // 2 hours 5 minutes, while exactly 60 takes the else branch and shows 60 minutes.
                if (orderInfo.orderExpireTime > 60) {
                    text = orderInfo.orderExpireTime / 60 + "小时" + orderInfo.orderExpireTime % 60 + "分钟";
                } else {
                    text = orderInfo.orderExpireTime + "分钟";
                }
                orderTextTwo.setText("请在" + text + "内付款，逾期订单将被取消");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.zhucolor));
                orderImage.setImageResource(R.mipmap.order_state_waiting_pay);
                break;
            }
            case CLOSED_BY_PAY_TIMEOUT:
            case CLOSED_BY_USER_CANCEL:
            case CLOSED_BY_MIS:
                orderTextOne.setText("订单已取消");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_three));
                orderImage.setImageResource(R.mipmap.order_state_order_cancle);
                break;
            case AOSADOKASKOD:
                orderTextOne.setText("退款中");
                orderTextTwo.setText("退款将退回至您支付订单的账户中，到账时间以该账户通知为准。");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_three));
                orderImage.setImageResource(R.mipmap.order_state_order_cancle_content);
                break;
            case CLOSED_BY_USER_REFUND:
            case COMPLAIN_REFUND:
                orderTextOne.setText("订单已取消");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_three));
                orderImage.setImageResource(R.mipmap.order_state_order_cancle);
                break;
            case CLOSED_BY_OK_CANCEL:
                orderTextOne.setText("订单已取消");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_three));
                orderImage.setImageResource(R.mipmap.order_state_order_cancle);
                break;
            // These three statuses share one display, and only they set the suffix text after the
            // title.
            case PAYED:
            case ORDER_DELIVERING:
            case IAASYASDSA:
                clearOrderFlag = true;
                orderTextOne.setText("支付成功");
                orderTextTwo.setText("系统正在挑选最优司导为您服务");
                orderTextMis.setText(" (派单中)");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_two));
                orderImage.setImageResource(R.mipmap.order_state_pay_success);
                break;
            // The guide statuses set showDriverInfo, which makes initSite fill and show the guide
            // panel from the order's guide fields.
            case GUIDE_BIND:
                clearOrderFlag = true;
                showDriverInfo = true;
                orderTextOne.setText("司导已接单");
                orderTextTwo.setText("服务即将开始，西游计祝您旅途愉快");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_start);
                break;
            case GUIDE_CONTACT:
                clearOrderFlag = true;
                showDriverInfo = true;
                orderTextOne.setText("司导已联系乘客");
                orderTextTwo.setText("服务即将开始，西游计祝您旅途愉快");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_guide_contact);
                break;
            case GUIDE_ARRIVED:
                showDriverInfo = true;
                clearOrderFlag = true;
                orderTextOne.setText("司导已到达");
                orderTextTwo.setText("请及时抵达约定地点上车");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_waiting_daoda);
                break;
            case JOURNEY_STARTED:
            case JOURNEY_FINISHED:
                showDriverInfo = true;
                orderTextOne.setText("服务进行中…");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_continued);
                break;
            case ASJDIOSAJDOISADIU:
                orderTextOne.setText("客诉中…");
                orderTextTwo.setText("请耐心等待客服人员审核订单");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_kesu);
                break;
            case SERVICE_CONFIRMED:
                appraiseFlag = true;
                showDriverInfo = true;
                orderTextOne.setText("服务完成");
                orderTextTwo.setText("请您对司导的服务做出评价");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_evaluate);
                break;
            case ORDER_FINISHED:
                showDriverInfo = true;
                orderTextOne.setText("服务完成");
                orderTextTwo.setText("感谢您的使用，西游计期待再次为您服务");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_three));
                orderImage.setImageResource(R.mipmap.order_state_order_complete);
                break;
            // Only a toast is shown here; the title, background and image are not reset by
            // initBoolean, so they keep whatever an earlier call set.
            case UNKNOWN:
                ToastUtils.showToast(getContext(), "出错了");
                break;
            case COMPLAINT:
                orderTextOne.setText("客诉中…");
                orderTextTwo.setText("请耐心等待客服人员审核订单");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basic_orderinfo_foue));
                orderImage.setImageResource(R.mipmap.order_state_order_kesu);
                break;
        }
        // The order is stored before initSite runs, because initSite and showOrderInfo read it
        // through this field rather than the parameter.
        this.orderInfo = orderInfo;
        initSite();
    }

    public boolean isPay() {
        return payFlag;
    }

    public boolean isAppraise() {
        return appraiseFlag;
    }

    public boolean isClearOrder() {
        return clearOrderFlag;
    }

    public boolean isShowAddPay() {
        return showAddPayFlag;
    }

    public boolean isCtrip() {
        return ctripFlag;
    }

    /**
     * Runs after the status switch and works on its results, so the source and fee rules below can
     * override flags the switch has set.
     */
    private void initSite() {
        // With a subtitle the text block sits at the bottom of its layout; without one it is
        // centred and the subtitle is removed from layout.
        if (!TextUtils.isEmpty(orderTextTwo.getText().toString())) {
            linearLayout.setGravity(Gravity.BOTTOM);
            orderTextTwo.setVisibility(VISIBLE);
        } else {
            linearLayout.setGravity(Gravity.CENTER);
            orderTextTwo.setVisibility(GONE);
        }

        // Source 4001 also turns appraisal off, even for SERVICE_CONFIRMED, which would otherwise
        // have set it.
        if (orderInfo.orderSource == 4001) {
            ctripFlag = true;
            appraiseFlag = false;
        }

        if (showDriverInfo) {
            showOrderInfo();
        } else {
            orderInfoLayout.setVisibility(GONE);
        }

        // The clear-order action is kept only for source 1001, so a GUIDE_BIND order from source
        // 4001 ends with isClearOrder false.
        if (orderInfo.orderSource != 1001) {
            clearOrderFlag = false;
        }

        // The add-pay flag needs both an additional fee and fee status 1000; initBoolean already
        // cleared it, so nothing here has to reset it.
        if (orderInfo.hasAdditionalFee && orderInfo.additionFeeStatus == 1000) {
            showAddPayFlag = true;
        }
    }

    //显示司机信息
    private void showOrderInfo() {
        // Role 11 shows the guide's own name, plate and car model; any other role shows the fleet
        // name and fixed text in the plate line, and hides the car line.
        orderInfoLayout.setVisibility(VISIBLE);
        if (orderInfo.guideRoleId == 11) {
            Tools.roundnessImgUrl(getContext(), orderInfo.guideAvatar, avatarImage);
            orderInfoName.setText(orderInfo.guideName);
            orderInfoCard.setText("车牌 : " + orderInfo.carPlateNumber);
            orderInfoCar.setText("车型 : " + orderInfo.carName + "  " + orderInfo.carActualTypeName);
        } else {
            Tools.roundnessImgUrl(getContext(), orderInfo.guideAvatar, avatarImage);
            orderInfoName.setText(orderInfo.captainFleetName);
            orderInfoCard.setText("车队服务 相见如故");
            orderInfoCar.setVisibility(GONE);
        }
    }

    @OnClick(R.id.order_guide_button)
    public void onViewClicked() {
        // The phone text puts a plus sign and a space around the area code, so area code 44 with
        // number 123 gives "+44 123".
        DialogUtil.showPhone(getContext(), "+" + orderInfo.guideAreaCode + " " + orderInfo.guideMobilePhone, orderInfo.guideWechat, orderInfo.guideId, orderInfo);
    }
}
