/*
 * Drives a logged-in user from the order page into invoicing. The first order is invoiced as a
 * company and is refused until a tax number is entered. The second is invoiced as a person, with
 * the tax-number row hidden. Both then appear in the records as awaiting an invoice. A refresh
 * that the server refuses is checked on the invoice list and on the records list.
 */
package com.cyravik.dongtudi.moudle.AboutFaPiao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.login;
import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Invoices for paid orders (company with tax number, then personal), each order once, and the records; a refused refresh of either. */
@RunWith(RobolectricTestRunner.class)
public class AboutFaPiaoActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void invoicesForTwoOrdersShowInTheRecords() throws Exception {
        // The login and row helpers come from MyOrderActivityTest. order_ll opens the orders, and
        // kaifapiao opens the list of orders that can be invoiced.
        AppDriver app = login("13800000001").click("order_ll").click("kaifapiao");
        assertEquals(AboutFaPiaoActivity.class, app.top().getClass());
        // a refresh that the server refuses takes the rows off the screen too; the next one brings them back
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_refresh_fapiao", "/indent/get/invoice").view("fapiao_rv")).getChildCount());
        ((SmartRefreshLayout) app.view("sm_refresh_fapiao")).autoRefresh();
        // waitFor lets the repeated refresh get its answer before next is tapped with no row
        // selected.
        app.waitFor(1000).click("next");
        assertEquals("没有选中开票订单！", app.text("svprogresshud_status"));
        // row finds the list row whose title shows this text. Its select area is tapped directly,
        // so the click does not pass through settle, and settle is called next.
        row(app, "fapiao_rv", R.id.title, "南湖摄影沙龙").findViewById(R.id.select_rl).performClick();
        app.settle().click("next");
        assertEquals(SQFPActivity.class, app.top().getClass());
        // The application form carries the selected order's amount.
        assertEquals("50.00", app.text("fapiaojine"));
        app.type("fapiaotaitou", "邕城科技有限公司").type("shoujianren", "张三").type("cellphone", "13800000001")
                .type("shoujiandizhi", "南宁市青秀区民族大道1号").type("beizhu", "活动费").click("submit");
        // With every field but the tax number filled, submit is refused.
        assertEquals("请输入完整信息！", app.text("svprogresshud_status"));
        app.type("shuifei", "91450100MA5K000001").click("submit");
        assertEquals(AboutFaPiaoActivity.class, app.top().getClass());
        assertTrue(app.toasts.contains("操作成功"));

        app.back().click("kaifapiao");
        // An order that has been invoiced is no longer offered.
        assertNull(row(app, "fapiao_rv", R.id.title, "南湖摄影沙龙"));
        row(app, "fapiao_rv", R.id.title, "大明山露营").findViewById(R.id.select_rl).performClick();
        // checkbox2 switches to a personal invoice, which hides the tax-number row, so submit goes
        // through without one.
        app.settle().click("next").click("checkbox2");
        assertEquals(View.GONE, app.top().findViewById(R.id.shuihaolayout).getVisibility());
        app.type("fapiaotaitou", "张三").type("shoujianren", "张三").type("cellphone", "13800000001")
                .type("shoujiandizhi", "南宁市青秀区民族大道1号").type("beizhu", "营位费").click("submit");
        app.click("fapiaorecord");
        assertEquals(FaPiaoReCordActivity.class, app.top().getClass());
        // Record rows are matched by their amount, 80.00 for the camping order and 50.00 for the
        // salon.
        assertEquals("待开票", ((TextView) row(app, "fapiaorecord_rv", R.id.money, "80.00").findViewById(R.id.status)).getText().toString());
        assertEquals("待开票", ((TextView) row(app, "fapiaorecord_rv", R.id.money, "50.00").findViewById(R.id.status)).getText().toString());
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_refresh_fapiaorecord", "/indent/get/invoice/list").view("fapiaorecord_rv")).getChildCount());
    }
}
