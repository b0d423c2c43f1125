/*
 * Drives the app from first launch to the WeChat button twice. With no wechat.* system properties
 * the sign-in is cancelled with a toast; once unionid, nickname, icon and gender are set, the same
 * button reaches MainActivity, and the profile shows that nickname, the gender shown for "f" and
 * an unbound phone. The server starts before each test and the properties are cleared after, so no
 * identity carries over.
 */
package com.cyravik.dongtudi.moudle.Login;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat sign-in (cancelled while no WeChat identity is set), then the user's own data. */
@RunWith(RobolectricTestRunner.class)
public class DefaultLoginActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @After
    public void noWeChat() {
        // System properties live for the whole JVM, so all four keys must be removed; the cancel
        // assertion at the start of weChatSignIn depends on their absence.
        for (String p : new String[]{"unionid", "nickname", "icon", "gender"}) System.clearProperty("wechat." + p);
    }

    @Test
    public void weChatSignIn() {
        AppDriver app = new AppDriver().launch().permissions(true);
        // This is the path toLogin in LoginActivityTest takes, but it ends on the WeChat button
        // instead of the other-way button.
        app.swipe("viewpager").swipe("viewpager").click("viewpager").click("wxlogin");
        assertTrue(app.toasts.contains("授权登陆取消"));

        System.setProperty("wechat.unionid", "wx-test-02");
        System.setProperty("wechat.nickname", "微信小王");
        // getAbsolutePath resolves the relative path against the working directory, so the test
        // must run from the module root for the file to exist.
        System.setProperty("wechat.icon", new File("src/main/res/mipmap-xxhdpi/sl_start1.png").getAbsolutePath());
        System.setProperty("wechat.gender", "f");
        app.click("wxlogin");
        assertEquals(MainActivity.class, app.top().getClass());
        app.click("bm_me").click("user_headimg");
        assertEquals("微信小王", app.text("name_tx"));
        // The gender property "f" must be displayed as "女".
        assertEquals("女", app.text("sex_tx"));
        assertEquals("未绑定", app.text("phone_tx"));
    }
}
