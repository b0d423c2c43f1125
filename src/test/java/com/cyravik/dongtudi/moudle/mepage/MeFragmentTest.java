/*
 * Drives the Me tab as seeded user 13800000001 on a freshly started ApiServer. It goes through the
 * personal page, the profile screen and the switch to the organiser page and back. It also checks
 * that the organiser page stays chosen after an app restart.
 */
package com.cyravik.dongtudi.moudle.mepage;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.widget.BottomMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal Me page and its data screen, the switch to the organiser page, kept for later starts, and back. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void personalAndOrganiserPages() {
        AppDriver app = new AppDriver().login("13800000001");
        app.click("bm_me");
        assertEquals("张三", app.text("user_nickname"));
        // the card shows the newest order that has an activity
        assertEquals("新年音乐会", app.text("userac_title"));
        app.click("user_headimg");
        assertEquals("13800000001", app.text("phone_tx"));
        app.back().click("translateUser").waitFor(400);
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof CompanyMeFragment);
        assertEquals("张三", app.text("user_nickname"));
        assertTrue(app.view("un_companyconfim").isShown());

        // After the restart the Me tab must still hold CompanyMeFragment, which shows that the
        // switch was kept rather than reset to the personal page.
        app.restart().waitFor(2000).click("bm_me");
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof CompanyMeFragment);
        app.click("translateCompany").waitFor(400);
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof MeFragment);
        assertEquals("张三", app.text("user_nickname"));
    }
}
