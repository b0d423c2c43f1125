/*
 * Robolectric tests that scan a ticket QR code as the organiser, confirm the check and then read
 * the check records, each against an ApiServer started before the test. organiser() logs in,
 * switches 我的 to the organiser page and renders a ticket payload into a temporary PNG, whose path
 * the tests hand to AppDriver.camera(). The first test checks one ticket twice and expects the
 * second confirm to be refused. It then reads the verified and unverified counts for activity og1
 * and the users behind them, and ends with a refused refresh. The second test scans a paperId the
 * server does not know.
 */
package com.cyravik.dongtudi.moudle.CheckTicketRecord;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.adapter.CheckTicketAdapter;
import com.cyravik.dongtudi.moudle.QRCode.encode.CodeCreator;
import com.cyravik.dongtudi.moudle.mepage.ACGKActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A ticket's QR scanned by the organiser opens its check; a ticket is checked once; the check records, and a refused refresh of them. */
@RunWith(RobolectricTestRunner.class)
public class TicketConfirmActivityTest {

    @Before
    public void server() throws Exception {
        // Runs before each test, so every AppDriver request reaches a running ApiServer.
        ApiServer.start();
    }

    /** From the first start: log in as the organiser u2 and turn 我的 to the organiser page; answers the ticket QR (PNG) of a sign-up. */
    static String organiser(AppDriver app, String paperId) throws Exception {
        app.login("13800000002");
        // waitFor(400) gives the organiser page time to load before callers tap its entries.
        app.click("bm_me").click("translateUser").waitFor(400);
        File png = File.createTempFile("ticket", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The payload is JSON of type ticket carrying the sign-up's paperId and activity og1;
            // only the paperId differs between the two tests.
            String qr = "{\"type\":\"ticket\",\"data\":{\"paperId\":\"" + paperId + "\",\"activityId\":\"og1\"}}";
            // A 480 by 480 bitmap is written as PNG; the quality argument 100 has no effect, since
            // PNG is lossless.
            CodeCreator.createQRCode(qr, 480, 480, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getPath();
    }

    @Test
    public void scanConfirmThenSecondCheckRefusedAndRecordsCount() throws Exception {
        AppDriver app = new AppDriver();
        String ticket = organiser(app, "og-s1");
        // Opens the organiser's activity list, searches 读书会 and taps the first result, reaching
        // the page that holds the scan button.
        app.click("ac_ll").type("sc_ac_sreach_et", "读书会").click("sc_ac_company");
        ((RecyclerView) app.view("mycompany_rv")).getChildAt(0).performClick();
        // permissions(true) grants the permission request the scan raises, before the PNG is
        // handed in as the camera's picture.
        app.settle().click("scan").permissions(true).camera(ticket);
        assertEquals("邕城读书会", app.text("ac_name"));
        assertEquals("普通票", app.text("ticket_name"));
        app.click("checkticket_ok");
        assertTrue(app.toasts.contains("操作成功"));
        // A successful check returns to the ACGKActivity page.
        assertEquals(ACGKActivity.class, app.top().getClass());

        // Two backs lead to the page with scan_img; scanning the same PNG and confirming again
        // must be refused, and TicketConfirmActivity stays on top.
        app.back().back().click("scan_img").camera(ticket).click("checkticket_ok");
        assertEquals(TicketConfirmActivity.class, app.top().getClass());
        assertEquals("该电子票已验票，请勿重复验票", app.text("svprogresshud_status"));

        app.click("check_cancel").click("share_img");
        RecyclerView list = (RecyclerView) app.view("checkticet_rv");
        CheckTicketAdapter records = (CheckTicketAdapter) list.getAdapter();
        // Walks the adapter until the row for og1; the loop has no bound, so that row must exist.
        int i = 0;
        while (!"og1".equals(records.getItem(i).getActivityId())) i++;
        // One ticket was verified by this test and one sign-up is still unverified; both counts
        // are strings.
        assertEquals("1", records.getItem(i).getVerifyCount());
        assertEquals("1", records.getItem(i).getNotVerifyCount());
        // The row is scrolled in first, because findViewHolderForAdapterPosition only finds
        // holders that are laid out.
        list.scrollToPosition(i);
        app.waitFor(100);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
        assertEquals("张三", app.text("user_name"));
        // yiyanpiao switches the list to its other group, so the shown user_name changes.
        app.click("yiyanpiao");
        assertEquals("李四", app.text("user_name"));

        // a refresh of the records that the server refuses takes the rows off the screen too
        app.back().refreshRefused("smartRefresh_checkticket", "/activity/signup/verify/paper/list");
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void unknownTicketShowsTheServersMessageAndCloses() throws Exception {
        AppDriver app = new AppDriver();
        String ticket = organiser(app, "no-such-ticket");
        app.click("scan_img").permissions(true).camera(ticket);
        assertTrue(app.toasts.contains("电子票不存在"));
        assertEquals(MainActivity.class, app.top().getClass());
    }
}
