/*
 * Opens each older airport-transfer screen by an explicit intent through the shared host and
 * drives it with clicks and typed text, addressed by view id or by quoted shown text. It then
 * checks the screen dump, the activity's result, or what the screen posted on the EventBus. A
 * Picks instance is registered on the default EventBus before each test and unregistered after it,
 * and pickers' posts are read back by type. Helpers pick a flight number through the search
 * screen, tap a MonthView day by computing touch coordinates, log in, and put a coupon into the
 * backend store before the transfer screen fetches.
 */
package user.westrip.com;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Store;
import user.westrip.com.activity.AeroplaneMainActivity;
import user.westrip.com.activity.AirlineSearchingActivity;
import user.westrip.com.activity.AirportsListActivity;
import user.westrip.com.activity.DiscontListActivity;
import user.westrip.com.activity.FlightActivity;
import user.westrip.com.activity.PickupOrderActivity;
import user.westrip.com.activity.SiteFlightActivity;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.widget.monthpicker.monthswitchpager.view.MonthView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older airport screens (pick-up/drop-off, flight, flight number, city and airport pickers):
 * no route of this version reaches them, so each is opened from an outside intent and shows what
 * it fetches from the backend stand-in.
 */
public class LegacyFlightScreensTest extends HostTest {

    /**
     * Used both for logging in and as the contact number typed into the order form; giveCoupon
     * finds the user by this same number under country code 86.
     */
    private static final String PHONE = "13800000021";

    /**
     * JUnit 4 creates a new test instance for each test method, so every test starts with an empty
     * Picks list.
     */
    private final Picks picks = new Picks();

    /** What the pickers post on the EventBus for their callers. */
    public static class Picks {
        /**
         * Kept in posting order and never cleared; it relies on the fresh instance per test.
         */
        final List<EventAction> posted = new ArrayList<>();

        /**
         * EventBus's default thread mode delivers on the posting thread, so a picker's post is
         * recorded before its click returns to the test.
         */
        @Subscribe
        public void onEvent(EventAction action) {
            posted.add(action);
        }

        /**
         * Scans from the end, so the latest post of the type wins; with none it returns null, and
         * the tests' cast-then-field access then throws NullPointerException instead of failing an
         * assertion.
         */
        Object last(EventType type) {
            for (int i = posted.size() - 1; i >= 0; i--) {
                if (posted.get(i).getType() == type) {
                    return posted.get(i).getData();
                }
            }
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(picks);
    }

    /**
     * EventBus.getDefault() is process-wide, so without this the Picks of earlier tests would keep
     * receiving posts; it runs before the superclass stops the host.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(picks);
    }

    /**
     * The intent carries no extras, so the screen starts from its own defaults.
     */
    private Activity open(Class<?> screen) {
        return host.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** In FlightActivity's number tab: the flight number picked through AirlineSearchingActivity. */
    private void pickFlightNumber(String typed, String row) {
        // The number field opens AirlineSearchingActivity, whose search box filters the rows as
        // text is typed.
        host.click("ariports_View");
        host.type("head_search", typed);
        // The quotes make the click select a view by its shown text, matching how host.screen()
        // prints text.
        host.click("\"" + row + "\"");
    }

    /** Taps a day of the current month in the shown MonthSwitchView, where MonthView draws it. */
    private void tapDay(Calendar day) {
        // The clone keeps the caller's Calendar unchanged while the first of the month is found.
        MonthView month = Host.shown(host.find("view_month"), MonthView.class);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DATE, 1);
        // Index in a Sunday-first grid: e.g. if the 1st is a Wednesday (DAY_OF_WEEK 4, offset 3),
        // the 10th gets 3 + 9 = 12, which is column 12 % 7 = 5 and week 12 / 7 = 1.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DATE) - 1;
        float cellWidth = month.getWidth() / 7f;
        // The height is split into seven rows and the +1 skips the top row, so week 1 of the
        // example above is hit at the centre of the third row.
        float rowHeight = month.getHeight() / 7f;
        float x = cellWidth * (index % 7) + cellWidth / 2;
        float y = rowHeight * (index / 7 + 1) + rowHeight / 2;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form a tap rather than a drag; settle then
        // lets the tap's effects run.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    @Test
    public void airlineSearchingListsMatchingNumbersAndReturnsThePick() {
        Activity screen = open(AirlineSearchingActivity.class);
        host.type("head_search", "mu5");
        assertTrue(host.screen(), host.screen().contains("\"MU523\""));
        host.click("\"MU523\"");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("MU523", shadowOf(screen).getResultIntent().getStringExtra("air_line"));
    }

    @Test
    public void flightSearchByNumberListsTheFlightAndPostsThePick() {
        Activity screen = open(FlightActivity.class);
        pickFlightNumber("mu5", "MU523");
        assertTrue(host.screen(), host.screen().contains("#ariports_name \"MU523\""));
        Calendar day = Calendar.getInstance();
        // Tomorrow, unless today is the month's last day, in which case today: tapDay only reaches
        // the month the view is showing.
        if (day.get(Calendar.DATE) < day.getActualMaximum(Calendar.DATE)) {
            day.add(Calendar.DATE, 1);
        }
        tapDay(day);
        host.click("buttonPanel");
        String list = host.screen();
        // The list header must carry the tapped day in month-day form, so this checks that the tap
        // picked the intended cell.
        assertTrue(list, list.contains("#fromto \"" + new SimpleDateFormat("MM月dd日", Locale.CHINA).format(day.getTime())));
        assertTrue(list, list.contains("#number_flite \"请确认您的航班\""));
        assertTrue(list, list.contains("#tv_dep_airport \"浦东国际机场\"") && list.contains("#tv_arr_airport \"成田国际机场\""));
        assertTrue(list, list.contains("#tv_company \"东方航空\""));
        // Tapping a flight row closes the screen and posts its FlightBean under AIR_NO.
        host.click("tv_flightNo");
        assertTrue(screen.isFinishing());
        assertEquals("MU523", ((FlightBean) picks.last(EventType.AIR_NO)).flightNo);
    }

    @Test
    public void flightSearchByPlacesListsTheFlightsBetweenTheCities() {
        open(FlightActivity.class);
        // The right action switches to the search by departure and arrival cities.
        host.click("action_bar_right_tv");
        host.click("start_city_View");
        host.click("\"上海\"");
        host.click("end_city_View");
        host.type("head_search", "东京");
        host.click("title");
        host.click("buttonPanel");
        String list = host.screen();
        assertTrue(list, list.contains("#flight_info \"上海 - 东京\""));
        assertTrue(list, list.contains("#tv_flightNo \"MU523\"") && list.contains("#tv_flightNo \"NH920\""));
        // A flight that does not fly this city pair must be left out of the list.
        assertFalse(list, list.contains("SQ833"));
    }

    @Test
    public void unknownFlightNumberShowsTheNotFoundLine() {
        open(FlightActivity.class);
        // The search screen offers the typed number in upper case as a row even when no flight has
        // it, so an unknown number can still be submitted.
        pickFlightNumber("xx9", "XX9");
        host.click("buttonPanel");
        String list = host.screen();
        assertTrue(list, list.contains("#flight_info \"XX9\""));
        assertTrue(list, list.contains("#tv_tips1 \"很抱歉，没有找到您搜索的航班，可\""));
        assertFalse(list, list.contains("tv_flightNo"));
        assertFalse(list, list.contains("请确认您的航班"));
    }

    @Test
    public void siteFlightListsTheCitiesAndPostsThePick() {
        open(SiteFlightActivity.class);
        // The departure picker opens on a list with a domestic city; the right action switches to
        // a list containing an overseas one.
        assertTrue(host.screen(), host.screen().contains("#title \"上海\""));
        host.click("action_bar_right_tv");
        assertTrue(host.screen(), host.screen().contains("#title \"曼谷\""));
        host.type("head_search", "东京");
        host.click("title");
        // A pick from the search results posts its CityBean under CITY_SELECT.
        assertEquals("东京", ((CityBean) picks.last(EventType.CITY_SELECT)).cityName);
        // the arrival picker opens on the foreign list
        Intent arrival = new Intent(RuntimeEnvironment.getApplication(), SiteFlightActivity.class);
        arrival.putExtra("isStart", false);
        host.open(arrival);
        assertTrue(host.screen(), host.screen().contains("#title \"曼谷\""));
        assertFalse(host.screen(), host.screen().contains("#title \"上海\""));
    }

    @Test
    public void unknownCityShowsTheNotFoundLine() {
        open(SiteFlightActivity.class);
        // A query with no match replaces the rows with a line naming the query, so no title row is
        // left.
        host.type("head_search", "火星");
        String screen = host.screen();
        assertTrue(screen, screen.contains("很抱歉，没有找到与火星相关的城市"));
        assertFalse(screen, screen.contains("#title "));
    }

    @Test
    public void airportsListListsTheAirportsAndPostsThePick() {
        open(AirportsListActivity.class);
        assertTrue(host.screen(), host.screen().contains("#title \"东京-成田国际机场 (NRT)\""));
        // The lower-case code filters the list by airport code and drops the other airports.
        host.type("head_search", "pvg");
        String found = host.screen();
        assertTrue(found, found.contains("#title \"上海-浦东国际机场 (PVG)\""));
        assertFalse(found, found.contains("(NRT)"));
        host.click("title");
        // The pick posts the Ariports under AIR_PORT_BACK.
        assertEquals("PVG", ((Ariports) picks.last(EventType.AIR_PORT_BACK)).code);
    }

    @Test
    public void pickupQuotesTheCarsAndTheUsersCoupon() {
        // The app is launched first because login goes through the user's tab.
        host.launch();
        login();
        // The coupon is put in before the transfer screen opens, so its first fetch counts exactly
        // one coupon.
        giveCoupon();
        open(AeroplaneMainActivity.class);
        assertTrue(host.screen(), host.screen().contains("#discont_text \"您有1张优惠券，最高可减¥30"));
        // The airport field opens FlightActivity; its flight row then returns the number and
        // arrival airport to the form.
        host.click("ariports_View");
        pickFlightNumber("mu5", "MU523");
        host.click("buttonPanel");
        host.click("tv_flightNo");
        assertTrue(host.screen(), host.screen().contains("#ariports_name \"MU523  成田国际机场\""));
        host.click("destination_View");
        host.type("head_search", "帝国");
        host.click("\"东京帝国酒店\"");
        host.click("usercount_View");
        host.click("ok");
        String quoted = host.screen();
        assertTrue(quoted, quoted.contains("#fromto \"人数 1\""));
        assertTrue(quoted, quoted.contains("\"丰田卡罗拉或同级\"") && quoted.contains("\"奔驰威霆或同级\""));
        assertTrue(quoted, quoted.contains("#gongli_text \"全程预计：75.8公里/"));
        assertTrue(quoted, quoted.contains("#money_text \"¥ 491"));
        assertTrue(quoted, quoted.contains("#discont_money_text \"( 优惠券可减 ¥30"));
        // Going on from the quote opens PickupOrderActivity carrying the picked flight; the
        // contact fields must be filled before the order can be placed.
        host.click("next_text");
        assertTrue(host.screen(), host.top() instanceof PickupOrderActivity);
        assertTrue(host.screen(), host.screen().contains("MU523"));
        // the order costs the coupon less, and the coupon is used
        host.type("edit1_text_name", "张三");
        host.type("edit1_edit_phone", PHONE);
        host.click("next_text");
        assertTrue(host.screen(), host.screen().contains("#choose_payment_price_tv \"491.00\""));
        // The coupon now appears under the used tab, so placing the order spent it.
        open(DiscontListActivity.class);
        host.click("\"已使用\"");
        assertTrue(host.screen(), host.screen().contains("#tv_mine_coupon_type_title \"接送机立减券\""));
    }

    @Test
    public void dropOffQuotesTheCarsFromThePickedAirport() {
        // No login is needed here, so the screen shows no coupon.
        open(AeroplaneMainActivity.class);
        host.click("action_bar_right_tv");
        // Choosing a destination before an airport only shows a toast.
        host.click("destination_View");
        assertEquals("请先选择机场", Host.toastText());
        host.click("ariports_View");
        host.type("head_search", "成田");
        host.click("title");
        assertTrue(host.screen(), host.screen().contains("#ariports_name \"东京  成田国际机场\""));
        host.click("destination_View");
        host.type("head_search", "帝国");
        host.click("\"东京帝国酒店\"");
        host.click("usercar_View");
        host.click("\"确定\"");
        host.click("usercount_View");
        host.click("ok");
        String quoted = host.screen();
        assertTrue(quoted, quoted.contains("#car_info_money \"¥ 521.0\"") && quoted.contains("#car_info_money \"¥ 715.0\""));
        // Tapping a car row makes it the chosen one: its seats and its price become the total.
        host.click("\"丰田埃尔法或同级\"");
        String picked = host.screen();
        assertTrue(picked, picked.contains("#car_info_seat \"6人4件行李\""));
        assertTrue(picked, picked.contains("#money_text \"¥ 715.0\""));
    }

    /** Logs in from the user's tab and closes the login-reward notice when one comes up. */
    private void login() {
        host.login(PHONE);
        // The notice is a dialog in its own window, so every window is searched, not only the
        // activity's views.
        for (View window : host.windows()) {
            View confirm = window.findViewById(R.id.alertdialog_no_title_double_btn_confirm);
            // Only a visible button is clicked, and only once; with no notice nothing happens.
            if (confirm != null && confirm.isShown()) {
                host.click("alertdialog_no_title_double_btn_confirm");
                return;
            }
        }
    }

    /** The pick-up/drop-off coupon of the seed, held by the user. */
    private void giveCoupon() {
        Store.User user = host.backend().store().userByPhone("86", PHONE);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", "C201");
        coupon.addProperty("couponName", "接送机立减券");
        coupon.addProperty("couponMoney", 30);
        coupon.addProperty("minSpend", 200);
        coupon.addProperty("validDays", 30);
        // Built from the user id, the coupon id and the current coupon count, e.g. user "u1"
        // holding no coupons gets "u1-C201-0".
        coupon.addProperty("accountCouponId", user.userId + "-C201-" + user.coupons.size());
        coupon.addProperty("activityType", "2");
        // Valid from one day ago until ten days ahead, so it is usable now.
        coupon.addProperty("startTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        coupon.addProperty("endTime", System.currentTimeMillis() + 10 * 24 * 3600 * 1000L);
        coupon.addProperty("useStatus", 0);
        // Clearing first leaves exactly this coupon, which the one-coupon line depends on.
        user.coupons.clear();
        user.coupons.add(coupon);
    }
}
