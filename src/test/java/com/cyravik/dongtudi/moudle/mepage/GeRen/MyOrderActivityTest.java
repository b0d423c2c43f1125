/*
 * login and row are helpers that other order tests import: login ends on the Me tab, and row finds
 * an order row by its number, scrolling as needed. The first test works the unpaid list.
 * Cancelling w1 removes it, paying w2 opens OrderPayActivity and a failed payment keeps it unpaid,
 * and w10 opens ConsignPayActivity. The second test checks that w4's sign-up cannot be cancelled
 * once its activity has started, and that w3's can and then shows under refunds. It also checks
 * that w6 appears only under the three-month range.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.AcDetails.ConsignPayActivity;
import com.cyravik.dongtudi.moudle.OrderPay.OrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Me page's order rows open the list on their filter; cancel an order, pay, cancel a sign-up under its refund rule. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** First start, guide, password login, then the Me tab. */
    public static AppDriver login(String phone) {
        return new AppDriver().login(phone).click("bm_me");
    }

    /** The row of a list whose view id reads text (scrolled to as a user would), or null. */
    public static View row(AppDriver app, String list, int id, String text) {
        RecyclerView rv = (RecyclerView) app.view(list);
        // p starts at -1, so the children already on screen are searched before any scrolling.
        // Each later pass scrolls to position p and settles so that row is bound. Null comes back
        // after every position is tried, which the tests use to show a row is gone. With 5 items,
        // that is one unscrolled pass and five scrolled ones.
        for (int p = -1; p < rv.getAdapter().getItemCount(); p++) {
            if (p >= 0) {
                rv.scrollToPosition(p);
                app.settle();
            }
            for (int i = 0; i < rv.getChildCount(); i++) {
                // findViewById gives null for children without this id, and the null check skips
                // them.
                TextView t = rv.getChildAt(i).findViewById(id);
                if (t != null && text.equals(t.getText().toString())) return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void unpaidOrdersAreCancelledOrOpenTheirPayment() throws Exception {
        AppDriver app = login("13800000001").click("waitpay_ll");
        assertEquals(View.VISIBLE, app.view("line2").getVisibility());
        View w1 = row(app, "order_rv", R.id.ordernumber, "w1");
        assertEquals("周末亲子手工", ((TextView) w1.findViewById(R.id.ac_title_rv)).getText().toString());
        assertTrue(w1.findViewById(R.id.waitpay_status).isShown());
        // Cancelling goes through the row's own button, and after settle the reloaded list no
        // longer has w1.
        w1.findViewById(R.id.cancleOrder).performClick();
        app.settle();
        assertTrue(app.toasts.contains("操作成功"));
        assertNull(row(app, "order_rv", R.id.ordernumber, "w1"));

        row(app, "order_rv", R.id.ordernumber, "w2").findViewById(R.id.pay_now).performClick();
        app.settle();
        assertEquals(OrderPayActivity.class, app.top().getClass());
        app.js("payFail", "");
        assertEquals("支付未完成，订单仍为待付款", app.text("svprogresshud_status"));
        // After the failed payment, back and waitpayorder reload the unpaid list, where w2 is
        // still present.
        app.back().click("waitpayorder");
        assertNotNull(row(app, "order_rv", R.id.ordernumber, "w2"));

        // w10 goes to ConsignPayActivity instead of OrderPayActivity, and its URL carries the
        // order id and a token.
        row(app, "order_rv", R.id.ordernumber, "w10").findViewById(R.id.pay_now).performClick();
        app.settle();
        assertEquals(ConsignPayActivity.class, app.top().getClass());
        assertTrue(app.top().getIntent().getStringExtra("url").contains("joinTribePayment.html?indentId=w10&token="));
    }

    @Test
    public void signUpIsCancelledOnlyWithinItsRefundRuleAndOlderOrdersNeedALongerRange() {
        AppDriver app = login("13800000001").click("waitadd_ll");
        // w4's activity has started, so the cancel is refused with a HUD message and the row stays
        // in the list.
        row(app, "order_rv", R.id.ordernumber, "w4").findViewById(R.id.cancelsign).performClick();
        app.settle();
        assertEquals("活动已开始，不能取消报名", app.text("svprogresshud_status"));
        assertNotNull(row(app, "order_rv", R.id.ordernumber, "w4"));

        row(app, "order_rv", R.id.ordernumber, "w3").findViewById(R.id.cancelsign).performClick();
        app.settle();
        assertTrue(app.toasts.contains("操作成功"));
        assertNull(row(app, "order_rv", R.id.ordernumber, "w3"));

        // The refund list shows w3 with its refund status. w6 is missing there until timechoose is
        // widened to the last three months.
        app.click("refundorder");
        assertTrue(row(app, "order_rv", R.id.ordernumber, "w3").findViewById(R.id.refund_status).isShown());
        assertNull(row(app, "order_rv", R.id.ordernumber, "w6"));
        app.click("timechoose").click("threemonth");
        assertEquals("最近三个月订单", app.text("tt_tx"));
        assertNotNull(row(app, "order_rv", R.id.ordernumber, "w6"));
    }
}
