package user.westrip.com;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
