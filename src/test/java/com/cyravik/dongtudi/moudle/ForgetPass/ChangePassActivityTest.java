/*
 * Logs in, opens the settings, and changes the password with the SMS code kept in
 * ApiAccounts.SMS_CODES for that phone. It then binds a new phone the same way. Logging out and
 * signing in with the new phone and the new password shows that both changes reached the server,
 * so the steps must run in this order.
 */
package com.cyravik.dongtudi.moudle.ForgetPass;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.Setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiAccounts;
import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** From the settings, change the password and re-bind the phone (SMS codes), then log in with both. */
@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void changePasswordAndPhone() {
        AppDriver app = new AppDriver().login("13800000042");
        app.click("bm_me").click("setting_img").click("change_pass_rl");
        assertEquals("13800000042", app.text("set_phone"));
        // The code is looked up only after get_checkcode is clicked, because the chained argument
        // is evaluated after click returns.
        app.click("get_checkcode").type("getcheckcode_et", ApiAccounts.SMS_CODES.get("13800000042"));
        app.type("setpass_et", "new456").type("setrepass_et", "new456").click("reset_now");
        // A successful reset returns to SettingActivity.
        assertEquals(SettingActivity.class, app.top().getClass());

        app.click("bind_phone_rl").type("phone_et", "13800000043").click("get_checkcode");
        app.type("code_et", ApiAccounts.SMS_CODES.get("13800000043")).click("binding_now");
        // phone_tx shows the newly bound number, which the final login then uses.
        assertEquals("13800000043", app.text("phone_tx"));

        app.click("logout").click("otherwaylogin").type("userphoneedt", "13800000043").type("userpassedt", "new456").click("startbutton");
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
