/*
 * myActivities() logs in as organiser u2, opens 我的活动 with keyword 邕城, slides out the filter
 * drawer, picks a status and confirms; both tests start from it. The first test opens the one
 * matching activity's statistics, searches its sign-ups and checks a refused refresh. It then uses
 * the promotion panel to copy a link and open a poster with its QR codes, and posts an
 * announcement stored in activityAnnouncement. The second test takes the under-review status. It
 * checks that an untitled announcement is not saved, an empty sign-up search is refused and
 * promotion is not allowed.
 */
package com.cyravik.dongtudi.moudle.mepage;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.CompanyActivity.CompanyAcActivity;
import com.cyravik.dongtudi.moudle.PosterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.ApiServer.Store;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The organiser's activities (status filter, search), one activity's statistics, sign-ups (a refused refresh), promotion and announcement. */
@RunWith(RobolectricTestRunner.class)
public class ACGKActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** From the first start: log in as the organiser u2, open 我的, turn it to the organiser page and open 我的活动 with keyword 邕城 and a status. */
    static AppDriver myActivities(String status) {
        AppDriver app = new AppDriver().login("13800000002");
        // waitFor(400) lets the organiser page load before ac_llemis tapped.
        app.click("bm_me").click("translateUser").waitFor(400).click("ac_ll");
        app.type("sc_ac_sreach_et", "邕城").click("saixuan_ll");
        // Robolectric draws no frames: let the drawer's slide run its course as one frame would
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((DrawerLayout) app.view("drawerlayout")).computeScroll();
        // Once the drawer is open, the status view is tapped and confirm_all filters the list.
        return app.settle().click(status).click("confirm_all");
    }

    @Test
    public void filterOpenStatisticsSignUpsPromoteAndAnnounce() throws Exception {
        // colsed is the id of the status view in the drawer; here it leaves one activity, shown as
        // 报名中.
        AppDriver app = myActivities("colsed");
        RecyclerView list = (RecyclerView) app.view("mycompany_rv");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("邕城读书会", app.text("companyac_title"));
        assertEquals("报名中", app.text("companyac_staus"));
        list.getChildAt(0).performClick();
        app.settle();
        assertEquals("邕城读书会", app.text("tt_tx"));
        // The activity's totals: 40.00 taken and 2 sign-ups.
        assertEquals("40.00", app.text("allmoney"));
        assertEquals("2", app.text("allbaoming"));

        app.click("bm_bmgl").type("sc_ac_sreach_et", "李四").click("sc_ac_company");
        assertEquals(1, ((RecyclerView) app.view("mycompany_rv")).getAdapter().getItemCount());
        assertEquals("李四", app.text("name"));
        // a refresh that the server refuses takes the rows off the screen too
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_rv", "/activity/signup/find").view("mycompany_rv")).getChildCount());

        app.click("bm_hdtg");
        ListView panel = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entry 1 of the promotion panel copies the link; entry 0, below, opens PosterActivity.
        panel.performItemClick(panel.getChildAt(1), 1, 1);
        assertTrue(app.settle().toasts.contains("已复制到剪贴板"));
        app.click("bm_hdtg");
        panel = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        panel.performItemClick(panel.getChildAt(0), 0, 0);
        app.settle();
        assertEquals(PosterActivity.class, app.top().getClass());
        // The first poster has its QR code drawn, and poster3 switches to a design that shows
        // qrcode2.
        assertNotNull(((ImageView) app.view("qrcode1")).getDrawable());
        app.click("poster3");
        assertTrue(app.view("qrcode2").isShown());
        app.back();

        // With title and content both filled, save stores the announcement for og1 and returns to
        // CompanyAcActivity.
        app.click("bm_fbgg").type("ac_title_et", "集合地点调整").type("ac_content_et", "改到图书馆正门").click("save");
        assertTrue(app.toasts.contains("操作成功"));
        assertEquals(CompanyAcActivity.class, app.top().getClass());
        assertEquals("改到图书馆正门", Store.one("activityAnnouncement", "activityId", "og1").get("details"));
    }

    @Test
    public void promotionRefusedUnderReviewEmptySearchAndUntitledAnnouncementIgnored() {
        AppDriver app = myActivities("checknow");
        assertEquals("审核中", app.text("companyac_staus"));
        ((RecyclerView) app.view("mycompany_rv")).getChildAt(0).performClick();
        // Without a title, save stays on ACGKActivity and nothing is stored for og2.
        app.settle().click("bm_fbgg").type("ac_content_et", "没有标题的公告").click("save");
        assertEquals(ACGKActivity.class, app.top().getClass());
        assertNull(Store.one("activityAnnouncement", "activityId", "og2"));

        app.click("bm_bmgl").click("sc_ac_company");
        // A search with an empty box is refused with a message.
        assertEquals("请输入搜索内容", app.text("svprogresshud_status"));

        app.waitFor(1000).click("bm_hdtg");
        // An activity under review cannot be promoted.
        assertEquals("该活动状态下不允许推广！", app.text("svprogresshud_status"));
    }
}
