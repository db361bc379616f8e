/*
 * Runs the search screen. It has a hot section of popular cities and up to three recommended
 * products, loaded when the screen opens, and a results section filled after the user submits a
 * query from the keyboard. Requests go out through SeachPresenter and come back on the SeachView
 * callbacks, each of which hides the progress shown before the request. These callbacks, and
 * clearing the input, switch the visibility of the hot block, results block, scroll container and
 * no-result view. City labels in either section open WebViewInfoActivity for that city.
 */
package user.westrip.com.newframe.moudules.seach;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import user.westrip.com.R;
import user.westrip.com.newframe.adapter.AdapterManger;
import user.westrip.com.newframe.adapter.baseadapter.CommonAdapter;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.SeachHotBean;
import user.westrip.com.newframe.bean.SeachResultBean;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.util.KeyBoardUtil;
import user.westrip.com.newframe.view.ClearEditText;
import user.westrip.com.newframe.view.MyScrollview;

public class SeachActivity extends NewBaseAcitvity<SeachView, SeachPresenter>
        implements SeachView {

    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.et_poi)
    ClearEditText mEtPoi;
    @BindView(R.id.hot_city_list)
    LabelsView mHotCityList;
    @BindView(R.id.hot_site_list)
    RecyclerView mHotSiteList;
    @BindView(R.id.hot)
    LinearLayout mHot;
    @BindView(R.id.result_city)
    LabelsView mResultCity;
    @BindView(R.id.result_other)
    RecyclerView mResultOther;
    @BindView(R.id.result)
    LinearLayout mResult;
    /**
     * mAdapter1 holds the hot products and mAdapter3 the search results; each is rebuilt on every
     * matching response.
     */
    CommonAdapter mAdapter, mAdapter1, mAdapter2, mAdapter3;
    @BindView(R.id.rel_no)
    RelativeLayout mRelNo;
    @BindView(R.id.no_result)
    TextView mNoResult;
    @BindView(R.id.scroll)
    MyScrollview mScroll;

    @Override
    public SeachPresenter initPresenter() {
        return new SeachPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Hot products are laid out three per row, matching the cap of three applied when they
        // arrive.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotSiteList.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLInearLayoutMangager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置平滑滚动
        mLInearLayoutMangager.setSmoothScrollbarEnabled(true);
        mResultOther.setLayoutManager(mLInearLayoutMangager);

        //延迟弹出软键盘
        final Timer timer = new Timer();
        // After 1000 ms the task asks the input method to show the keyboard for the query field,
        // then cancels the timer so its thread ends after this single run.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mEtPoi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEtPoi, 0);
                timer.cancel();
            }

        }, 1000);
    }

    @Override
    protected void initData() {
        // Progress stays up until getSeachHotDataHttp or getDataHttpFail hides it.
        showProgress();
        presenter.getData();

    }

    @Override
    public void initEvent() {
        mEtPoi.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; every other action falls through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The check is on the raw text, so a query of only spaces is still sent, while
                    // an empty field shows a toast instead.
                    if (!mEtPoi.getText().toString().isEmpty()) {
                        KeyBoardUtil.getInstance(SeachActivity.this).hide();
                        showProgress();
                        presenter.seachData(mEtPoi.getText().toString());
                    } else {
                        toast("请输入要搜索的内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mEtPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field brings back the hot section and hides the scroll container
                // and the no-result view; other edits change nothing until a search completes.
                if (TextUtils.isEmpty(s.toString())) {
                    mHot.setVisibility(View.VISIBLE);
                    mScroll.setVisibility(View.GONE);
                    mRelNo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seach;
    }

    @OnClick(R.id.back)
    public void onClick() {
        this.finish();
        KeyBoardUtil.getInstance(SeachActivity.this).hide();
    }

    @Override
    public void getSeachHotDataHttp(SeachHotBean.DataBean mDataBean) {
        hideProgress();
        // A null payload only hides the progress, and the hot section keeps whatever it showed
        // before.
        if (mDataBean != null) {
            mHotCityList.setLabels(mDataBean.getHotCities(), new LabelsView.LabelTextProvider<SeachHotBean.DataBean.HotCitiesBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, SeachHotBean.DataBean.HotCitiesBean data) {
                    return data.getCityName();
                }
            });
            // NONE stops labels from toggling a selection, so a tap acts only as navigation.
            mHotCityList.setSelectType(LabelsView.SelectType.NONE);
            mHotCityList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    Bundle bundle = new Bundle();
                    // The title is the city name and country name joined by a dot, and the url
                    // carries the city id; both are looked up by the tapped position in the list
                    // from this response.
                    bundle.putString("title", mDataBean.getHotCities().get(position).getCityName() + "." + mDataBean.getHotCities().get(position).getCountryName());
                    bundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + mDataBean.getHotCities().get(position).getCityId());
                    ActivityUtils.next(SeachActivity.this, WebViewInfoActivity.class, bundle);

                }
            });
            //热门推荐最多显示3个
            List<SeachHotBean.DataBean.ProductsBean> mBeans1 = new ArrayList<>();
            // Copies at most three products: five received give three, and two received give two.
            for (int j = 0; j < Math.min(3, mDataBean.getProducts().size()); j++) {
                mBeans1.add(mDataBean.getProducts().get(j));
            }
            mAdapter1 = AdapterManger.seachHotSiteAdapter(SeachActivity.this, mBeans1);
            mHotSiteList.setAdapter(mAdapter1);
        }

    }

    @Override
    public void getSeachResultDataHttp(SeachResultBean.DataBean dataBean) {
        hideProgress();
        if (dataBean != null) {
            try {
                mHot.setVisibility(View.GONE);
                mResult.setVisibility(View.VISIBLE);
                // Destinations and products are shown or hidden independently; a null list throws
                // here and lands in the catch below.
                if (dataBean.getDestinations().size() != 0) {
                    mResultCity.setLabels(dataBean.getDestinations(), new LabelsView.LabelTextProvider<SeachResultBean.DataBean.DestinationsBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, SeachResultBean.DataBean.DestinationsBean data) {
                            return data.getCityName();
                        }
                    });
                    mResultCity.setSelectType(LabelsView.SelectType.NONE);
                    mResultCity.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                        @Override
                        public void onLabelClick(TextView label, Object data, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", dataBean.getDestinations().get(position).getCityName() + "." + dataBean.getDestinations().get(position).getCountryName());
                            bundle.putString("url", "https://html.sampletravel.example/citys?cityId=" + dataBean.getDestinations().get(position).getCityId());
                            ActivityUtils.next(SeachActivity.this, WebViewInfoActivity.class, bundle);

                        }
                    });
                    mResultCity.setVisibility(View.VISIBLE);
                } else {
                    mResultCity.setVisibility(View.GONE);
                }
                if (dataBean.getProducts().size() != 0) {
                    // The adapter receives the trimmed query text along with the products.
                    mAdapter3 = AdapterManger.seachResultSiteAdapter(SeachActivity.this, dataBean.getProducts(), mEtPoi.getText().toString().trim());
                    mResultOther.setAdapter(mAdapter3);
                    mResultOther.setVisibility(View.VISIBLE);
                } else {
                    mResultOther.setVisibility(View.GONE);
                }
                // With both lists empty, the no-result message quotes the untrimmed query and the
                // whole scroll container is hidden.
                if (dataBean.getProducts().size() == 0 && dataBean.getDestinations().size() == 0) {
                    mRelNo.setVisibility(View.VISIBLE);
                    mNoResult.setText("很抱歉，没有找到与" + mEtPoi.getText().toString() + "相关的结果");
                    mScroll.setVisibility(View.GONE);
                } else {
                    mRelNo.setVisibility(View.GONE);
                    mScroll.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                // Any exception while filling the results falls back to showing the hot section,
                // with the results hidden.
                e.printStackTrace();
                mHot.setVisibility(View.VISIBLE);
                mResult.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getDataHttpFail(String error) {
        // The error text is ignored; only the progress indicator is cleared, and the current
        // sections stay as they are.
        hideProgress();
    }


}
