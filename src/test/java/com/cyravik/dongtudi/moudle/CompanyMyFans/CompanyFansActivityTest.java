/*
 * Logs in as organiser u2, opens the fans page from the organiser's Me page, searches fans by name
 * and reads the count and the match. The customer-service entry fires a dial intent, which
 * AppDriver records in external. Last, the user's token in the server store is set to expired, so
 * the next request lands on the login screen.
 */
package com.cyravik.dongtudi.moudle.CompanyMyFans;

import android.content.Intent;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Fans and the customer-service call, from the organiser's Me page; an expired login. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFansActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void organiserSearchesFansAndCallsService() {
        // waitFor(1000) lets the organiser page load before fans_ll is tapped.
        AppDriver app = new AppDriver().login("13800000002").click("bm_me").click("translateUser").waitFor(1000).click("fans_ll");
        assertEquals(CompanyFansActivity.class, app.top().getClass());
        app.type("sc_fans_sreach_et", "张三").click("sc_ac_company");
        assertEquals("1", app.text("fansnumber"));
        assertEquals("张三", app.text("user_name"));

        app.back().click("companycustomer_ll");
        // The newest recorded external intent is the one the customer-service tap sent.
        Intent dial = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());

        // an expired login answers without data: the login screen opens
        ApiServer.Store.one("user", "uuid", "u2").put("token", "expired");
        app.click("fans_ll");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
    }
}
