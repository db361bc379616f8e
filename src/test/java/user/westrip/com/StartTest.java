/*
 * Launches the app through host before each test, then checks the text that host.screen() gives:
 * the home tab's location, a ticket and a hot destination, and after clicks on tab_text_2,
 * tab_text_4 and tab_text_5 the page each of those tabs opens.
 */
package user.westrip.com;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The start: MainActivity with its five tabs, the home tab filled from the backend stand-in. */
public class StartTest extends HostTest {

    @Before
    public void setUp() throws Exception {
        host.launch();
    }

    @Test
    public void homeTabShowsWhatTheBackendServes() {
        String screen = host.screen();
        // The screen text is also the assertion message, so a failing check prints the whole
        // screen it searched.
        assertTrue(screen, screen.contains("#location_tv_fragment_home2 \"上海\""));
        assertTrue(screen, screen.contains("上海迪士尼乐园门票"));
        assertTrue(screen, screen.contains("#title_tv_item_home_hot_destination \"东京\""));
    }

    @Test
    public void eachTabShowsItsPage() {
        host.click("tab_text_2");
        assertTrue(host.screen(), host.screen().contains("\"亚洲\""));
        host.click("tab_text_4");
        assertTrue(host.screen(), host.screen().contains("travel_viewpager"));
        host.click("tab_text_5");
        assertTrue(host.screen(), host.screen().contains("#user_name \"登录/注册\""));
    }
}
