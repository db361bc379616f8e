/*
 * Lets the user find a flight either by flight number or by departure and arrival places, then
 * pick one result and hand it back. Two fragments share one container, and the action bar switches
 * which one is shown. A search reaches initListView, which sends one of two request types and
 * opens the result panel. Replies come back through the base class callbacks, fill the adapter and
 * keep the rows in mListDate, which onItemClick indexes when the user picks a flight. The choice
 * is posted on the default EventBus as AIR_NO and the screen closes; back first closes the result
 * panel and only then the screen.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.ParseException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.FlightAdapter;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesFlightCity;
import user.westrip.com.data.request.RequestFlightByNo;
import user.westrip.com.fragment.FgFlightNum;
import user.westrip.com.fragment.FgFlightSite;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.widget.ActionBarView;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class FlightActivity extends BaseActivity implements ActionBarView.actionBarClick , AdapterView.OnItemClickListener {


    @BindView(R.id.actionbar)
    public ActionBarView actionbar;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.flight_info)
    TextView flightInfo;
    @BindView(R.id.fromto)
    TextView fromto;
    @BindView(R.id.number_flite)
    TextView numberflite;
    @BindView(R.id.loading_layout)
    RelativeLayout loading;

    @BindView(R.id.empty_layout_text)
    TextView emptyLayoutText;

    @BindView(R.id.arrival_empty_layout)
    LinearLayout emptyView;

    FgFlightNum fragment_num;//通过航班号查询详情
    FgFlightSite fragment_site;//通过起降地查询详情
    /**
     * Rows of the latest reply. The adapter is given this same list, so list positions in
     * onItemClick index it directly.
     */
    private ArrayList<FlightBean> mListDate;
    /**
     * Optional flight passed in as the "data" extra; when present, both fragments receive it
     * before they are shown.
     */
    private FlightBean bean;
    private FlightAdapter mAdapter;
    private LinearLayout footerLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;

    @BindView(R.id.flight_list)
    ListView flightList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDefaultTitleBar();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "data" key leaves bean null, and the fragments then get no preset data.
            bean = (FlightBean) extras.getSerializable("data");
        }

        initView();
    }

    private void initView() {
        viewBottom.setVisibility(View.GONE);
        actionbar.setData("按航班号","按起降地");
        actionbar.setOnclick(this);
        // After a recreation the fragment manager still holds the fragments under these tags, and
        // reusing them avoids adding a second pair to the same container. The state counts as
        // restored only when both are found; otherwise new instances are created and both are
        // added.
        fragment_site = (FgFlightSite) getSupportFragmentManager().findFragmentByTag("fragment_site");
        fragment_num = (FgFlightNum) getSupportFragmentManager().findFragmentByTag("fragment_num");
        boolean restored = fragment_site != null && fragment_num != null;
        if (!restored) {
            fragment_site = new FgFlightSite();
            fragment_num = new FgFlightNum();
        }
        // Data is set before the transaction in both the fresh and the restored case.
        if (bean != null) {
            fragment_num.setData(bean);
            fragment_site.setData(bean);
        }
        android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!restored) {
            fragmentTransaction.add(R.id.fragment, fragment_num, "fragment_num");
            fragmentTransaction.add(R.id.fragment,fragment_site, "fragment_site");
        }
        // Every start, fresh or restored, shows the flight-number search and hides the place
        // search.
        fragmentTransaction.show(fragment_num);
        fragmentTransaction.hide(fragment_site);
        fragmentTransaction.commit();
    }

    @Override
    public void onBarClick(int position) {
        if (position == 0) {
            android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(fragment_num);
            fragmentTransaction.hide(fragment_site);
            fragmentTransaction.commit();
        } else {
            android.support.v4.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(fragment_site);
            fragmentTransaction.hide(fragment_num);
            fragmentTransaction.commit();
        }
    }

    /**
     * Runs one search and resets the result panel. An empty a1 selects lookup by flight number
     * num; anything else is a lookup between places a1 and a2, with toId and fromId passed to the
     * request in that order. For example, a1 "" with num "CA123" titles the panel "CA123" and
     * sends RequestFlightByNo, while a1 "Beijing" and a2 "Tokyo" titles it "Beijing - Tokyo".
     */
    public void initListView(String date, String num, String a1, String a2, int fromId, int toId) {
        emptyView.setVisibility(View.GONE);
        if ("".equals(a1)) {
            flightInfo.setText(num);
            RequestFlightByNo  mRequestData = new RequestFlightByNo(activity, num, date, 1);
            // The loading overlay is shown only on this branch; onDataRequestSucceed hides it for
            // either kind.
            loading.setVisibility(View.VISIBLE);
            requestData(mRequestData, false);
        }  else {
            flightInfo.setText(a1 + " - " + a2);
            RequesFlightCity mRequestData = new RequesFlightCity(activity,toId,fromId, date);
            requestData(mRequestData, false);
        }
        // The result panel becomes visible at once, before any reply arrives.
        flight_info_list.setVisibility(View.VISIBLE);
        // If date does not parse, the stack trace is printed and fromto keeps its earlier text.
        try {
            fromto.setText(DataUtlis.getDateFromSimpleStr(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A fresh adapter per search drops rows from any earlier search until the new reply fills
        // it.
        mAdapter = new FlightAdapter(activity);
        flightList.setAdapter(mAdapter);
        flightList.setOnItemClickListener(this);
    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Any request that is not a flight-number lookup is treated as a place lookup.
        if (request instanceof RequestFlightByNo) {
            mListDate = (ArrayList<FlightBean>) ((RequestFlightByNo) request).getData();
        }else {
            mListDate = (ArrayList<FlightBean>) ((RequesFlightCity) request).getData();
        }
        // Null and empty replies both count as zero results; the header is then hidden and the
        // list falls back to emptyView.
        int size = mListDate != null && !mListDate.isEmpty() ? mListDate.size() : 0;
        if (size == 0) {
            numberflite.setVisibility(View.GONE);
            flightList.setEmptyView(emptyView);
        } else {
            numberflite.setVisibility(View.VISIBLE);
            numberflite.setText("请确认您的航班");
            if (footerLayout != null) {
                footerLayout.setVisibility(View.VISIBLE);
            }
        }
        // The adapter receives the same list object that onItemClick later reads.
        mAdapter.setList(mListDate);
        mAdapter.notifyDataSetChanged();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onDataRequestOther(int action, String message, BaseRequest request) {
        if (request instanceof RequestFlightByNo) {
            numberflite.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (message.contains("联系客服")) {
                tvTips1.setText("很抱歉，没有找到您搜索的航班，可");
                emptyLayoutText.setText("联系客服");
                tvTips2.setText(",帮您查找");
            } else {
                tvTips1.setText(message);
                // Clearing the link text also makes onViewClick do nothing, since it acts only on
                // text containing "客服".
                emptyLayoutText.setText(null);
                tvTips2.setText(null);
            }
        }
    }
    @Override
    public void onDataRequestError(ExceptionInfo exceptionInfo, BaseRequest request) {
        // After the base handling, flight-number lookups also hide the header and the loading
        // overlay; place lookups get only the base handling.
        super.onDataRequestError(exceptionInfo, request);
        if (request instanceof RequestFlightByNo) {
            numberflite.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_flight;
    }


    @BindView(R.id.flight_info_list)
    LinearLayout flight_info_list;

    /**
     * Back works in two steps: an open result panel is closed first, and only a back press with
     * the panel already hidden finishes the activity.
     */
    private void goneList() {
        if (flight_info_list.getVisibility() == View.VISIBLE) {
            flight_info_list.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        flight_info_list.setVisibility(View.GONE);
        FlightBean bean = mListDate.get(i);
        EventBus.getDefault().post(new EventAction(EventType.AIR_NO,bean));
        finish();
    }

    @Override
    public void onBackPressed() {
        goneList();
    }

    @OnClick(R.id.view)
    public void onViewClicked() {
        flight_info_list.setVisibility(View.GONE);
    }

    @OnClick(R.id.empty_layout_text)
    public void onViewClick() {
        String trim = emptyLayoutText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && trim.contains("客服")) {
            new PopupWindowphone(activity).showAsDropDown();
        }
    }
}
