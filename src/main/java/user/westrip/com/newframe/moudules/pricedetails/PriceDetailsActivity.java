/*
 * Shows a price breakdown passed in through the launching Intent: a per-item list, the total, an
 * optional deduction row and the amount to pay. initViews reads all the extras, drops items whose
 * count is zero and binds the rest to a RecyclerView through a CommonAdapter. Nothing is fetched,
 * so initData and initEvent stay empty. The bound views are filled in by the matching view-binding
 * class, and a tap on the back button leaves through ActivityUtils.goBackfade.
 */
package user.westrip.com.newframe.moudules.pricedetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.adapter.baseadapter.base.ViewHolder;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.PriceBean;
import user.westrip.com.newframe.moudules.normalvp.NormalPresenter;
import user.westrip.com.newframe.moudules.normalvp.NormalView;
import user.westrip.com.newframe.util.BigDecimalUtil;

public class PriceDetailsActivity extends NewBaseAcitvity<NormalView, NormalPresenter>
        implements NormalView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.people_list)
    RecyclerView mPeopleList;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.dikou)
    TextView mDikou;
    @BindView(R.id.pay_money)
    TextView mPayMoney;
    @BindView(R.id.title)
    LinearLayout mTitle;
    @BindView(R.id.ll_yuanbao)
    LinearLayout mLlYuanbao;
    CommonAdapter mCommonAdapter;

    /**
     * Items received under the people extra; the empty initial list is replaced in initViews, and
     * the list is pruned in place before the adapter receives it.
     */
    ArrayList<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean> mData4 = new ArrayList<>();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light icons, and titleBar(mTitle) keeps the title
        // layout clear of the status bar while the content draws under it.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .titleBar(mTitle)
                .statusBarDarkFont(false, 0f)
                .init();
    }

    @Override
    public NormalPresenter initPresenter() {

        return new NormalPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mData4 = getIntent().getParcelableArrayListExtra("people");
        // An empty or missing dikouMoney extra shows -0元; otherwise the value is wrapped as
        // -value元, so 12.5 gives -12.5元.
        mDikou.setText(TextUtils.isEmpty(getIntent().getStringExtra("dikouMoney")) ? "-0元" : "-" + getIntent().getStringExtra("dikouMoney") + "元");
        // Deciding by the shown text rather than by the extra means a passed value of 0 also hides
        // the deduction row, because it formats to the same -0元.
        if (mDikou.getText().toString().equals("-0元")) {
            mLlYuanbao.setVisibility(View.GONE);
        } else {
            mLlYuanbao.setVisibility(View.VISIBLE);
        }
        // The quantity extra is shown as the total with a 元 suffix, while payMoney is shown
        // exactly as given.
        mPrice.setText("合计 " + getIntent().getStringExtra("quantity") + "元");
        mPayMoney.setText(getIntent().getStringExtra("payMoney"));
        //去掉数量为0的项
        for (int i = 0; i < mData4.size(); i++) {
            if (mData4.get(i).getCount() == 0) {
                mData4.remove(i);
                // Stepping back after a removal re-checks the item that shifted into slot i; for
                // counts [0, 0, 2] both zeros are removed and the 2 is kept.
                i--;
            }
        }
        LinearLayoutManager mLInearLayoutMangager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置平滑滚动
        mLInearLayoutMangager1.setSmoothScrollbarEnabled(true);
        mPeopleList.setLayoutManager(mLInearLayoutMangager1);

        // Each row shows name x count, then the line total externalPrice times count from
        // BigDecimalUtil.multiply, called with 2 as its last argument, followed by 元.
        mCommonAdapter = new CommonAdapter<PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean>(this, R.layout.item_price, mData4) {
            @Override
            protected void convert(ViewHolder holder, PriceBean.DataBean.SubListBeanXX.SubListBeanX.SubListBean dataBean, int position) {
                holder.setText(R.id.name, dataBean.getName() + " x " + dataBean.getCount());
                holder.setText(R.id.price, BigDecimalUtil.multiply(new BigDecimal(dataBean.getExternalPrice()), new BigDecimal(dataBean.getCount()), 2).toString() + "元");

            }
        };
        mPeopleList.setAdapter(mCommonAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_details;
    }


    @OnClick(R.id.back)
    public void onClick() {
        // Closes the screen through ActivityUtils.goBackfade instead of a plain finish.
        ActivityUtils.goBackfade(this);
    }
}
