/*
 * Checks line-tour booking, coupons, SIM cards and the H5 coupon page by driving the app through
 * the host harness against an in-memory backend store. Each test starts from a freshly launched
 * app and most log in with MOBILE. Every test calls login before any helper that reads user().
 * Tests then seed the store directly (coupons, a bound card, price snapshots), click through
 * screens by view id or visible text, and assert on both the screen dump and the records the store
 * keeps. The line helpers chain: chooseLineDay fills the order page, toLineCheckout picks the
 * first car and moves on, and fillLineCheckout completes the contact page.
 */
package user.westrip.com;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Store;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.activity.SimBindingActivity;
import user.westrip.com.activity.SimBindingOkActivity;
import user.westrip.com.activity.SimCardInfoActivity;
import user.westrip.com.activity.SimCardMianActivity;
import user.westrip.com.activity.SimFillUserInfoActivity;
import user.westrip.com.activity.WebActivity;
import user.westrip.com.activity.WebInfoActivity;
import user.westrip.com.data.bean.DestinationBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Line tours, coupons, SIM cards and the H5 page (jobs 26, 39 to 44). */
public class LineCouponSimJobsTest extends HostTest {

    /**
     * Used three ways: to log in, to look the user up in the store under area code 86, and as the
     * number typed into the contact and SIM forms.
     */
    private static final String MOBILE = "13900001111";
    /**
     * The long literal keeps products such as 40 * DAY out of int range: 40 × 86,400,000 =
     * 3,456,000,000, which is more than Integer.MAX_VALUE.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() throws Exception {
        host.launch();
    }

    /** Logs in from the user's tab and closes the login-reward notice when one comes up. */
    private void login() {
        host.login(MOBILE);
        // A dialog can sit in its own window, so every window is searched. Only the first visible
        // confirm button is clicked. If no notice appears, login simply returns.
        for (View window : host.windows()) {
            View confirm = window.findViewById(R.id.alertdialog_no_title_double_btn_confirm);
            if (confirm != null && confirm.isShown()) {
                host.click("alertdialog_no_title_double_btn_confirm");
                return;
            }
        }
    }

    private Store store() {
        return host.backend().store();
    }

    private Store.User user() {
        return store().userByPhone("86", MOBILE);
    }

    /** A coupon the server holds for the user, in the shape the coupon activities give them. */
    private void giveCoupon(String couponId, String name, int money, int minSpend, int useStatus, long endTime) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", couponId);
        coupon.addProperty("couponName", name);
        coupon.addProperty("couponMoney", money);
        coupon.addProperty("minSpend", minSpend);
        coupon.addProperty("validDays", 30);
        // Appending the current coupon count keeps ids distinct when one couponId is given twice.
        // For a user with no coupons, giveLineCoupons produces C202 ids ending in -0 and -1, then
        // C201 ending in -2.
        coupon.addProperty("accountCouponId", user().userId + "-" + couponId + "-" + user().coupons.size());
        coupon.addProperty("activityType", "2");
        // The start lies 40 days back, so even the coupon that expired a day ago had a validity
        // window that already began.
        coupon.addProperty("startTime", System.currentTimeMillis() - 40 * DAY);
        coupon.addProperty("endTime", endTime);
        coupon.addProperty("useStatus", useStatus);
        user().coupons.add(coupon);
    }

    private void giveLineCoupons() {
        // At the ¥680 two-adult line price, the line coupon (50 off, minimum 500) gives 630 and
        // the play coupon (20 off, minimum 100) gives 660. The C201 coupon lands on the unusable
        // tab of the checkout list.
        long valid = System.currentTimeMillis() + 10 * DAY;
        giveCoupon("C202", "当地玩乐券", 20, 100, 0, valid);
        giveCoupon("C202", "线路游立减券", 50, 500, 0, valid);
        giveCoupon("C201", "接送机立减券", 30, 200, 0, valid);
    }

    /** The line as the old destination list hands it to WebInfoActivity (no route of this version does). */
    private Intent lineIntent() {
        // deepCopy keeps the names added below out of the store's own line entry, so later reads
        // of the "lines" list are unchanged.
        JsonObject line = store().list("lines").get(0).getAsJsonObject().deepCopy();
        // Names are resolved along the id chain cityId → countryId → continentId, each looked up
        // in the store.
        JsonObject city = store().city(line.get("cityId").getAsInt());
        JsonObject country = store().country(city.get("countryId").getAsInt());
        line.addProperty("cityName", city.get("cityName").getAsString());
        line.addProperty("countryId", country.get("countryId").getAsInt());
        line.addProperty("countryName", country.get("countryName").getAsString());
        line.addProperty("continentId", country.get("continentId").getAsInt());
        line.addProperty("continentName", store().continent(country.get("continentId").getAsInt()).get("continentName").getAsString());
        // Matches the no-coupon total of ¥680.00 that the checkout coupon test expects.
        line.addProperty("lineMinimumPrice", 680);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebInfoActivity.class);
        // Gson turns the enriched JSON into the bean the activity reads from its "data" extra, so
        // each added field must match a bean property name.
        intent.putExtra("data", new Gson().fromJson(line, DestinationBean.DataBean.ListBean.class));
        return intent;
    }

    /** From the line page to the order page: a day, adults and children, the car list. */
    private void chooseLineDay(int extraAdults, int children) {
        host.open(lineIntent());
        host.click("buy_now");
        host.click("date_View");
        // The day is picked by its text, so the date picker must show a cell labelled 28.
        host.click("\"28\"");
        host.click("date_picker_guide_confirm_tv");
        // The adult counter starts at one, so chooseLineDay(1, 0) books two adults, as the booking
        // test's adultNumber of 2 confirms. Settling after each tap lets the next tap see the
        // updated count.
        for (int i = 0; i < extraAdults; i++) {
            host.find("big_countview").findViewById(R.id.choose_count_plus_tv).performClick();
            host.settle();
        }
        for (int i = 0; i < children; i++) {
            host.find("mis_countview").findViewById(R.id.choose_count_plus_tv).performClick();
            host.settle();
        }
        host.settle();
        host.click("car_viewlayout");
    }

    /** Through the line page, day, two adults and the first car to the contact page. */
    private void toLineCheckout() {
        chooseLineDay(1, 0);
        // Picks the car by its visible name. linePricesFollowTheParty shows this car is left out
        // of the list once the party is too big.
        host.click("\"丰田卡罗拉或同级\"");
        host.click("next_text");
    }

    /** Fills the line checkout: the contact, the first pick-up time and 浅草寺 as the pick-up place. */
    private void fillLineCheckout() {
        host.type("edit1_text_name", "张三");
        host.type("edit1_edit_phone", MOBILE);
        // Opens the time picker and confirms it unchanged, which keeps its first offered time.
        host.click("top_cartimeview");
        host.click("\"确定\"");
        host.click("top_cartopdoiview");
        // The typed prefix drives the place search, whose result is then picked by its full name.
        host.type("head_search", "浅草");
        host.click("\"浅草寺\"");
    }

    /** Taps a tab of a TabLayout (its tab view selects on click) and lets the pager scroll there, frame by frame. */
    private void tab(String text) {
        ((View) host.find("\"" + text + "\"").getParent()).performClick();
        View pager = host.find("viewPager");
        // Twenty 50 ms steps give the pager one second of main-looper time. computeScroll after
        // each step advances its scroll, so the new page is showing before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
        host.settle();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void myCouponsShowAvailableUsedAndExpiredFromTheUserTab() {
        // Of the three coupons only the first belongs on the available tab. The used one and the
        // expired one must stay off it.
        login();
        giveCoupon("C202", "当地玩乐券", 20, 100, 0, System.currentTimeMillis() + 10 * DAY);
        giveCoupon("C201", "接送机立减券", 30, 200, 2, System.currentTimeMillis() + 10 * DAY);
        giveCoupon("C201", "过期立减券", 10, 0, 0, System.currentTimeMillis() - DAY);
        host.click("\"我的优惠券\"");
        String unused = host.screen();
        assertTrue(unused, unused.contains("当地玩乐券") && !unused.contains("接送机立减券") && !unused.contains("过期立减券"));
        tab("已使用");
        String used = host.screen();
        assertTrue(used, used.contains("接送机立减券") && !used.contains("当地玩乐券"));
        tab("已过期");
        String expired = host.screen();
        // The expired tab must also show the coupon's type label next to its name.
        assertTrue(expired, expired.contains("过期立减券") && expired.contains("代金券"));
    }

    @Test
    public void lineTourBookedForTwoWithTheBestCoupon() {
        login();
        giveLineCoupons();
        toLineCheckout();
        // The best coupon is applied without being chosen: 680 − 50 = 630.
        assertTrue(host.screen(), host.screen().contains("#money_text \"¥630\""));
        fillLineCheckout();
        host.click("next_text");

        assertTrue(host.screen(), host.top() instanceof PayActivity);
        assertTrue(host.screen(), host.screen().contains("\"630.00\""));
        JsonObject order = store().ordersOf(user()).get(0);
        JsonObject carOrder = order.getAsJsonObject("carOrder");
        // 3000 is the order type a line booking is stored with, as asserted here.
        assertEquals(3000, carOrder.get("orderType").getAsInt());
        assertEquals(2, carOrder.get("adultNumber").getAsInt());
        // The server stores the paid amount as the string "630", not as a number.
        assertEquals("630", carOrder.get("pricePayActual").getAsString());
        assertEquals("浅草寺", order.getAsJsonObject("detail").get("destinationName").getAsString());
    }

    @Test
    public void checkoutCouponListMarksTheBestAndReturnsTheChoice() {
        login();
        giveLineCoupons();
        toLineCheckout();
        host.click("discont_layout");
        String fits = host.screen();
        // The list is checked by position in the dump: the 50-off coupon comes first.
        assertTrue(fits, fits.indexOf("线路游立减券") < fits.indexOf("当地玩乐券"));
        assertFalse(fits, fits.contains("接送机立减券"));
        tab("不可使用");
        assertTrue(host.screen(), host.screen().contains("接送机立减券"));
        tab("可使用");
        host.click("\"当地玩乐券\"");
        String chosen = host.screen();
        // Choosing the smaller coupon gives 680 − 20 = 660. The no-coupon total keeps two decimals
        // (¥680.00) and the discounted one does not.
        assertTrue(chosen, chosen.contains("#discont_text \"-¥ 20\"") && chosen.contains("#money_text \"¥660\""));
        host.click("discont_layout");
        host.click("tv_unuse_coupon");
        String none = host.screen();
        assertTrue(none, none.contains("#discont_text \"无可用优惠券\"") && none.contains("#money_text \"¥680.00\""));
    }

    @Test
    public void simHubOpensTheOfferWithoutACardAndTheCardWithOne() {
        login();
        // Without a card, the SIM hub shows the free-card offer. Declining it leaves a "declined"
        // field on the user's SIM account.
        host.click("\"SIM卡\"");
        assertTrue(host.top() instanceof SimCardMianActivity);
        assertTrue(host.screen(), host.screen().contains("您可以免费领取一张境外电话卡"));
        host.click("button_clear");
        assertTrue(store().simAccounts.get(user().userId).has("declined"));
        host.back();
        bindCardInStore();
        host.click("\"SIM卡\"");
        assertTrue(host.top() instanceof SimCardInfoActivity);
        // The card page prints the 20-digit ICCID in groups of five: 89852000263160000011 → 89852
        // 00026 31600 00011.
        assertTrue(host.screen(), host.screen().contains("#card_id \"89852 00026 31600 00011\""));
    }

    @Test
    public void applyForASimCardThenBindItWithThePrintedCode() {
        login();
        host.click("\"SIM卡\"");
        host.click("button_ok");
        host.click("fill_info_layout");
        host.type("edit_phone", MOBILE);
        host.type("edit_info", "上海市静安区南京西路1号");
        host.click("okbutton");
        // Name, phone and address are entered in that order, and the name is left empty on
        // purpose. The form must refuse to submit.
        assertTrue("an empty name keeps the form open", host.top() instanceof SimFillUserInfoActivity);
        host.type("edit_card_name", "张三");
        host.click("okbutton");
        // Two okbutton taps are needed after the name is filled before the success page appears.
        host.click("okbutton");
        assertTrue(host.screen(), host.top() instanceof SimBindingOkActivity && host.screen().contains("申请成功"));
        // The ICCID the store assigned to the application is read back and bound below, just as a
        // user would type the number printed on the card.
        String iccid = store().simAccounts.get(user().userId).getAsJsonObject("application").get("iccid").getAsString();
        assertEquals("上海市静安区南京西路1号", store().simAccounts.get(user().userId)
                .getAsJsonObject("application").get("userAddress").getAsString());

        host.click("button_text");
        host.click("bind_view");
        host.type("sim_binding_iccid", iccid);
        host.click("sim_binding_getcode");
        // The code is read from the store only after sim_binding_getcode has requested one for
        // this phone.
        host.type("sim_binding_verity", store().codeFor("86", MOBILE));
        host.click("sim_binding_submit");
        assertTrue(host.screen(), host.screen().contains("绑定成功"));
        host.click("button_two");
        assertTrue(host.screen(), host.screen().contains("#type_text \"未激活\""));
    }

    @Test
    public void simCardPackageIsBoughtAndTheCardUnbound() {
        login();
        bindCardInStore();
        host.click("\"SIM卡\"");
        host.click("okbutton");
        host.click("\"日本\"");
        // flow_layout_two is the package control tapped here. For this country it leads to a
        // ¥69.00 payment and setId 502.
        host.click("flow_layout_two");
        host.click("okbutton");
        assertTrue(host.top() instanceof PayActivity);
        assertTrue(host.screen(), host.screen().contains("\"69.00\""));
        // Choosing WeChat records a package order for the account that stays unpaid.
        host.click("choose_payment_wechat_layout");
        JsonObject order = store().simAccounts.get(user().userId).getAsJsonArray("packageOrders").get(0).getAsJsonObject();
        assertEquals(502, order.get("setId").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());

        // the result's back key leads to the main page; the card's page again from the user's tab
        host.back();
        host.click("tab_text_5");
        host.click("\"SIM卡\"");
        // Unbinding removes the "card" field from the account and leaves the card page.
        host.click("clear_bind_crad");
        host.click("button_ok");
        assertFalse(store().simAccounts.get(user().userId).has("card"));
        assertFalse(host.top() instanceof SimCardInfoActivity);
        // the card was received once: a second one is refused
        host.click("\"SIM卡\"");
        host.click("button_ok");
        host.click("fill_info_layout");
        host.type("edit_card_name", "张三");
        host.type("edit_phone", MOBILE);
        host.type("edit_info", "上海市静安区南京西路1号");
        host.click("okbutton");
        host.click("okbutton");
        // The account still holds the card it received, so a second application is refused with
        // this toast.
        assertEquals("您已领取过电话卡，每位用户仅可领取一次。", Host.toastText());
    }

    @Test
    public void h5PageShowsItsUrlAndSharesTheCouponInvite() throws Exception {
        login();
        host.click("\"我的优惠券\"");
        host.click("header_right_order");
        assertTrue(host.top() instanceof WebActivity);
        WebView web = (WebView) host.find("webview");
        // The WebView's shadow records the last URL loaded, which the coupon page's right header
        // button must point at.
        assertEquals("https://html.tripapp.example/capp/discounts.html", shadowOf(web).getLastLoadedUrl());
        // Calls appShare on the page's javaObj bridge with an empty argument, as the page's script
        // would. A view with id "link" must then appear while WebActivity stays on top.
        host.page("javaObj", "appShare", "");
        assertNotNull(host.screen(), host.find("link"));
        assertTrue(WebActivity.class.getName(), host.top() instanceof WebActivity);
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void linePricesFollowTheParty() {
        login();
        // Four extra adults and one child make a party of six (five adults), which the four-seat
        // car must not be offered for.
        chooseLineDay(4, 1);
        String cars = host.screen();
        assertFalse("no room for six in a four-seater", cars.contains("丰田卡罗拉或同级"));
        assertTrue(cars, cars.contains("\"¥ 880.0\"") && cars.contains("\"¥ 1180.0\""));
        host.click("\"丰田埃尔法或同级\"");
        host.click("next_text");
        // The total exceeds the car's listed price because the child seat charge is added.
        assertTrue("the child seat is added", host.screen().contains("#money_text \"¥930.00\""));
    }

    @Test
    public void simApplicationAndBindingRefuseWhatDoesNotFit() {
        login();
        host.click("\"SIM卡\"");
        host.click("button_ok");
        // Submitting the empty form toasts the missing-name message and stores no "application".
        host.click("okbutton");
        assertEquals("请填写收件人姓名", Host.toastText());
        assertNull(store().simAccounts.get(user().userId).get("application"));

        // Opens the binding page directly, without going through the SIM hub.
        host.open(new Intent(RuntimeEnvironment.getApplication(), SimBindingActivity.class));
        // An ICCID unknown to the store is refused when the code is requested.
        host.type("sim_binding_iccid", "89852000263160099999");
        host.click("sim_binding_getcode");
        assertEquals("ICCID号无效，请核对卡背面的号码", Host.toastText());
        // Marks this ICCID as issued to the user so the code request passes, leaving only the code
        // to fail.
        store().simIssued.put("89852000263160000011", user().userId);
        host.type("sim_binding_iccid", "89852000263160000011");
        host.click("sim_binding_getcode");
        // Picks a code that surely differs from the real one: "000000", or "111111" if the real
        // code is "000000".
        host.type("sim_binding_verity", "000000".equals(store().codeFor("86", MOBILE)) ? "111111" : "000000");
        host.click("sim_binding_submit");
        assertEquals("验证码错误", Host.toastText());
        assertTrue(host.top() instanceof SimBindingActivity);
        assertFalse(store().simAccounts.get(user().userId).has("card"));
    }

    /** A card the user has bound, as the server holds it. */
    private void bindCardInStore() {
        // The card is written as the whole account, so simAccounts.put drops anything the account
        // held before, such as "declined" or "application". The simIssued entry ties the ICCID to
        // the same user.
        JsonObject card = new JsonObject();
        card.addProperty("id", "SC000011");
        card.addProperty("iccid", "89852000263160000011");
        card.addProperty("statusName", "未激活");
        card.addProperty("bindTime", "2026-12-01 10:00:00");
        card.addProperty("activationExpireTime", "2027-06-01 10:00:00");
        card.add("cardOrders", new JsonArray());
        JsonObject account = new JsonObject();
        account.add("card", card);
        store().simAccounts.put(user().userId, account);
        store().simIssued.put("89852000263160000011", user().userId);
    }

    @Test
    public void lineOrderRefusedByTheServerTellsWhy() {
        login();
        toLineCheckout();
        fillLineCheckout();
        // Blanking priceSign on every stored price snapshot makes the server refuse the quote. The
        // test checks for the error toast and that no order is stored.
        for (JsonObject snapshot : store().linePrices.values()) {
            snapshot.addProperty("priceSign", "");
        }
        host.click("next_text");
        assertEquals("报价无效，请重新下单", Host.toastText());
        assertTrue(store().ordersOf(user()).isEmpty());
    }

    @Test
    public void aCountryWithOnePackageBuysThatPackage() {
        // The new country has a single package. The same taps as the Japan purchase
        // (flow_layout_two, then okbutton) must still reach payment for its ¥45.00.
        store().list("simSets").add(new Gson().fromJson("{countryName:'韩国', countryPicture:'https://img.travelapp.example/sim/kr.jpg',"
                + " countrySet:[{id:521, setName:'韩国5日不限量', setPrice:45.0, setDays:5}]}", JsonObject.class));
        login();
        bindCardInStore();
        host.click("\"SIM卡\"");
        host.click("okbutton");
        host.click("\"韩国\"");
        host.click("flow_layout_two");
        host.click("okbutton");
        assertTrue(host.screen(), host.top() instanceof PayActivity && host.screen().contains("\"45.00\""));
    }

    @Test
    public void theActivationTipFollowsTheCardAfterItIsActivated() {
        login();
        bindCardInStore();
        host.click("\"SIM卡\"");
        // The activation tip's text depends on the card's statusName held in the store.
        host.click("simtextlayout");
        assertTrue(host.screen(), host.screen().contains("#content_text \"电话卡尚未激活"));
        // Backs out at most three times while the card page is on top, so the next SIM tap opens
        // the page again and reads the updated status.
        for (int i = 0; i < 3 && host.top() instanceof SimCardInfoActivity; i++) {
            host.back();
        }
        store().simAccounts.get(user().userId).getAsJsonObject("card").addProperty("statusName", "已激活");
        host.click("\"SIM卡\"");
        host.click("simtextlayout");
        assertTrue(host.screen(), host.screen().contains("#content_text \"电话卡已激活"));
    }
}
