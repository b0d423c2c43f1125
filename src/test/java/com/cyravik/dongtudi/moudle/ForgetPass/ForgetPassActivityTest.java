/*
 * Starts at the login screen and resets a forgotten password with an SMS code, which returns to
 * LoginActivity; logging in there with the new password must reach MainActivity.
 */
package com.cyravik.dongtudi.moudle.ForgetPass;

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

/** Reset a forgotten password by SMS code, then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void resetThenLogIn() {
        // toLogin brings a fresh driver to the password login screen.
        AppDriver app = LoginActivityTest.toLogin().click("forget_pass");
        app.type("set_phone", "13800000041").click("get_checkcode");
        // The code is read after get_checkcode's click has run, and both password fields are given
        // the same value.
        app.type("getcheckcode_et", ApiAccounts.SMS_CODES.get("13800000041")).type("setpass_et", "new123").type("setrepass_et", "new123");
        app.click("reset_now");
        // A successful reset goes back to LoginActivity, where the new password is typed.
        assertEquals(LoginActivity.class, app.top().getClass());
        app.type("userphoneedt", "13800000041").type("userpassedt", "new123").click("startbutton");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
