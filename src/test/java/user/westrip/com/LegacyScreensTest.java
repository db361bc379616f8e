/*
 * Launches the app and logs in a user before each test, then opens one older screen by explicit
 * intent, with at most one Serializable extra. It checks the screen dump, the top activity, or
 * what landed in the backend store. Some tests write straight into the store's user or order JSON
 * before opening a screen, or between two openings, so the next fetch reads the changed data.
 * Helpers build a two-day Tokyo trip, tap days in the date picker's calendar by its month blocks,
 * find calendar cells by walking the view tree, and click list rows by position.
 */
package user.westrip.com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Store;
import user.westrip.com.activity.CharteredBusActivity;
import user.westrip.com.activity.CharteredBusNextActivity;
import user.westrip.com.activity.CharteredOrderActivity;
import user.westrip.com.activity.CharteredOrderInfoActivity;
import user.westrip.com.activity.DatePickerActivity;
import user.westrip.com.activity.MapMaxActivity;
import user.westrip.com.activity.OpinipnActivity;
import user.westrip.com.activity.OrderListInfoActivity;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.activity.PayForeignActivity;
import user.westrip.com.activity.RegulationActivity;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.data.bean.BusAllInfoBase;
import user.westrip.com.data.bean.ChooseDateBean;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.newframe.moudules.have_bean_city.HaveBeanCityListActivity;
import user.westrip.com.newframe.moudules.login_yuanbao.HomeYuanBaoGetActivity;
import user.westrip.com.newframe.moudules.paysuccess.PaySuccessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Screens of other versions of the app that no route of this one reaches: each opened from an
 * outside intent with the extras its code reads, showing what it fetches from the backend stand-in.
 */
public class LegacyScreensTest extends HostTest {

    private static final String PHONE = "13800000001";
    /**
     * One day in milliseconds (86,400,000); as a long, the sums with currentTimeMillis stay in
     * long arithmetic.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() throws Exception {
        // Launch must come first because login goes through the running app.
        host.launch();
        host.login(PHONE);
    }

    /**
     * Looked up on each call; the tests change this object's coupons and cities, and the screens
     * then show the changes.
     */
    private Store.User user() {
        return host.backend().store().userByPhone("86", PHONE);
    }

    /**
     * With a null key no extra is added; the extras used here are a BusAllInfoBase trip and an
     * order id string.
     */
    private Activity open(Class<?> screen, String key, java.io.Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return host.open(intent);
    }

    private static String day(long millis) {
        // Locale.ROOT keeps the digits plain whatever the default locale; the day is taken in the
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    /** Two days in Tokyo from tomorrow, for two adults, as CharteredBusActivity hands them on. */
    private static BusAllInfoBase twoDaysInTokyo() {
        BusAllInfoBase trip = new BusAllInfoBase();
        trip.adultNumber = 2;
        trip.city = new CityBean();
        trip.city.cityId = 217;
        trip.city.cityName = "东京";
        trip.chooseDateBean = new ChooseDateBean();
        trip.chooseDateBean.start_date = day(System.currentTimeMillis() + DAY);
        trip.chooseDateBean.end_date = day(System.currentTimeMillis() + 2 * DAY);
        // Two days, matching the start and end dates one day apart, counted inclusively.
        trip.chooseDateBean.dayNums = 2;
        return trip;
    }

    /** Taps a day in the date picker's calendar, in its own month's block. */
    private void pickDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months start at 0, hence the +1, so month index 2 shows as 3 in the header.
        String month = c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月";
        ListView calendar = (ListView) host.find("calendar_view");
        // Only the blocks the ListView has created as children are searched; a month not among
        // them fails with the AssertionError below.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            ViewGroup block = (ViewGroup) calendar.getChildAt(i);
            // The first child of each block is its month header.
            if (month.equals(((TextView) block.getChildAt(0)).getText().toString())) {
                View cell = cell(block, String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                cell.performClick();
                host.settle();
                return;
            }
        }
        throw new AssertionError("no month " + month + " shown");
    }

    private static View cell(View view, String text) {
        // An invisible or gone view, and everything under it, is skipped, so only visible cells
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A cell is matched by its class's simple name and by the text of its first child; the
        // search is depth-first and returns the first match in child order.
        if (view.getClass().getSimpleName().equals("CalendarCellView")
                && text.equals(((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = cell(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void pickItem(String list, int position) {
        ListView view = (ListView) host.find(list);
        // getChildAt counts from the first visible row, so the view passed matches the adapter
        // position only while the list is scrolled to the top.
        view.performItemClick(view.getChildAt(position), position, view.getItemIdAtPosition(position));
        host.settle();
    }

    @Test
    public void charteredBusShowsTheCouponsThenTakesCityAndDates() {
        // JsonParser accepts this lenient form, with unquoted keys and single quotes; the coupon
        // started a day ago and ends ten days ahead.
        JsonObject coupon = JsonParser.parseString("{couponId:'C1', couponName:'包车立减', couponMoney:50, minSpend:0,"
                + " validDays:30, accountCouponId:'" + user().userId + "-C1', activityType:'2', startTime:"
                + (System.currentTimeMillis() - DAY) + ", endTime:" + (System.currentTimeMillis() + 10 * DAY) + ", useStatus:0}").getAsJsonObject();
        // Added before the screen opens, so the screen's first fetch counts it.
        user().coupons.add(coupon);
        open(CharteredBusActivity.class, null, null);
        assertTrue(host.screen(), host.screen().contains("#discont_text \"您有1张优惠券，最高可减¥50\""));

        host.click("city_View");
        host.type("head_search", "东京");
        // The first row of the search results is the searched city.
        pickItem("list_view", 0);
        host.click("date_View");
        assertTrue(host.top() instanceof DatePickerActivity);
        // The first tap sets the start day and the second the end day; confirming returns both to
        // CharteredBusActivity.
        pickDay(new Date(System.currentTimeMillis() + DAY));
        pickDay(new Date(System.currentTimeMillis() + 2 * DAY));
        host.click("date_picker_guide_confirm_tv");
        assertTrue(host.screen(), host.screen().contains("#city_name \"东京\""));
        assertTrue(host.screen(), host.screen().contains("#date_text_tay \"(2天)\""));

        // Going on carries the city and days into CharteredBusNextActivity, which opens on day 1.
        host.click("next_text");
        assertTrue(host.top() instanceof CharteredBusNextActivity);
        assertTrue(host.screen(), host.screen().contains("#number_text \"第 1 天：东京\""));
    }

    @Test
    public void charterDaysShowTheCityRoutesAndTheMap() {
        open(CharteredBusNextActivity.class, "data", twoDaysInTokyo());
        String screen = host.screen();
        assertTrue(screen, screen.contains("#number_text \"第 1 天：东京\""));
        assertTrue(screen, screen.contains("#text_two \"范围：东京23区内\""));
        assertTrue(screen, screen.contains("#distance_text \"100公里\""));

        host.click("map_click");
        assertTrue(host.top() instanceof MapMaxActivity);
        // Closing the map returns to the days screen below it.
        host.click("clear");
        assertTrue(host.top() instanceof CharteredBusNextActivity);
    }

    @Test
    public void charterOrderFromTheDaysOpensInTheOlderOrderDetail() {
        open(CharteredBusNextActivity.class, "data", twoDaysInTokyo());
        // Choosing a route and going on moves to day 2; after the last day the same button leads
        // to the car list.
        host.click("imageclick");
        host.click("next_button");
        assertTrue(host.screen(), host.screen().contains("#number_text \"第 2 天：东京\""));
        host.click("imageclick");
        host.click("next_button");
        // two city days at the car's base price x 3 each
        assertTrue(host.screen(), host.screen().contains("#car_info_money \"¥ 1080.0\""));
        // The first car row opens CharteredOrderActivity; its time and start place must be set and
        // its contact filled before the order is placed.
        pickItem("flight_list", 0);

        assertTrue(host.top() instanceof CharteredOrderActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("#car_info_seat \"4人2件行李\""));
        assertTrue(screen, screen.contains("\"电话卡\""));
        host.click("top_cartimeview");
        host.click("\"确定\"");
        host.click("top_cartopdoiview");
        host.type("head_search", "浅草");
        pickItem("country_lvcountry", 0);
        host.type("edit1_text_name", "张三");
        host.type("edit1_edit_phone", PHONE);
        host.click("next_text");
        assertTrue(host.top() instanceof PayActivity);

        // Placing the order creates exactly one order in the store, and its detail holds the type,
        // start place and day count.
        List<JsonObject> orders = host.backend().store().ordersOf(user());
        assertEquals(1, orders.size());
        JsonObject detail = orders.get(0).getAsJsonObject("detail");
        assertEquals(2020, detail.get("orderType").getAsInt());
        assertEquals("浅草寺", detail.get("serviceAddress").getAsString());
        assertEquals(2, detail.get("tourDay").getAsInt());

        String orderId = orders.get(0).get("orderId").getAsString();
        // Set in the stored detail before opening, so the screen reads it on its fetch; the tap
        // below then sets insuranceDelayFlag in the store.
        detail.addProperty("showInsuranceType", "2");
        open(CharteredOrderInfoActivity.class, "OrderId", orderId);
        screen = host.screen();
        assertTrue(screen, screen.contains("#orderid \"" + orderId + "\""));
        assertTrue(screen, screen.contains("#order_text_one \"待支付\""));
        assertTrue(screen, screen.contains("#text \"东京市内游\""));
        assertTrue(screen, screen.contains("#money_text \"¥ 1080.00\""));
        host.click("clearHasContact");
        assertTrue(detail.get("insuranceDelayFlag").getAsBoolean());

        // once the service is done, the same screen rates it
        detail.addProperty("orderStatus", 7100);
        // The status is kept both in the detail and in the car order, so both are changed before
        // reopening.
        orders.get(0).getAsJsonObject("carOrder").addProperty("orderStatus", 7100);
        open(CharteredOrderInfoActivity.class, "OrderId", orderId);
        assertTrue(host.screen(), host.screen().contains("#next_text \"去评价\""));
        host.click("next_text");
        host.click("\"热情周到\"");
        host.click("button");
        // Submitting a rating writes the new status and the chosen comment back into the detail.
        assertEquals(7200, detail.get("orderStatus").getAsInt());
        assertEquals("热情周到", detail.get("userComment").getAsString());

        // a cancelled order offers neither payment nor rating
        detail.addProperty("orderStatus", 9100);
        // The same order reopened with this status shows no next_text button.
        open(CharteredOrderInfoActivity.class, "OrderId", orderId);
        assertFalse(host.screen(), host.screen().contains("#next_text"));
    }

    @Test
    public void olderOrdersScreenListsTheUsersOrders() {
        String id = host.backend().store().nextOrderId();
        long at = System.currentTimeMillis() + 3 * DAY;
        // An order three days ahead, written straight into the store with a car order and a
        // detail; its serviceDateValue uses the same yyyy-MM-dd form as day().
        JsonObject order = JsonParser.parseString("{orderId:'" + id + "', carOrder:{orderId:'" + id + "', orderType:2020,"
                + " orderStatus:1000, pricePayActual:'980.00', adultNumber:2, childNumber:0, carTypeName:'经济5座', luggageNum:2,"
                + " serviceCityName:'东京', dailyServiceTime:" + at + ", orderTourDetailOVList:[{serviceDateValue:'" + day(at)
                + "', playingInfo:'东京市内游'}]}, detail:{orderId:'" + id + "', orderType:2020, orderStatus:1000}}").getAsJsonObject();
        host.backend().store().addOrder(user(), order);
        open(OrderListInfoActivity.class, null, null);
        String screen = host.screen();
        assertTrue(screen, screen.contains("\"待付款\""));
        assertTrue(screen, screen.contains("980"));
        // The third tab does not list this order.
        host.click("travel_tab3_layout");
        assertFalse(host.screen(), host.screen().contains("980"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        Activity screen = open(OpinipnActivity.class, null, null);
        // An empty submission sends nothing to the store.
        host.click("login_submit");
        assertTrue(host.backend().store().feedback.isEmpty());
        host.type("edit", "下单流程太长");
        host.click("login_submit");
        // After text is typed the store gets one entry, a toast confirms it, and the screen
        // closes.
        assertEquals("下单流程太长", host.backend().store().feedback.get(0).get("feedback").getAsString());
        assertEquals("反馈成功", Host.toastText());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void beenToCitiesShowsTheUsersCities() {
        // The key is the Tokyo city id used by twoDaysInTokyo.
        user().goneCities.put(217, 1);
        open(HaveBeanCityListActivity.class, null, null);
        String screen = host.screen();
        assertTrue(screen, screen.contains("\"\t东京\""));
        // (?s) lets . match line breaks, so the whole multi-line dump can be matched for a
        // percentage of one or more digits.
        assertTrue(screen, screen.matches("(?s).*#explain_exceed_rate_tv_have_bean_city_list \"\\d+%\".*"));
    }

    @Test
    public void screensWithoutFetchesOpenAndShowTheirContent() {
        open(PaySuccessActivity.class, null, null);
        assertTrue(host.screen(), host.screen().contains("\"支付成功\""));
        assertTrue(open(PayForeignActivity.class, null, null) instanceof PayForeignActivity);
        assertTrue(open(HomeYuanBaoGetActivity.class, null, null) instanceof HomeYuanBaoGetActivity);
        open(RegulationActivity.class, null, null);
        assertTrue(host.screen(), host.screen().contains("#setting_menu_layout4 \"费用说明\""));
        // This menu row opens WebActivity.
        host.click("setting_menu_layout2");
        assertTrue(host.top() instanceof WebActivity);
    }

    @Test
    public void goingBackFromTheLastCharterDayRestoresTheNextDayButton() {
        open(CharteredBusNextActivity.class, "data", twoDaysInTokyo());
        // Choosing a route and going on reaches day 2, the last day, where the button's label
        // changes.
        host.click("imageclick");
        host.click("next_button");
        assertTrue(host.screen(), host.screen().contains("#next_button \"下一步\""));
        // Going back to day 1 gives the button its next-day label again.
        host.click("top_button");
        assertTrue(host.screen(), host.screen().contains("#number_text \"第 1 天：东京\""));
        assertTrue(host.screen(), host.screen().contains("#next_button \"下一天\""));
    }
}
