/*
 * Checks the messages tab, customer-service and guide chat, the notification list and push
 * handling through the host harness and the backend store. pickupOrder stores a pick-up order in
 * two shapes, a list row under "carOrder" and a "detail". push stores a server message record, and
 * host.deliver hands such a record to the app as a push, either opened (true) or only received
 * (false). Tests navigate to the chat or list, act, and assert on the screen dump and on the
 * store's readMessages, receivedPushes and pushDevices.
 */
package user.westrip.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Store;
import cn.jpush.android.api.JPushInterface;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.activity.ImagePagerActivity;
import user.westrip.com.activity.MeassageListActivity;
import user.westrip.com.activity.PayActivity;
import user.westrip.com.activity.PickupOrderInfoActivity;
import user.westrip.com.activity.RegisterActivity;
import user.westrip.com.data.im.OrderInfoMessage;
import user.westrip.com.receiver.PushReceiver;
import user.westrip.com.xyjframe.XyjConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Messages, chat and push (jobs 45 to 49). */
public class MessageJobsTest extends HostTest {

    /**
     * Used both to log in and to find the user in the store under area code 86. It is also the
     * contact mobile in pickupOrder's detail.
     */
    private static final String PHONE = "13800138000";
    @Before
    public void setUp() throws Exception {
        host.launch();
    }


    private Store store() {
        return host.backend().store();
    }

    private static String time(long millis, String pattern) {
        // Locale.ROOT keeps the digits and pattern independent of the test machine's locale. The
        // time zone is the JVM default.
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(millis));
    }

    /** A pick-up order of the user in the shapes OrderApi documents, served by guide G2001. */
    private JsonObject pickupOrder(Store.User user, int status) {
        String id = store().nextOrderId();
        // The service time is set 48 hours ahead so the order lies in the future.
        long at = System.currentTimeMillis() + 48 * 3600000L;
        String minute = time(at, "yyyy-MM-dd HH:mm");
        // The JSON uses unquoted keys and single quotes, which JsonParser.parseString accepts
        // because Gson parses leniently. The row carries the service time as epoch millis
        // (dailyServiceTime). The detail carries it as formatted text.
        JsonObject row = JsonParser.parseString("{orderId:'" + id + "', orderType:1000, orderStatus:" + status
                + ", pricePayActual:'300.00', adultNumber:2, childNumber:0, carTypeName:'经济5座', luggageNum:2,"
                + " serviceCityName:'东京', dailyServiceTime:" + at + ", pickupAirportName:'成田机场',"
                + " prickupAirportCityName:'上海', flightNo:'MU521', destinationName:'新宿王子酒店',"
                + " destinationAddress:'新宿区歌舞伎町1-30-1'}").getAsJsonObject();
        // orderStatus is held in both the row and the detail, so a test that changes the status
        // must set it in both, as guideChatWithoutAnOrderInServiceOnlyShowsTheNotice does. The
        // guide fields here feed the guide's contact dialog and the chat header.
        JsonObject detail = JsonParser.parseString("{orderId:'" + id + "', orderType:1000, orderStatus:" + status
                + ", orderSource:1001, createTime:'" + time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "',"
                + " orderExpireTime:30, pricePayActual:'300.00', orderPrice:300.0, orderPriceStr:'300', childSeatsFee:0,"
                + " serviceCityId:217, serviceCityName:'东京', carTypeName:'经济5座', carSeatNum:5, adultNumber:2, childNumber:0,"
                + " luggageNum:2, serviceTime:'" + minute + "', serviceContactName:'张三', serviceContactAreaCode:'86',"
                + " serviceContactMobile:'" + PHONE + "', serviceContactWechat:'', userRemark:'', hasUrgentContact:false,"
                + " orderForSomeoneElse:0, showInsuranceType:'1', insuranceDelayFlag:false,"
                + " hasOrderInsurance:false, hasOrderPolicy:false, hasAdditionalFee:false, additionFeeStatus:0,"
                + " guideId:'G2001', guideName:'王师傅', guideRoleId:11, carPlateNumber:'品川300', carName:'丰田',"
                + " carActualTypeName:'经济5座', guideAreaCode:'81', guideMobilePhone:'9012345678',"
                + " pickupServiceTime:'" + minute + "', flightNo:'MU521', prickupAirportCityName:'上海',"
                + " pickupAirportName:'成田机场', destinationName:'新宿王子酒店', destinationAddress:'新宿区歌舞伎町1-30-1'}")
                .getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.add("carOrder", row);
        order.add("detail", detail);
        // Tests keep the returned object and later change its fields to move the order to another
        // status.
        return store().addOrder(user, order);
    }

    /** The server pushes a message to the user: its record, as the message list keeps it. */
    private JsonObject push(Store.User user, String subject, String subroute, String orderId) {
        return host.message(user, subject, subroute, orderId, java.util.Collections.emptyMap());
    }

    private Store.User user() {
        return store().userByPhone("86", PHONE);
    }

    private void assertShown(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }

    private void assertNotShown(String text) {
        String screen = host.screen();
        assertFalse(screen, screen.contains(text));
    }

    /** From the order's push to its detail, then the guide's contact dialog to the chat. */
    private void chatWithGuideOf(JsonObject order) {
        // Delivering the push as opened leads to the order's detail page, where the guide button
        // is found.
        host.deliver(push(user(), "司导已接单", "/redirect/orderDetail", order.get("orderId").getAsString()), true);
        host.click("order_guide_button");
        host.click("im_click");
        assertTrue(host.screen(), host.top() instanceof IMChatActivity);
    }

    private void send(String text) {
        host.type("edit_text", text);
        host.click("button");
    }

    // ---------------------------------------------------------------- job 45: the messages tab

    @Test
    public void messagesTabListsConversationsAndDeletesOneOnLongPress() {
        // While logged out, the messages tab shows no conversation list but a login button that
        // opens RegisterActivity.
        host.click("tab_text_3");
        assertNotShown("travel_recyclerview");
        host.click("login_submit");
        assertTrue(host.screen(), host.top() instanceof RegisterActivity);
        host.back();

        host.login(PHONE);
        assertShown("#bottom_point_2");
        host.click("tab_text_3");
        // The dump's line break and indentation pin the notice entry's label directly after
        // bottom_point_3.
        assertShown("#bottom_point_3\n          AppCompatTextView #text \"通知\"");
        assertShown("#text \"在线客服\"");
        assertNotShown("订阅消息");

        // Sending one message to the guide must add a conversation row to the list, which the long
        // press then deletes. The customer-service entry stays.
        chatWithGuideOf(pickupOrder(user(), 5100));
        send("请在到达大厅等我");
        host.back();
        host.back();
        assertTrue(host.screen(), host.top() instanceof MainActivity);
        assertShown("#text \"订阅消息\"");

        host.hold("\"订阅消息\"");
        host.click("\"删除\"");
        assertNotShown("订阅消息");
        assertShown("#text \"在线客服\"");
    }

    // ---------------------------------------------------------------- job 46: chat

    @Test
    public void customerServiceChatSendsTextAndKeepsTheHistory() {
        host.login(PHONE);
        host.click("tab_text_3");
        host.click("\"在线客服\"");
        assertShown("#header_title_center \"在线客服\"");
        send("你好");
        send("我想改签航班");
        assertShown("#fake_item2_text \"你好\"");
        assertShown("#fake_item2_text \"我想改签航班\"");
        // After each send the input box must be cleared.
        assertEquals("", ((TextView) host.find("edit_text")).getText().toString());

        host.back();
        host.click("\"在线客服\"");
        String screen = host.screen();
        // Reopening the chat must show the earlier texts in the order they were sent. index > 0
        // also rules out a missing first text (indexOf returns −1).
        assertTrue(screen, screen.indexOf("\"你好\"") > 0 && screen.indexOf("\"你好\"") < screen.indexOf("\"我想改签航班\""));
    }

    @Test
    public void guideChatSendsTheOrderCardThatOpensItsOrder() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        chatWithGuideOf(order);
        assertShown("#header_title_center \"王师傅\"");
        assertShown("#order_number \"订单号：" + order.get("orderId").getAsString() + "\"");
        // Entering the guide chat sends the order card on its own, showing the order number and
        // the route "airport - hotel - pick-up".
        assertShown("#order_info \"成田机场 - 新宿王子酒店 - 境外接机\"");

        host.click("order_click_info");
        assertTrue(host.screen(), host.top() instanceof PickupOrderInfoActivity);
        assertShown("#orderid \"订单号：" + order.get("orderId").getAsString() + "\"");
    }

    @Test
    public void anOrderCardFromTheWireKeepsItsSender() {
        OrderInfoMessage card = new OrderInfoMessage("1001", "¥ 128.5", "1000", "成田机场 - 新宿王子酒店 - 境外接机", "12月18日");
        card.setUserInfo(new UserInfo("u1", "王师傅", null));
        // Encoding the card and decoding the bytes must keep the sender's name set on it.
        assertEquals("王师傅", new OrderInfoMessage(card.encode()).getUserInfo().getName());
    }

    @Test
    public void guideChatWithoutAnOrderInServiceOnlyShowsTheNotice() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        chatWithGuideOf(order);
        host.back();
        JsonObject detail = order.getAsJsonObject("detail");
        // Moving the order out of service (7100) in both shapes leaves the chat with a notice and
        // no input box, while the card sent before stays in the history.
        detail.addProperty("orderStatus", 7100);
        order.getAsJsonObject("carOrder").addProperty("orderStatus", 7100);
        host.click("order_guide_button");
        host.click("im_click");
        assertShown("#text \"暂无服务中的订单，不能发送消息\"");
        assertNotShown("#edit_text");
        // the card sent while the order was in service stays in the history
        assertShown("#order_number");
    }

    @Test
    public void imageMessageIsSentAndOpensInThePager() throws Exception {
        host.login(PHONE);
        host.click("tab_text_3");
        host.click("\"在线客服\"");
        host.click("image_show_tool");
        assertShown("#picture");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip.jpg");
        // A 120×80 blue JPEG is written to the cache to stand for the picked photo.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the gallery hands the picked image back
        IMChatActivity chat = (IMChatActivity) host.top();
        // Request code 2 with RESULT_OK and the file's Uri is how the gallery's answer reaches the
        // chat. Afterwards the tool panel must be closed.
        chat.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();
        assertNotShown("#tool_layout");

        host.click("image_view");
        assertTrue(host.screen(), host.top() instanceof ImagePagerActivity);
        ImageView photo = (ImageView) host.find("image");
        assertNotNull(photo.getDrawable());
        // Tapping the picture in the pager closes it and returns to the chat.
        host.click("image");
        assertTrue(host.screen(), host.top() instanceof IMChatActivity);
    }

    // ---------------------------------------------------------------- job 48: system messages

    @Test
    public void notificationsPageMarkReadAndOpenTheirOrder() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        // The user gets nine trip notices and one order message. Another user's message must not
        // show in this list.
        for (int i = 1; i <= 9; i++) {
            push(user(), "行程提醒" + i, "/notice/trip", null);
        }
        JsonObject record = push(user(), "司导已接单", "/redirect/orderDetail", order.get("orderId").getAsString());
        Store.User other = store().newUser();
        push(other, "别人的订单", "/redirect/orderDetail", pickupOrder(other, 5100).get("orderId").getAsString());
        host.click("tab_text_3");
        host.click("\"通知\"");
        assertTrue(host.screen(), host.top() instanceof MeassageListActivity);
        assertShown("#title \"司导已接单\"");
        assertNotShown("别人的订单");
        RecyclerView list = (RecyclerView) host.find("list");
        int firstPage = list.getAdapter().getItemCount();
        // Scrolling alone does not trigger the load. Calling onScrollStateChanged with
        // SCROLL_STATE_IDLE runs the list's end-of-list check, after which it must hold two more
        // items.
        list.scrollToPosition(firstPage - 1);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.settle();
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        host.settle();
        host.click("\"司导已接单\"");
        assertTrue(host.screen(), host.top() instanceof PickupOrderInfoActivity);
        // Opening the message records its recordId in the store's read set for this user.
        assertTrue(store().readMessages.get(user().userId).contains(record.get("recordId").getAsInt()));
    }

    // ---------------------------------------------------------------- job 49: push

    @Test
    public void pushIsReportedAndOpensItsOrderWhenTapped() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        JsonObject record = push(user(), "司导已接单", "/redirect/orderDetail", order.get("orderId").getAsString());
        // A received but unopened push is reported to the server by its jpushMsgId and does not
        // change the screen.
        host.deliver(record, false);
        assertTrue(store().receivedPushes.get(user().userId).contains(record.get("jpushMsgId").getAsString()));
        assertTrue(host.screen(), host.top() instanceof MainActivity);

        host.deliver(record, true);
        assertTrue(host.screen(), host.top() instanceof PickupOrderInfoActivity);
        assertShown("#orderid \"订单号：" + order.get("orderId").getAsString() + "\"");
    }

    @Test
    public void checkoutPushOpensPaymentAndAPushWithoutExtrasIsIgnored() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        JsonObject empty = store().addMessage(user(), "测试", "无附加内容", null);
        // A push opened with empty extras must be neither reported nor acted on.
        Intent bare = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        bare.putExtra("cn.jpush.android.MSG_ID", empty.get("jpushMsgId").getAsString());
        bare.putExtra("cn.jpush.android.EXTRA", "{}");
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), bare);
        host.settle();
        assertFalse(store().receivedPushes.containsKey(user().userId));
        assertTrue(host.screen(), host.top() instanceof MainActivity);

        JsonObject extras = new JsonObject();
        extras.addProperty("SUBROUTE", "/redirect/checkout");
        JsonObject call = new JsonObject();
        // callUpContent is itself a JSON string inside the extras, carrying the order id as a
        // number and the fee to pay.
        call.addProperty("orderId", Long.parseLong(order.get("orderId").getAsString()));
        call.addProperty("additionalFeeAmount", 120.5);
        extras.addProperty("callUpContent", call.toString());
        host.deliver(store().addMessage(user(), "请补交费用", "司导为您垫付了停车费", extras), true);
        assertTrue(host.screen(), host.top() instanceof PayActivity);
        assertShown("120.5");
    }

    @Test
    public void registrationIdGoesToTheServerOnLoginAndLogout() {
        // Logging in registers this registration ID with the user and status "1". Logging out
        // through settings removes the userId and sets status "0".
        String registration = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        host.login(PHONE);
        JsonObject device = store().pushDevices.get(registration);
        assertEquals(user().userId, device.get("userId").getAsString());
        assertEquals("1", device.get("status").getAsString());

        host.click("tab_text_5");
        host.click("\"设置\"");
        host.click("setting_exit");
        host.click("\"确定\"");
        assertFalse(store().pushDevices.get(registration).has("userId"));
        assertEquals("0", store().pushDevices.get(registration).get("status").getAsString());
    }

    @Test
    public void textSentAfterTheOrderCardFailedIsShown() {
        host.login(PHONE);
        JsonObject order = pickupOrder(user(), 5100);
        // Logging the IM client out first makes sending the order card fail. The text sent
        // afterwards must still be displayed.
        RongIMClient.getInstance().logout();
        chatWithGuideOf(order);
        send("我在出口");
        assertShown("#fake_item2_text \"我在出口\"");
    }

    @Test
    public void aSecondImageLeavesTheFirstMessagesPictureAsSent() throws Exception {
        host.login(PHONE);
        host.click("tab_text_3");
        host.click("\"在线客服\"");
        IMChatActivity chat = (IMChatActivity) host.top();
        File first = new File(RuntimeEnvironment.getApplication().getCacheDir(), "first.jpg");
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "second.jpg");
        // The two images differ in size and colour, so their bytes differ and the final comparison
        // can tell the pictures apart.
        Bitmap wide = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.BLUE);
        Bitmap tall = Bitmap.createBitmap(60, 160, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(first)) {
            wide.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (FileOutputStream out = new FileOutputStream(second)) {
            tall.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(first)));
        host.settle();
        host.click("image_view");
        // The pager's "thisuri" extra names the file it shows. Its bytes are kept as the first
        // message's picture.
        File sent = new File(Uri.parse(host.top().getIntent().getStringExtra("thisuri")).getPath());
        byte[] sentBytes = java.nio.file.Files.readAllBytes(sent.toPath());
        host.back();

        chat.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(second)));
        host.settle();
        // image_view@1 selects a different image_view match than the first. Its picture must still
        // be the first file's bytes after the second image is sent.
        host.click("image_view@1");
        File shown = new File(Uri.parse(host.top().getIntent().getStringExtra("thisuri")).getPath());
        assertTrue(java.util.Arrays.equals(sentBytes, java.nio.file.Files.readAllBytes(shown.toPath())));
    }

    @Test
    public void aFailedLoadMoreKeepsTheNotificationsWithoutTheEmptyHint() {
        host.login(PHONE);
        for (int i = 1; i <= 11; i++) {
            push(user(), "行程提醒" + i, "/notice/trip", null);
        }
        host.click("tab_text_3");
        host.click("\"通知\"");
        RecyclerView list = (RecyclerView) host.find("list");
        String server = XyjConfig.serverHost;
        // Pointing the static server host at a closed local port makes the load-more request fail.
        // It is restored right after, because the field is shared by later tests.
        XyjConfig.serverHost = "http://127.0.0.1:1";
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.settle();
        XyjConfig.serverHost = server;
        assertShown("#title \"行程提醒2\"");
        // After the failure the loaded notices stay listed, and the empty-list hint
        // (relative_layout) must not appear.
        assertNotShown("#relative_layout");
    }
}
