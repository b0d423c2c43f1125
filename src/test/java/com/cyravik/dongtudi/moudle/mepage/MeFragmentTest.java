package com.cyravik.dongtudi.moudle.mepage;

import android.view.View;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.BottomMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The personal Me page and its data screen, the switch to the organiser page, kept for later starts, and back; answers that come after the page turned. */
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
        // an activity of his own, once he has one, shows on the next visit with its list section
        assertEquals(View.GONE, app.top().findViewById(R.id.companyactivitylist_ll).getVisibility());
        ApiServer.Store.one("activity", "uuid", "a1").put("userId", "u1");
        app.click("bm_home").click("bm_me");
        assertTrue(app.view("accompany_ll1").isShown());
        assertTrue(app.view("companyactivitylist_ll").isShown());

        app.restart().waitFor(2000).click("bm_me");
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof CompanyMeFragment);
        app.click("translateCompany").waitFor(400);
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof MeFragment);
        assertEquals("张三", app.text("user_nickname"));
    }

    @Test
    public void answersThatArriveAfterThePageTurnedAway() throws Exception {
        AppDriver app = new AppDriver().login("13800000001").click("bm_me");
        // the server answers one request at a time, so every request waits behind the held one
        CountDownLatch held = new CountDownLatch(1);
        ApiServer.Endpoint index = AppDriver.endpoint("/myIndex/index");
        ApiServer.on("/myIndex/index", req -> {
            held.await(20, TimeUnit.SECONDS);
            return index.handle(req);
        });
        try {
            // back on the page it reloads, then both pages are turned away before any answer
            app.click("setting_img").back();
            app.click("translateUser").waitFor(400).click("translateCompany").waitFor(400);
        } finally {
            held.countDown();
            ApiServer.on("/myIndex/index", index);
        }
        app.waitFor(1000);
        assertTrue(((BottomMenu) app.view("bm_me")).getFragment() instanceof MeFragment);
        assertEquals("张三", app.text("user_nickname"));
    }
}
