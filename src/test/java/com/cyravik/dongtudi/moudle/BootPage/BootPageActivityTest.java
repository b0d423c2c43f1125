/*
 * Drives the app through its start-up path with AppDriver against ApiServer. A fresh launch first
 * asks for permissions, then shows BootPageActivity's pager, whose last page leads to
 * DefaultLoginActivity. Each restart keeps what the earlier run left behind, so the steps must run
 * in this order. The second start, still logged out, shows the boot image for two seconds and then
 * DefaultLoginActivity; after the password login, the third start lands on MainActivity. The
 * closing loop checks that each bottom tab, once clicked, holds a visible fragment of the expected
 * class.
 */
package com.cyravik.dongtudi.moudle.BootPage;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.Findpage.FindFragment;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.Login.LoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.MessageFragment;
import com.cyravik.dongtudi.moudle.homepage.HomeFragment;
import com.cyravik.dongtudi.moudle.mepage.MeFragment;
import com.cyravik.dongtudi.widget.BottomMenu;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** First start (guide, permissions), later starts (still image, then login or main), the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class BootPageActivityTest {

    @Before
    public void server() throws Exception {
        // Runs before the test so that the app's login and data requests have ApiServer to answer
        // them.
        ApiServer.start();
    }

    @Test
    public void firstStartGuidesThenLaterStartsGoToLoginOrMain() {
        AppDriver app = new AppDriver().launch();
        assertEquals(PermissionActivity.class, app.top().getClass());
        app.permissions(true);
        assertEquals(BootPageActivity.class, app.top().getClass());
        // Two swipes reach the pager's last page, and the click there is what leaves the guide.
        app.swipe("viewpager").swipe("viewpager").click("viewpager");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());

        app.restart();
        assertEquals(BootPageActivity.class, app.top().getClass());
        // The boot image stays up during this wait; read any earlier and the top would still be
        // BootPageActivity.
        app.waitFor(2000);
        assertEquals(DefaultLoginActivity.class, app.top().getClass());

        app.click("otherwaylogin");
        assertEquals(LoginActivity.class, app.top().getClass());
        app.type("userphoneedt", "13800000001").type("userpassedt", "abc123").click("startbutton");
        assertEquals(MainActivity.class, app.top().getClass());

        app.restart().waitFor(2000);
        assertEquals(MainActivity.class, app.top().getClass());
        String[] tabs = {"bm_home", "bm_message", "bm_find", "bm_me"};
        Class<?>[] pages = {HomeFragment.class, MessageFragment.class, FindFragment.class, MeFragment.class};
        // tabs and pages pair by index: the i-th menu id must hold the i-th fragment class, so
        // both arrays keep the same order.
        for (int i = 0; i < tabs.length; i++) {
            app.click(tabs[i]);
            BottomMenu menu = (BottomMenu) app.view(tabs[i]);
            assertTrue(pages[i].isInstance(menu.getFragment()));
            // Checks that the clicked tab's fragment is the one on show, not only that it was
            // created.
            assertTrue(menu.getFragment().isVisible());
        }
    }
}
