/*
 * Lets the user enter or pick a flight number and a travel day, then asks the host FlightActivity
 * to list matching flights. initData limits the month picker to today through six months ahead and
 * preselects today. It also attaches the text watcher and prefills the number from an optional
 * FlightBean. The watcher enables the search button and shows the clear icon only while the number
 * field holds non-blank text. Tapping the airline row opens AirlineSearchingActivity for a result,
 * and the returned air_line text is written back into the same field.
 */
package user.westrip.com.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.AirlineSearchingActivity;
import user.westrip.com.activity.FlightActivity;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.widget.monthpicker.model.CalendarDay;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthSwitchView;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthView;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class FgFlightNum extends BaseFragment implements MonthView.OnDayClickListener, TextWatcher {

    @BindView(R.id.ariports_name)
    TextView ariportsName;
    @BindView(R.id.ariports_View)
    RelativeLayout ariportsView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_flight_number;
    }

    @BindView(R.id.view_month)
    MonthSwitchView mMonthPagerView;
    /**
     * Optional preset flight. initData reads it once to prefill the flight number, so a later
     * setData call only stores it and does not change the text by itself.
     */
    private FlightBean bean;

    @BindView(R.id.buttonPanel)
    Button buttonPanel;

    @BindView(R.id.head_search_clean)
    ImageView iamgeView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setData(FlightBean bean) {
        this.bean = bean;
    }

    @Override
    protected void initView() {
        initEvent();
        initData();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12, matching CalendarDay's
        // year, month, day order; for example, March reads 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        Calendar calendar1 = Calendar.getInstance();
        // Calendar.add clamps the day when the target month is shorter, so starting from 31 August
        // the last selectable day is the end of February.
        calendar1.add(Calendar.MONTH, 6);
        int toYear = calendar1.get(calendar1.YEAR);
        int toMonth = calendar1.get(calendar1.MONTH) + 1;
        int toDay = calendar1.get(calendar1.DATE);
        CalendarDay left = new CalendarDay(year, month, day);
        CalendarDay right = new CalendarDay(toYear, toMonth, toDay);
        mMonthPagerView.setData(left, right); //year month day
        mMonthPagerView.setOnDayClickListener(this);
        mMonthPagerView.setSelectDay(new CalendarDay(year, month, day));
        // Until a day is clicked, the search uses today's date string, so dateFormat is seeded
        // with the same day that was just selected.
        dateFormat = new CalendarDay(year, month, day).getDayString();

        // The watcher is attached before the preset text is written, so setting bean.flightNo goes
        // through onTextChanged and the button and clear icon follow that text.
        ariportsName.addTextChangedListener(this);
        if (bean != null) {
            ariportsName.setText(bean.flightNo);
        }

    }

    /**
     * Date string of the picked day, from CalendarDay.getDayString. Every onDayClick overwrites
     * it, and only the search button reads it.
     */
    String dateFormat = "";

    @Override
    public void onDayClick(CalendarDay calendarDay) {
        dateFormat = calendarDay.getDayString();
    }


    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case CHOOSE_POI_BACK:
                break;
        }
    }

    public void setFlightData(FlightBean bean) {

    }

    public void onDataRequestOther(int requestCode, String result, BaseRequest request) {

    }


    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
    }

    /**
     * Passes the current date string and the typed flight number to the host, with empty city
     * names and zero city ids. The cast requires the host to be FlightActivity, otherwise a
     * ClassCastException is thrown.
     */
    @OnClick(R.id.buttonPanel)
    public void onViewClicked() {
        ((FlightActivity) getContext()).initListView(dateFormat, ariportsName.getText().toString(), "", "",0,0);
    }

    @OnClick(R.id.head_search_clean)
    public void onViewClickedClear() {
        ariportsName.setText("");
    }

    private static final int REQUEST_CODE_AIRLINE = 2525;

    @OnClick(R.id.ariports_View)
    public void onViewEditClick() {
        // The request code lets onActivityResult recognise the airline picker's reply.
        startActivityForResult(new Intent(getActivity(), AirlineSearchingActivity.class), REQUEST_CODE_AIRLINE);
        getActivity().overridePendingTransition(R.anim.slide_from_top, R.anim.slide_to_bottom);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so a field of only spaces counts as empty: the button is disabled,
        // the clear icon hidden and the inactive background applied. Any other text enables the
        // button and shows the icon.
        if ("".equals(ariportsName.getText().toString().trim())){
            buttonPanel.setEnabled(false);
            iamgeView.setVisibility(View.GONE);
            buttonPanel.setBackgroundResource(R.drawable.flight_button);

        }else {
            buttonPanel.setEnabled(true);
            iamgeView.setVisibility(View.VISIBLE);
            buttonPanel.setBackgroundResource(R.mipmap.currency_btn_bg);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled picker or another request code leaves the
        // field unchanged. Writing the returned text goes through the watcher, which updates the
        // button and clear icon.
        if (requestCode == REQUEST_CODE_AIRLINE && resultCode == Activity.RESULT_OK &&data!=null) {
            String airline = data.getStringExtra("air_line");
            ariportsName.setText(airline);
        }
    }
}
