/*
 * Logs in, saves the silent message mode, then reopens the message settings to see the radio
 * button still checked. It compares the agreement screen's text with the user_linces_text
 * resource. Logging out lands on DefaultLoginActivity, and a restart stays there, so the session
 * itself is ended, not just the screen left.
 */
package com.cyravik.dongtudi.moudle.Setting;

import android.widget.RadioButton;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings: the message mode is kept, the user agreement shows, log out ends the session for later starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void messageModeAgreementLogout() {
        AppDriver app = new AppDriver().login("13800000001");
        app.click("bm_me").click("setting_img").click("message_setting_rl").click("mode_silent").click("save");
        app.click("message_setting_rl");
        // Reopening the screen builds it again, so a checked mode_silent here shows the choice was
        // stored, not only kept in the old view.
        assertTrue(((RadioButton) app.view("mode_silent")).isChecked());
        app.back().click("user_linces_rl");
        assertEquals(app.app().getString(R.string.user_linces_text), app.text("text"));

        app.back().click("logout");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
        app.restart().waitFor(2000);
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
    }
}
