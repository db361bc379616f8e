/*
 * Drives the app's home screen and the screens reached from it, through the Host helper, which
 * launches the app, finds views by id, clicks, types and reads the screen back as text. Each test
 * starts from a fresh launch. Tests change the backend's store directly (weather, products,
 * comments, visited cities) and then refresh or navigate, so the app shows the new data. Most
 * checks search the text dump, where a view shows as #id followed by its quoted text. The private
 * helpers at the end pick tabs, read toasts, run searches and post bridge messages to the current
 * web page.
 */
package user.westrip.com;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.newframe.moudules.footprint.FootprintActivity;
import user.westrip.com.newframe.moudules.tab_menu_details_list.TabMenuDetailsListActivity;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and discovery jobs (JOBS.md 9 to 19), from the start against the backend stand-in. */
public class HomeJobsTest extends HostTest {

    /**
     * Phone number used for every login and store lookup here, always together with country code
     * "86".
     */
    private static final String MOBILE = "13912345678";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test begins on the freshly launched home screen with
        // nobody logged in.
        host.launch();
    }

    @Test
    public void homeFeedSwitchesTagsRefreshesAndTheHeartAddsToTheWishList() {
        String screen = host.screen();
        // The whole screen dump is passed as the failure message, so a failed check prints what
        // was actually shown.
        assertTrue(screen, screen.contains("#temperature_tv_fragment_home2 \"18℃\""));
        assertTrue(screen, screen.contains("糖糖购买了 上海 一大一小"));

        // the "美食" tag tab lists the products with that tag, best-selling first
        selectTab("sliding_tab_fragment_home2", "美食");
        screen = host.screen();
        assertTrue(screen, screen.contains("#title_tv_details_rv_item_view \"曼谷湄南河夜游晚餐\""));
        assertFalse(screen, screen.contains("#title_tv_details_rv_item_view \"上海"));
        selectTab("sliding_tab_fragment_home2", "推荐");

        // a pull to refresh shows what the backend serves now
        host.backend().store().city(1401).getAsJsonObject("weather").addProperty("temp", 25);
        final SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("refresh_layout_home2_fg");
        refresh.autoRefresh();
        host.settle();
        shows("#temperature_tv_fragment_home2 \"25℃\"");

        // The heart check needs a logged-in user, whose wish list is then read straight from the
        // store.
        host.login(MOBILE);
        host.click("tab_text_1");
        Store.User user = host.backend().store().userByPhone("86", MOBILE);
        View heart = host.find("collection_btn");
        // The heart keeps its state in its view tag: FALSE before the click and TRUE after. The
        // store must then list product P14002 for the user, and the toast must confirm it.
        assertEquals(Boolean.FALSE, heart.getTag());
        host.click("collection_btn");
        assertEquals(Boolean.TRUE, heart.getTag());
        assertTrue(user.wishProducts.contains("P14002"));
        assertEquals("成功添加心愿单", toast());
        refresh.autoRefresh();
        host.settle();
        // The wish count on the home screen changes only after another refresh, and then reads x1
        // for the single product added above.
        shows("#wish_tv_fragment_home2 \"x1\"");
    }

    @Test
    public void loginRewardDialogLogsInAndGivesThePoints() {
        host.type("yuanbao_phone", MOBILE);
        host.click("yuanbao_verify");
        // Types the code the store issued for this phone, so the login goes through.
        host.type("yuanbao_code", host.backend().store().codeFor("86", MOBILE));
        host.click("yuanbao_get");
        shows("恭喜您获得100元宝");
        assertEquals(100, host.backend().store().userByPhone("86", MOBILE).pointAmount);
        // The dialog's button id is gone from the dump, so the dialog closed after the reward.
        assertFalse(host.screen(), host.screen().contains("yuanbao_get"));
    }

    @Test
    public void rewardDialogRefusesAnEmptyPhoneAndAWrongCode() {
        // Asking for a code with no phone typed only shows a toast, and submitting with no code
        // shows another.
        host.click("yuanbao_verify");
        assertEquals("手机号码不能为空", toast());
        host.type("yuanbao_phone", MOBILE);
        host.click("yuanbao_get");
        assertEquals("请输入验证码", toast());
        host.click("yuanbao_verify");
        String code = host.backend().store().codeFor("86", MOBILE);
        // Types a code that is sure to be wrong. If the issued code is 000000 it types 111111; for
        // any other code it types 000000.
        host.type("yuanbao_code", "000000".equals(code) ? "111111" : "000000");
        host.click("yuanbao_get");
        // After the wrong code the dialog is still open and the user is still logged out.
        shows("yuanbao_get");
        assertFalse(UserEntity.getUser().isLogin(host.top()));
    }

    @Test
    public void nearbyFunListsTheCitysTagsAndProducts() {
        host.click("nearby_tv_fragment_home2");
        assertTrue(host.top() instanceof TabMenuDetailsListActivity);
        String screen = host.screen();
        assertTrue(screen, screen.contains("#tv_title \"上海·附近好玩\""));
        assertTrue(screen, screen.contains("\"景点门票\""));
        assertTrue(screen, screen.contains("\"亲子\""));
        assertTrue(screen, screen.contains("上海迪士尼乐园门票"));
        assertTrue(screen, screen.contains("上海外滩游船夜景"));
        assertFalse(screen, screen.contains("东京"));
        host.click("\"上海迪士尼乐园门票\"");
        assertTrue(host.top() instanceof WebViewInfoActivity);
    }

    @Test
    public void promotionsTileListsTheCitysDiscountedProducts() {
        RecyclerView tiles = (RecyclerView) host.find("recommend_rv_fragment_home2");
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // is not laid out. Tile 2 is the promotions tile checked below.
        tiles.scrollToPosition(2);
        host.settle();
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image).performClick();
        host.settle();
        String screen = host.screen();
        assertTrue(screen, screen.contains("#tv_title \"商品促销\""));
        assertTrue(screen, screen.contains("#tab_item_tv1 \"景点门票\""));
        // Promotions shows only the discounted product's tag and product, not the other tag and
        // product of the same city.
        assertFalse(screen, screen.contains("\"亲子\""));
        assertTrue(screen, screen.contains("上海外滩游船夜景"));
        assertFalse(screen, screen.contains("上海迪士尼乐园门票"));
    }

    @Test
    public void searchShowsHotItemsFindsACityAndOpensIt() {
        host.click("search_iv_fragment_home2");
        shows("#desc \"上海迪士尼乐园门票\"");
        search("");
        assertEquals("请输入要搜索的内容", toast());
        search("大阪");
        String screen = host.screen();
        assertTrue(screen, screen.contains("大阪环球影城门票"));
        assertFalse(screen, screen.contains("东京"));
        // the field shows "大阪" too: tap the result label
        ((ViewGroup) host.find("result_city")).getChildAt(0).performClick();
        host.settle();
        Activity page = host.top();
        assertTrue(page instanceof WebViewInfoActivity);
        shows("#country \"日本\"");
        // The city page opened from search hides the go_layout bar.
        assertEquals(View.GONE, page.findViewById(R.id.go_layout).getVisibility());
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        host.click("search_iv_fragment_home2");
        search("火星");
        shows("很抱歉，没有找到与火星相关的结果");
        // only spaces is not empty to the screen: it is sent, and matches nothing
        search("  ");
        shows("很抱歉，没有找到与  相关的结果");
    }

    @Test
    public void destinationsTabShowsContinentsAndOpensACity() {
        host.click("tab_text_2");
        // Scrolls the list five times so a later continent's city comes into view before the
        // check.
        host.scroll("list", 5);
        shows("#name \"纽约\"");
        selectTab("tabs", "欧洲");
        host.click("\"巴黎\"");
        assertTrue(host.top() instanceof WebViewInfoActivity);
        shows("#city \"巴黎\"");
    }

    @Test
    public void theHotDestinationCardsPictureOpensTheCity() {
        host.scroll("refresh_layout_home2_fg", 3);
        // Swipes the card row three times so the card whose picture is clicked next opens Paris.
        host.swipe("hot_destination_rv_fragment_home2", 3);
        host.click("img_iv_item_home_hot_destination");
        assertTrue(host.top() instanceof WebViewInfoActivity);
        shows("#city \"巴黎\"");
    }

    @Test
    public void productPageTogglesTheWishListAndBooks() {
        host.login(MOBILE);
        host.click("tab_text_1");
        host.click("title_tv_item_home_hot_commodity");
        assertTrue(host.top() instanceof WebViewInfoActivity);
        shows("#choose_text \"添加心愿单\"");
        host.click("add_like");
        shows("#choose_text \"移除心愿单\"");
        Store.User user = host.backend().store().userByPhone("86", MOBILE);
        String productId = user.wishProducts.iterator().next();
        host.click("add_like");
        shows("#choose_text \"添加心愿单\"");
        assertFalse(user.wishProducts.contains(productId));
        host.click("buy_now");
        assertEquals("CreatOrderActivity", host.top().getClass().getSimpleName());
        assertEquals(productId, host.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void pageMessagesDoWhatTheirTypeSays() throws Exception {
        host.click("title_tv_item_home_hot_commodity");
        Activity page = host.top();
        host.click("add_like");
        // While logged out, the wish button sends the user to the register screen instead of
        // changing the wish list.
        assertEquals("RegisterActivity", host.top().getClass().getSimpleName());
        host.back();
        // Each post sends one bridge message to the page on top. Its type picks the action: 12
        // shows a toast, and 5 opens register while logged out.
        post("{\"type\":12}");
        assertEquals("敬请期待", toast());
        post("{\"type\":5,\"source\":\"P14002\"}");
        assertEquals("RegisterActivity", host.top().getClass().getSimpleName());
        host.back();
        // Type 22 reads its share data under the key sorce. Clicking the link option ends in the
        // user-cancel toast.
        post("{\"type\":22,\"sorce\":{\"title\":\"t\",\"desc\":\"d\",\"picUrl\":\"\",\"shareUrl\":\"https://x\"}}");
        host.click("link");
        assertEquals("用户取消", toast());
        post("{\"type\":20,\"source\":{\"cityId\":217,\"cityName\":\"东京\"}}");
        shows("#tv_title \"东京·附近好玩\"");
        shows("东京晴空塔展望台门票");
        host.back();
        // Type 17 opens a map list built from the posted products. Clicking one opens its product
        // detail address, and then two backs return to the first product page.
        post("{\"type\":17,\"source\":[{\"productId\":\"P10001\",\"productName\":\"东京晴空塔展望台门票\","
                + "\"cityName\":\"东京\",\"poiLocation\":\"35.7101,139.8107\",\"productPic\":\"\",\"promotionsLabel\":\"\"}]}");
        assertEquals("DestinationAmapDetailsActivity", host.top().getClass().getSimpleName());
        host.click("\"东京晴空塔展望台门票\"");
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/productDetail?productId=P10001"));
        host.back();
        host.back();
        post("{\"type\":4}");
        // Type 4 hides both the header and the go_layout bar, and type 3 shows both again.
        assertEquals(View.GONE, page.findViewById(R.id.hreand).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.go_layout).getVisibility());
        post("{\"type\":3}");
        assertEquals(View.VISIBLE, page.findViewById(R.id.hreand).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.go_layout).getVisibility());
        post("{\"type\":19}");
        assertEquals("RegisterActivity", host.top().getClass().getSimpleName());
        host.back();
        post("{\"type\":6,\"source\":\"P10001\"}");
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/productDetail?productId=P10001"));
        // Type 6 opened a second product page, and after type 2 the first page is back on top.
        post("{\"type\":2}");
        assertEquals(page, host.top());
        post("{\"type\":7,\"source\":{\"lineId\":50001}}");
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/lineDetail?lineId=50001"));
        // The line page opened by type 7 hides go_layout, like the city page in the search test.
        assertEquals(View.GONE, host.top().findViewById(R.id.go_layout).getVisibility());
        host.back();
        post("{\"type\":9,\"source\":{\"cityId\":1101,\"cityName\":\"曼谷\",\"countryName\":\"泰国\"}}");
        shows("#city \"曼谷\"", "#country \"泰国\"");
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("/citys?cityId=1101"));
        post("{\"type\":15}");
        assertTrue(host.top() instanceof MainActivity);
        shows("\"亚洲\"");
    }

    @Test
    public void tilesVideoAndFootprint() {
        RecyclerView tiles = (RecyclerView) host.find("recommend_rv_fragment_home2");
        // The first tile opens a plain WebViewActivity, not the app's info page.
        tiles.getChildAt(0).findViewById(R.id.image).performClick();
        host.settle();
        assertEquals("WebViewActivity", host.top().getClass().getSimpleName());
        assertTrue(host.top().getIntent().getStringExtra("url").startsWith("https://skyroam-shop.gwifi1.com/h5?openid="));
        host.back();
        host.click("video_icon");
        assertEquals("VideoActivity", host.top().getClass().getSimpleName());
        shows("#content_tv_video_activity \"任天堂园区超出预期\"");
        host.click("destination_tv_video_activity");
        // The video's destination link opens the city page for the video's city and country.
        shows("#city \"大阪\"", "#country \"日本\"");
        host.back();
        // the player's mobile-network prompts, one a visit, close first
        host.back();
        host.back();
        host.back();
        host.login(MOBILE);
        host.click("tab_text_1");
        // the shop's page is not the app's: no bridge, no token; the app's line list gets both
        for (int tile = 0; tile < 2; tile++) {
            // Finds the list again on each pass because the view may be rebuilt after coming back
            // from the page. Then it scrolls so the tile's view holder exists.
            tiles = (RecyclerView) host.find("recommend_rv_fragment_home2");
            tiles.scrollToPosition(tile);
            host.settle();
            tiles.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.image).performClick();
            host.settle();
            WebView web = Host.shown(host.top().getWindow().getDecorView(), WebView.class);
            // For tile 0 both checks expect false, and for tile 1 both expect true.
            assertEquals(tile == 1, web.getSettings().getUserAgentString().contains("Bearer "));
            assertEquals(tile == 1, shadowOf(web).getJavascriptInterface("javascript") != null);
            host.back();
        }
        Store.User user = host.backend().store().userByPhone("86", MOBILE);
        // Marks city 217 as visited for this user, so the footprint screen counts one city.
        user.goneCities.put(217, 2026);
        host.click("footprint_root_view_fragment_home2");
        assertTrue(host.top() instanceof FootprintActivity);
        shows("#have_bean_tv_footprint_activity \"1\"");
        // The sign-in link on the footprint screen returns to the main screen on its continents
        // list.
        host.click("city_sign_in_tv_footprint_activity");
        assertTrue(host.top() instanceof MainActivity);
        shows("\"亚洲\"");
    }

    /** The screen once (a toast shows in one screen only), checked for each text. */
    private void shows(String... texts) {
        // Takes one dump and checks every text against it, because a toast may not appear in a
        // later dump.
        String screen = host.screen();
        for (String text : texts) {
            assertTrue(screen, screen.contains(text));
        }
    }

    private void selectTab(String tabLayoutId, String title) {
        TabLayout tabs = (TabLayout) host.find(tabLayoutId);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            View custom = tab.getCustomView();
            // Reads a tab's title the way it is built. A TextView custom view gives its own text.
            // Any other custom view gives tab_item_tv, or tab_item_tv1 when that id is absent. A
            // tab with no custom view gives its plain text.
            CharSequence text = custom instanceof TextView ? ((TextView) custom).getText()
                    : custom != null ? ((TextView) custom.findViewById(custom.findViewById(R.id.tab_item_tv) != null
                    ? R.id.tab_item_tv : R.id.tab_item_tv1)).getText() : tab.getText();
            // contentEquals compares the characters, whatever CharSequence type the title has.
            if (title.contentEquals(text)) {
                tab.select();
                host.settle();
                // Settles, then finishes the pager's scroll, then settles again so the newly shown
                // page's content loads.
                finishScrolls(host.top().getWindow().getDecorView());
                host.settle();
                return;
            }
        }
        // Fails with the full screen dump when no tab has the title.
        throw new AssertionError("no tab " + title + " on\n" + host.screen());
    }

    /** What a frame draw does to a pager's running page scroll (nothing draws here). */
    private static void finishScrolls(View view) {
        // Recurses depth first over the whole tree, so pagers nested at any depth get
        // computeScroll.
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The text of the latest toast (the app's toasts carry it in a custom view); clears them. */
    private static String toast() {
        String text = Host.toastText();
        // Clears the recorded toasts so the next call cannot return this toast again.
        ShadowToast.reset();
        return text;
    }

    /** Types into the search field and presses the keyboard's search key. */
    private void search(String keyword) {
        host.type("et_poi", keyword);
        ((TextView) host.find("et_poi")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    /** What the page's script does: javascript.postMessage(json). */
    private void post(String json) throws ReflectiveOperationException {
        // Host calls postMessage reflectively on the interface registered as "javascript" in the
        // top page's WebView, which is why this method declares ReflectiveOperationException.
        host.page("javascript", "postMessage", json);
    }

    @Test
    public void clearingTheSearchAfterNoMatchShowsOnlyTheHotItems() {
        host.click("search_iv_fragment_home2");
        search("火星");
        // Emptying the field after a failed search must drop the no-match message and show the hot
        // items list again.
        host.type("et_poi", "");
        String screen = host.screen();
        assertFalse(screen, screen.contains("很抱歉"));
        assertTrue(screen, screen.contains("#desc \"上海迪士尼乐园门票\""));
    }

    @Test
    public void searchResultsKeepTheTitlesCase() {
        // Renames product P10201 with upper-case letters. Searching in lower case must still find
        // it and show the title with its case unchanged.
        host.backend().store().product("P10201").addProperty("productName", "大阪USJ环球影城门票");
        host.click("search_iv_fragment_home2");
        search("usj");
        shows("#desc \"大阪USJ环球影城门票\"");
    }

    @Test
    public void aVideoByAUserWithABlankNameOpens() {
        // Gives the author of one comment a name made only of a space, then refreshes so the home
        // screen loads the changed comment before its video is opened.
        for (com.google.gson.JsonObject comment : host.backend().store().comments) {
            if ("任天堂园区超出预期".equals(comment.get("content").getAsString())) {
                comment.addProperty("userName", " ");
            }
        }
        ((SmartRefreshLayout) host.find("refresh_layout_home2_fg")).autoRefresh();
        host.settle();
        host.click("video_icon");
        assertEquals("VideoActivity", host.top().getClass().getSimpleName());
        shows("#content_tv_video_activity \"任天堂园区超出预期\"");
    }
}
