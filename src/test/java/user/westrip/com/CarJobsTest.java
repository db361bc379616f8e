/*
 * Tests the car bookings: the airport pick-up and drop-off on PickUpSendActivity and the daily
 * charter on CharteredBusActivityNew, each opened directly with an Intent. UI tests walk the
 * screens and read the screen dump, where each view appears as its id after a hash followed by its
 * quoted text. Server tests post JSON through OkHttp with the logged-in token and check the
 * quoting and ordering rules: a quote's signature, the contact, the service area, consecutive days
 * and the points cap. clickRow, day and bookTransfer are shared by both kinds of test.
 */
package user.westrip.com;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.contrarywind.view.WheelView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import user.westrip.com.activity.CharteredBusActivityNew;
import user.westrip.com.activity.PickUpSendActivity;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.xyjframe.XyjConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Car bookings: airport pick-up, airport drop-off and the multi-day charter, opened from outside. */
public class CarJobsTest extends HostTest {

    /**
     * Every test starts from the launched app; the car screens are then opened on top of it.
     */
    @Before
    public void setUp() throws Exception {
        host.launch();
    }

    @Test
    public void pickUpFromTheAirportIsBookedUnpaid() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        // Typing a flight number fills the list that clickRow then picks from.
        host.type("airline_numb", "MU999");
        clickRow("layer_flight_list", "MU999");
        pickDay("calender_view", 3);
        host.click("btn_next_step");
        // MU999 has no flight on that day, so the next step shows this message; back returns to
        // the search.
        assertTrue(host.screen(), host.screen().contains("未查询到航班MU999"));
        host.back();
        // A lowercase partial number still lists MU523.
        host.type("airline_numb", "mu52");
        clickRow("layer_flight_list", "MU523");
        host.click("btn_next_step");
        host.click("\"MU523\"");
        assertTrue(host.screen(), host.screen().contains("#arrival_airport \"成田国际机场\""));
        host.type("destination_detail", "酒店");
        host.click("\"东京新宿京王广场酒店\"");
        host.click("btn_next_step");
        // One plus tap takes the adults to two, which the pay screen later shows as 成人x2.
        host.click("plus_view_add");
        host.click("btn_next_step");
        host.click("ll_show");
        host.click("btn_next_step");
        host.type("edit1_text_name", "张三");
        host.type("edit1_edit_phone", "13800138000");
        host.click("next_text");
        assertTrue(host.screen(), host.screen().contains("#count_transfer \"成人x2\""));
        host.back();
        // After leaving the pay screen, this opens the order's detail, which must show it as
        // unpaid.
        host.click("tv_depart");
        assertTrue(host.screen(), host.screen().contains("#order_text_one \"待支付\""));
        host.back();
        // Two backs return to the main screen with its tabs.
        host.back();
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        String unpaid = host.screen();
        assertTrue(unpaid, unpaid.contains("#travel_item_typestr \"接机\""));
        assertTrue(unpaid, unpaid.contains("#order_item_end_address_tv \"东京 · 东京新宿京王广场酒店\""));
        // The list's price format keeps two decimals for car orders.
        assertTrue(unpaid, unpaid.contains("#order_pay_info \"¥ 554.00\""));
    }

    @Test
    public void pickUpBooksTheTappedCar() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.type("airline_numb", "mu52");
        clickRow("layer_flight_list", "MU523");
        pickDay("calender_view", 3);
        host.click("btn_next_step");
        host.click("\"MU523\"");
        host.type("destination_detail", "帝国");
        host.click("\"东京帝国酒店\"");
        host.click("btn_next_step");
        host.click("btn_next_step");
        host.click("\"6人4件行李\""); // the 7-seat 埃尔法, not the first car
        host.click("btn_next_step");
        host.type("edit1_text_name", "张三");
        host.type("edit1_edit_phone", "13800138000");
        host.click("next_text");
        // The price of the tapped seven-seat car, not the first car's.
        assertTrue(host.screen(), host.screen().contains("#choose_payment_price_tv \"715.00\""));
    }

    @Test
    public void pickUpAndDropOffAreCancelledFromTheirDetail() throws Exception {
        host.login("13800138000");
        // Books a pick-up and then a drop-off for the logged-in user, skipping the booking
        // screens.
        bookTransfer("airportPickupPrice", "pickUp", "\"flightNumber\":\"MU523\",\"destName\":\"东京帝国酒店\"");
        bookTransfer("airportTransferPrice", "dropOff", "\"airportCode\":\"NRT\",\"serviceAddress\":\"东京帝国酒店\"");
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        // The drop-off was booked last, so it is handled first; the pick-up row lies one step
        // lower.
        for (String type : new String[]{"\"送机\"", "\"接机\""}) {
            host.scroll("travel_recyclerview", type.equals("\"接机\"") ? 1 : 0); // the older row lies below
            host.click(type);
            host.click("quxiaotext");
            host.click("cancel_order");
            host.click("\"确认取消\"");
            // Confirms the dialog that follows the cancel reason, which finishes the cancel.
            host.click("alertdialog_no_title_double_btn_confirm");
            assertTrue(host.screen(), host.screen().contains("#order_text_one \"订单已取消\""));
            host.back();
        }
    }

    @Test
    public void pickUpFlightsAreFoundByDepartureAndArrivalCity() throws Exception {
        flightsByCities();
        String flights = host.screen();
        assertTrue(flights, flights.contains("#tv_flightNo \"MU523\""));
        assertTrue(flights, flights.contains("#tv_arr_airport \"羽田机场\""));
        // Only flights between the two picked cities are listed.
        assertTrue(flights, !flights.contains("SQ833"));
    }

    @Test
    public void dropOffAtTheAirportIsBookedUnpaid() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.click("\"送机\"");
        host.click("destination_detail");
        // Airports are picked from the country list by their full row text.
        clickRow("country_lvcountry", "东京-成田国际机场 (NRT)");
        host.type("destination_detail2", "酒店");
        host.click("\"东京帝国酒店\"");
        host.click("cl_date");
        pickDay("calender_view", 4);
        // the time picker's hour wheel turned to 9
        Host.shown(host.top().getWindow().getDecorView(), WheelView.class).setCurrentItem(9);
        host.click("\"确认\"");
        String picked = ((TextView) host.find("chooseTime")).getText().toString();
        // The chosen time follows the day and must start at hour 09.
        assertTrue(picked, picked.contains("日09:"));
        host.click("btn_next_step");
        host.click("plus_view_add");
        host.click("btn_next_step");
        host.click("ll_show");
        host.click("btn_next_step");
        host.type("edit1_text_name", "李四");
        host.type("edit1_edit_phone", "13800138000");
        host.click("next_text");
        assertTrue(host.screen(), host.screen().contains("#get_to \"成田国际机场\""));
        host.back();
        host.click("tv_depart");
        host.back();
        host.back();
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        String unpaid = host.screen();
        assertTrue(unpaid, unpaid.contains("#travel_item_typestr \"送机\""));
        assertTrue(unpaid, unpaid.contains("#order_item_start_dion \"东京 · 东京帝国酒店\""));
        assertTrue(unpaid, unpaid.contains("#order_pay_info \"¥ 521.00\""));
        String when = host.backend().store().ordersOf(host.backend().store().userByPhone("86", "13800138000")).get(0)
                .getAsJsonObject("detail").get("dropoffServiceTime").getAsString();
        // The last five characters of both are hour and minute, so the stored drop-off time is the
        // one picked on the wheel.
        assertEquals(picked.substring(picked.length() - 5), when.substring(when.length() - 5));
    }

    @Test
    public void twoDayCharterIsBookedUnpaid() throws Exception {
        host.login("13800138000");
        openTokyoCharter();
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        // Adds a second day to the charter.
        host.click("add_one_day");
        host.click("bt_next");
        host.click("tv_adult_add");
        host.click("bt_next");
        host.click("btn_next_step");
        // Confirms the time pop with its default time.
        host.click("top_cartimeview");
        host.click("\"确定\"");
        host.click("top_cartopdoiview");
        host.type("head_search", "酒店");
        clickRow("country_lvcountry", "东京帝国酒店");
        // Turns on paying with points; after the order the user's points are all spent.
        host.click("sw_yuanbao");
        host.type("edit1_text_name", "王五");
        host.type("edit1_edit_phone", "13800138000");
        host.click("next_text");
        assertTrue(host.screen(), host.screen().contains("#choose_payment_price_tv \"1079.00\""));
        host.back();
        host.click("tv_depart");
        String detail = host.screen();
        assertTrue(detail, detail.contains("#order_text_one \"待支付\""));
        assertTrue(detail, detail.contains("#text \"东京市内游\""));
        // The detail was opened from the pay flow, so several backs are needed to reach the main
        // screen.
        backToMain();
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        String unpaid = host.screen();
        assertTrue(unpaid, unpaid.contains("#travel_item_typestr \"包车游\""));
        assertTrue(unpaid, unpaid.contains("#order_pay_info \"¥ 1079.00\""));
        assertEquals(0, host.backend().store().users().get(0).pointAmount);
    }

    @Test
    public void aCharterDayOfTheSurroundingsIsPricedAsSuch() throws Exception {
        host.login("13800138000");
        openTokyoCharter();
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("add_one_day");
        // The second day is made a day of the surroundings before a third day is added.
        host.click("iv_surrounding@2"); // day 2's page, below the screen's own
        host.click("add_one_day");
        host.click("bt_next");
        host.click("tv_adult_add");
        host.click("bt_next");
        // Each surroundings day costs 720 against 540 for a city day.
        assertTrue(host.screen(), host.screen().contains("#tv_item_price \"1800.0\"")); // 540 + 720 + 540
    }

    @Test
    public void charterPlaceSearchListsTheBackendsPlaces() {
        openTokyoCharter();
        host.click("search_place");
        host.type("et_poi", "寺");
        host.click("\"浅草寺\"");
        assertTrue(host.screen(), host.screen().contains("#search_place \"浅草寺\""));
    }

    @Test
    public void theDefaultTokyoCharterGoesOnAndEachSeatAfterTheFirstCosts100() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        // The default city's package text is shown before any city is picked.
        assertTrue(host.screen(), host.screen().contains("#tv_city_within \"/100公里 10小时\""));
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("bt_next");
        host.click("tv_chile_add");
        host.click("tv_chile_add");
        // Two child taps and one chair: the first chair adds nothing, so the price stays 540.
        host.click("tv_chair_add");
        host.click("bt_next");
        assertTrue(host.screen(), host.screen().contains("#tv_item_price \"540.0\""));
        host.back();
        host.click("bt_next");
        // The popup reopens with the chosen seats; a second chair adds 100, giving 640.
        host.click("tv_chair_add");
        host.click("bt_next");
        assertTrue(host.screen(), host.screen().contains("#tv_item_price \"640.0\""));
        host.click("btn_next_step");
        // The class is checked by simple name, so the test does not import that activity.
        assertEquals("CharteredOrderNewActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void charterCityIsPickedFromTheBackendsContinentsAndCountries() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        host.click("tv_search_city");
        host.click("\"亚洲\"");
        host.click("\"日本\"");
        host.click("\"大阪\"");
        assertTrue(host.screen(), host.screen().contains("#tv_search_city \"大阪\""));
    }

    @Test
    public void transferQuotesSeatTheGroupAndOrdersNeedTheirQuoteAndContact() throws Exception {
        host.login("13800138000");
        JsonObject prices = post("/price/v1.0/c/airportPickupPrice", "{\"startLocation\":\"35.7720,140.3929\","
                + "\"endLocation\":\"35.6905,139.6926\",\"serviceDate\":\"2030-01-02 12:40\",\"adultNumber\":5,\"childNumber\":1}");
        JsonArray cars = prices.getAsJsonObject("data").getAsJsonArray("cars");
        // Five adults and one child get two cars quoted.
        assertEquals(2, cars.size());
        JsonObject car = cars.get(0).getAsJsonObject();
        // The first car quoted is type 2, the one the order below books.
        assertEquals(2, car.get("carTypeId").getAsInt());
        String order = "{\"priceSnapshotId\":\"" + car.get("priceId").getAsString() + "\",\"carTypeId\":2,"
                + "\"flightNumber\":\"MU523\",\"destName\":\"东京帝国酒店\",\"serviceTime\":\"2030-01-02 12:40\","
                + "\"cityName\":\"东京\",\"adultNum\":5,\"childNum\":1";
        String sign = ",\"priceSnapshotSign\":\"" + car.get("priceSign").getAsString() + "\"";
        String contact = ",\"contactName\":\"张三\",\"contactMobile\":\"13800138000\"}";
        // A signature that does not match the quote is refused with this message.
        assertEquals("报价无效，请重新选择车型", post("/ocenter/v1.0/c/order/pickUp", order + ",\"priceSnapshotSign\":\"x\"" + contact).get("desc").getAsString());
        // Without contact name and mobile the order is refused even with a valid quote.
        assertEquals("请填写联系人姓名和电话", post("/ocenter/v1.0/c/order/pickUp", order + sign + "}").get("desc").getAsString());
        JsonObject created = post("/ocenter/v1.0/c/order/pickUp", order + sign + contact);
        // The order costs exactly what the quote said.
        assertEquals(car.get("price").getAsDouble(), created.getAsJsonObject("data").get("pricePayActual").getAsDouble(), 0.001);
    }

    @Test
    public void charterDaysStayInTheServiceAreaAndPointsCoverAtMostATenth() throws Exception {
        host.login("13800138000");
        String day1 = "{\"index\":1,\"detail\":{\"serviceDate\":\"" + day(3) + "\",\"tourType\":101,\"startCityId\":\"217\",\"endCityId\":\"217\"}}";
        // The second day ends in city 1101, which the server refuses as outside the service area.
        String bangkok = "{\"index\":2,\"detail\":{\"serviceDate\":\"" + day(4) + "\",\"tourType\":301,\"startCityId\":\"217\",\"endCityId\":\"1101\"}}";
        // This second day falls on day 5 after a first day on day 3, skipping day 4, so the server
        // refuses it as not consecutive.
        String osaka = "{\"index\":2,\"detail\":{\"serviceDate\":\"" + day(5) + "\",\"tourType\":301,\"startCityId\":\"217\",\"endCityId\":\"1002\"}}";
        assertEquals("行程超出服务范围", charterPrices(day1 + "," + bangkok).get("desc").getAsString());
        assertEquals("包车日期须从明天起逐日连续", charterPrices(day1 + "," + osaka).get("desc").getAsString());
        JsonObject car = charterPrices(day1).getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject();
        // A single city day for two adults is quoted at 540.
        assertEquals(180 * 3.0, car.get("price").getAsDouble(), 0.001);
        // The tour list takes the detail object cut out of day1: from just after the "detail": key
        // (9 characters) up to, but not including, the outer closing brace. The caller appends the
        // points and the final brace.
        String order = "{\"priceSnapshotId\":\"" + car.get("priceId").getAsString() + "\",\"priceSnapshotSign\":\""
                + car.get("priceSign").getAsString() + "\",\"carTypeId\":1,\"serviceAddress\":\"东京帝国酒店\","
                + "\"contactName\":\"王五\",\"contactMobile\":\"13800138000\",\"orderTourVOList\":[" 
                + day1.substring(day1.indexOf("\"detail\":") + 9, day1.length() - 1) + "],\"spentReward\":";
        // Gives the user far more points than the cap, so the cap and not the balance decides.
        host.backend().store().users().get(0).pointAmount = 6000;
        // The cap is a tenth of 540, that is 54 yuan or 5400 points; one point more is refused.
        assertEquals("可用元宝不足", post("/ocenter/v1.0/c/order/daily/create", order + "5401}").get("desc").getAsString());
        JsonObject created = post("/ocenter/v1.0/c/order/daily/create", order + "5400}");
        // 5400 points take 54 yuan off, leaving 486.
        assertEquals(540 - 54, created.getAsJsonObject("data").get("pricePayActual").getAsDouble(), 0.001);
    }

    /** An unpaid transfer of the logged-in user, booked as the app books it: the first car quoted, then the order. */
    private void bookTransfer(String quote, String order, String fields) throws Exception {
        // Service three days ahead at 12:40.
        String when = day(3) + " 12:40";
        JsonObject car = post("/price/v1.0/c/" + quote, "{\"startLocation\":\"35.7720,140.3929\",\"endLocation\":\"35.6905,139.6926\","
                + "\"serviceDate\":\"" + when + "\",\"adultNumber\":1}").getAsJsonObject("data").getAsJsonArray("cars").get(0).getAsJsonObject();
        // The order reply is not checked; the tests that use this helper find the order through
        // the app.
        post("/ocenter/v1.0/c/order/" + order, "{\"priceSnapshotId\":\"" + car.get("priceId").getAsString() + "\",\"priceSnapshotSign\":\""
                + car.get("priceSign").getAsString() + "\",\"carTypeId\":" + car.get("carTypeId") + ",\"serviceTime\":\"" + when + "\",\"cityName\":\"东京\","
                + "\"contactName\":\"张三\",\"contactMobile\":\"13800138000\"," + fields + "}");
    }

    /** The charter screen with 东京 found through its city search. */
    private void openTokyoCharter() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        host.click("tv_search_city");
        // The city search reuses the airline_numb field for its text.
        host.type("airline_numb", "东京");
        host.click("tv_country");
    }

    private JsonObject charterPrices(String items) throws Exception {
        // Always quotes for two adults with no children or seats; only the days vary.
        return post("/ocenter/v1.0/c/daily/charterPriceList", "{\"adultNumber\":2,\"childNumber\":0,\"childSeatNumber\":0,\"serviceItems\":[" + items + "]}");
    }

    /**
     * Formats with Locale.ROOT so the digits are ASCII and the layout is always yyyy-MM-dd.
     */
    private static String day(int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    /** A request as the logged-in app sends it, answered as JSON. */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(XyjConfig.serverHost + path)
                .header("Authorization", "Bearer " + UserEntity.getUser().getUserToken(RuntimeEnvironment.getApplication()))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // OkHttp returns the body for any HTTP status, so error replies are parsed as well.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private void backToMain() {
        // Backs out at most five times, stopping as soon as the main screen is on top.
        for (int i = 0; i < 5 && !(host.top() instanceof MainActivity); i++) {
            host.back();
        }
    }

    /** Taps the row of a shown list that shows this text (scrolled to, as a finger would). */
    private void clickRow(String listId, String text) {
        AdapterView<?> list = (AdapterView<?>) host.find(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row fresh with a null convertView, so rows that are off screen are
            // searched too.
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text)) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                host.settle();
                return;
            }
        }
        // Fails with the whole screen dump when no row shows the text.
        throw new AssertionError("no row " + text + " in " + listId + "\n" + host.screen());
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPlaceSearchThatFindsNothingClearsTheEarlierPlaces() {
        openTokyoCharter();
        host.click("search_place");
        host.type("et_poi", "寺");
        assertTrue(host.screen(), host.screen().contains("\"浅草寺\""));
        host.type("et_poi", "无此地");
        // A search with no result must clear the list rather than keep the earlier places.
        assertTrue(host.screen(), !host.screen().contains("\"浅草寺\""));
    }

    @Test
    public void pickUpByFlightNumberKeepsTheMonthTheCalendarShows() throws Exception {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.type("airline_numb", "mu52");
        clickRow("layer_flight_list", "MU523");
        host.click("iv_right_month");
        String month = ((TextView) host.find("tv_current_month")).getText().toString();
        // Taps day 15 of the following month the calendar now shows.
        host.tapDay("calender_view", 15);
        host.click("btn_next_step");
        host.back();
        // Coming back from the flights, the calendar still shows the month that was paged to.
        assertTrue(host.screen(), host.screen().contains("#tv_current_month \"" + month + "\""));
    }

    @Test
    public void pickUpByCitiesFiltersTheInternationalTabAsTyped() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.click("\"按起降地\"");
        host.click("et_start_airport");
        host.click("\"国际\"");
        host.type("et_start_airport", "大阪");
        // Only one city matches the typed text on the international tab.
        assertEquals(1, ((AdapterView<?>) host.find("list_cities")).getAdapter().getCount());
    }

    @Test
    public void pickUpByCitiesSetsTheDestinationCityNotTheDeparture() throws Exception {
        flightsByCities();
        host.click("\"MU523\"");
        host.click("destination_city");
        clickRow("list_cities", "上海");
        String screen = host.screen();
        assertTrue(screen, screen.contains("#destination_city \"上海\""));
        // Picking the destination city must leave the departure airport as it was.
        assertTrue(screen, screen.contains("#et_start_airport \"浦东国际机场\""));
    }

    @Test
    public void pickUpByCitiesSearchesPlacesInTheArrivalCityAfterAPick() throws Exception {
        flightsByCities();
        host.click("\"MU523\"");
        host.type("destination_detail", "酒店");
        host.click("\"东京新宿京王广场酒店\"");
        host.type("destination_detail", "酒店");
        String places = host.screen();
        assertTrue(places, places.contains("#title \"东京新宿京王广场酒店\""));
        // After a place is picked, a new search stays within the arrival city.
        assertTrue(places, !places.contains("上海外滩华尔道夫酒店"));
    }

    /** The pick-up by departure and arrival city: the flights from 上海 to 东京 on day 3. */
    private void flightsByCities() throws Exception {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.click("\"按起降地\"");
        host.click("et_start_airport");
        // The departure city is on the default tab; the arrival city needs the international tab.
        clickRow("list_cities", "上海");
        host.click("et_end_airport");
        host.click("\"国际\"");
        clickRow("list_cities", "东京");
        pickDay("calender_view", 3);
        host.click("btn_next_step");
    }

    @Test
    public void theSeatPopupReopensPricingTheChairsAlreadyChosen() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("bt_next");
        host.click("tv_chile_add");
        host.click("tv_chile_add");
        host.click("tv_chair_add");
        host.click("tv_chair_add");
        host.click("bt_next");
        host.back();
        host.click("bt_next");
        // With two chairs chosen, reopening the popup prices them at 100 from the start.
        assertTrue(host.screen(), host.screen().contains("#tv_chair_price \"100元\""));
    }

    @Test
    public void anEarlierCharterDaySentToANearbyCityKeepsTheLaterDaysDates() throws Exception {
        host.login("13800138000");
        openTokyoCharter();
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("add_one_day");
        String first = day(5);
        // Characters 5 to 6 of day(5) are the month and 8 to 9 the day, both zero-padded, giving
        // the label of the first day's tab.
        host.click("\"" + first.substring(5, 7) + "月" + first.substring(8) + "日\"");
        host.click("iv_periphery@2"); // day 1's page, below the screen's own
        host.click("bt_select_city@2");
        host.click("\"确定\"");
        host.type("et_poi", "大阪城");
        host.click("\"大阪\"");
        host.click("bt_next");
        host.click("tv_adult_add");
        host.click("bt_next");
        // Two days at 720 each: moving the first day to the nearby city kept the second day's
        // date.
        assertTrue(host.screen(), host.screen().contains("#tv_item_price \"1440.0\"")); // 720 + 720
    }

    @Test
    public void charterEmergencyContactGetsTheAreaCodePickedForIt() throws Exception {
        host.login("13800138000");
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("bt_next");
        host.click("bt_next");
        host.click("btn_next_step");
        host.click("sw_contact");
        host.click("edit2_city_code");
        host.click("\"法国  +33\"");
        String screen = host.screen();
        assertTrue(screen, screen.contains("#edit2_city_code \"+33\""));
        // The emergency contact gets +33 while the first contact keeps the default +86.
        assertTrue(screen, screen.contains("#edit1_city_code \"+86\""));
    }

    @Test
    public void charterPointsCoverUpToATenthOfThePrice() throws Exception {
        host.login("13800138000");
        host.backend().store().users().get(0).pointAmount = 100;
        host.open(new Intent(RuntimeEnvironment.getApplication(), CharteredBusActivityNew.class));
        host.click("choose_start_date");
        pickDay("calender_view", 5);
        host.click("bt_next");
        host.click("bt_next");
        host.click("btn_next_step");
        // 100 points are below a tenth of the price, so all of them can be used.
        assertTrue(host.screen(), host.screen().contains("#tv_yuanbao \"100\""));
    }

    @Test
    public void pickUpPlaceSearchWithNoMatchClearsTheEarlierPlaces() throws Exception {
        host.open(new Intent(RuntimeEnvironment.getApplication(), PickUpSendActivity.class));
        host.type("airline_numb", "mu52");
        clickRow("layer_flight_list", "MU523");
        pickDay("calender_view", 3);
        host.click("btn_next_step");
        host.click("\"MU523\"");
        host.type("destination_detail", "酒店");
        assertTrue(host.screen(), host.screen().contains("\"东京新宿京王广场酒店\""));
        host.type("destination_detail", "无此地");
        // A place search with no match must clear the earlier results.
        assertTrue(host.screen(), !host.screen().contains("东京新宿京王广场酒店"));
    }
}
