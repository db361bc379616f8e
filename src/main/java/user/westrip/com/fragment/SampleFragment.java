/*
 * Shows one chartered day's service-range choice: inner city (1), surrounding area (2) or outer
 * suburbs (3). It also lets the user open a search for the delivery city. The day comes in through
 * newInstance's arguments and is read in onViewCreated, which also registers the fragment on the
 * default EventBus; onDestroyView unregisters it. Each choice redraws the three options through
 * selectType() and posts DAIRY_MAP with the chosen number. City search posts CHARTERED_SEARCH
 * tagged with the day, and a CHARTERED_SEARCH_RETURN carrying the same day fills in the chosen
 * city.
 */
package user.westrip.com.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.CharteredBusActivityNew;
import user.westrip.com.data.bean.CharteredDayBean;
import user.westrip.com.data.bean.SearchCityList;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.xyjframe.util.MLog;

public class SampleFragment extends BaseFragment {
    private static final String TAG = "SampleFragment";
    /**
     * 页面布局root
     */
    private View rootView;
    @BindView(R.id.iv_city) ImageView iv_city;
    @BindView(R.id.iv_surrounding) ImageView iv_surrounding;
    @BindView(R.id.iv_periphery) ImageView iv_periphery;
    @BindView(R.id.tv_city_within) TextView tv_city_within;
    @BindView(R.id.tv_surrounding) TextView tv_surrounding;
    @BindView(R.id.tv_periphery) TextView tv_periphery;
    @BindView(R.id.bt_select_city) LinearLayout bt_select_city;
    @BindView(R.id.tv_edit_city) TextView tv_edit_city;
    @BindView(R.id.tv_periphery_name) TextView tv_periphery_name;
    @BindView(R.id.tv_surrounding_name) TextView tv_surrounding_name;
    @BindView(R.id.tv_within_name) TextView tv_within_name;
    /**
     * Day this fragment stands for, read from the arguments; its getDay() value tags outgoing
     * searches and filters incoming results.
     */
    private CharteredDayBean dayBean;
    private int selectType=1;//1城区内 2周边范围 3远郊范围

    /**
     * The bean must be Serializable, and the key "SampleFragment" is the one onViewCreated reads
     * it back with.
     */
    public static SampleFragment newInstance(CharteredDayBean dayBean) {
        Bundle args = new Bundle();
        args.putSerializable("SampleFragment", dayBean);
        SampleFragment fragment = new SampleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_item_date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_item_date, null);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }
    /**
     * Binding made together with the cached root in onCreateView, so there is at most one per
     * fragment instance.
     */
    Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the method returns before reading the day or registering for events,
        // so dayBean stays null.
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        dayBean = (CharteredDayBean) args.getSerializable("SampleFragment");
        MLog.e(dayBean.getDay());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets all three options to enabled, unchecked and black3 text, and hides both city
     * controls; each caller then marks a single option as chosen.
     */
    private void selectType() {
        iv_city.setEnabled(true);
        iv_periphery.setEnabled(true);
        iv_surrounding.setEnabled(true);
        iv_city.setImageResource(R.mipmap.ic_unchecked);
        iv_periphery.setImageResource(R.mipmap.ic_unchecked);
        iv_surrounding.setImageResource(R.mipmap.ic_unchecked);
        tv_within_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        tv_surrounding_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        tv_periphery_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        bt_select_city.setVisibility(View.GONE);
        tv_edit_city.setVisibility(View.GONE);
    }

    /**
     * Click handler for the three range icons and the two city controls, all wired by the
     * generated binding.
     */
    @OnClick({R.id.iv_city, R.id.iv_surrounding, R.id.iv_periphery, R.id.bt_select_city, R.id.tv_edit_city})
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.iv_city:
                selectType=1;
                selectType();
                // Disabling the chosen icon stops a disabled view from firing clicks, so tapping
                // the current choice again does not re-post the event.
                iv_city.setEnabled(false);
                iv_city.setImageResource(R.mipmap.ic_checked);
                tv_within_name.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, selectType));
                break;
            case R.id.iv_surrounding:
                selectType=2;
                selectType();
                iv_surrounding.setEnabled(false);
                iv_surrounding.setImageResource(R.mipmap.ic_checked);
                tv_surrounding_name.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, selectType));
                break;
            case R.id.iv_periphery:
                selectType=3;
                selectType();
                iv_periphery.setEnabled(false);
                iv_periphery.setImageResource(R.mipmap.ic_checked);
                tv_periphery_name.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, selectType));
                // Only the outer-suburb choice shows the select-city button; choices 1 and 2 leave
                // it hidden through selectType().
                bt_select_city.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_edit_city:
            case R.id.bt_select_city:
                MLog.e("点击城市："+dayBean.getDay());
                // The host activity must be CharteredBusActivityNew, or the cast throws. When
                // isLastOne reports later days exist for this day, the user confirms first,
                // because choosing a city clears them.
                if(((CharteredBusActivityNew)getActivity()).isLastOne(dayBean.getDay())){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("您已经添加多日行程，继续该操作将会清空之前的选择");
                    builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((CharteredBusActivityNew)getActivity()).clearAfter();
                            EventBus.getDefault().post(new EventAction(EventType.CHARTERED_SEARCH,dayBean.getDay()));
                        }
                    });
                    builder.show();
                }else {
                    EventBus.getDefault().post(new EventAction(EventType.CHARTERED_SEARCH,dayBean.getDay()));
                }
        break;
            default:
                break;
        }

    }

    /**
     * Puts the fragment in the inner-city state like the first click case, but posts no DAIRY_MAP
     * event.
     */
    public void defaultState(){
        selectType=1;
        selectType();
        iv_city.setEnabled(false);
        iv_city.setImageResource(R.mipmap.ic_checked);
        tv_within_name.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
    }


    @Subscribe
    public void onEventMainThread(EventAction eventAction) {
        switch (eventAction.getType()) {
            case CHARTERED_FRAGMENT_REFRESH://刷新状态
                // A refresh resets to choice 1 without posting DAIRY_MAP, so listeners are not
                // told of the reset.
                selectType=1;
                selectType();
                iv_city.setEnabled(false);
                iv_city.setImageResource(R.mipmap.ic_checked);
                tv_within_name.setTextColor(ContextCompat.getColor(getContext(), R.color.common_red));
                break;
            case CHARTERED_SEARCH_RETURN://显示选中的送达城市
                // Every registered day fragment receives this event; only the one whose day equals
                // fragmentType swaps the select button for the edit text showing the returned city
                // name.
                if(dayBean.getDay().equals(eventAction.fragmentType)){
                    bt_select_city.setVisibility(View.GONE);
                    tv_edit_city.setVisibility(View.VISIBLE);
                    // The payload is cast to SearchCityList.DataBean, so the sender must attach
                    // that type.
                    SearchCityList.DataBean data= (SearchCityList.DataBean) eventAction.data;
                    tv_edit_city.setText("送达城市："+data.CityName);
                }
                break;
        }
    }

}
