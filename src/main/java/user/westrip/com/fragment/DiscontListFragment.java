/*
 * Shows one list of coupons, or an empty-state layout with a message chosen by the coupon type
 * code. The layout manager is set when the view is set up. After that, setData either fills the
 * list or shows the empty layout, then picks the message text.
 */
package user.westrip.com.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.adapter.DiscontListAdapter;
import user.westrip.com.data.bean.DiscontItemBean;

/**
 * 优惠券列表
 */

public class DiscontListFragment extends BaseFragment {
    @BindView(R.id.cy_mine_coupon_list)
    RecyclerView cyMineCouponList;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.ll_no_coupon_content_layout)
    LinearLayout llNoCouponContentLayout;

    /**
     * The adapter is created on the first non-empty setData and kept for the fragment's life.
     */
    private DiscontListAdapter discontListAdapter;


    @Override
    protected void initView() {
        super.initView();
        cyMineCouponList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * This touches the bound views, so it must run after they are bound. Later calls with data
     * only call notifyDataSetChanged, and the adapter keeps the list it was built with. New
     * contents therefore appear only when the caller changes that same list instance.
     */
    public void setData(List<DiscontItemBean> list, String type){
        if (list != null && list.size() > 0){
            cyMineCouponList.setVisibility(View.VISIBLE);
            llNoCouponContentLayout.setVisibility(View.GONE);
            if (discontListAdapter == null){
                discontListAdapter = new DiscontListAdapter(getContext(), list, type);
                cyMineCouponList.setAdapter(discontListAdapter);
            }else {
                discontListAdapter.notifyDataSetChanged();
            }
        }else {
            cyMineCouponList.setVisibility(View.GONE);
            llNoCouponContentLayout.setVisibility(View.VISIBLE);
        }

        // The type code is mapped to a message index: "1" gives 0, "2" gives 1 and "3" gives 2.
        // Any other code leaves -1, so the text keeps its previous value. A null type throws
        // NullPointerException, because switch on a String dereferences it.
        int string = -1;
        switch (type){
            case "1":
                string = 0;
                break;
            case "2":
                string = 1;
                break;
            case "3":
                string = 2;
                break;
        }
        // The message is set whether or not the list is empty.
        switch (string){
            case 0:
                textInfo.setText("您当前无可用优惠券");
                break;
            case 1:
                textInfo.setText("您当前无已使用优惠券");
                break;
            case 2:
                textInfo.setText("您当前无已过期优惠券");
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_diacont_list;
    }
}
