/*
 * Drives payment of a car order or a goods booking through the pay screens and checks both the
 * result screen and what the backend Store recorded. Each test seeds an unpaid pickup with
 * unpaidPickup or books a goods order with bookAGoodsOrder, then reaches the pay choice and pays.
 * waitFor then waits until WXPayEntryActivity, the result screen, is on top. Most tests expect a
 * NOTPAY record and the not-paid screen. aSettledPaymentShowsPaidAndTheOrderMovesOn marks a
 * payment paid by editing the store and sending the WeChat result intent itself. setUp logs in
 * first, so the helpers start from the main screen.
 */
package user.westrip.com;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import backend.Store;
import user.westrip.com.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Payment jobs 36 to 38: pay an unpaid order with Alipay, WeChat or a bank card, and see the result. */
public class PaymentJobsTest extends HostTest {

    private static final String MOBILE = "13800138000";

    /** A domestic debit card number (issuer prefix 622202 in seed-pay.json, check digit right). */
    private static final String CARD = "6222021000123456781";

    /**
     * The backend Store, read for payments, SMS codes and bound cards, and written to seed cards
     * and to move order status.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = host.backend().store();
        host.launch();
        host.login(MOBILE);
    }

    @Test
    public void payWithAlipayEndsNotPaidAndTheOrderStaysUnpaid() {
        // Alipay leads straight to the result screen, which reports not paid. The store then holds
        // one alipay payment marked NOTPAY, and button_one returns to the order, still unpaid.
        JsonObject order = unpaidPickup();
        openPay(order);
        host.click("choose_payment_alipay_layout");
        waitFor(WXPayEntryActivity.class);
        assertNotPaid();
        assertEquals("NOTPAY", payment("alipay").get("payStatus").getAsString());
        host.click("button_one");
        assertTrue(host.screen(), host.screen().contains("#order_text_one \"待支付\""));
    }

    @Test
    public void alipayOnANewOrdersPayScreenReachesTheResult() throws Exception {
        // A send booking made from scratch (airport, hotel, a date, three next steps and the
        // contact), then Alipay from the new order's pay screen.
        host.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), user.westrip.com.activity.PickUpSendActivity.class));
        host.click("\"送机\"");
        host.click("destination_detail");
        host.click("\"东京-成田国际机场 (NRT)\"");
        host.type("destination_detail2", "酒店");
        host.click("\"东京帝国酒店\"");
        host.click("cl_date");
        pickDay("calender_view", 4);
        host.click("\"确认\"");
        host.click("btn_next_step");
        host.click("btn_next_step");
        host.click("btn_next_step");
        host.type("edit1_text_name", "李四");
        host.type("edit1_edit_phone", MOBILE);
        host.click("next_text");
        host.click("choose_payment_alipay_layout");
        waitFor(WXPayEntryActivity.class);
    }

    @Test
    public void anOrderPaidMeanwhileIsNotAskedToPayAgain() {
        JsonObject order = unpaidPickup();
        openPay(order);
        // Both shapes move to paid after the pay screen has opened. Choosing Alipay then shows a
        // toast, stays on PayActivity and records no payment.
        order.getAsJsonObject("carOrder").addProperty("orderStatus", 3000);
        order.getAsJsonObject("detail").addProperty("orderStatus", 3000);
        host.click("choose_payment_alipay_layout");
        assertEquals("订单不是待支付状态", Host.toastText());
        assertTrue(host.top() instanceof user.westrip.com.activity.PayActivity);
        assertTrue(store.payments.isEmpty());
    }

    @Test
    public void payWithWeChatEndsNotPaid() {
        JsonObject order = unpaidPickup();
        openPay(order);
        host.click("choose_payment_wechat_layout");
        waitFor(WXPayEntryActivity.class);
        assertNotPaid();
        assertEquals("NOTPAY", payment("wechat").get("payStatus").getAsString());
        // The order itself stays at status 1000 after a NOTPAY result.
        assertEquals(1000, order.getAsJsonObject("carOrder").get("orderStatus").getAsInt());
    }

    @Test
    public void payWithANewBankCardEndsNotPaid() {
        JsonObject order = unpaidPickup();
        openPay(order);
        host.click("choose_yinlian_layout");
        tapRow("\"添加银行卡\"");
        // A 7-digit number with a 2010 expiry fails the card check first. The valid CARD then
        // moves on to the holder's identity and phone.
        host.type("edit_card_phone", "6222020");
        host.click("layout_card_data");
        pickExpiry("2018年", "2010年");
        host.type("edit_card_phone_three", "123");
        host.click("okbutton");
        assertEquals("银行卡验证失败", Host.toastText());
        host.type("edit_card_phone", CARD);
        host.click("okbutton");
        host.type("edit_identity_card_neme", "张三");
        host.type("edit_identity_card_phone", "11010119900307123X");
        host.type("edit_phone", "13900139000");
        host.click("okbutton");
        // The SMS prompt masks the typed mobile 13900139000 as 139 **** 9000.
        assertTrue(host.screen(), host.screen().contains("#smstext \"验证码已发送至手机 139 **** 9000\""));
        String code = store.paySmsCodes.values().iterator().next().get("code").getAsString();
        // Picks a code sure to differ from the issued one: 111111 if the real code is 000000,
        // otherwise 000000. The wrong-code toast is checked before the real code pays.
        host.type("act_zhifubao_IPLayout", code.equals("000000") ? "111111" : "000000");
        host.click("button");
        assertEquals("验证码错误或已过期", Host.toastText());
        host.type("act_zhifubao_IPLayout", code);
        host.click("button");
        waitFor(WXPayEntryActivity.class);
        assertNotPaid();
        assertEquals("NOTPAY", payment("card").get("payStatus").getAsString());
        assertEquals(1000, order.getAsJsonObject("carOrder").get("orderStatus").getAsInt());
        // Paying with a new card also binds it: the user's first stored card number is CARD.
        assertEquals(CARD, store.bankCards.get(user().userId).get(0).get("bankCardNo").getAsString());
    }

    @Test
    public void aSettledPaymentShowsPaidAndTheOrderMovesOn() {
        JsonObject order = unpaidPickup();
        openPay(order);
        host.click("choose_payment_wechat_layout");
        waitFor(WXPayEntryActivity.class);
        // Settlement, from the test alone: the payment is marked paid and the order moves on, and
        // the WeChat app reports the payment done.
        JsonObject payment = payment("wechat");
        payment.addProperty("payStatus", "SUCCESS");
        order.getAsJsonObject("carOrder").addProperty("orderStatus", 3000);
        order.getAsJsonObject("detail").addProperty("orderStatus", 3000);
        android.content.Intent paid = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        // The intent carries the WeChat result extras, and the prepay id is "wx" followed by the
        // payment's outTradeNo.
        paid.putExtra("wx_command", 5);
        paid.putExtra("wx_errcode", 0);
        paid.putExtra("wx_prepayid", "wx" + payment.get("outTradeNo").getAsString());
        host.open(paid);
        String screen = host.screen();
        // A paid result offers the order details and the insurance form, and the detail then reads
        // as paid.
        assertTrue(screen, screen.contains("#button_one \"查看订单详情\""));
        assertTrue(screen, screen.contains("#button_two \"填写投保信息\""));
        host.click("button_one");
        assertTrue(host.screen(), host.screen().contains("#order_text_one \"支付成功\""));
    }

    @Test
    public void aBoundCardCanBeRemovedAndAnotherPaysWithItsSmsCode() {
        JsonObject order = unpaidPickup();
        // computeIfAbsent returns the list held in the store, so cards added here are what the pay
        // screen lists, and the app's deletion shows in this list's size.
        java.util.List<JsonObject> cards = store.bankCards.computeIfAbsent(user().userId, k -> new java.util.ArrayList<>());
        cards.add(boundCard("3001", CARD, "工商银行"));
        cards.add(boundCard("3002", "6217001234567890122", "建设银行"));
        openPay(order);
        host.click("choose_yinlian_layout");
        String screen = host.screen();
        // The first card shows only its last four digits, 6781 from CARD.
        assertTrue(screen, screen.contains("#card_content \"**** **** **** 6781\""));
        assertTrue(screen, screen.contains("#card_name \"建设银行\""));
        host.hold("\"建设银行\"");
        host.click("\"删除银行卡\"");
        assertEquals(1, cards.size());
        assertTrue(host.screen(), !host.screen().contains("建设银行"));
        // Tapping a bound card sends an SMS code to its reservedMobile, and the payment records
        // that card's accountNo, 3001.
        tapRow("\"工商银行\"");
        JsonObject sms = store.paySmsCodes.values().iterator().next();
        assertEquals("13900139000", sms.get("mobile").getAsString());
        host.type("act_zhifubao_IPLayout", sms.get("code").getAsString());
        host.click("button");
        waitFor(WXPayEntryActivity.class);
        assertNotPaid();
        assertEquals("3001", payment("card").get("accountNo").getAsString());
    }

    @Test
    public void aGoodsOrderPaidByWeChatOrCardEndsOnTheGoodsResult() {
        // One card is bound in advance, so the domestic card path pays without adding one.
        store.bankCards.computeIfAbsent(user().userId, k -> new java.util.ArrayList<>()).add(boundCard("3001", CARD, "工商银行"));
        bookAGoodsOrder();
        host.click("ll_choose_weixin");
        host.click("pay");
        assertGoodsNotPaidAndOpenIt();
        // The goods order detail's bottom pay button pays again, this time by card, and must end
        // on the same goods result.
        host.click("bottom_pay_btn_commodity_order_details_activity");
        host.click("ll_choose_guonei");
        tapRow("\"工商银行\"");
        host.type("act_zhifubao_IPLayout", store.paySmsCodes.values().iterator().next().get("code").getAsString());
        host.click("button");
        assertGoodsNotPaidAndOpenIt();
    }

    @Test
    public void anInternationalCardPaymentOpensTheResultUnpaid() {
        bookAGoodsOrder();
        host.click("ll_choose_guowai");
        tapRow("\"添加银行卡\"");
        // International card path: the number, the 01/29 expiry and the CVV lead straight to the
        // result, with no SMS step.
        host.type("edit_card_phone", "4380882718281820");
        host.click("layout_card_data");
        pickExpiry("2020年", "2029年"); // 01/29
        host.type("edit_card_phone_three", "567");
        host.click("okbutton");
        assertGoodsNotPaidAndOpenIt();
        assertEquals("NOTPAY", payment("card").get("payStatus").getAsString());
    }

    /** From the main screen: a 上海迪士尼乐园门票 booking up to its payment choice, the contact filled in. */
    private void bookAGoodsOrder() {
        host.click("tab_text_1");
        // Chooses a package and then an item before next. The contact, passport and email are
        // filled in, and the payment choice is left to the caller.
        host.click("\"上海迪士尼乐园门票\"");
        host.click("buy_now");
        host.click("iv_close_pop");
        host.click("\"套餐1:一日票\"");
        host.click("\"商品1:标准日门票\"");
        host.click("next");
        host.type("people_name", "张三");
        host.type("people_phone", "13900139000");
        host.type("people_huzhao", "E12345678");
        host.type("people_email", "zhangsan@example.com");
    }

    /** The goods result of an unpaid payment, alone with the recommended products; its link opens the goods order. */
    private void assertGoodsNotPaidAndOpenIt() {
        waitFor(WXPayEntryActivity.class);
        String screen = host.screen();
        // Unlike the car result that assertNotPaid checks, the goods result has no button_one. It
        // lists recommended products, including the booked one.
        assertTrue(screen, screen.contains("#pay_status_txt \"额哦，没有支付成功") && !screen.contains("#button_one"));
        assertTrue(screen, screen.contains("#title_tv_details_rv_item_view \"上海迪士尼乐园门票\""));
        host.click("pay_status_txt");
        assertEquals("上海迪士尼乐园门票", ((android.widget.TextView) host.find("set_meal_title_tv_commodity_order_details_activity")).getText().toString());
    }

    private static JsonObject boundCard(String accountNo, String number, String bank) {
        // A bound debit card as the store keeps it. Every card built here shares the reserved
        // mobile 13900139000, which the SMS step checks.
        JsonObject card = new JsonObject();
        card.addProperty("accountNo", accountNo);
        card.addProperty("bankCardNo", number);
        card.addProperty("bankName", bank);
        card.addProperty("bankCardType", "DEBIT");
        card.addProperty("bankCardGroup", 1);
        card.addProperty("reservedMobile", "13900139000");
        return card;
    }

    /** From the main screen: the trips tab, its unpaid list, the order, its pay button. */
    private void openPay(JsonObject order) {
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        // The unpaid tab must show this order's flight number before a row is tapped, so the pay
        // button opened belongs to this order.
        assertTrue(host.screen(), host.screen().contains(order.getAsJsonObject("carOrder").get("flightNo").getAsString()));
        host.click("root_view_travel_item");
        host.click("next_text");
        assertTrue(host.screen(), host.top() instanceof user.westrip.com.activity.PayActivity);
    }

    /** The car result alone, saying the order was not paid. */
    private void assertNotPaid() {
        String screen = host.screen();
        // The car result must show the failure text and no go_details link, with view-order and
        // continue-paying buttons.
        assertTrue(screen, screen.contains("#defeat_view \"支付失败，订单未支付\"") && !screen.contains("#go_details"));
        assertTrue(screen, screen.contains("#button_one \"查看订单\""));
        assertTrue(screen, screen.contains("#button_two \"继续支付\""));
    }

    /** The one payment of the channel the backend recorded. */
    private JsonObject payment(String channel) {
        JsonObject found = null;
        // Scans every recorded payment. A second match for the channel, or no match at all, fails
        // the test and prints the whole payments map.
        for (JsonObject p : store.payments.values()) {
            if (p.get("channel").getAsString().equals(channel)) {
                assertTrue(store.payments.toString(), found == null);
                found = p;
            }
        }
        assertTrue(store.payments.toString(), found != null);
        return found;
    }

    /** In the expiry picker: the year 2018 + yearIndex, January, then its confirm button. */
    /** Turns the shown expiry picker's year wheel from where it starts to the year, then confirms (January). */
    private void pickExpiry(String from, String year) {
        // The wheel is found by the year it shows. The turn is the target's index among the
        // displayed values minus the current value, so a later year turns forward and an earlier
        // one backward.
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) host.find("\"" + from + "\"");
        host.turn("\"" + from + "\"", java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(year) - wheel.getValue());
        host.click("\"确定\"@2"); // the picker's, below the form's
    }

    private Store.User user() {
        return store.userByPhone("86", MOBILE);
    }

    /** Taps a list row whose own click listener the adapter set (BankCardAdapter). */
    private void tapRow(String target) {
        row(target).performClick();
        host.settle();
    }

    private android.view.View row(String target) {
        android.view.View v = host.find(target);
        // Climbs from the matched view until its parent is the AdapterView, so the click lands on
        // the whole row.
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (android.view.View) v.getParent();
        }
        return v;
    }

    /** Settles until the given screen is on top (Alipay answers on its own thread). */
    private void waitFor(Class<?> screen) {
        // Settles up to 20 times, stopping once the screen is on top, then asserts it with the
        // screen dump as the message.
        for (int i = 0; i < 20 && !screen.isInstance(host.top()); i++) {
            host.settle();
        }
        assertTrue(host.screen(), screen.isInstance(host.top()));
    }

    /** An unpaid airport pickup of the logged-in user, in the row+detail shape OrderApi documents. */
    private JsonObject unpaidPickup() {
        Store.User user = user();
        String id = store.nextOrderId();
        // Service is three days ahead: 3 × 24 × 3600 × 1000 = 259,200,000 ms.
        long when = System.currentTimeMillis() + 3L * 24 * 3600 * 1000;
        JsonObject row = new JsonObject();
        row.addProperty("orderId", id);
        JsonObject car = new JsonObject();
        car.addProperty("orderId", id);
        car.addProperty("orderType", 1000);
        car.addProperty("orderStatus", 1000);
        car.addProperty("pricePayActual", "300.00");
        car.addProperty("adultNumber", 2);
        car.addProperty("childNumber", 0);
        car.addProperty("carTypeName", "经济5座");
        car.addProperty("luggageNum", 2);
        car.addProperty("serviceCityName", "东京");
        car.addProperty("dailyServiceTime", when);
        car.addProperty("pickupAirportName", "成田国际机场");
        car.addProperty("prickupAirportCityName", "东京");
        car.addProperty("flightNo", "NH920");
        car.addProperty("destinationName", "东京站");
        car.addProperty("destinationAddress", "东京都千代田区丸之内1丁目");
        row.add("carOrder", car);
        // The detail repeats the row's id, type and status, so tests that move the order change
        // both orderStatus fields.
        JsonObject d = new JsonObject();
        d.addProperty("orderId", id);
        d.addProperty("orderType", 1000);
        d.addProperty("orderStatus", 1000);
        d.addProperty("orderSource", 1001);
        d.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        d.addProperty("orderExpireTime", 30);
        d.addProperty("pricePayActual", "300.00");
        d.addProperty("orderPrice", 300);
        d.addProperty("orderPriceStr", "300.00");
        d.addProperty("couponSaveMoney", 0);
        d.addProperty("childSeatsFee", 0);
        d.addProperty("serviceCityId", 217);
        d.addProperty("serviceCityName", "东京");
        d.addProperty("carTypeName", "经济5座");
        d.addProperty("carSeatNum", 5);
        d.addProperty("adultNumber", 2);
        d.addProperty("childNumber", 0);
        d.addProperty("luggageNum", 2);
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(when));
        d.addProperty("serviceTime", time);
        d.addProperty("serviceContactName", "张三");
        d.addProperty("serviceContactAreaCode", "86");
        d.addProperty("serviceContactMobile", MOBILE);
        d.addProperty("hasUrgentContact", false);
        d.addProperty("orderForSomeoneElse", 0);
        d.addProperty("showInsuranceType", "2");
        d.addProperty("insuranceDelayFlag", false);
        d.addProperty("hasAdditionalFee", false);
        d.add("additionalFeeDetailList", new JsonArray());
        d.addProperty("pickupServiceTime", time);
        d.addProperty("flightNo", "NH920");
        d.addProperty("prickupAirportCityName", "东京");
        d.addProperty("pickupAirportName", "成田国际机场");
        d.addProperty("destinationName", "东京站");
        d.addProperty("destinationAddress", "东京都千代田区丸之内1丁目");
        row.add("detail", d);
        return store.addOrder(user, row);
    }

    @Test
    public void payAfterLeavingTheDomesticCardScreenUsesTheChosenAlipay() {
        bookAGoodsOrder();
        // Choosing the domestic card opens its screen. After backing out, paying records exactly
        // one payment, on the alipay channel.
        host.click("ll_choose_guonei");
        host.back();
        host.click("pay");
        waitFor(WXPayEntryActivity.class);
        assertEquals(store.payments.toString(), 1, store.payments.size());
        payment("alipay");
    }

    @Test
    public void theGoodsResultRecommendsProductsOnACommaDecimalDevice() {
        bookAGoodsOrder();
        // The default locale is switched to Germany, whose decimal separator is a comma, only
        // around paying and the result screen. finally restores it so later tests keep the
        // original.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            host.click("pay");
            waitFor(WXPayEntryActivity.class);
            assertTrue(host.screen(), host.screen().contains("#title_tv_details_rv_item_view"));
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    @Test
    public void aPriceBelowOneYuanShowsItsLeadingZero() {
        JsonObject order = unpaidPickup();
        // Both shapes get 0.50, and the pay screen must show it with its leading zero.
        order.getAsJsonObject("carOrder").addProperty("pricePayActual", "0.50");
        order.getAsJsonObject("detail").addProperty("pricePayActual", "0.50");
        openPay(order);
        assertEquals("0.50", ((android.widget.TextView) host.find("choose_payment_price_tv")).getText().toString());
    }

    @Test
    public void theGoodsResultLoadsTheNextPageOfRecommendedProducts() {
        bookAGoodsOrder();
        host.click("ll_choose_weixin");
        host.click("pay");
        waitFor(WXPayEntryActivity.class);
        // Scrolls the recommendation list one step at a time, up to 40 times, until a product from
        // a later page appears.
        for (int i = 0; i < 40 && !host.screen().contains("\"伦敦眼门票\""); i++) {
            host.scroll("list", 1);
        }
        assertTrue(host.screen(), host.screen().contains("#title_tv_details_rv_item_view \"伦敦眼门票\""));
    }
}
