/*
 * Binds coupon beans into cards that all use one item layout. The list-wide couponType string and
 * each item's useStatus choose the colors, backgrounds and status badge, and couponTypeId chooses
 * which amounts fill the price text. Two pieces of UI state live on the beans rather than the
 * holders. openOrCloseStatus is flipped by the rule-header click and read back on every bind.
 * itemSelect is used only when couponType is "4": clicking a card clears it on every bean, sets it
 * on the clicked one, re-binds the list and posts a DISCONT_ITEM_CLICK EventBus event carrying
 * that bean.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.DiscontItemBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * 优惠劵列表适配器
 */
public class DiscontListAdapter extends RecyclerView.Adapter<DiscontListAdapter.MyViewHolder> {
    /**
     * Used only to get the LayoutInflater for each new card.
     */
    private final Context mContext;
    /**
     * Compared with equals against "1" to "5" on every bind, so it must not be null. It never
     * changes for the adapter's life, so every recycled holder goes through the same styling
     * branch as before.
     */
    private final String couponType;
    /**
     * Held by reference, not copied. The selection click writes itemSelect into these same beans,
     * and the caller must notify the adapter after changing the list itself.
     */
    private final List<DiscontItemBean> mCouponList;

    public DiscontListAdapter(Context mContext, List<DiscontItemBean> couponList, String couponType) {
        this.mContext = mContext;
        this.couponType = couponType;
        this.mCouponList = couponList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every list type shares this one layout, and onBindViewHolder restyles it. Passing parent
        // with attachToRoot false lets the root get the RecyclerView's layout params without being
        // attached here.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_mine_unused_coupon_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null entry skips all styling and text but still gets the rule-toggle listener below,
        // which then returns at once.
        final DiscontItemBean discontItemBean = mCouponList.get(position);
        if (discontItemBean != null) {
            // Types "1" and "4" share the unused-coupon look. "2", "3" and "5" all use the expired
            // background and grey #AAACC7 text and differ only in the badge image. Any other value
            // runs none of these styling branches.
            if (couponType.equals("1") || couponType.equals("4")) {
                //可用的优惠券
                holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_mine_unused_coupon_bg);
                // Hidden first so that a reused holder that showed a badge loses it, unless
                // useStatus 5 turns it back on just below.
                holder.ivMineCouponFreezeTag.setVisibility(View.GONE);
                if (discontItemBean.getUseStatus() == 5) {
                    //有冻结额标志
                    holder.ivMineCouponFreezeTag.setVisibility(View.VISIBLE);
                    holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_freeze);//冻结
                    // useStatus 5 swaps the red #FC466B of the else branch for the lighter #FDA2B5
                    // on the price, type label, unit and amounts.
                    holder.tvCouponPrice.setTextColor(Color.parseColor("#FDA2B5"));//左侧价格颜色
                    holder.tvCouponType.setBackgroundResource(R.drawable.shape_coupon_empty_alpha_red);//左侧优惠劵类型背景颜色
                    holder.tvCouponType.setTextColor(Color.parseColor("#FDA2B5"));//左侧优惠劵类型颜色
                    holder.tvCouponPriceTips.setTextColor(Color.parseColor("#FDA2B5"));//价格单位//元或者折颜色
                    // Color.parseColor reads eight-digit values as #AARRGGBB. #50343640 is the
                    // normal title color #343640 with alpha 0x50, and the #50858DA0 values below
                    // fade #858DA0 the same way, so a frozen coupon looks dimmed.
                    holder.tvMineCouponTypeTitle.setTextColor(Color.parseColor("#50343640"));//优惠劵的标题
                    holder.tvCouponTips.setTextColor(Color.parseColor("#50858DA0"));//(优惠劵的效果)仅限或者 1 ：中间内容的消息
                    holder.tvFullCouponTips1.setTextColor(Color.parseColor("#50858DA0"));//满  2  ：中间内容的消息
                    holder.tvFullCouponTips2.setTextColor(Color.parseColor("#50858DA0"));//元使用    中间内容的消息
                    holder.tvMineCouponTypeContent1.setTextColor(Color.parseColor("#FDA2B5"));  //减多少钱或者打几 1  ： 折扣多少 或者 优惠劵钱数
                    holder.tvMineCouponTypeContent2.setTextColor(Color.parseColor("#FDA2B5"));//6（优惠劵满多少钱）
                    holder.tvCouponValidityPeriod.setTextColor(Color.parseColor("#50858DA0"));//有效期
                } else {
                    // Every color set in the frozen branch is set here too, so a holder reused
                    // from a frozen card is fully reset.
                    holder.tvCouponPrice.setTextColor(Color.parseColor("#FC466B"));//左侧价格颜色
                    holder.tvCouponType.setBackgroundResource(R.drawable.shape_coupon_empty_red);//左侧优惠劵类型背景颜色
                    holder.tvCouponType.setTextColor(Color.parseColor("#FC466B"));//左侧优惠劵类型颜色
                    holder.tvCouponPriceTips.setTextColor(Color.parseColor("#FC466B"));//价格单位//元或者折颜色
                    holder.tvMineCouponTypeTitle.setTextColor(Color.parseColor("#343640"));//优惠劵的标题
                    holder.tvCouponTips.setTextColor(Color.parseColor("#858DA0"));//(优惠劵的效果)仅限或者 1 ：中间内容的消息
                    holder.tvFullCouponTips1.setTextColor(Color.parseColor("#858DA0"));//满  2  ：中间内容的消息
                    holder.tvFullCouponTips2.setTextColor(Color.parseColor("#858DA0"));//元使用    中间内容的消息
                    holder.tvMineCouponTypeContent1.setTextColor(Color.parseColor("#FC466B"));  //减多少钱或者打几 1  ： 折扣多少 或者 优惠劵钱数
                    holder.tvMineCouponTypeContent2.setTextColor(Color.parseColor("#FC466B"));//6（优惠劵满多少钱）
                    holder.tvCouponValidityPeriod.setTextColor(Color.parseColor("#343640"));//有效期
                }
            } else if (couponType.equals("2")) {
                //已经使用过的优惠券
                holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_mine_coupon_exprie_bg);
                // Unlike types "1" and "4", this branch always shows the badge, here with the used
                // image.
                holder.ivMineCouponFreezeTag.setVisibility(View.VISIBLE);
                holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_used_bg);//使用
                holder.tvCouponPrice.setTextColor(Color.parseColor("#AAACC7"));//左侧价格颜色
                holder.tvCouponType.setBackgroundResource(R.drawable.shape_coupon_empty_alpha_gray);//左侧优惠劵类型背景颜色
                holder.tvCouponType.setTextColor(Color.parseColor("#AAACC7"));//左侧优惠劵类型颜色
                holder.tvCouponPriceTips.setTextColor(Color.parseColor("#AAACC7"));//价格单位//元或者折颜色
                holder.tvMineCouponTypeTitle.setTextColor(Color.parseColor("#AAACC7"));//优惠劵的标题
                holder.tvCouponTips.setTextColor(Color.parseColor("#AAACC7"));//(优惠劵的效果)仅限或者 1 ：中间内容的消息
                holder.tvFullCouponTips1.setTextColor(Color.parseColor("#AAACC7"));//满  2  ：中间内容的消息
                holder.tvFullCouponTips2.setTextColor(Color.parseColor("#AAACC7"));//元使用    中间内容的消息
                holder.tvMineCouponTypeContent1.setTextColor(Color.parseColor("#AAACC7"));  //减多少钱或者打几 1  ： 折扣多少 或者 优惠劵钱数
                holder.tvMineCouponTypeContent2.setTextColor(Color.parseColor("#AAACC7"));//6（优惠劵满多少钱）
                holder.tvCouponValidityPeriod.setTextColor(Color.parseColor("#AAACC7"));//有效期
                // The four state labels are styled only in the greyed branches. Types "1" and "4"
                // never set their color.
                holder.tvStateText1.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText2.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText3.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText4.setTextColor(Color.parseColor("#858DA0"));
            } else if (couponType.equals("3")) {
                //过期的优惠券
                holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_mine_coupon_exprie_bg);
                holder.ivMineCouponFreezeTag.setVisibility(View.VISIBLE);
                holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_expired_bg);//过期
                holder.tvCouponPrice.setTextColor(Color.parseColor("#AAACC7"));//左侧价格颜色
                holder.tvCouponType.setBackgroundResource(R.drawable.shape_coupon_empty_alpha_gray);//左侧优惠劵类型背景颜色
                holder.tvCouponType.setTextColor(Color.parseColor("#AAACC7"));//左侧优惠劵类型颜色
                holder.tvCouponPriceTips.setTextColor(Color.parseColor("#AAACC7"));//价格单位//元或者折颜色
                holder.tvMineCouponTypeTitle.setTextColor(Color.parseColor("#AAACC7"));//优惠劵的标题
                holder.tvCouponTips.setTextColor(Color.parseColor("#AAACC7"));//(优惠劵的效果)仅限或者 1 ：中间内容的消息
                holder.tvFullCouponTips1.setTextColor(Color.parseColor("#AAACC7"));//满  2  ：中间内容的消息
                holder.tvFullCouponTips2.setTextColor(Color.parseColor("#AAACC7"));//元使用    中间内容的消息
                holder.tvMineCouponTypeContent1.setTextColor(Color.parseColor("#AAACC7"));  //减多少钱或者打几 1  ： 折扣多少 或者 优惠劵钱数
                holder.tvMineCouponTypeContent2.setTextColor(Color.parseColor("#AAACC7"));//6（优惠劵满多少钱）
                holder.tvCouponValidityPeriod.setTextColor(Color.parseColor("#AAACC7"));//有效期
                holder.tvStateText1.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText2.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText3.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText4.setTextColor(Color.parseColor("#858DA0"));
            } else if (couponType.equals("5")) {
                //我的优惠券的全部标签
                holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_mine_coupon_exprie_bg);
                // Shown by default. In the switch only useStatus 1 hides it, and a status other
                // than 1, 2, 3 or 5 keeps a visible badge with whatever image it last had.
                holder.ivMineCouponFreezeTag.setVisibility(View.VISIBLE);
                // Here the badge image follows each item's own useStatus. The grey colors below
                // still apply to every status, including 1.
                int useStatus = discontItemBean.getUseStatus();
                switch (useStatus) {
                    case 1:
                        //可以使用
                        holder.ivMineCouponFreezeTag.setVisibility(View.GONE);
                        break;
                    case 2:
                        //已用
                        holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_used_bg);
                        break;
                    case 3:
                        //过期
                        holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_expired_bg);
                        break;
                    case 5:
                        //冻结
                        holder.ivMineCouponFreezeTag.setBackgroundResource(R.mipmap.ic_coupon_freeze);
                        break;
                    default:
                        break;
                }
                holder.tvCouponPrice.setTextColor(Color.parseColor("#AAACC7"));//左侧价格颜色
                holder.tvCouponType.setBackgroundResource(R.drawable.shape_coupon_empty_alpha_gray);//左侧优惠劵类型背景颜色
                holder.tvCouponType.setTextColor(Color.parseColor("#AAACC7"));//左侧优惠劵类型颜色
                holder.tvCouponPriceTips.setTextColor(Color.parseColor("#AAACC7"));//价格单位//元或者折颜色
                holder.tvMineCouponTypeTitle.setTextColor(Color.parseColor("#AAACC7"));//优惠劵的标题
                holder.tvCouponTips.setTextColor(Color.parseColor("#AAACC7"));//(优惠劵的效果)仅限或者 1 ：中间内容的消息
                holder.tvFullCouponTips1.setTextColor(Color.parseColor("#AAACC7"));//满  2  ：中间内容的消息
                holder.tvFullCouponTips2.setTextColor(Color.parseColor("#AAACC7"));//元使用    中间内容的消息
                holder.tvMineCouponTypeContent1.setTextColor(Color.parseColor("#AAACC7"));  //减多少钱或者打几 1  ： 折扣多少 或者 优惠劵钱数
                holder.tvMineCouponTypeContent2.setTextColor(Color.parseColor("#AAACC7"));//6（优惠劵满多少钱）
                holder.tvCouponValidityPeriod.setTextColor(Color.parseColor("#AAACC7"));//有效期
                holder.tvStateText1.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText2.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText3.setTextColor(Color.parseColor("#858DA0"));
                holder.tvStateText4.setTextColor(Color.parseColor("#858DA0"));
            }
            // Hidden before the coupon-type branch because holders are recycled. Only the 1001
            // branch shows these three views again, so a card bound as 1001 cannot leave them
            // visible on a later 1002 or 1003 card.
            holder.tvFullCouponTips1.setVisibility(View.GONE);
            holder.tvFullCouponTips2.setVisibility(View.GONE);
            holder.tvMineCouponTypeContent2.setVisibility(View.GONE);
            // The ids 1001, 1002 and 1003 choose which bean amounts fill the left price, its unit
            // and the first amount. Any other id leaves the type label, price, unit and first
            // amount as the holder last had them.
            if (discontItemBean.getCouponTypeId() == 1001) {
                //满减券
                holder.tvCouponType.setText("满减券");
                // Example: with coupon_max_save_money 20 and coupon_min_spend_money 100, the left
                // side reads "20" "元", the second amount reads "100元" and the first amount reads
                // "20元". The "" prefix turns the value into a string.
                holder.tvCouponPrice.setText("" + discontItemBean.getCoupon_max_save_money());
                holder.tvFullCouponTips1.setVisibility(View.VISIBLE);
                holder.tvFullCouponTips2.setVisibility(View.VISIBLE);
                holder.tvMineCouponTypeContent2.setVisibility(View.VISIBLE);
                holder.tvMineCouponTypeContent2.setText(discontItemBean.getCoupon_min_spend_money() + "元");
                holder.tvCouponPriceTips.setText("元");
                holder.tvMineCouponTypeContent1.setText(discontItemBean.getCoupon_max_save_money() + "元");
            } else if (discontItemBean.getCouponTypeId() == 1002) {
                //折扣券
                holder.tvCouponType.setText("折扣券");
                // The left side shows the discount value with the unit 折, while the first amount
                // still shows the maximum saving in 元. The min-spend views stay hidden.
                holder.tvCouponPrice.setText("" + discontItemBean.getCoupon_discount());
                holder.tvCouponPriceTips.setText("折");
                holder.tvMineCouponTypeContent1.setText(discontItemBean.getCoupon_max_save_money() + "元");
            } else if (discontItemBean.getCouponTypeId() == 1003) {
                //代金券
                holder.tvCouponType.setText("代金券");
                // The same coupon_money value fills both the left price and the first amount.
                holder.tvCouponPrice.setText("" + discontItemBean.getCoupon_money());
                holder.tvCouponPriceTips.setText("元");
                holder.tvMineCouponTypeContent1.setText(discontItemBean.getCoupon_money() + "元");
            }
            holder.tvMineCouponTypeTitle.setText(discontItemBean.getCouponName());
            // Start and end times are inserted exactly as the bean returns them, joined by " 至 ".
            holder.tvCouponValidityPeriod.setText("有效期：" + discontItemBean.getValidStartTime() + " 至 " + discontItemBean.getValidEndTime());
            holder.tvCouponRange.setText(discontItemBean.getApplicableCityNames());
            holder.tvCouponTravelType.setText(discontItemBean.getApplicableProductNames());
            holder.tvOcuponCarType.setText(discontItemBean.getApplicableCarTypeNames());
            holder.tvCouponinstructions.setText(discontItemBean.getExplanation());
            // The expanded state is kept on the bean, so a card scrolled away and back reopens as
            // it was. When the rules are open, the up-arrow image is set directly, with no
            // rotation.
            if (discontItemBean.isOpenOrCloseStatus()) {
                holder.tvSeeCouponRelu.setText("收起规则");
                holder.llMineCouponReluLayout.setVisibility(View.VISIBLE);
                holder.ivSeeReluArrow.setBackgroundResource(R.mipmap.ic_coupon_up_arrow);
            } else {
                holder.llMineCouponReluLayout.setVisibility(View.GONE);
                holder.tvSeeCouponRelu.setText("查看规则");
                holder.ivSeeReluArrow.setBackgroundResource(R.mipmap.ic_see_coupon_relu);
            }
            //订单优惠券选择
            if (couponType.equals("4")) {
                //设置选择的优惠券item样式
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Single selection: every bean is cleared first, including beans not on
                        // screen, so at most one stays selected.
                        for (int i = 0; i < mCouponList.size(); i++) {
                            mCouponList.get(i).setItemSelect(false);
                        }
                        discontItemBean.setItemSelect(true);
                        // Re-binds every visible card so the previous selection loses its
                        // highlight. The event posted next hands the chosen bean to whichever
                        // subscriber handles DISCONT_ITEM_CLICK.
                        DiscontListAdapter.this.notifyDataSetChanged();
                        // 优惠券 选择 - 点击事件通知
                        EventBus.getDefault().post(new EventAction(EventType.DISCONT_ITEM_CLICK, discontItemBean));
                    }
                });
                // In list type "4" the selection backgrounds replace the unused background set
                // earlier in this bind.
                if (discontItemBean.isItemSelect()) {
                    //选择过的优惠券
                    if (discontItemBean.isOpenOrCloseStatus()) {
                        //已经打开规则
                        holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_coupon_select_bg);
                        holder.llMineCouponReluLayout.setBackgroundResource(R.mipmap.ic_coupon_select_relu_bg);
                    } else {
                        //没有打开规则
                        holder.llMineCouponReluLayout.setBackgroundResource(R.mipmap.ic_coupon_select_relu_bg);
                        holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_coupon_select_bg);
                    }
                } else {
                    //普通可以使用的优惠券
                    holder.rlMineCouponTopLayouy.setBackgroundResource(R.mipmap.ic_mine_unused_coupon_bg);
                    // Unselected cards get the plain backgrounds back, because a holder reused
                    // from a selected card would otherwise keep the selection images.
                    holder.llMineCouponReluLayout.setBackgroundResource(R.mipmap.ic_mine_coupon_relu_bg);
                }
            }
        }
        //打开规则按钮
        holder.rlCouponReluLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null beans were never bound above, so clicks on their rule header are ignored.
                if (discontItemBean == null) {
                    return;
                }
                // The current visibility, not the bean flag, decides which way to toggle. View and
                // bean stay in step only because this handler updates both together.
                if (holder.llMineCouponReluLayout.getVisibility() == View.GONE) {
                    holder.tvSeeCouponRelu.setText("收起规则");
                    holder.llMineCouponReluLayout.setVisibility(View.VISIBLE);
                    // Rotating from 0 to -180 turns the arrow over, and fillAfter keeps it there.
                    // The image itself is not swapped, unlike the bind path, which sets the
                    // up-arrow image for open rules.
                    startRotateArrow(holder.ivSeeReluArrow, 0, -180);
                    discontItemBean.setOpenOrCloseStatus(true);
                } else {
                    holder.llMineCouponReluLayout.setVisibility(View.GONE);
                    holder.tvSeeCouponRelu.setText("查看规则");
                    // Restores the down-arrow image before rotating back from -180 to 0, so a card
                    // that was bound open with the up-arrow image also ends up showing the down
                    // arrow.
                    holder.ivSeeReluArrow.setBackgroundResource(R.mipmap.ic_see_coupon_relu);
                    startRotateArrow(holder.ivSeeReluArrow, -180, 0);
                    discontItemBean.setOpenOrCloseStatus(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too. They show as cards with no coupon data bound.
        return mCouponList.size();
    }

    /**
     * Looks up each child view once, when the card is created, so binding does not search the view
     * tree again. All ids come from item_mine_unused_coupon_layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSeeCouponRelu;
        public ImageView ivSeeReluArrow;
        public TextView tvCouponType;
        private final TextView tvCouponPrice;
        private final TextView tvMineCouponTypeTitle;
        private final TextView tvMineCouponTypeContent1;
        private final TextView tvMineCouponTypeContent2;
        private final TextView tvCouponValidityPeriod;
        private final ImageView ivMineCouponFreezeTag;
        private final TextView tvCouponRange;
        private final TextView tvCouponTravelType;
        private final TextView tvOcuponCarType;
        private final TextView tvCouponinstructions;
        private final TextView tvFullCouponTips1;
        private final TextView tvFullCouponTips2;
        private final RelativeLayout rlMineCouponTopLayouy;
        private final TextView tvCouponPriceTips;
        private final TextView tvCouponTips;

        public LinearLayout llMineCouponReluLayout;
        public RelativeLayout rlCouponReluLayout;

        public LinearLayout parentLayout;


        public TextView tvStateText1;
        public TextView tvStateText2;
        public TextView tvStateText3;
        public TextView tvStateText4;

        public MyViewHolder(View itemView) {
            super(itemView);

            parentLayout = (LinearLayout) itemView.findViewById(R.id.parent_layout);

            llMineCouponReluLayout = (LinearLayout) itemView.findViewById(R.id.ll_mine_coupon_relu_layout);
            rlCouponReluLayout = (RelativeLayout) itemView.findViewById(R.id.rl_coupon_relu_layout);
            tvSeeCouponRelu = (TextView) itemView.findViewById(R.id.tv_see_coupon_relu);
            ivSeeReluArrow = (ImageView) itemView.findViewById(R.id.iv_see_relu_arrow);

            tvCouponType = (TextView) itemView.findViewById(R.id.tv_coupon_type);
            tvCouponPrice = (TextView) itemView.findViewById(R.id.tv_coupon_price);

            tvMineCouponTypeTitle = (TextView) itemView.findViewById(R.id.tv_mine_coupon_type_title);
            tvMineCouponTypeContent1 = (TextView) itemView.findViewById(R.id.tv_mine_coupon_type_content1);
            tvMineCouponTypeContent2 = (TextView) itemView.findViewById(R.id.tv_mine_coupon_type_content2);

            tvCouponValidityPeriod = (TextView) itemView.findViewById(R.id.tv_coupon_validity_period);

            ivMineCouponFreezeTag = (ImageView) itemView.findViewById(R.id.iv_mine_coupon_freeze_tag);

            tvCouponRange = (TextView) itemView.findViewById(R.id.tv_ocupon_range);
            tvCouponTravelType = (TextView) itemView.findViewById(R.id.tv_ocupon_travel_type);
            tvOcuponCarType = (TextView) itemView.findViewById(R.id.tv_ocupon_car_type);
            tvCouponinstructions = (TextView) itemView.findViewById(R.id.tv_ocupon_instructions);

            tvFullCouponTips1 = (TextView) itemView.findViewById(R.id.tv_full_coupon_tips1);
            tvFullCouponTips2 = (TextView) itemView.findViewById(R.id.tv_full_coupon_tips2);

            rlMineCouponTopLayouy = (RelativeLayout) itemView.findViewById(R.id.rl_mine_coupon_top_layouy);

            tvCouponPriceTips = (TextView) itemView.findViewById(R.id.tv_coupon_price_tips);

            tvCouponTips = (TextView) itemView.findViewById(R.id.tv_coupon_tips);

            tvStateText1 = (TextView) itemView.findViewById(R.id.tv_state_text1);
            tvStateText2 = (TextView) itemView.findViewById(R.id.tv_state_text2);
            tvStateText3 = (TextView) itemView.findViewById(R.id.tv_state_text3);
            tvStateText4 = (TextView) itemView.findViewById(R.id.tv_state_text4);
        }
    }

    public void startRotateArrow(ImageView iv, float start, float end) {
        // The pivot sits at half the view's width and height, so the arrow spins in place around
        // its center.
        RotateAnimation rotate = new RotateAnimation(start, end,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        // Keeps the end angle after the 300 ms animation instead of snapping back, which keeps a
        // turned arrow turned until the next toggle.
        rotate.setFillAfter(true);
        iv.startAnimation(rotate);
    }

}
