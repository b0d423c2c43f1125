/*
 * Walks a new number through registration. Submitting with only the phone filled gives the
 * incomplete-input message, and a wrong code gives the server's error. The code ApiAccounts holds
 * for the number succeeds and returns to login. Logging in then reaches MainActivity, and after a
 * restart the saved session opens MainActivity again.
 */
package com.cyravik.dongtudi.moudle.Register;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.Login.LoginActivity;
import com.cyravik.dongtudi.moudle.Login.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiAccounts;
import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Register (an empty field, a wrong code shows the server's message), log in, later starts go to main. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void registerThenLogIn() {
        AppDriver app = LoginActivityTest.toLogin().click("register_user");
        app.type("set_phone", "13800138000").click("register_now");
        // Validation messages here are read from the progress HUD's status text, not from toasts.
        assertEquals("请完整输入信息！", app.text("svprogresshud_status"));
        app.click("get_checkcode").type("getcheckcode_et", "1234").type("setpass_et", "abc123").type("setrepass_et", "abc123");
        app.click("register_now");
        assertEquals("验证码错误", app.text("svprogresshud_status"));
        // SMS_CODES is looked up for the same number that get_checkcode was clicked for, and
        // typing that code replaces the wrong 1234.
        app.type("getcheckcode_et", ApiAccounts.SMS_CODES.get("13800138000")).click("register_now");
        assertEquals(LoginActivity.class, app.top().getClass());

        app.type("userphoneedt", "13800138000").type("userpassedt", "abc123").click("startbutton");
        assertEquals(MainActivity.class, app.top().getClass());
        // restart starts the app anew, and the two-second wait gives the start-up screens time to
        // move on before the top activity is read.
        app.restart().waitFor(2000);
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
