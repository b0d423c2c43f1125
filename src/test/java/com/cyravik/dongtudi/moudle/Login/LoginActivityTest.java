/*
 * Reaches the login screen through the first-start guide, then checks the password form's two
 * refusals, read from the progress HUD's status text. It then switches to the code form, requests
 * an SMS and logs in with the code ApiAccounts holds for that phone. toLogin is public and static
 * so any test can begin at this screen.
 */
package com.cyravik.dongtudi.moudle.Login;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiAccounts;
import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in by password (an empty field, a wrong password) and by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** The app's first start up to the login screen: permissions, the guide, "other way". */
    public static AppDriver toLogin() {
        AppDriver app = new AppDriver().launch().permissions(true);
        return app.swipe("viewpager").swipe("viewpager").click("viewpager").click("otherwaylogin");
    }

    @Test
    public void passwordThenSmsCode() {
        AppDriver app = toLogin().click("startbutton");
        // The expected text comes from the app's own phoneisnull resource, so this check follows
        // any change to that string.
        assertEquals(app.app().getString(R.string.phoneisnull), app.text("svprogresshud_status"));
        app.type("userphoneedt", "13800000001").type("userpassedt", "wrong1").click("startbutton");
        assertEquals("密码错误", app.text("svprogresshud_status"));

        app.click("phonecheck_btn").type("userphonecheckedt", "13800000001").click("sendthecodeTx");
        assertTrue(app.toasts.contains("短信发送成功！"));
        // The typed code is the entry in ApiAccounts.SMS_CODES for the same number the code was
        // requested for.
        app.type("checkCodeEdt", ApiAccounts.SMS_CODES.get("13800000001")).click("startbutton");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
