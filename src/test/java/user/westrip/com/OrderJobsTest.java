/*
 * Drives the app's orders tab end to end under Robolectric. Each test seeds orders for the
 * logged-in user straight into the backend Store, logs in and opens the tab. It then checks the
 * list rows, the detail screen each order type opens, and what cancelling, editing, paying,
 * rating, insuring or fetching a PDF changes on screen and in the stored order JSON. carOrder
 * builds each car order in two shapes, a list row and a detail, and tests edit the returned detail
 * to change what later loads show. call posts straight to the server to check refusals the screens
 * never reach. setUp launches the app before each test, and ordersTab must run before the list
 * helpers.
 */
package user.westrip.com;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import net.idik.lib.slimadapter.SlimAdapter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.Store;
import user.westrip.com.activity.CharteredOrderInfoNewActivity;
import user.westrip.com.activity.ChangeOrderInfo;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.activity.LineDailyInfoActivity;
import user.westrip.com.activity.PDFActivity;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.activity.PickupOrderInfoActivity;
import user.westrip.com.activity.ProtectActivity;
import user.westrip.com.activity.ProtectOKActivity;
import user.westrip.com.activity.SendOrderInfoActivity;
import user.westrip.com.activity.SingleTimeOrderInfoActivity;
import user.westrip.com.newframe.bean.NoDataHintEntity;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.utils.SkipActivityUtlis;
import user.westrip.com.xyjframe.XyjConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab, car order details, cancel, contacts, rating, insurance and PDFs (jobs 28 to 35). */
public class OrderJobsTest extends HostTest {

    /**
     * One phone number serves both the login and user(), so the order owner and the logged-in
     * account are the same user.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        host.launch();
    }

    private Store store() {
        return host.backend().store();
    }

    private Store.User user() {
        // Looked up under area code 86 and created only when missing, so every call within a test
        // returns the same user.
        Store.User user = store().userByPhone("86", PHONE);
        if (user == null) {
            user = store().newUser();
            store().setPhone(user, "86", PHONE);
        }
        return user;
    }

    private static String time(long millis, String pattern) {
        // Locale.ROOT keeps digits and separators fixed whatever the default locale is. The
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(millis));
    }

    /** A car order of the logged-in user in the shapes OrderApi documents; service starts hoursAhead from now. */
    private JsonObject carOrder(int type, int status, double hoursAhead) {
        // Ids come from the store, so each seeded order is distinct.
        String id = store().nextOrderId();
        // hoursAhead becomes milliseconds, and the cast drops any fraction. For example, 240 gives
        // 864,000,000 ms (ten days ahead), 2 gives 7,200,000 ms, and -48 puts the service two days
        // in the past.
        long at = System.currentTimeMillis() + (long) (hoursAhead * 3600000);
        String minute = time(at, "yyyy-MM-dd HH:mm");
        String day = time(at, "yyyy-MM-dd");
        // The list row carries service times as epoch milliseconds, while the detail below carries
        // them as formatted minute strings. The tour date key is serviceDateValue here and
        // serviceDate in the detail.
        JsonObject row = JsonParser.parseString("{orderId:'" + id + "', orderType:" + type + ", orderStatus:" + status
                + ", pricePayActual:'300.00', adultNumber:2, childNumber:0, carTypeName:'经济5座', luggageNum:2,"
                + " serviceCityName:'东京', dailyServiceTime:" + at + ", pickupAirportName:'成田机场',"
                + " prickupAirportCityName:'上海', flightNo:'MU521', destinationName:'新宿王子酒店',"
                + " destinationAddress:'新宿区歌舞伎町1-30-1', dropoffServiceTime:" + at + ","
                + " dropoffServiceAddress:'银座酒店', dropoffServiceAddressDetails:'中央区银座5', dropoffAirportAddress:'羽田机场',"
                + " dropoffAirportAddressDetails:'国际线航站楼', orderTourDetailOVList:[{serviceDateValue:'" + day
                + "', playingInfo:'浅草寺 晴空塔'}]}").getAsJsonObject();
        // showInsuranceType is "1" only for status 1000 and "2" for every other status. The
        // pickup, send, single-trip, charter and line fields are all filled whatever the type, so
        // one builder serves every detail screen.
        JsonObject detail = JsonParser.parseString("{orderId:'" + id + "', orderType:" + type + ", orderStatus:" + status
                + ", orderSource:1001, createTime:'" + time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "',"
                + " orderExpireTime:30, couponSaveMoney:'0', pricePayActual:'300.00', orderPrice:300.0, orderPriceStr:'300', childSeatsFee:0,"
                + " serviceCityId:217, serviceCityName:'东京', carTypeName:'经济5座', carSeatNum:5, adultNumber:2, childNumber:0,"
                + " luggageNum:2, serviceTime:'" + minute + "', serviceContactName:'张三', serviceContactAreaCode:'86',"
                + " serviceContactMobile:'" + PHONE + "', serviceContactWechat:'', userRemark:'', hasUrgentContact:false,"
                + " orderForSomeoneElse:0, showInsuranceType:'" + (status == 1000 ? "1" : "2") + "', insuranceDelayFlag:false,"
                + " hasOrderInsurance:false, hasOrderPolicy:false, hasAdditionalFee:false, additionFeeStatus:0,"
                + " guideName:'李师傅', guideRoleId:11, carPlateNumber:'品川300', carName:'丰田', carActualTypeName:'经济5座',"
                + " guideAreaCode:'81', guideMobilePhone:'9012345678',"
                + " pickupServiceTime:'" + minute + "', flightNo:'MU521', prickupAirportCityName:'上海', pickupAirportName:'成田机场',"
                + " destinationName:'新宿王子酒店', destinationAddress:'新宿区歌舞伎町1-30-1',"
                + " dropoffServiceTime:'" + minute + "', dropoffServiceAddress:'银座酒店', dropoffServiceAddressDetails:'中央区银座5',"
                + " dropoffAirportAddress:'羽田机场', dropoffAirportAddressDetails:'国际线航站楼',"
                + " singleTripServiceTime:'" + minute + "', singleTripOriginAddress:'东京站', singleTripOriginAddressDetail:'丸之内',"
                + " singleTripDestAddress:'横滨', singleTripDestAddressDetail:'中华街',"
                + " dailyServiceTime:'" + minute + "', orderTourDetailOVList:[{serviceDate:'" + day + "', playingInfo:'浅草寺 晴空塔'}],"
                + " spentReward:0, lineId:'3001', lineName:'东京市区一日游', tourCityInfo:'东京', tourDay:1,"
                + " dailyServiceStartDate:'" + day + "', dailyServiceEndDate:'" + day + "'}").getAsJsonObject();
        // Wraps both shapes under the shared orderId. Tests keep the returned object and edit its
        // detail, expecting the next load of that order to show the change.
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.add("carOrder", row);
        order.add("detail", detail);
        return store().addOrder(user(), order);
    }

    private JsonObject detailOf(JsonObject order) {
        return order.getAsJsonObject("detail");
    }

    /** Logs in and opens the orders tab. */
    private void ordersTab() {
        host.login(PHONE);
        // A dialog may appear after login. It is dismissed only if shown, so the tab tap that
        // follows is not blocked by it.
        if (host.screen().contains("alertdialog_no_title_double_btn_confirm")) {
            host.click("alertdialog_no_title_double_btn_confirm");
        }
        host.click("tab_text_4");
    }

    private RecyclerView list() {
        return (RecyclerView) host.find("travel_recyclerview");
    }

    /**
     * Taps a status tab. The pager moves there with a smooth scroll, which only advances as the screen is
     * drawn; the test draws the frames the scroll needs.
     */
    private void tab(int n) {
        host.click("travel_tab" + n + "_layout");
        ViewPager pager = (ViewPager) host.find("travel_viewpager");
        // Draws 16 ms frames until the pager's scroll offset reaches the current page, for at most
        // 200 frames (3.2 s). With a 480 px wide pager on page 2, the loop stops once scrollX is
        // 960. computeScroll advances the scroller by the time each idled frame lets pass.
        for (int i = 0; i < 200 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        host.settle();
    }

    /** Scrolls the shown order list, as a finger would, to a row and taps it. */
    private void openRow(int position) {
        RecyclerView list = list();
        // Scrolling and settling first lets the RecyclerView lay out and bind the row.
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        list.scrollToPosition(position);
        host.settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root_view_travel_item).performClick();
        host.settle();
    }

    /** The texts of the shown list's rows, one per row. */
    private String rows() {
        RecyclerView list = list();
        StringBuilder sb = new StringBuilder();
        // Each row is scrolled into view before it is read, so lists longer than the screen are
        // read in full. A row lacking either text view contributes an empty side of the
        // "type|status" line.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView type = row.findViewById(R.id.travel_item_typestr);
            TextView status = row.findViewById(R.id.travel_item_status);
            sb.append(type == null ? "" : type.getText()).append('|').append(status == null ? "" : status.getText())
                    .append('\n');
        }
        return sb.toString();
    }

    @Test
    public void ordersTabListsEachStatusAndOpensEachType() {
        // Five orders, one per type, each in a different status. The charter at status 7100 lies
        // 48 hours in the past.
        carOrder(1000, 1000, 240);
        carOrder(1001, 3000, 240);
        carOrder(1002, 5100, 240);
        carOrder(2020, 7100, -48);
        carOrder(3000, 9100, 240);
        ordersTab();
        // Rows come newest first, so the expected lines are the reverse of creation order. The
        // type 3000 order, created last, is the top row.
        assertEquals("unknown订单类型|已取消\n包车游|待评价\nunknown订单类型|司导已接单\n送机|派单中\n接机|等待支付\n", rows());
        // Tab 2 keeps only status 1000, tab 3 keeps statuses 3000 and 5100, and tab 4 keeps status
        // 7100, all in the same newest-first order.
        tab(2);
        assertEquals("接机|等待支付\n", rows());
        tab(3);
        assertEquals("unknown订单类型|司导已接单\n送机|派单中\n", rows());
        tab(4);
        assertEquals("包车游|待评价\n", rows());
        tab(1);
        // Back on tab 1, row 0 is the last order created. The array therefore lists the detail
        // screens for types 3000, 2020, 1002, 1001 and 1000 in that order.
        Class<?>[] screens = {LineDailyInfoActivity.class, CharteredOrderInfoNewActivity.class,
                SingleTimeOrderInfoActivity.class, SendOrderInfoActivity.class, PickupOrderInfoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            openRow(i);
            assertEquals(screens[i], host.top().getClass());
            // Back returns to the list, so the next row is opened from the same tab.
            host.back();
        }
    }

    @Test
    public void anEmptyListGoesHome() {
        // No orders are seeded, so the list shows its empty state, whose button is expected to
        // lead to the home fragment.
        ordersTab();
        host.click("\"去首页看看\"");
        assertTrue(host.screen(), host.screen().contains("location_tv_fragment_home2"));
    }

    @Test
    public void eachCarOrderDetailShowsTheServersRecord() {
        // A pickup at status 5100 opens the pickup detail with driver data. The flight line joins
        // flightNo, prickupAirportCityName and serviceCityName from the seeded detail.
        JsonObject pickup = carOrder(1000, 5100, 240);
        ordersTab();
        openRow(0);
        String screen = host.screen();
        assertTrue(screen, screen.contains("#order_text_one \"司导已接单\""));
        assertTrue(screen, screen.contains("#flightinfo \"航班：MU521 上海 - 东京 航班\""));
        assertTrue(screen, screen.contains("#orderid \"订单号：" + pickup.get("orderId").getAsString() + "\""));
        assertTrue(screen, screen.contains("#order_info_card \"车牌 : 品川300\""));
        // a push or message opens the same screen by the order id
        host.back();
        // Opened by id alone from whatever screen is on top, with no list row involved. The
        // contact name checked next shows the detail was loaded for that id.
        SkipActivityUtlis.skipOrderInfoActivity(host.top(), pickup.get("orderId").getAsString(), true);
        host.settle();
        assertEquals(PickupOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("#user_info_name \"张三\""));
    }

    @Test
    public void cancellingAPaidOrderChargesTheFineAndMovesItToRefunding() {
        // A paid single trip (status 3000) with service 30 hours away. The test expects a fine of
        // 60.00 out of the 300.00 paid, so 300.00 - 60.00 = 240.00 is refunded.
        carOrder(1002, 3000, 30);
        ordersTab();
        tab(3);
        openRow(0);
        host.click("quxiaotext");
        String screen = host.screen();
        assertTrue(screen, screen.contains("#tv_fine_price \"60.00\""));
        assertTrue(screen, screen.contains("#tv_money_refund \"¥ 240.00元\""));
        assertTrue(screen, screen.contains("#tv_order_type \"单次接送\""));
        host.click("cancel_order");
        host.click("\"确认取消\"");
        assertTrue(host.screen(), host.screen().contains("取消行程成功"));
        // After the success dialog is dismissed, the detail screen stays on top rather than
        // closing.
        host.click("alertdialog_no_title_double_btn_confirm");
        assertEquals(SingleTimeOrderInfoActivity.class, host.top().getClass());
        host.back();
        // Tab 3 no longer lists the order, and tab 1 shows it as refunding.
        tab(3);
        assertTrue(rows(), !rows().contains("司导") && !rows().contains("派单中"));
        tab(1);
        assertEquals("unknown订单类型|退款中\n", rows());
    }

    @Test
    public void editingThePassengerShowsTheNewNameInTheDetail() {
        // An unpaid pickup (status 1000), whose passenger may be edited.
        // theServerRefusesWhatTheOrderStateDoesNotAllow shows that a paid one may not.
        JsonObject pickup = carOrder(1000, 1000, 240);
        ordersTab();
        openRow(0);
        host.click("user_info_click");
        assertEquals(ChangeOrderInfo.class, host.top().getClass());
        host.click("imageclick_two");
        host.type("edit3_text_name", "王五");
        host.type("edit3_edit_phone", "13900139000");
        host.click("login_submit");
        assertEquals(PickupOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("#user_info_name \"王五\""));
        // The stored detail records the new mobile under passengerMobile.
        assertEquals("13900139000", detailOf(pickup).get("passengerMobile").getAsString());
    }

    @Test
    public void payingAnUnpaidOrderOpensThePayment() {
        carOrder(1000, 1000, 240);
        ordersTab();
        openRow(0);
        // For an unpaid order, the detail's next_text button leads to PayActivity.
        host.click("next_text");
        assertEquals(PayActivity.class, host.top().getClass());
    }

    @Test
    public void ratingAFinishedServiceRecordsTheChosenTags() {
        // A charter finished two days ago at status 7100. Rating it moves it to 7200 and stores
        // the chosen tag text as userComment.
        JsonObject charter = carOrder(2020, 7100, -48);
        ordersTab();
        tab(4);
        openRow(0);
        host.click("next_text");
        host.click("\"热情周到\"");
        host.click("button");
        assertEquals(7200, detailOf(charter).get("orderStatus").getAsInt());
        assertEquals("热情周到", detailOf(charter).get("userComment").getAsString());
        host.back();
        // With its only order rated, tab 4 is empty, and the adapter's first item is the no-data
        // hint rather than an order.
        assertEquals(NoDataHintEntity.class, ((SlimAdapter) list().getAdapter()).getItem(0).getClass());
    }

    @Test
    public void insuringAnOrderIssuesThePolicyPdf() throws Exception {
        // A paid send order (status 3000) offers insurance. The birth-year wheel starts at 1900
        // and turns 90 steps to 1990, which the store records as 1990-01-01 00:00:00.
        JsonObject send = carOrder(1001, 3000, 240);
        ordersTab();
        openRow(0);
        host.click("button_ok_bottom");
        assertEquals(ProtectActivity.class, host.top().getClass());
        host.type("cartime_name", "张三");
        host.click("time_view");
        host.turn("\"1900\"", 90);
        host.click("\"确定\"");
        host.type("card_phone", "E12345678");
        host.click("login_submit");
        assertEquals(ProtectOKActivity.class, host.top().getClass());
        // button_two on the success screen returns to the send detail, which now shows the policy
        // link.
        host.click("button_two");
        assertEquals(SendOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("#toubao_text \"电子保单\""));
        host.click("toubao_text");
        assertEquals(PDFActivity.class, host.top().getClass());
        awaitPdf();
        // The PDF is saved under Download in external storage. Reading it as ASCII finds the
        // passport number typed above.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/policy.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").contains("E12345678"));
        assertEquals("1990-01-01 00:00:00", detailOf(send).getAsJsonObject("insured").get("birthday").getAsString());
    }

    @Test
    public void insuranceCanWaitUntilLater() {
        JsonObject send = carOrder(1001, 3000, 240);
        ordersTab();
        openRow(0);
        // clearHasContact defers insurance: the store sets insuranceDelayFlag, and on the next
        // open the insurance prompt is no longer shown.
        host.click("clearHasContact");
        assertTrue(detailOf(send).get("insuranceDelayFlag").getAsBoolean());
        host.back();
        openRow(0);
        assertTrue(host.screen(), !host.screen().contains("show_get_layout2"));
    }

    @Test
    public void anUnpaidCharterOffersNoInsurance() {
        // For an unpaid charter (status 1000), neither the insurance prompt nor its defer button
        // appears.
        carOrder(2020, 1000, 240);
        ordersTab();
        openRow(0);
        assertEquals(CharteredOrderInfoNewActivity.class, host.top().getClass());
        String screen = host.screen();
        assertTrue(screen, !screen.contains("show_get_layout2") && !screen.contains("clearHasContact"));
    }

    @Test
    public void aGoodsOrderVoucherOpensAsPdf() throws Exception {
        String id = store().nextOrderId();
        // A goods order has no carOrder or detail, only nativeOrder. useDate is a string of epoch
        // milliseconds one day (86,400,000 ms) ahead, while createTime is a number. The voucher
        // path is relative to the server host.
        JsonObject order = JsonParser.parseString("{orderId:'" + id + "', nativeOrder:{orderItemId:'" + id + "01',"
                + " orderItemStatus:400, productId:'2001', productName:'上海迪士尼乐园门票', productPic:'',"
                + " productTagName:'门票', goodsName:'成人票', goodsPackageName:'一日票', cityName:'上海', poiAddress:'浦东',"
                + " useDate:'" + (System.currentTimeMillis() + 86400000L) + "', createTime:" + System.currentTimeMillis() + ","
                + " actualPrice:'399.00', consumeptionPdf:[{pdfUrl:'/files/orders/" + id + "/voucher.pdf'}]}}").getAsJsonObject();
        store().addOrder(user(), order);
        ordersTab();
        // The row's voucher button opens PDFActivity, which saves Download/voucher.pdf. Its text
        // names the item id, which is the order id followed by 01.
        host.click("\"查看凭证\"");
        assertEquals(PDFActivity.class, host.top().getClass());
        awaitPdf();
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/voucher.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").contains("Item " + id + "01"));
    }

    @Test
    public void thePdfDownloadsBehindItsLoadingDialog() throws Exception {
        // Launches PDFActivity directly with an absolute URL for order id none. Only create runs,
        // so the dialog must already show at that step and must close once the download ends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFActivity.class)
                .putExtra("url", XyjConfig.serverHost + "/files/orders/none/voucher.pdf");
        Robolectric.buildActivity(PDFActivity.class, intent).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        awaitPdf();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The download runs off the main thread; its loading dialog closes once the file is in. */
    private static void awaitPdf() throws InterruptedException {
        // Polls at most 50 times at 100 ms, about 5 s in all. Each pass sleeps so the worker
        // thread can progress, then idles the main looper so the callback that hides the dialog
        // can run. It returns as soon as the dialog is hidden and asserts nothing itself.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void customerServiceOpensTheChat() {
        ordersTab();
        host.click("kefu");
        host.click("link");
        assertEquals(IMChatActivity.class, host.top().getClass());
    }

    @Test
    public void theListPagesByTenAndStopsAtTheEnd() {
        // Twelve orders against pages of ten: the first load shows 10, and the second page adds
        // the last 2.
        for (int i = 0; i < 12; i++) {
            carOrder(1001, 3000, 240);
        }
        ordersTab();
        assertEquals(10, list().getAdapter().getItemCount());
        // Scrolls 400 px at a time, up to 40 times, stopping right after the count leaves 10.
        for (int i = 0; i < 40 && list().getAdapter().getItemCount() == 10; i++) {
            list().scrollBy(0, 400);
            host.settle();
        }
        assertEquals(12, list().getAdapter().getItemCount());
        // With all 12 loaded, scrolling further reaches the end, and the list reports it with a
        // toast.
        for (int i = 0; i < 10; i++) {
            list().scrollBy(0, 400);
        }
        host.settle();
        assertEquals("已经到底部了", Host.toastText());
    }

    /** Posts to the backend stand-in as the logged-in app does; answers the reply's code and desc. */
    private String call(String path, String json) throws Exception {
        // A JSON POST carrying the token of the user logged in on the top screen, sent as a Bearer
        // Authorization header.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(XyjConfig.serverHost + path)
                .header("Authorization", "Bearer " + UserEntity.getUser().getUserToken(host.top()))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json))
                .build();
        // Runs synchronously on the test thread, and try-with-resources closes the response. The
        // reply is reduced to "code desc", such as "400 订单类型不符".
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("code").getAsInt() + " " + reply.get("desc").getAsString();
        }
    }

    @Test
    public void theServerRefusesWhatTheOrderStateDoesNotAllow() throws Exception {
        // A single trip already at status 5300 and starting in 2 hours, a paid pickup, and an
        // unpaid type 3000 order. Each request below pairs one of them with an action its state or
        // type forbids.
        String started = carOrder(1002, 5300, 2).get("orderId").getAsString();
        String paid = carOrder(1000, 3000, 240).get("orderId").getAsString();
        String unpaid = carOrder(3000, 1000, 240).get("orderId").getAsString();
        ordersTab();
        assertEquals("400 订单当前状态不可取消", call("/ocenter/v1.0/c/order/cancel/info", "{orderId:'" + started + "'}"));
        assertEquals("400 订单当前状态不可修改", call("/ocenter/v1.0/c/order/pickup/edit",
                "{orderId:'" + paid + "', contactName:'张三', contactAreaCode:'86', contactMobile:'" + PHONE + "'}"));
        // The unpaid type 3000 order is refused passenger editing, and the refusal names the type,
        // not the status.
        assertEquals("400 订单类型不符", call("/ocenter/v1.0/c/order/pickup/edit",
                "{orderId:'" + unpaid + "', contactName:'张三', contactAreaCode:'86', contactMobile:'" + PHONE + "'}"));
        assertEquals("400 该订单当前不可评价", call("/transaction/v1.0/c/order/userComments",
                "{orderId:'" + paid + "', userSatisfied:1, comments:[{id:201, commentDescription:'准时守约'}]}"));
        assertEquals("400 该订单当前不可投保", call("/ocenter/v1.0/c/order/insurance", "{orderId:'" + unpaid + "', name:'张三',"
                + " certifyId:'01', certifyNumber:'E1', birthday:'1990-01-01 00:00:00'}"));
        // The paid order may be insured, but a request without certifyNumber is refused for the
        // missing number.
        assertEquals("400 请填写证件号码", call("/ocenter/v1.0/c/order/insurance", "{orderId:'" + paid + "', name:'张三',"
                + " certifyId:'01', birthday:'1990-01-01 00:00:00'}"));
        // another user's order is not found
        Store.User other = store().newUser();
        // Its carOrder and detail stay empty. It only has to exist under another owner for the
        // current user's lookup to miss.
        JsonObject theirs = new JsonObject();
        theirs.addProperty("orderId", store().nextOrderId());
        theirs.add("carOrder", new JsonObject());
        theirs.add("detail", new JsonObject());
        store().addOrder(other, theirs);
        assertEquals("404 订单不存在", call("/ocenter/v1.0/c/order/user/cancel",
                "{orderId:'" + theirs.get("orderId").getAsString() + "'}"));
        // an unpaid order cancels free and closes
        assertEquals("200 成功", call("/ocenter/v1.0/c/order/user/cancel", "{orderId:'" + unpaid + "'}"));
        // The unpaid order's list row now carries status 9100, the status the first test lists as
        // cancelled.
        assertEquals(9100, store().orders.get(unpaid).getAsJsonObject("carOrder").get("orderStatus").getAsInt());
    }

    @Test
    public void aSendOrderDetailShowsAPriceWithCentsAsIs() {
        JsonObject send = carOrder(1001, 3000, 240);
        // The cents reach the detail unrounded: 312.45 shows as ¥ 312.45.
        detailOf(send).addProperty("orderPrice", 312.45);
        ordersTab();
        openRow(0);
        assertTrue(host.screen(), host.screen().contains("#text_m_one \"¥ 312.45\""));
    }

    @Test
    public void aSingleTripPolicyIssuedAfterTheFirstLoadShows() {
        // An unpaid single trip first loads with no policy link. The detail is then changed to
        // paid, with showInsuranceType "4", as if the policy arrived later.
        JsonObject single = carOrder(1002, 1000, 240);
        ordersTab();
        openRow(0);
        assertTrue(host.screen(), !host.screen().contains("toubao_text"));
        detailOf(single).addProperty("orderStatus", 3000);
        detailOf(single).addProperty("showInsuranceType", "4");
        // Opening the luggage info screen and coming back makes the detail load again, and it now
        // shows the policy link.
        host.click("car_xingli_info_click");
        host.back();
        assertEquals(SingleTimeOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("#toubao_text \"电子保单\""));
    }

    @Test
    public void aFailedLoadMoreKeepsTheOrdersAndRetriesTheSamePage() {
        for (int i = 0; i < 12; i++) {
            carOrder(1001, 3000, 240);
        }
        ordersTab();
        // The real host is saved, and requests go to port 1 on loopback so the next-page load
        // fails. The host is restored right after that attempt, before the checks.
        String server = XyjConfig.serverHost;
        XyjConfig.serverHost = "http://127.0.0.1:1";
        for (int i = 0; i < 10; i++) {
            list().scrollBy(0, 400);
        }
        host.settle();
        XyjConfig.serverHost = server;
        // The failed load leaves the 10 loaded orders in place.
        assertEquals(10, list().getAdapter().getItemCount());
        // Scrolling up and back down triggers loading more again. Reaching 12 shows that the retry
        // fetched the second page rather than skipping it.
        list().scrollBy(0, -400);
        host.settle();
        for (int i = 0; i < 40 && list().getAdapter().getItemCount() == 10; i++) {
            list().scrollBy(0, 400);
            host.settle();
        }
        assertEquals(12, list().getAdapter().getItemCount());
    }

    @Test
    public void aCancelledOrderNoLongerShowsItsGuide() {
        // A single trip at status 5100 shows the driver section before cancelling. After
        // cancelling, the detail reads as refunding without it.
        carOrder(1002, 5100, 240);
        ordersTab();
        openRow(0);
        assertTrue(host.screen(), host.screen().contains("#order_info_layout"));
        host.click("quxiaotext");
        host.click("cancel_order");
        host.click("\"确认取消\"");
        host.click("alertdialog_no_title_double_btn_confirm");
        String screen = host.screen();
        assertTrue(screen, screen.contains("#order_text_one \"退款中\"") && !screen.contains("#order_info_layout"));
    }

    @Test
    public void aFeeAddedLaterShowsInTheDetailOnReturn() {
        JsonObject single = carOrder(1002, 3000, 240);
        ordersTab();
        openRow(0);
        // Fee fields are added after the first load. Visiting the cancel screen and returning
        // brings the detail back, and it then shows the add-pay panel.
        detailOf(single).addProperty("hasAdditionalFee", true);
        detailOf(single).addProperty("additionFeeStatus", 1000);
        detailOf(single).addProperty("additionFeeStatusName", "待支付");
        detailOf(single).addProperty("additionFeeTotalStr", "50");
        detailOf(single).add("additionalFeeDetailList", JsonParser.parseString("[{feeName:'超时费', feeAmountStr:'50'}]"));
        host.click("quxiaotext");
        host.back();
        assertEquals(View.VISIBLE, host.find("order_add_pay_view").findViewById(R.id.parent_layout).getVisibility());
    }

    @Test
    public void theBackKeyClosesTheServicePopup() {
        ordersTab();
        host.click("kefu");
        // Back closes the customer-service popup without leaving the main screen.
        host.back();
        assertTrue(host.screen(), !host.screen().contains("#link") && host.top() instanceof MainActivity);
    }

    @Test
    public void pickupAndSingleTripDetailsShowAPriceWithCentsAsIs() {
        // Both orders get a cents price after creation. The single trip, created last, is row 0
        // and the pickup is row 1.
        detailOf(carOrder(1000, 3000, 240)).addProperty("orderPrice", 312.45);
        detailOf(carOrder(1002, 3000, 240)).addProperty("orderPrice", 312.45);
        ordersTab();
        openRow(0);
        assertEquals(SingleTimeOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("#text_m_one \"¥ 312.45\""));
        host.back();
        openRow(1);
        assertEquals(PickupOrderInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("#text_m_one \"¥ 312.45\""));
    }
}
