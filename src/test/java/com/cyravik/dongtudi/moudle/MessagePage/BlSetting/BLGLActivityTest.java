/*
 * The owner, reached through BlDetailsForMasterActivityTest.details(), posts an announcement that
 * is refused without a title, then checks the list and a refused refresh. The owner then makes a
 * member a partner through a confirmation dialog. Last, the owner edits the tribe's intro, which
 * is refused until a banner is picked. The picked image comes from a resource file named in a
 * system property set before each test.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The owner posts an announcement (not without a title; a refused refresh), makes a member a partner and edits the tribe. */
@RunWith(RobolectricTestRunner.class)
public class BLGLActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
        // The image picker returns this resource PNG when the banner is picked below.
        System.setProperty("imagepicker.pick", new File("src/main/res/mipmap-xxhdpi/sl_start1.png").getAbsolutePath());
    }

    @Test
    public void ownerPostsAnAnnouncementMakesAPartnerAndEditsTheIntro() throws Exception {
        // blgg opens the announcements and save opens the form for a new one.
        AppDriver app = BlDetailsForMasterActivityTest.details("13800000123", 0).click("blgg").click("save");
        app.type("add_content", "周六早上七点民族广场出发。").click("submit");
        assertEquals("请输入标题和内容！", app.text("svprogresshud_status"));
        app.type("title", "周末骑行").click("submit");
        assertEquals(BLAnnActivity.class, app.top().getClass());
        assertEquals("周末骑行", app.text("title"));
        // a refresh that the server refuses takes the rows off the screen too
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_rv", "/tribe/announcement/get").view("rv_ann")).getChildCount());

        app.back().click("blgl").click("hhrmore");
        // There are no partners yet; submit opens the member list to choose from.
        assertEquals("合伙人（0）", app.text("hhrnumber"));
        app.click("submit");
        assertEquals("周八", app.text("name:0"));
        ((RecyclerView) app.view("rv")).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the dialog is confirmed, reopening the partner page shows one partner.
        app.settle().back().click("hhrmore");
        assertEquals("合伙人（1）", app.text("hhrnumber"));
        assertEquals("周八", app.text("name:0"));

        app.back().click("morelist_money");
        assertEquals("邕城骑行部落", app.text("bl_title_et"));
        app.type("add_content", "周末一起骑遍邕城，新手也欢迎。").click("finish_create");
        assertEquals("请输入完整资料！", app.text("svprogresshud_status"));
        // banner opens a list dialog, and entry 0 takes the image set up before the test, which
        // completes the form.
        app.click("banner");
        ListView list = (ListView) app.view("select_dialog_listview");
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.settle().click("finish_create");
        assertEquals(BLGLActivity.class, app.top().getClass());
        app.back().click("bljj");
        assertEquals("周末一起骑遍邕城，新手也欢迎。", app.text("bljj_tx"));
        assertEquals("南宁市", app.text("bl_location"));
    }
}
