/*
 * Drives the booking flows of the app through Host (taps, typing, screen text) and checks both
 * what the screens show and what the backend behind host.backend() has stored. Each test starts
 * from the launched app; most log in and confirm the dialog that follows before touching the tabs.
 * Some tests skip the booking screens and post JSON straight to the server with post(), which
 * carries the logged-in user's token, then look at the resulting order through the app's order
 * list. nextWednesday, pickDay and bookThroughServer all book on a Wednesday at least two days
 * ahead, so the prices the tests expect are the weekday ones.
 */
package user.westrip.com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Calendar;

import user.westrip.com.newframe.moudules.creatorder.CreatOrderActivity;
import user.westrip.com.newframe.moudules.payorder.PayOrderActivity;
import user.westrip.com.utils.WXShareUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booking a product and goods orders (jobs 20 to 22), through the app against the backend stand-in. */
public class BookingJobsTest extends HostTest {

    /**
     * Runs before every test, so each one begins from a freshly launched app rather than from the
     * screen an earlier test left.
     */
    @Before
    public void setUp() throws Exception {
        host.launch();
    }

    @Test
    public void bookAProductFromHome() throws Exception {
        host.login("13800138000");
        // Confirms the two-button dialog shown after login; the tests that never log in also skip
        // this tap.
        host.click("alertdialog_no_title_double_btn_confirm");
        host.click("tab_text_1");
        // A quoted argument taps the view that shows this text, not a view with this id.
        host.click("\"上海迪士尼乐园门票\"");
        host.click("buy_now");
        assertTrue(host.top() instanceof CreatOrderActivity);
        // the date pop opens with the dates the server quotes
        Calendar day = nextWednesday();
        pickDay(day);
        // The year comes first, then the month plus one because Calendar months count from zero,
        // then the day of the month, each followed by its Chinese unit.
        assertEquals(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日",
                text("time"));
        host.click("\"套餐1:一日票\"");
        host.click("next");
        // Tapping next with a package but no goods chosen must not advance; it only raises this
        // toast.
        assertEquals("请选择商品信息", Host.toastText());
        host.click("\"商品1:标准日门票\"");
        host.click("choose_count_plus_tv");
        // One plus tap takes the count to two adults, as the pay screen's "成人 x 2" confirms, so
        // the total is twice the unit price.
        assertEquals("￥950.00", text("total_price"));
        // the button takes one tap a second
        Thread.sleep(1100);
        host.click("next");
        assertTrue(host.top() instanceof PayOrderActivity);
        assertEquals("预订人数：成人 x 2 ", text("people_number"));

        // leaving asks first; cancel keeps the form
        host.click("iv_back");
        // The cancel button of the leave dialog must keep the pay screen on top with its form.
        host.click("no_info_cancel_btn");
        assertTrue(host.top() instanceof PayOrderActivity);
        host.click("pay");
        // Paying with no contact filled in is refused before any request is sent.
        assertEquals("请完善联系人信息", Host.toastText());
        host.type("people_name", "张三");
        host.click("city_code");
        // The area-code list shows each entry as name, two spaces and the code; the picked code
        // then replaces the default on city_code.
        host.click("\"法国  +33\"");
        assertEquals("+33", text("city_code"));
        host.type("people_phone", "612345678");
        host.type("people_huzhao", "E12345678");
        host.type("people_email", "zhangsan@");
        host.click("pay");
        assertEquals("请输入合法的邮箱地址", Host.toastText());
        // The malformed email is rejected on the phone: the store still holds no order.
        assertTrue(host.backend().store().orders.isEmpty());
        host.type("people_email", "zhangsan@example.com");
        host.click("pay");
        // the payment choice answers unpaid
        waitFor(user.westrip.com.wxapi.WXPayEntryActivity.class);
        // The store was empty a moment ago and one pay went through, so the first order is the one
        // just made.
        JsonObject order = host.backend().store().orders.values().iterator().next();
        assertEquals("950.00", order.getAsJsonObject("nativeOrder").get("actualPrice").getAsString());
        // The area code reaches the server without its plus sign.
        assertEquals("33", order.getAsJsonObject("detail").get("customerAreaCode").getAsString());

        host.click("back");
        host.click("travel_tab2_layout");
        // pull down to refresh the list
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("travel_smartrefresh")).autoRefresh();
        host.settle();
        // The list shows the price as "¥ 950", a different format from the booking screen's
        // "￥950.00".
        assertEquals("¥ 950", text("order_pay_info"));
        host.click("root_order_item_commodity_details_view");
        assertEquals("待支付", text("order_statue_tv_commodity_order_details_activity"));
        assertEquals("上海迪士尼乐园门票", text("set_meal_title_tv_commodity_order_details_activity"));
        assertEquals("张三", text("people_info_name_tv_commodity_order_details_activity"));
    }

    @Test
    public void payAGoodsOrderFromItsDetail() throws Exception {
        host.login("13800138001");
        host.click("alertdialog_no_title_double_btn_confirm");
        // Books two of item PI1400113 under timing TM1400112; the returned id is unused here,
        // since the order is reached through the list.
        String orderId = bookThroughServer("P14001", "PK1400101", "GD1400111", "TM1400112", "PI1400113", 2);
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("travel_smartrefresh")).autoRefresh();
        host.settle();
        host.click("root_order_item_commodity_details_view");
        // The label separates its parts with tab characters, which must match exactly.
        assertEquals("预定人数: \t成人\tx2", text("people_tv_commodity_order_details_activity"));
        // Two of the item came to ¥270 at booking, so the detail shows the total, not the unit
        // price.
        assertEquals("￥270", text("bottom_price_count_tv_commodity_order_details_activity"));

        host.click("bottom_price_details_tv_commodity_order_details_activity");
        // The price detail must list the two adults and the total with two decimals; the screen
        // dump is the failure message.
        assertTrue(host.screen(), host.screen().contains("成人 x 2") && host.screen().contains("\"270.00元\""));
        host.click("back");

        host.click("bottom_pay_btn_commodity_order_details_activity");
        assertEquals("￥270.00", text("money"));
        host.click("ll_choose_zhifubao");
        waitFor(user.westrip.com.wxapi.WXPayEntryActivity.class);
        // billing answers unpaid: the order stays to pay
        assertEquals(100, host.backend().store().orders.get(orderId)
                .getAsJsonObject("nativeOrder").get("orderItemStatus").getAsInt());
    }

    @Test
    public void bookAProductWithoutPackageLevel() throws Exception {
        openCruiseBooking();
        // The date pop opens by itself on this product; closing it keeps the preselected date.
        host.click("iv_close_pop");
        host.click("\"20:30\"");
        host.click("\"19:00\"");
        // Three plus taps; with no package level on this product the goods list is skipped and the
        // count and time alone set the price.
        for (int i = 0; i < 3; i++) {
            host.click("choose_count_plus_tv");
        }
        assertEquals("￥480.00", text("total_price"));
        host.click("next");
        assertTrue(host.top() instanceof PayOrderActivity);
        // The pay screen carries over the same total the booking screen showed.
        assertEquals("￥480.00", text("now_total_price"));
    }

    @Test
    public void aFirstBookableDayInTheNextYearOpensTheDatesOfThatYear() throws Exception {
        // Builds a day early in January of next year, keeping the current time of day.
        Calendar fourth = Calendar.getInstance();
        int year = fourth.get(Calendar.YEAR);
        fourth.set(year + 1, Calendar.JANUARY, 4);
        // reserveDay is the whole number of days from now to that day (integer division drops the
        // remainder), so the product's first bookable day falls in next year.
        host.backend().store().product("P14001").addProperty("reserveDay",
                (fourth.getTimeInMillis() - System.currentTimeMillis()) / (24 * 3600 * 1000));
        openCruiseBooking();
        // No month paging happens here: day 20 is tapped in whatever month the date pop opened on,
        // which must already be next year's January.
        host.tapDay("calender_view", 20);
        assertEquals((year + 1) + "年1月20日", text("time"));
    }

    @Test
    public void shareAProductToMomentsOrAChat() throws Exception {
        host.click("tab_text_1");
        host.click("\"上海迪士尼乐园门票\"");
        // the WeChat stand-in tells no scene back: the test notes each share request on its way
        WXShareUtils share = WXShareUtils.getInstance(host.top());
        Field api = WXShareUtils.class.getDeclaredField("api");
        api.setAccessible(true);
        IWXAPI weChat = (IWXAPI) api.get(share);
        java.util.List<Integer> scenes = new java.util.ArrayList<>();
        api.set(share, java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            // The args array is null for methods without parameters, so it is checked before its
            // first element is read.
            if (a != null && a[0] instanceof SendMessageToWX.Req) {
                scenes.add(((SendMessageToWX.Req) a[0]).scene);
            }
            return m.invoke(weChat, a);
        }));
        // Each target reopens the share pop with the same message; link is tapped first, then
        // pr_code.
        for (String target : new String[]{"link", "pr_code"}) {
            // the page's share button
            host.page("javascript", "postMessage", "{\"type\":22,\"sorce\":{\"title\":\"t\",\"desc\":\"d\",\"picUrl\":\"\",\"shareUrl\":\"https://x\"}}");
            host.click(target);
        }
        // Puts the original api object back into the field before the scenes are compared.
        api.set(share, weChat);
        // link must share to the moments timeline and pr_code to a chat, in that order.
        assertEquals(java.util.Arrays.asList(SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req.WXSceneSession), scenes);
    }

    @Test
    public void reviewAUsedGoodsOrderWithAPhoto() throws Exception {
        host.login("13800138002");
        host.click("alertdialog_no_title_double_btn_confirm");
        // A null timing id becomes a JSON null in the request body, for a product booked without a
        // timing.
        String orderId = bookThroughServer("P10001", "PK1000101", "GD1000111", null, "PI1000111", 1);
        // the ticket was used: the server moves the order to "to rate"
        JsonObject item = host.backend().store().orders.get(orderId).getAsJsonObject("nativeOrder");
        item.addProperty("orderItemStatus", 410);
        host.click("tab_text_4");
        host.click("travel_tab4_layout");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("travel_smartrefresh")).autoRefresh();
        host.settle();
        // Only orders in the "to rate" state offer this button on the fourth tab.
        host.click("comment");
        assertTrue(host.top() instanceof user.westrip.com.newframe.moudules.ordercomment.OrderCommentActivity);

        host.click("go");
        // Sending with no text is refused with a toast; nothing is posted.
        assertEquals("请输入评价内容~", Host.toastText());
        ((android.widget.RatingBar) host.find("ratingBar")).setRating(4);
        host.type("people_name", "视野很好，排队不久");
        pickPhoto();
        // The first photo goes through: exactly one upload is stored.
        int uploads = host.backend().store().uploads.size();
        assertEquals(1, uploads);
        // a photo the object store refuses is told, and the comment goes without it
        host.backend().route("PUT /westripuser/*", c -> new backend.Backend.Raw(500, "{}"));
        pickPhoto();
        // The failure arrives asynchronously, so the test settles up to 40 times until the toast
        // appears.
        for (int i = 0; i < 40 && !"图片上传失败".equals(Host.toastText()); i++) {
            host.settle();
        }
        assertEquals("图片上传失败", Host.toastText());
        host.click("go");
        assertEquals("评论成功", Host.toastText());
        // Sending the comment moves the order from 410 to 500.
        assertEquals(500, item.get("orderItemStatus").getAsInt());
        // The newest comment is the last one in the store's list.
        JsonObject comment = host.backend().store().comments.get(host.backend().store().comments.size() - 1);
        assertEquals("视野很好，排队不久", comment.get("content").getAsString());
        assertEquals(4, comment.get("score").getAsInt());
        // Only the photo that uploaded is attached; the refused one is left out.
        assertEquals(1, comment.getAsJsonArray("pics").size());
    }

    @Test
    public void serverPricesAndChecksTheBooking() throws Exception {
        host.login("13800138003");
        host.click("alertdialog_no_title_double_btn_confirm");
        Calendar wednesday = nextWednesday();
        Calendar saturday = (Calendar) wednesday.clone();
        // Three days after a Wednesday is the Saturday of the same week.
        saturday.add(Calendar.DAY_OF_MONTH, 3);
        // weekend days cost more
        assertEquals(475, adultPrice(wednesday));
        assertEquals(525, adultPrice(saturday));
        Calendar late = (Calendar) wednesday.clone();
        // A day 120 days past the Wednesday lies beyond the dates the server prices, so it answers
        // code 400.
        late.add(Calendar.DAY_OF_MONTH, 120);
        assertEquals(400, post("/native/v1.0/c/order/items/getPriceList",
                "{\"productId\":\"P14002\",\"useDate\":\"" + late.getTimeInMillis() + "\"}").get("code").getAsInt());

        // The base body is left open with a trailing comma; each request below appends its own
        // reward, items and price and closes it.
        String base = "{\"productId\":\"P14002\",\"wegonativePackageId\":\"PK1400201\",\"wegonativePricingOptionId\":\"GD1400211\","
                + "\"customerName\":\"王五\",\"customerPassport\":\"E1\",\"customerTelephone\":\"13900000000\","
                + "\"customerEmail\":\"w@example.com\",\"useDate\":\"" + wednesday.getTimeInMillis() + "\",";
        // a price the server does not compute is refused
        assertEquals(409, post("/native/v1.0/c/order/items/add", base + "\"spentReward\":\"0\","
                + "\"priceItemsList\":[{\"wegonativePricingItemId\":\"PI1400211\",\"quantity\":\"2\"}],"
                + "\"orderSourcePriceActual\":\"900.00\"}").get("code").getAsInt());
        // fewer adults than the minimum
        assertEquals(400, post("/native/v1.0/c/order/items/add", base + "\"spentReward\":\"0\","
                + "\"priceItemsList\":[{\"wegonativePricingItemId\":\"PI1400212\",\"quantity\":\"1\"}],"
                + "\"orderSourcePriceActual\":\"356.00\"}").get("code").getAsInt());
        // more reward points than the user has (the login gave 100)
        assertEquals(400, post("/native/v1.0/c/order/items/add", base + "\"spentReward\":\"500\","
                + "\"priceItemsList\":[{\"wegonativePricingItemId\":\"PI1400211\",\"quantity\":\"1\"}],"
                + "\"orderSourcePriceActual\":\"470.00\"}").get("code").getAsInt());
        // None of the three refused requests stored an order.
        assertTrue(host.backend().store().orders.isEmpty());
        // 100 points take 1 yuan off and are spent
        JsonObject ok = post("/native/v1.0/c/order/items/add", base + "\"spentReward\":\"100\","
                + "\"priceItemsList\":[{\"wegonativePricingItemId\":\"PI1400211\",\"quantity\":\"1\"}],"
                + "\"orderSourcePriceActual\":\"474.00\"}");
        assertEquals(ok.toString(), "474.00", ok.getAsJsonObject("data").get("actualPrice").getAsString());
        // The 100 points the login gave are all spent.
        assertEquals(0, host.backend().store().users().get(0).pointAmount);
        // an order not yet used can't be rated
        String itemId = ok.getAsJsonObject("data").get("orderItemId").getAsString();
        assertEquals(400, post("/native/v1.0/comment/c/add", "{\"orderId\":\"" + itemId
                + "\",\"productId\":\"P14002\",\"commentContent\":\"好\",\"commentScore\":\"5\"}").get("code").getAsInt());
    }

    /**
     * Walks four nested subList levels, taking the first entry at each, and returns the first
     * item's externalPrice for that use date.
     */
    private int adultPrice(Calendar day) throws Exception {
        JsonObject reply = post("/native/v1.0/c/order/items/getPriceList",
                "{\"productId\":\"P14002\",\"useDate\":\"" + day.getTimeInMillis() + "\"}");
        return reply.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("subList").get(0).getAsJsonObject()
                .getAsJsonArray("subList").get(0).getAsJsonObject().getAsJsonArray("subList").get(0).getAsJsonObject()
                .get("externalPrice").getAsInt();
    }

    /** Taps the picker's add tile, picks a photo in the system picker and lets it upload. */
    private void pickPhoto() throws Exception {
        ViewGroup picker = (ViewGroup) host.find("add_img");
        ViewGroup list = (ViewGroup) picker.getChildAt(0);
        ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0).performClick();
        host.settle();
        // The add tile starts a picker activity, now the top one, which will receive the result.
        Activity chooser = host.top();
        java.io.File photo = new java.io.File(chooser.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Writes a 40 by 30 PNG into the picker's cache directory so the result has a real
            // file to point at.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.Intent pick = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(android.content.Intent.CATEGORY_OPENABLE);
        // The result intent must match the intent the picker started (get content, image type,
        // openable category) for Robolectric to deliver it with the file's uri.
        org.robolectric.Shadows.shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        host.settle();
        // Waits up to 40 settles for a stored upload; on the second call the store already holds
        // the first upload, so this loop ends at once and the caller waits for the failure toast
        // instead.
        for (int i = 0; i < 40 && host.backend().store().uploads.isEmpty(); i++) {
            host.settle();
        }
    }

    /** Books through the server as the logged-in app would (the booking screens are job 20's test). */
    private String bookThroughServer(String productId, String packageId, String goodsId, String timingId,
                                     String itemId, int quantity) throws Exception {
        // Clears the time so the use date is that day's midnight.
        Calendar day = nextWednesday();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonObject prices = post("/native/v1.0/c/order/items/getPriceList",
                "{\"productId\":\"" + productId + "\",\"useDate\":\"" + day.getTimeInMillis() + "\"}");
        // Stays 0 if no item in the price list has this id.
        int price = 0;
        for (com.google.gson.JsonElement p : prices.getAsJsonArray("data")) {
            for (com.google.gson.JsonElement g : p.getAsJsonObject().getAsJsonArray("subList")) {
                for (com.google.gson.JsonElement t : g.getAsJsonObject().getAsJsonArray("subList")) {
                    for (com.google.gson.JsonElement i : t.getAsJsonObject().getAsJsonArray("subList")) {
                        if (i.getAsJsonObject().get("id").getAsString().equals(itemId)) {
                            price = i.getAsJsonObject().get("externalPrice").getAsInt();
                        }
                    }
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("productId", productId);
        body.addProperty("wegonativePackageId", packageId);
        body.addProperty("wegonativePricingOptionId", goodsId);
        body.addProperty("wegonativeTimingId", timingId);
        body.addProperty("customerName", "李四");
        body.addProperty("customerPassport", "E87654321");
        body.addProperty("customerAreaCode", "86");
        body.addProperty("customerTelephone", "13900139000");
        body.addProperty("customerEmail", "lisi@example.com");
        body.addProperty("useDate", String.valueOf(day.getTimeInMillis()));
        body.addProperty("spentReward", "0");
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("wegonativePricingItemId", itemId);
        line.addProperty("quantity", String.valueOf(quantity));
        items.add(line);
        body.add("priceItemsList", items);
        // The stated price must equal the server's: for example 135 times 2 becomes "270.00"; the
        // order is refused otherwise.
        body.addProperty("orderSourcePriceActual", price * quantity + ".00");
        JsonObject reply = post("/native/v1.0/c/order/items/add", body.toString());
        // Fails with the whole reply as its message when the server does not answer 200.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data").get("orderId").getAsString();
    }

    /**
     * Posts JSON with the current user's bearer token; the codes the tests read come from the
     * body's code field, and HttpURLConnection's getInputStream throws on an HTTP error status, so
     * these checks need the server to answer its refusals with a success status.
     */
    private static JsonObject post(String path, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(
                user.westrip.com.xyjframe.XyjConfig.serverHost + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + user.westrip.com.data.bean.UserEntity.getUser()
                .getUserToken(org.robolectric.RuntimeEnvironment.getApplication()));
        http.getOutputStream().write(json.getBytes("UTF-8"));
        // Reading the input stream sends the request and waits for the reply.
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(http.getInputStream(), "UTF-8")) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Settles until the given screen is on top (the payment app answers on its own thread). */
    private void waitFor(Class<? extends Activity> screen) {
        // Settles up to 40 times until the given screen is on top; the final assertion prints the
        // screen if it never appears.
        for (int i = 0; i < 40 && !screen.isInstance(host.top()); i++) {
            host.settle();
        }
        assertTrue(host.screen(), screen.isInstance(host.top()));
    }

    /** The first Wednesday at least two days ahead: a weekday, not the default date. */
    private static Calendar nextWednesday() {
        // Adds two days and then walks forward to a Wednesday: from a Monday the answer is two
        // days ahead, from a Tuesday it is eight. The current time of day is kept.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    /** From the home search to the booking of the Bund night cruise; its date pop opens at once. */
    private void openCruiseBooking() {
        host.click("tab_text_1");
        host.click("search_iv_fragment_home2");
        host.type("et_poi", "外滩");
        // Submitting runs the search for the typed text.
        host.submit("et_poi");
        host.click("\"上海外滩游船夜景\"");
        host.click("buy_now");
    }

    /** Taps a day in the open date pop, as a finger would (paging to its month first). */
    private void pickDay(Calendar target) throws Exception {
        // Pages forward at most 12 times, comparing the header with the target's year and month;
        // after 12 pages the day is tapped on whatever month is shown.
        for (int i = 0; i < 12; i++) {
            String shown = ((TextView) host.find("tv_current_month")).getText().toString();
            String wanted = target.get(Calendar.YEAR) + "年" + (target.get(Calendar.MONTH) + 1) + "月";
            if (shown.equals(wanted)) {
                break;
            }
            host.click("iv_right_month");
        }
        host.tapDay("calender_view", target.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void tappingTheServiceWeChatIdCopiesOnlyTheId() throws Exception {
        host.login("13800138001");
        host.click("alertdialog_no_title_double_btn_confirm");
        bookThroughServer("P14001", "PK1400101", "GD1400111", "TM1400112", "PI1400113", 2);
        host.click("tab_text_4");
        host.click("travel_tab2_layout");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.find("travel_smartrefresh")).autoRefresh();
        host.settle();
        host.click("root_order_item_commodity_details_view");
        TextView hint = (TextView) host.find("guarantee_hint_tv_commodity_order_details_activity");
        android.text.Spanned text = (android.text.Spanned) hint.getText();
        // Runs the first clickable span of the hint directly, as a tap on that part of the text
        // would.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(hint);
        host.settle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                hint.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Only the id text lands on the clipboard, not the surrounding hint.
        assertEquals("WeTripBooking", clipboard.getText().toString());
    }
}
