/*
 * Lets the user choose a departure city, an arrival city and a travel day, then asks the host
 * FlightActivity to list flights between them. Tapping either city row records the side being
 * edited in isStart and opens SiteFlightActivity. The chosen CityBean returns as a CITY_SELECT
 * EventAction, and isStart decides which name it fills. A preset FlightBean can prefill both names
 * and supplies the city ids until the user picks a city again. The search button is enabled once
 * both names are non-empty.
 */
package user.westrip.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.R;
import user.westrip.com.activity.FlightActivity;
import user.westrip.com.activity.SiteFlightActivity;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.widget.monthpicker.model.CalendarDay;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthSwitchView;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthView;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class FgFlightSite extends BaseFragment implements MonthView.OnDayClickListener{

    @BindView(R.id.view_month)
    MonthSwitchView mMonthPagerView;
    /**
     * Preset route. While it is non-null, its depCityId and arrCityId are used for the search; it
     * is dropped as soon as either city is picked.
     */
    private FlightBean bean;
    /**
     * Cities picked through CITY_SELECT, which supply the ids only when bean is null.
     */
    private CityBean starte;
    private CityBean end;
    @BindView(R.id.buttonPanel)
    Button buttonPanel;
    @BindView(R.id.name_start)
    TextView nameStart;
    @BindView(R.id.name_end)
    TextView nameEnd;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_flight_site;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setData(FlightBean bean){
        this.bean=bean;
    }

    @Override
    protected void initView() {
        initEvent();
        initData();

    }
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        Calendar calendar1 = Calendar.getInstance();
        // Selectable days run from today to six months ahead, with months converted from
        // zero-based Calendar values.
        calendar1.add(Calendar.MONTH, 6);
        int toYear = calendar1.get(calendar1.YEAR);
        int toMonth = calendar1.get(calendar1.MONTH) + 1;
        int toDay = calendar1.get(calendar1.DATE);
        CalendarDay leftCr = new CalendarDay(year, month, day);
        CalendarDay rightCr = new CalendarDay(toYear, toMonth, toDay);
        mMonthPagerView.setData(leftCr, rightCr); //year month day
        mMonthPagerView.setOnDayClickListener(this);
        mMonthPagerView.setSelectDay(new CalendarDay(year, month, day));
        dateFormat = new CalendarDay(year, month, day).getDayString();
        // Only a preset route fills the names here; without one, both names wait for city
        // selection.
        if (bean!=null){
            nameStart.setText(bean.depCityName);
            nameEnd.setText(bean.arrCityName);
            isBotton();
        }
    }
    /**
     * Enables the button and sets its active background only when both names are non-empty;
     * otherwise it only disables the button.
     */
    private void isBotton(){
        if (!"".equals(nameStart.getText().toString())&&!"".equals(nameEnd.getText().toString())){
            buttonPanel.setEnabled(true);
            buttonPanel.setBackgroundResource(R.mipmap.currency_btn_bg);
        }else {
            buttonPanel.setEnabled(false);
        }
    }
    @OnClick(R.id.buttonPanel)
    public void onViewClicked() {
        // Without a preset, both starte and end must already be picked, or reading cityId throws a
        // NullPointerException. isBotton enables the button only once both names are filled. The
        // cast requires the host to be FlightActivity.
        if (bean==null){
            ((FlightActivity)getContext()).initListView(dateFormat,"",nameStart.getText().toString(),nameEnd.getText().toString(),starte.cityId,end.cityId);
        }else {
            ((FlightActivity)getContext()).initListView(dateFormat,"",nameStart.getText().toString(),nameEnd.getText().toString(),bean.depCityId,bean.arrCityId);
        }
    }

    String dateFormat="";
    @Override
    public void onDayClick(CalendarDay calendarDay) {
            dateFormat=calendarDay.getDayString();
    }
    /**
     * Which side the next CITY_SELECT fills; the tapped city row sets it, and it starts as
     * departure.
     */
    boolean isStart=true;
    @Subscribe
    public void onEventMainThread(EventAction action) {
        switch (action.getType()) {
            case CITY_SELECT:
                // Picking one side while a preset is shown clears the other side and the preset,
                // so both ids then come from picked cities. For example, with preset A to B,
                // picking C as departure empties the arrival, nulls bean and end, and disables the
                // button until an arrival is picked.
                if (isStart){
                    starte= (CityBean)action.getData();
                    nameStart.setText(starte.cityName);
                    if (bean!=null){
                        end=null;
                        bean=null;
                        nameEnd.setText("");
                    }
                }else {
                    end= (CityBean) action.getData();
                    nameEnd.setText(end.cityName);
                    if (bean!=null){
                        starte=null;
                        bean=null;
                        nameStart.setText("");
                    }
                }
                isBotton();
                break;
        }
    }
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
    }

    @OnClick({R.id.end_city_View, R.id.start_city_View})
    public void onViewClicked(View view) {

        // The side is recorded before the picker opens and also sent as the isStart extra. The
        // chosen city returns as an event rather than through onActivityResult.
        switch (view.getId()) {
            case R.id.end_city_View:
                isStart=false;
                break;
            case R.id.start_city_View:
                isStart=true;
                break;
        }
        Intent intent=new Intent(getContext(),SiteFlightActivity.class);
        intent.putExtra("isStart",isStart);
        startActivity(intent);
    }


}
