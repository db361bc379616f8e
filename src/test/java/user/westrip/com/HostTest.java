package user.westrip.com;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** What the test classes share: a fresh host (the app's process and the backend) for each test, stopped after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    protected Host host;

    @Before
    public void startHost() throws Exception {
        host = new Host();
    }

    @After
    public void stopHost() {
        host.stop();
    }

    /** Taps the day so many days from today on a shown CalendarView, turning to the next month when it lies there. */
    protected void pickDay(String id, int daysAhead) throws ReflectiveOperationException {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            host.click("iv_right_month");
        }
        host.tapDay(id, day.get(Calendar.DAY_OF_MONTH));
    }
}
