/*
 * Covers applying to resell an activity. apply reaches the Find tab, opens the n-th row, and calls
 * the page's applySale bridge with that activity's id. With a fee, the form leads to
 * ConsignPayActivity, and the test parses the order id from its url and reads the order row in
 * ApiServer's Store. For a free activity, the form rejects missing or too-large shares, succeeds
 * once, and refuses a second application for the same activity.
 */
package com.cyravik.dongtudi.moudle.Consignment;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.AcDetails.ConsignPayActivity;
import com.cyravik.dongtudi.moudle.Findpage.FindFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying to resell an activity from its page, with the share checks, the fee's payment page or at once when free. */
@RunWith(RobolectricTestRunner.class)
public class ConsignmentActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** From the Find tab's n-th activity, its page's applySale. */
    static AppDriver apply(AppDriver app, int n) throws Exception {
        // find logs in only when nothing has launched yet, so apply works from a fresh AppDriver.
        FindFragmentTest.find(app);
        app.click("click_item_rv:" + n);
        // The id is read from the opened details page's intent, so applySale targets the same
        // activity the row showed.
        return app.js("applySale", "{\"activityId\":\"" + app.top().getIntent().getStringExtra("id") + "\"}");
    }

    @Test
    public void applyingWithAFeeOpensItsPaymentPageAndTheOrderStaysUnpaid() throws Exception {
        AppDriver app = apply(new AppDriver(), 1);
        assertEquals("城市定向越野赛", app.text("ac_title"));
        assertEquals("20", app.text("conper"));
        assertEquals("5.00", app.text("conprice"));
        app.type("parterper_et", "10").type("normalper_et", "10").click("sumit_now");
        assertEquals(ConsignPayActivity.class, app.top().getClass());
        String url = app.top().getIntent().getStringExtra("url");
        assertTrue(url.startsWith(BaseApplication.INTERCONSIGN + "?indentId="));
        // Takes the text between the first '=' and the first '&', so for "?indentId=X&..." it
        // yields X; the url must carry another parameter after indentId.
        String indentId = url.substring(url.indexOf('=') + 1, url.indexOf('&'));
        Map<String, Object> order = ApiServer.Store.one("indent", "uuid", indentId);
        assertEquals("ap11", order.get("activityId"));
        assertEquals("1", order.get("type"));
        assertEquals("0", order.get("state"));
        // The order carries the fee shown in conprice, with state "0" for the unpaid order the
        // test name describes.
        assertEquals("5.00", order.get("money"));
    }

    @Test
    public void sharesMustBeFilledAndWithinTheOfferAFreeApplyIsDoneOnce() throws Exception {
        AppDriver app = apply(new AppDriver(), 0);
        assertEquals("30", app.text("conper"));
        assertEquals("0.00", app.text("conprice"));
        // Only one of the two shares is filled, which gives the first toast.
        app.type("parterper_et", "10").click("sumit_now");
        assertTrue(app.toasts.contains("请填写完整的分润的设置"));
        // Shares of 10 and 21 add up to 31, above the 30 offered in conper, so the status message
        // appears.
        app.type("normalper_et", "21").view("sumit_now").performClick();
        assertEquals("请输入正确的分润设置", app.text("svprogresshud_status"));
        // Shares of 10 and 20 add up to exactly the 30 offered and are accepted; because the
        // activity is free, no payment page opens and the app returns to ACDetailsActivity.
        app.type("normalper_et", "20").click("sumit_now");
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertTrue(app.toasts.contains("申请成功！"));
        assertEquals("20", ApiServer.Store.one("agency", "activityId", "ap01").get("commonPercent"));

        // Applies again for ap01 with valid shares; the server refuses and the form stays open.
        app.js("applySale", "{\"activityId\":\"ap01\"}").type("parterper_et", "10").type("normalper_et", "20").click("sumit_now");
        assertTrue(app.toasts.contains("您已申请过该活动的代销"));
        assertEquals(ConsignmentActivity.class, app.top().getClass());
    }
}
