/*
 * Tests of a tribe's activity list, reached through BlDetailsForMasterActivityTest.details(), once
 * as the owner and once as a member. The owner's share panel copies an agency link to the
 * clipboard, the results page lists every result, and refused refreshes empty both lists. The
 * member gets BLACPTCYActivity and sees only their own result. share() taps an entry of the latest
 * AlertDialog's list.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BLACPTCYActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tribe's activities: the owner shares one with the agency link and sees all results; a member sees only theirs; refused refreshes. */
@RunWith(RobolectricTestRunner.class)
public class BLAcActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void ownerCopiesTheAgencyLinkOpensTheActivityAndSeesAllResults() throws Exception {
        // details(phone, 0) opens the first tribe as this user, and blac opens its activity list.
        AppDriver app = BlDetailsForMasterActivityTest.details("13800000123", 0).click("blac");
        assertEquals(BLAcActivity.class, app.top().getClass());
        assertEquals("五象湖观鸟", app.text("ac_title_rv"));
        app.click("actg");
        share(app, 0);
        ClipboardManager clip = (ClipboardManager) app.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the activity, agency user and tribe ids.
        assertTrue(clip.getText().toString().endsWith("ap10&agencyUserId=ut3&tribeId=t3"));
        assertTrue(app.toasts.contains("已复制到剪贴板"));

        app.click("checkdxjg");
        assertEquals("代销成果", app.text("tt_tx"));
        // The owner sees two result rows, against one row for the member below.
        assertEquals(2, ((RecyclerView) app.view("idrv")).getAdapter().getItemCount());
        assertEquals("吴九", app.text("fxyname:0"));
        assertEquals("李四", app.text("cyzname:0"));
        // a refresh that the server refuses takes the rows off the screen too, here and on the activities
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_rv", "/tribe/get/agencyInfo").view("idrv")).getChildCount());

        app.back();
        ((RecyclerView) app.view("bl_ac_rv")).getChildAt(0).performClick();
        app.settle();
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        // The detail page is given a url carrying the tribe id and a createDate parameter.
        assertTrue(app.top().getIntent().getStringExtra("url").contains("ap10&tribeId=t3&createDate="));
        // The same kind of refused refresh empties the tribe's activity list.
        assertEquals(0, ((RecyclerView) app.back().refreshRefused("sm_rv", "/tribe/get/activity").view("bl_ac_rv")).getChildCount());
    }

    @Test
    public void aMemberSharesAndSeesOnlyTheirOwnResults() {
        AppDriver app = BlDetailsForMasterActivityTest.details("13800000124", 0).click("blac");
        assertEquals(BLACPTCYActivity.class, app.top().getClass());
        app.click("wyfx");
        // Entry 1 is the first share target after the copy-link entry, and it reports 分享成功.
        share(app, 1);
        assertTrue(app.toasts.contains("分享成功"));
        app.click("checkfxjg");
        assertEquals("分销成果", app.text("tt_tx"));
        assertEquals(1, ((RecyclerView) app.view("idrv")).getAdapter().getItemCount());
        assertEquals("周八", app.text("fxyname"));
        assertEquals("张三", app.text("cyzname"));
    }

    /** Picks the n-th entry of the share panel (the custom "复制链接" first, then the targets). */
    private static void share(AppDriver app, int n) {
        // The cast is to android.app.AlertDialog, so it must match the dialog class the share
        // panel builds.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(n), n, n);
        app.settle();
    }
}
