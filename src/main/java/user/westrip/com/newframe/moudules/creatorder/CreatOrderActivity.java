/*
 * Lets the user build an order for one product by drilling down through up to four nested choice
 * lists: package, goods, time slot, and traveller types with counts. initViews requests the
 * product's bookable date range and its price tree for the default date; getDataHttp fills the
 * first list, and each row click (or a single-entry list) clears and refills the next level from
 * the chosen item's sub-list. The running price total, the selected indices and the chosen names
 * and ids are fields shared by all four adapters. A date picked in the popup arrives as a
 * ChooseDateEvent, which clears every level and requests the price tree again for that date. The
 * Next button checks the selections and hands them to PayOrderActivity in a Bundle.
 */
package user.westrip.com.newframe.moudules.creatorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import user.westrip.com.R;
import user.westrip.com.data.event.ChooseDateEvent;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.adapter.baseadapter.base.ViewHolder;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.bean.QuoteDateBean;
import user.westrip.com.newframe.moudules.payorder.PayOrderActivity;
import user.westrip.com.newframe.util.BigDecimalUtil;
import user.westrip.com.newframe.util.DateUtils;
import user.westrip.com.newframe.util.RegexUtil;
import user.westrip.com.newframe.view.nodoubleclick.NoDoubleClickListener;
import user.westrip.com.widget.UserCountView;
import user.westrip.com.widget.pop.ChooseStartDatePop;

/**
 * The presenter is created by initPresenter and reports back through the CreatOrderView callbacks
 * getDataHttp, getDataHttpFail and getTimeDataHttp.
 */
public class CreatOrderActivity extends NewBaseAcitvity<CreatOrderView, CreatOrderPresenter> implements CreatOrderView {


    @BindView(R.id.goods_packet)
    RecyclerView mGoodsPacket;
    @BindView(R.id.ll_goods_packet)
    LinearLayout mLlGoodsPacket;
    @BindView(R.id.one_good)
    RecyclerView mOneGood;
    @BindView(R.id.ll_one_good)
    LinearLayout mLlOneGood;
    @BindView(R.id.goods_time)
    RecyclerView mGoodsTime;
    @BindView(R.id.ll_goods_time)
    LinearLayout mLlGoodsTime;
    @BindView(R.id.goods_people)
    RecyclerView mGoodsPeople;
    @BindView(R.id.ll_goods_people)
    LinearLayout mLlGoodsPeople;
    @BindView(R.id.total_price)
    TextView mTotalPrice;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.choose_time)
    RelativeLayout mChooseTime;
    @BindView(R.id.rel_money)
    RelativeLayout mRelMoney;
    /**
     * One adapter per level in drill-down order: 1 lists packages, 2 lists goods, 3 lists time
     * slots and 4 lists traveller types; each wraps the matching mData list, so a level is
     * refilled by clearing and re-adding to its list and then notifying its adapter.
     */
    CommonAdapter mCommonAdapter1;
    CommonAdapter mCommonAdapter2;
    CommonAdapter mCommonAdapter3;
    CommonAdapter mCommonAdapter4;
    /**
     * 所有数据
     */
    List<PriceBean.DataBean> mData1 = new ArrayList<>();
    /**
     * Levels 2 to 4 only ever hold the sub-list of the item currently selected one level up, so
     * they are cleared whenever the selection above changes.
     */
    List<PriceBean.DataBean.SubListBeanXX> mData2 = new ArrayList<>();
    List<PriceBean.DataBean.SubListBeanXX.SubListBeanX> mData3 = new ArrayList<>();
    /**
     * Declared as ArrayList because the whole list, with each row's chosen count, goes into the
     * payment Bundle through putParcelableArrayList.
     */
    ArrayList<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean> mData4 = new ArrayList<>();
    /**
     * Selected row index per level; -1 means nothing is selected, which is the value initViews and
     * a date change put back.
     */
    private int mposition1;
    private int mposition2;
    private int mposition3 = -1;
    /**
     * Names and ids of the current selections, copied into the Bundle by the Next button;
     * taocanNameId, goodsName and useTime must be non-empty before ordering is allowed.
     */
    private String taocanName;
    private String taocanNameId;
    private String goodsName;
    private String goodsNameId;
    private String xiaofeiTime;
    private String xiaofeiTimeId = null;
    /**
     * Text shown as the use time: the date label alone when the goods has no time level, or the
     * date label, a space and the slot name when a slot was picked.
     */
    private String useTime;
    /**
     * Running order total in currency units, not a count: sum of unit price times count over the
     * traveller rows, reset to zero whenever a higher level changes.
     */
    private double quantity = 0 * 0;
    /**
     * Bookable range bounds as millisecond timestamp strings from getTimeDataHttp; an empty value
     * skips that bound's check when a date is picked.
     */
    private String maxQuoteEndDate = null;
    private String maxQuoteStartDate;

    @Override
    public CreatOrderPresenter initPresenter() {
        return new CreatOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Needed to receive ChooseDateEvent from the date popup; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The total row stays hidden until the traveller list binds a row with a minimum above
        // zero or a nonzero total.
        mRelMoney.setVisibility(View.GONE);
        // Uses the "title" extra when present and falls back to the default heading when it is
        // empty or reading it throws.
        try {
            setCenterTitle(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "选择套餐" : getIntent().getStringExtra("title"));
        } catch (Exception e) {
            e.printStackTrace();
            setCenterTitle("选择套餐");
        }
        // The reply arrives in getTimeDataHttp, which stores the bookable range and opens the date
        // popup.
        presenter.getTimeData(getIntent().getStringExtra("id"));
        // The default date is the day after the current date: the day part of the dash-separated
        // current date is parsed and incremented by one, then shown as year年month月day日.
        mTime.setText(DateUtils.getCurrentDate().split("-")[0] + "年" + DateUtils.getCurrentDate().split("-")[1] + "月" + (Integer.parseInt(DateUtils.getCurrentDate().split("-")[2]) + 1) + "日");
        // Asks for the price tree of the same default date, passed as a timestamp string; the
        // result arrives in getDataHttp.
        presenter.getData(getIntent().getStringExtra("id"), DateUtils.dateToStamp(DateUtils.getCurrentDate().split("-")[0] + "-" + DateUtils.getCurrentDate().split("-")[1] + "-" + (Integer.parseInt(DateUtils.getCurrentDate().split("-")[2]) + 1)) + "");
        // Each RecyclerView gets its own LinearLayoutManager, since a manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager1.setSmoothScrollbarEnabled(true);
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager2.setSmoothScrollbarEnabled(true);
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager3.setSmoothScrollbarEnabled(true);
        mGoodsPacket.setLayoutManager(manager);
        mOneGood.setLayoutManager(manager1);
        mGoodsTime.setLayoutManager(manager2);
        mGoodsPeople.setLayoutManager(manager3);
        // No row is chosen on any level when the screen opens.
        mposition1 = -1;
        mposition2 = -1;
        mposition3 = -1;
        /**
         * 套餐商品
         */
        mCommonAdapter1 = new CommonAdapter<PriceBean.DataBean>(this, R.layout.item_goods, mData1) {
            @Override
            protected void convert(ViewHolder holder, final PriceBean.DataBean item, final int position) {
                final ImageView view = holder.getView(R.id.choose);
                holder.setText(R.id.desc, "套餐" + (position + 1) + ":" + item.getName());
                // The check mark follows mposition1, so calling notifyDataSetChanged after
                // changing the index redraws the mark on the new row and clears it on the old one.
                if (mposition1 == position) {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                } else {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unchecked));
                }
                // A single package is selected automatically while binding, with the same effects
                // as a click; because this runs on every bind, level 2 is refilled and the total
                // reset each time this row is rebound.
                if (mData1.size() == 1) {
                    mposition1 = 0;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                    mposition2 = -1;
                    mLlOneGood.setVisibility(View.VISIBLE);
                    taocanName = item.getName();
                    taocanNameId = item.getId();
                    mData2.clear();
                    mLlGoodsTime.setVisibility(View.GONE);
                    mLlGoodsPeople.setVisibility(View.GONE);
                    quantity = 0 * 0;
                    mTotalPrice.setText("￥0");
                    for (int i = 0; i < item.getSubList().size(); i++) {
                        mData2.add(item.getSubList().get(i));
                    }
                    mCommonAdapter2.notifyDataSetChanged();
                }
                // NoDoubleClickListener wraps the click handler so rapid repeated taps on a row
                // are filtered.
                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Tapping the already selected package does nothing, so the lower levels
                        // keep their state.
                        if (mposition1 != position) {
                            mposition1 = position;
                            mposition2 = -1;
                            notifyDataSetChanged();
                            mLlOneGood.setVisibility(View.VISIBLE);
                            taocanName = item.getName();
                            taocanNameId = item.getId();
                            mData2.clear();
                            // Time and traveller levels are hidden and the total zeroed because
                            // they belonged to the previous package; level 2 is then refilled from
                            // the new package's sub-list.
                            mLlGoodsTime.setVisibility(View.GONE);
                            mLlGoodsPeople.setVisibility(View.GONE);
                            quantity = 0 * 0;
                            mTotalPrice.setText("￥0");
                            for (int i = 0; i < item.getSubList().size(); i++) {
                                mData2.add(item.getSubList().get(i));
                            }
                            mCommonAdapter2.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        /**
         *商品2
         */
        mCommonAdapter2 = new CommonAdapter<PriceBean.DataBean.SubListBeanXX>(this, R.layout.item_goods, mData2) {
            @Override
            protected void convert(ViewHolder holder, final PriceBean.DataBean.SubListBeanXX item, final int position) {
                ImageView view = holder.getView(R.id.choose);
                holder.setText(R.id.desc, "商品" + (position + 1) + ":" + item.getName());
                if (mposition2 == position) {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                } else {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unchecked));
                }
                // A single goods entry is selected automatically while binding, running the same
                // steps as the click handler below.
                if (mData2.size() == 1) {
                    mposition2 = 0;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                    mposition3 = -1;
                    goodsName = item.getName();
                    goodsNameId = item.getId();
                    mData3.clear();
                    mLlGoodsPeople.setVisibility(View.GONE);
                    mTotalPrice.setText("￥0");
                    quantity = 0 * 0;
                    for (int i = 0; i < item.getSubList().size(); i++) {
                        mData3.add(item.getSubList().get(i));
                    }
                    mCommonAdapter3.notifyDataSetChanged();
                    // An empty name on the first time slot marks goods without a time level: the
                    // slot list stays hidden, the use time is the date label alone, and the
                    // traveller rows are taken from that first slot's sub-list; this needs the
                    // goods to have at least one slot.
                    if (TextUtils.isEmpty(mData3.get(0).getName())) {
                        mLlGoodsTime.setVisibility(View.GONE);
                        mLlGoodsPeople.setVisibility(View.VISIBLE);
                        mData4.clear();
                        mTotalPrice.setText("￥0");
                        quantity = 0 * 0;
                        useTime = mTime.getText().toString();
                        for (int i = 0; i < item.getSubList().get(0).getSubList().size(); i++) {
                            mData4.add(item.getSubList().get(0).getSubList().get(i));
                        }
                        mCommonAdapter4.notifyDataSetChanged();
                    } else {
                        mLlGoodsTime.setVisibility(View.VISIBLE);
                        mLlGoodsPeople.setVisibility(View.GONE);
                    }
                }
                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Changing the goods clears any chosen slot (mposition3 = -1) and the
                        // total before refilling level 3.
                        if (mposition2 != position) {
                            mposition2 = position;
                            mposition3 = -1;
                            notifyDataSetChanged();
                            goodsName = item.getName();
                            goodsNameId = item.getId();
                            mData3.clear();
                            mLlGoodsPeople.setVisibility(View.GONE);
                            mTotalPrice.setText("￥0");
                            quantity = 0 * 0;
                            for (int i = 0; i < item.getSubList().size(); i++) {
                                mData3.add(item.getSubList().get(i));
                            }
                            mCommonAdapter3.notifyDataSetChanged();
                            if (TextUtils.isEmpty(mData3.get(0).getName())) {
                                mLlGoodsTime.setVisibility(View.GONE);
                                mLlGoodsPeople.setVisibility(View.VISIBLE);
                                mData4.clear();
                                mTotalPrice.setText("￥0");
                                quantity = 0 * 0;
                                useTime = mTime.getText().toString();
                                for (int i = 0; i < item.getSubList().get(0).getSubList().size(); i++) {
                                    mData4.add(item.getSubList().get(0).getSubList().get(i));
                                }
                                mCommonAdapter4.notifyDataSetChanged();
                            } else {
                                mLlGoodsTime.setVisibility(View.VISIBLE);
                                mLlGoodsPeople.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        };
        /**
         * 商品3
         */
        mCommonAdapter3 = new CommonAdapter<PriceBean.DataBean.SubListBeanXX.SubListBeanX>(this, R.layout.item_goods, mData3) {
            @Override
            protected void convert(ViewHolder holder, final PriceBean.DataBean.SubListBeanXX.SubListBeanX item, final int position) {
                ImageView view = holder.getView(R.id.choose);
                holder.setText(R.id.desc, item.getName());
                if (mposition3 == position) {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                } else {
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unchecked));
                }
                // A single slot is selected automatically while binding, as if it had been
                // clicked.
                if (mData3.size() == 1) {
                    mposition3 = 0;
                    view.setImageDrawable(getResources().getDrawable(R.mipmap.ic_checked));
                    // Example: with the date label year年month月day日 and slot name "10:00", useTime
                    // becomes the label, a space, then "10:00".
                    useTime = mTime.getText().toString() + " " + item.getName();
                    xiaofeiTime = item.getName();
                    xiaofeiTimeId = item.getId();
                    mLlGoodsPeople.setVisibility(View.VISIBLE);
                    mTotalPrice.setText("￥0");
                    quantity = 0 * 0;
                    mData4.clear();
                    for (int i = 0; i < item.getSubList().size(); i++) {
                        mData4.add(item.getSubList().get(i));
                    }
                    mCommonAdapter4.notifyDataSetChanged();
                }
                holder.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Re-tapping the selected slot is ignored; a new slot resets the total and
                        // replaces the traveller rows.
                        if (mposition3 != position) {
                            mposition3 = position;
                            notifyDataSetChanged();
                            useTime = mTime.getText().toString() + " " + item.getName();
                            xiaofeiTime = item.getName();
                            xiaofeiTimeId = item.getId();
                            mLlGoodsPeople.setVisibility(View.VISIBLE);
                            mTotalPrice.setText("￥0");
                            quantity = 0 * 0;
                            mData4.clear();
                            for (int i = 0; i < item.getSubList().size(); i++) {
                                mData4.add(item.getSubList().get(i));
                            }
                            mCommonAdapter4.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        /**
         * 商品4
         */
        mCommonAdapter4 = new CommonAdapter<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean>(this, R.layout.item_people, mData4) {
            @Override
            protected void convert(ViewHolder holder, final PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean item, int position) {
                holder.setText(R.id.name, item.getName());
                final UserCountView view = holder.getView(R.id.people);
                if (item.getMinTravelrs() > 0) {
                    mRelMoney.setVisibility(View.VISIBLE);
                }
                // The counter starts at the row's minimum traveller count, cannot go below it and
                // cannot exceed getMaxAllowPurchase.
                view.setCount(item.getMinTravelrs());
                view.setMinCount(item.getMinTravelrs());
                view.setMaxCount(item.getMaxAllowPurchase());
                // Binding adds price times the minimum count to the total, rounded to 2 places;
                // for example a unit price of 50 with a minimum of 2 adds 100.00, so a total of 0
                // becomes 100.00.
                BigDecimal bigDecimal = new BigDecimal(item.getExternalPrice());
                BigDecimal bigDecimal1 = new BigDecimal(item.getMinTravelrs());
                quantity = quantity + BigDecimalUtil.multiply(bigDecimal, bigDecimal1, 2).doubleValue();
                mTotalPrice.setText("￥" + RegexUtil.saveTwo(quantity));
                // The total row is shown only while the total is nonzero.
                if (quantity == 0 * 0) {
                    mRelMoney.setVisibility(View.GONE);
                } else {
                    mRelMoney.setVisibility(View.VISIBLE);
                }
                // The row's stored count starts at the minimum, so an untouched row is ordered
                // with its minimum count.
                item.setCount(bigDecimal1.intValue());
                // A one-element array holds the last counter value so the anonymous listener can
                // both read and update it.
                final int[] old = {item.getMinTravelrs()};
                view.setOnCountChangeListener(new UserCountView.OnCountChangeListener() {
                    @Override
                    public void onCountChange(View view, int count) {
                        mRelMoney.setVisibility(View.VISIBLE);
                        item.setCount(count);
                        // A step up adds one unit price; continuing the example, moving the
                        // counter from 2 to 3 raises 100.00 to 150.00.
                        if (count > old[0]) {
                            BigDecimal bigDecimal = new BigDecimal(item.getExternalPrice());
                            BigDecimal bigDecimal1 = new BigDecimal(1);
                            quantity = quantity + BigDecimalUtil.multiply(bigDecimal, bigDecimal1, 2).doubleValue();
                            mTotalPrice.setText("￥" + RegexUtil.saveTwo(quantity));
                            if (quantity == 0 * 0) {
                                mTotalPrice.setText("￥0");
                            }
                        } else if (count < old[0]) {
                            // A step down removes one unit price, but only when the total would
                            // not go below zero; going from 3 back to 2 returns 150.00 to 100.00.
                            BigDecimal bigDecimal = new BigDecimal(item.getExternalPrice());
                            BigDecimal bigDecimal1 = new BigDecimal(1);
                            if (quantity - BigDecimalUtil.multiply(bigDecimal, bigDecimal1, 2).doubleValue() >= 0) {
                                quantity = quantity - BigDecimalUtil.multiply(bigDecimal, bigDecimal1, 2).doubleValue();
                            }
                            mTotalPrice.setText("￥" + RegexUtil.saveTwo(quantity));
                            if (quantity == 0 * 0) {
                                mTotalPrice.setText("￥0");
                            }
                        }
                        // Remembering the new value makes the next change compare against it, so
                        // each step changes the total by exactly one unit price.
                        old[0] = count;
                    }
                });
            }
        };
        // Attaching the adapters last means each adapter's notifyDataSetChanged calls made from
        // the others are ready by the time any data arrives.
        mGoodsPacket.setAdapter(mCommonAdapter1);
        mOneGood.setAdapter(mCommonAdapter2);
        mGoodsTime.setAdapter(mCommonAdapter3);
        mGoodsPeople.setAdapter(mCommonAdapter4);
    }

    @Override
    public void initEvent() {
        // Next validates the selections and the total, then passes everything to the payment
        // screen.
        mNext.setOnClickListener(new NoDoubleClickListener() {
                                     @Override
                                     protected void onNoDoubleClick(View view) {
                                         // Ordering needs a package id, a goods name and a use
                                         // time. The time-slot fields may be null when the goods
                                         // has no time level.
                                         if (TextUtils.isEmpty(taocanNameId) || TextUtils.isEmpty(goodsName)
                                                 || TextUtils.isEmpty(useTime)) {
                                             toast("请选择商品信息");
                                         } else {
                                             // The total is compared exactly to zero; a zero total
                                             // blocks ordering with a toast.
                                             if (quantity == 0 * 0) {
                                                 toast("支付金额不能为0");
                                             } else {
                                                 Bundle bundle = new Bundle();
                                                 bundle.putString("taocanName", taocanName);
                                                 bundle.putString("taocanNameId", taocanNameId);
                                                 bundle.putString("goodsName", goodsName);
                                                 bundle.putString("goodsNameId", goodsNameId);
                                                 bundle.putString("useTime", useTime);
                                                 bundle.putString("xiaofeiTime", xiaofeiTime);
                                                 bundle.putString("xiaofeiTimeId", xiaofeiTimeId);
                                                 // The total travels as a 2-decimal string, the
                                                 // format RegexUtil.saveTwo also gives the on-screen
                                                 // total.
                                                 bundle.putString("quantity", RegexUtil.saveTwo(quantity));
                                                 // Each traveller row carries the count set on
                                                 // binding or by its counter.
                                                 bundle.putParcelableArrayList("people", mData4);
                                                 // The product id from the launching intent is passed
                                                 // on so the payment screen can refer to the same
                                                 // product.
                                                 bundle.putString("productId", getIntent().getStringExtra("id"));
                                                 ActivityUtils.next(CreatOrderActivity.this, PayOrderActivity.class, bundle);
                                             }
                                         }
                                     }
                                 }

        );
    }

    @Override
    protected void initData() {

    }

    /**
     * Tapping the date row reopens the date popup.
     */
    @OnClick(R.id.choose_time)
    public void onClick() {
        showChooseDatePop();
    }

    ChooseStartDatePop chooseStartDatePop;
    private Calendar startDateCalendar;

    /**
     * The popup is built once, on the first call, with the bookable range formatted as yyyy-MM-dd;
     * later calls show the same instance, so its range is fixed at that first build.
     */
    private void showChooseDatePop() {
        if (chooseStartDatePop == null) {
            String maxQuoteEndDate2 = DateUtils.getDateFromM("" + maxQuoteEndDate, "yyyy-MM-dd");
            String maxQuoteStartDate2 = DateUtils.getDateFromM("" + maxQuoteStartDate, "yyyy-MM-dd");
            chooseStartDatePop = new ChooseStartDatePop(CreatOrderActivity.this, maxQuoteStartDate2, maxQuoteEndDate2);
            chooseStartDatePop.showPopupWindow();
            chooseStartDatePop.setAllowDismissWhenTouchOutside(true);

        } else {
            chooseStartDatePop.showPopupWindow();
        }
    }

    /**
     * Delivered on the main thread because the handler changes views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ChooseDateEvent event) {
        startDateCalendar = event.getmCalendar();
        // Picking the date already shown changes nothing; the comparison uses the same
        // year年month月day日 text as the date label.
        if ((startDateCalendar.getYear() + "年" + startDateCalendar.getMonth() + "月" + startDateCalendar.getDay() + "日").equals(mTime.getText().toString())) {
        } else {
            // A new date invalidates every choice: indices, total and names are cleared, all four
            // lists emptied and their sections hidden before the date label is updated.
            mposition1 = -1;
            mposition2 = -1;
            mposition3 = -1;
            quantity = 0 * 0;
            taocanName = null;
            goodsName = null;
            useTime = null;
            mData1.clear();
            mData2.clear();
            mData3.clear();
            mData4.clear();
            mCommonAdapter1.notifyDataSetChanged();
            mCommonAdapter2.notifyDataSetChanged();
            mCommonAdapter3.notifyDataSetChanged();
            mCommonAdapter4.notifyDataSetChanged();
            mLlGoodsPeople.setVisibility(View.GONE);
            mLlGoodsTime.setVisibility(View.GONE);
            mLlGoodsPacket.setVisibility(View.GONE);
            mLlOneGood.setVisibility(View.GONE);
            mTotalPrice.setText("￥0");
            mTime.setText(startDateCalendar.getYear() + "年" + startDateCalendar.getMonth() + "月" + startDateCalendar.getDay() + "日");
            // A date after the latest bookable end or before the earliest start only shows a toast
            // and returns, leaving the lists empty until a date inside the range is picked.
            if (!TextUtils.isEmpty(maxQuoteEndDate) && DateUtils.getTimeDistance(DateUtils.dateToStamp(mTime.getText().toString().trim()),
                    Long.parseLong(maxQuoteEndDate)) > 0) {
                toast("该商品最晚结束时间为" + DateUtils.getDateFromM("" + maxQuoteEndDate, "yyyy-MM-dd"));
                return;
            }
            if (!TextUtils.isEmpty(maxQuoteStartDate) && DateUtils.getTimeDistance(DateUtils.dateToStamp(mTime.getText().toString().trim()),
                    Long.parseLong(maxQuoteStartDate)) < 0) {
                toast("该商品最早开始时间为" + DateUtils.getDateFromM("" + maxQuoteStartDate, "yyyy-MM-dd"));
                return;
            }
            // Requests the price tree for the new date; getDataHttp then rebuilds the first
            // visible level.
            presenter.getData(getIntent().getStringExtra("id"), DateUtils.dateToStamp(startDateCalendar.getYear() + "-" + startDateCalendar.getMonth() +
                    "-" + startDateCalendar.getDay()) + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViews so the destroyed activity no longer receives
        // date events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDataHttp(List<PriceBean.DataBean> result) {
        mLlGoodsPeople.setVisibility(View.GONE);
        mLlGoodsTime.setVisibility(View.GONE);
        mTotalPrice.setText("￥0");
        // A first package with an empty name marks a product without a package level: its id is
        // kept as the package id, the package list is hidden and its goods go straight into level
        // 2; the result must hold at least one entry.
        if (TextUtils.isEmpty(result.get(0).getName())) {
            taocanNameId = result.get(0).getId();
            mLlGoodsPacket.setVisibility(View.GONE);
            mLlOneGood.setVisibility(View.VISIBLE);
            mData2.clear();
            for (int i = 0; i < result.get(0).getSubList().size(); i++) {
                mData2.add(result.get(0).getSubList().get(i));
            }
            mCommonAdapter2.notifyDataSetChanged();

        } else {
            // Otherwise every package is listed; adapter 1 selects the package automatically when
            // there is just one.
            mLlGoodsPacket.setVisibility(View.VISIBLE);
            mLlOneGood.setVisibility(View.GONE);
            mData1.clear();
            for (int i = 0; i < result.size(); i++) {
                mData1.add(result.get(i));
            }
            mCommonAdapter1.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataHttpFail(String e) {

    }

    @Override
    public void getTimeDataHttp(QuoteDateBean.DataBean bean) {
        maxQuoteEndDate = bean.getMaxQuoteEndDate();
        maxQuoteStartDate = bean.getMaxQuoteStartDate();
        showChooseDatePop();
    }
}
