/*
 * Follows one order, o2, of user 13800000001 from the Me tab's order list into its detail, the
 * sign-up form's entries and its e-ticket. It then saves the ticket's QR bitmap as a PNG and logs
 * in as 13800000002. That file is fed to the home tab's scanner through AppDriver.camera. The scan
 * must land on TicketConfirmActivity with the ticket and activity ids the server holds for that
 * order, so the QR carries data the organiser side can decode.
 */
package com.cyravik.dongtudi.moudle.OrderDetails;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.CheckTicketRecord.TicketConfirmActivity;
import com.cyravik.dongtudi.moudle.chakandianzipiao.ChakanDianZiPiaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.login;
import static com.cyravik.dongtudi.moudle.mepage.GeRen.MyOrderActivityTest.row;
import static org.junit.Assert.assertEquals;

/** An order's detail, its sign-up form data, and its e-ticket, whose QR the organiser's home-page scan reads back. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void detailShowsTheSignUpAndTheTicketScansBack() throws Exception {
        // login and row come from MyOrderActivityTest: login ends on the Me tab, and waitadd_ll
        // opens the order list that holds o2.
        AppDriver app = login("13800000001").click("waitadd_ll");
        // row scrolls order_rv until a child's ordernumber text reads o2. performClick goes to the
        // view directly and bypasses the driver, so settle is needed before the started activity
        // is on top.
        row(app, "order_rv", R.id.ordernumber, "o2").performClick();
        app.settle();
        assertEquals(OrderDetailsActivity.class, app.top().getClass());
        assertEquals("南湖摄影沙龙", app.text("ac_title_rv"));
        assertEquals("待参与", app.text("status"));
        assertEquals("张三（13800000001)", app.text("baomingxinxi"));
        assertEquals("成人票:", app.text("piaozhong_tx"));

        app.click("morelist");
        assertEquals(BmrxxDetailsActivity.class, app.top().getClass());
        // The form list holds two entries. Child 1 is read for the phone field, which needs both
        // rows laid out, because getChildAt only sees attached children.
        RecyclerView form = (RecyclerView) app.view("rv");
        assertEquals(2, form.getAdapter().getItemCount());
        assertEquals("手机：", ((TextView) form.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("13800000001", ((TextView) form.getChildAt(1).findViewById(R.id.value)).getText().toString());

        app.back().click("ckdzp");
        assertEquals(ChakanDianZiPiaoActivity.class, app.top().getClass());
        assertEquals("成人票：50.00", app.text("paper_name_tx"));
        // The QR is taken from the ImageView's drawable and written as PNG at quality 100, so the
        // decoder gets the exact pixels. The temp file is kept for the scan below.
        Bitmap qr = ((BitmapDrawable) ((ImageView) app.view("qrcodeiv")).getDrawable()).getBitmap();
        File png = File.createTempFile("ticket", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the organiser scans it: log out, log in as 南宁户外俱乐部
        app.back().back().back().click("setting_img").click("logout").click("otherwaylogin").type("userphoneedt", "13800000002")
                .type("userpassedt", "abc123").click("startbutton").click("bm_home").click("qrscan").permissions(true).camera(png.getPath());
        // paperId s2 and activityId a3 must match order o2's ticket and activity in the server's
        // data, so these extras show the scanned code decoded to this order's ticket.
        assertEquals(TicketConfirmActivity.class, app.top().getClass());
        assertEquals("s2", app.top().getIntent().getStringExtra("paperId"));
        assertEquals("a3", app.top().getIntent().getStringExtra("activityId"));
    }
}
