/*
 * Epoxy row for one chartered route option, built from a BusCityItemBean and reporting choices to
 * BusListAdapter. bind looks up views and wires listeners once per new view, initView fills the
 * texts by route type (301, 201 or 101) and resets defaults, and restoreState reapplies selection,
 * hour and city after a rebind. Toggling imageclick expands or collapses the row and hands
 * busTayRouteBase to the adapter's showModel or hiddenModel; the hour steppers keep tourHour
 * between 5 and 10 and push it through setTimeLeng. The selection flag and route record live on
 * the model, so they outlast view recycling.
 */
package user.westrip.com.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.BusListAdapter;
import user.westrip.com.data.bean.BusCityItemBean;
import user.westrip.com.data.bean.BusTayRouteBase;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * @title: 包车游
 */

public class BusListItem extends EpoxyModel<LinearLayout> implements View.OnClickListener {
    TextView titleText;
    TextView textTwo;
    ImageView imageclick;
    TextView textThree;
    TextView distanceTime;
    TextView distanceText;
    LinearLayout distanceView;
    TextView cityText;
    LinearLayout cityView;
    ImageView timeJian;
    TextView timeText;
    ImageView timeJia;
    LinearLayout timeView;

    /**
     * Set after the first bind. View lookup, listeners and initView run again whenever the model
     * is bound to a new or recycled view.
     */
    public boolean isf;
    /**
     * The view set up most recently; bind skips setup when the same view comes back, and unbind
     * clears it so the next bind repeats setup.
     */
    private LinearLayout boundView;
    /**
     * Row expanded state, flipped by imageclick taps, forced true by setShow and false by hidden.
     */
    public boolean isImageclick = false;
    BusCityItemBean data;
    /**
     * Route record handed to the adapter on show and hide; this class writes tourType, tourHour
     * and isToCity and reads toCityName back on restore.
     */
    BusTayRouteBase busTayRouteBase = new BusTayRouteBase();
    /**
     * Only when this equals 1 does a type 101 route show the hour stepper.
     */
    int bayNun;
    private final BusListAdapter busListAdapter;

    public BusListItem(BusCityItemBean data, BusListAdapter busListAdapter, int bayNun) {
        this.data = data;
        this.bayNun = bayNun;
        this.busListAdapter = busListAdapter;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_bus_list;
    }

    @Override public void bind(LinearLayout view) {
        if (view != boundView) {
            boundView = view;
            titleText = (TextView) view.findViewById(R.id.title_text);
            textTwo = (TextView) view.findViewById(R.id.text_two);
            imageclick = (ImageView) view.findViewById(R.id.imageclick);
            textThree = (TextView) view.findViewById(R.id.text_three);
            distanceTime = (TextView) view.findViewById(R.id.distance_time);
            distanceText = (TextView) view.findViewById(R.id.distance_text);
            distanceView = (LinearLayout) view.findViewById(R.id.distance_view);
            cityText = (TextView) view.findViewById(R.id.city_text);
            cityView = (LinearLayout) view.findViewById(R.id.city_view);
            timeJian = (ImageView) view.findViewById(R.id.time_jian);
            timeText = (TextView) view.findViewById(R.id.time_text);
            timeJia = (ImageView) view.findViewById(R.id.time_jia);
            timeView = (LinearLayout) view.findViewById(R.id.time_view);
            imageclick.setOnClickListener(this);
            timeJian.setOnClickListener(this);
            timeJia.setOnClickListener(this);
            cityView.setOnClickListener(this);
            // A tap anywhere on the row behaves like a tap on imageclick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    imageclick.performClick();

                }
            });
            // The hour is captured before initView because initView resets tourHour to "10" for
            // type 101; restoreState puts the captured value back.
            String hour = busTayRouteBase.tourHour;
            // A recycled view may still hide these lines from another row, so on a rebind they are
            // shown first and initView hides them again where the data calls for it.
            if (isf) {
                textTwo.setVisibility(View.VISIBLE);
                textThree.setVisibility(View.VISIBLE);
                distanceTime.setVisibility(View.VISIBLE);
                distanceText.setVisibility(View.VISIBLE);
            }
            initView();
            if (isf) {
                restoreState(hour);
            }
        }
        // Set on every bind, so from the second bind on restoreState runs and hidden is allowed to
        // touch the views.
        isf = true;
    }

    @Override public void unbind(LinearLayout view) {
        boundView = null;
    }

    private void restoreState(String hour) {
        // Only type 101 carries an hour; parseInt throws NumberFormatException on a non-numeric
        // value. For hour "10", plus is unselected (10 <= 9 fails) and minus selected.
        if (data.routeType == 101 && hour != null) {
            busTayRouteBase.tourHour = hour;
            timeText.setText(hour);
            timeJia.setSelected(Integer.parseInt(hour) <= 9);
            timeJian.setSelected(Integer.parseInt(hour) >= 6);
        }
        // The city picker appears only for an expanded type 301 row; the hour stepper only for an
        // expanded type 101 row with bayNun 1.
        cityView.setVisibility(isImageclick && data.routeType == 301 ? View.VISIBLE : View.GONE);
        timeView.setVisibility(isImageclick && data.routeType == 101 && bayNun == 1 ? View.VISIBLE : View.GONE);
        if (isImageclick) {
            textThree.setVisibility(View.VISIBLE);
        }
        imageclick.setSelected(isImageclick);
        if (busTayRouteBase.toCityName != null) {
            setToCity(busTayRouteBase.toCityName);
        }
    }

    /**
     * Runs on each newly bound view, so it must reset every default the row depends on, including
     * tourType from routeType.
     */
    private void initView() {

        titleText.setText(data.routeTitle);
        busTayRouteBase.tourType = String.valueOf(data.routeType);
        // The stepper starts at its maximum of 10, so only minus is enabled.
        timeJia.setSelected(false);
        timeJian.setSelected(true);
        // Type 301 below replaces this text with a hot-cities label.
        if (!"".equals(data.routePlaces) && data.routePlaces != null) {
            textThree.setText("推荐景点：" + data.routePlaces);
        } else {
            textThree.setVisibility(View.GONE);
        }
        switch (data.routeType) {
            case 301:
                if ("".equals(data.routeScope) || data.routeScope == null) {
                    textTwo.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.routePlaces)) {
                    textThree.setText("热门城市：" + data.routePlaces);
                    data.routePlaces.split(",");
                    cityText.setText("请选择城市 >");
                }
                // routeLength is shown as hours; routeKms of 0 hides the distance line instead of
                // showing "0公里".
                distanceTime.setText(data.routeLength + "小时");
                if (data.routeKms == 0) {
                    distanceText.setVisibility(View.GONE);
                } else {
                    distanceText.setText(data.routeKms + "公里");
                }
                break;
            case 201:
                if ("".equals(data.routeScope) || data.routeScope == null) {
                    textTwo.setVisibility(View.GONE);
                } else {
                    textTwo.setText("范围：" + data.routeScope);
                }
                distanceTime.setText(data.routeLength + "小时");
                if (data.routeKms == 0) {
                    distanceText.setVisibility(View.GONE);
                } else {
                    distanceText.setText(data.routeKms + "公里");
                }
                break;
            case 101:
                if ("".equals(data.routeScope) || data.routeScope == null) {
                    textTwo.setVisibility(View.GONE);
                } else {
                    textTwo.setText("范围：" + data.routeScope);
                }
                distanceTime.setVisibility(View.GONE);
                if (data.routeKms == 0) {
                    distanceText.setVisibility(View.GONE);
                } else {
                    distanceText.setText(data.routeKms + "公里");
                }
                // Default hour for type 101, matching the stepper state set above; restoreState
                // may overwrite it on a rebind.
                busTayRouteBase.tourHour = String.valueOf(10);
                break;
        }
    }

    /**
     * Expands the row: shows the places line, reveals the control for the route type and posts a
     * DAIRY_MAP event carrying 2 for types 301 and 101 and 3 for type 201.
     */
    public void setShow() {
        textThree.setVisibility(View.VISIBLE);
        switch (data.routeType) {
            case 301:
                busTayRouteBase.isToCity = true;
                cityView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, 2));
                break;
            case 201:
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, 3));
                break;
            case 101:
                if (bayNun == 1) {
                    timeView.setVisibility(View.VISIBLE);
                }
                EventBus.getDefault().post(new EventAction(EventType.DAIRY_MAP, 2));
                break;
        }
        // Sets the flag even when setShow is called directly rather than from a tap.
        if (!isImageclick) {
            isImageclick = true;
        }
        imageclick.setSelected(isImageclick);
    }

    public void hidden() {
        // Before the first bind the view fields are still null, so nothing is done.
        if (!isf) {
            return;
        }
        cityView.setVisibility(View.GONE);
        textThree.setVisibility(View.GONE);
        timeView.setVisibility(View.GONE);
        if (isImageclick) {
            isImageclick = false;
        }
        imageclick.setSelected(isImageclick);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_view:
                busListAdapter.showPopup();
                break;

            case R.id.imageclick:
                // The flag is flipped before branching; showModel and hiddenModel both receive the
                // same busTayRouteBase instance.
                isImageclick = !isImageclick;
                if (isImageclick) {
                    setShow();
                    busListAdapter.showModel(busTayRouteBase);
                } else {
                    hidden();
                    busListAdapter.hiddenModel(busTayRouteBase);
                }
                break;
            case R.id.time_jian:
                // Minus lowers the hour only from 6 or more, so the floor is 5: 6 becomes 5, and 5
                // stays 5.
                int time = Integer.parseInt(timeText.getText().toString());
                if (time >= 6) {
                    time -= 1;
                    timeText.setText(String.valueOf(time));
                    busTayRouteBase.tourHour = String.valueOf(time);
                }
                // changeTime runs even when the hour did not change, so the adapter gets
                // setTimeLeng on every tap.
                changeTime();
                break;
            case R.id.time_jia:
                int time1 = Integer.parseInt(timeText.getText().toString());
                // Plus raises the hour only from 9 or less, so the ceiling is 10: 9 becomes 10,
                // and 10 stays 10.
                if (time1 <= 9) {
                    time1 += 1;
                    timeText.setText(String.valueOf(time1));
                    busTayRouteBase.tourHour = String.valueOf(time1);
                }
                changeTime();
                break;
        }
    }

    public void setToCity(String text) {
        // Appends the picker arrow, so "X" is shown as "X >".
        String string = text + " >";
        cityText.setText(string);

    }

    /**
     * Rederives the stepper states from tourHour: 10 enables only minus, 5 enables only plus, and
     * 6 to 9 enable both. Then it reports the hour to the adapter.
     */
    private void changeTime() {
        if (Integer.parseInt(busTayRouteBase.tourHour) > 9) {
            timeJia.setSelected(false);
            timeJian.setSelected(true);
        } else if (Integer.parseInt(busTayRouteBase.tourHour) < 6) {
            timeJia.setSelected(true);
            timeJian.setSelected(false);
        } else {
            timeJia.setSelected(true);
            timeJian.setSelected(true);
        }
        busListAdapter.setTimeLeng(busTayRouteBase.tourHour);
    }
}
