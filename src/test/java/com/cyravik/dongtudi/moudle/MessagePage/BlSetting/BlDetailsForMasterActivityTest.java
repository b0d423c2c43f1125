/*
 * details signs in by phone, opens the message tab's tribe list, the n-th tribe's group chat and
 * its more button, and asserts that the tribe page is on top; the other tribe tests start from it.
 * The owner test checks the owner-only controls, members, intro, announcement and sharing. It then
 * writes the displayed QR bitmap to a temporary PNG and gives it to the home screen's scanner,
 * which must open the tribe's web page. The member test leaves through a confirm dialog and checks
 * that the membership is gone from the server store.
 */
package com.cyravik.dongtudi.moudle.MessagePage.BlSetting;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.MessagePage.BlWebActivity;
import com.cyravik.dongtudi.moudle.MessagePage.TalkActivity;
import com.cyravik.dongtudi.moudle.MessagePage.TalkActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tribe's page from its group chat: members, intro, QR (scanned back), announcements, share; a member leaves. */
@RunWith(RobolectricTestRunner.class)
public class BlDetailsForMasterActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** Signs in, opens my tribes and the group chat of the n-th tribe listed, then its page. */
    static AppDriver details(String phone, int n) {
        // The phone chooses the account, so the same n can name a different tribe for each caller.
        AppDriver app = new AppDriver().login(phone).click("bm_message").click("bllist");
        // For n = 0 the row id is "bl_childview:0".
        app.click("bl_childview:" + n).click("group_more");
        assertEquals(BlDetailsForMasterActivity.class, app.top().getClass());
        return app;
    }

    @Test
    public void ownerSeesMembersIntroQrAnnouncementsAndShares() throws Exception {
        AppDriver app = details("13800000002", 0);
        assertTrue(app.view("invite_hy").isShown());
        // The owner sees invite_hy but not exit_bl; aMemberLeavesTheTribe asserts that invite_hy
        // is hidden for a member.
        assertFalse(app.top().findViewById(R.id.exit_bl).isShown());
        app.click("acmoney_tx");
        assertTrue(app.screen().contains("李四"));
        app.back().click("bljj");
        assertEquals("一起走遍南宁的山水。", app.text("bljj_tx"));
        assertEquals("2", app.text("bl_people"));
        assertEquals("南宁户外俱乐部", app.text("aut_message"));
        app.back().click("blgg");
        assertEquals("本周六青秀山集合", app.text("title"));
        assertTrue(app.view("save").isShown());
        app.back().click("share");
        assertTrue(app.toasts.contains("分享成功"));

        app.click("blewm");
        assertEquals("南宁徒步部落", app.text("bl_name"));
        // The QR is saved as a lossless PNG at quality 100 so that the camera step can read it by
        // path.
        File qr = File.createTempFile("tribe", ".png");
        try (FileOutputStream out = new FileOutputStream(qr)) {
            ((BitmapDrawable) ((ImageView) app.view("qrcode_iv")).getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The backs must return to the main screen's bottom bar before bm_home; the camera
        // permission is granted before the file is handed over.
        app.back().back().back().click("bm_home").click("qrscan").permissions(true).camera(qr.getPath());
        assertEquals(BlWebActivity.class, app.top().getClass());
        // The decoded QR must yield tribe t1 and referee u2 in the extras trideId and refereesId.
        assertEquals("t1", app.top().getIntent().getStringExtra("trideId"));
        assertEquals("u2", app.top().getIntent().getStringExtra("refereesId"));
    }

    @Test
    public void aMemberLeavesTheTribe() {
        AppDriver app = details("13800000125", 0);
        assertFalse(app.top().findViewById(R.id.invite_hy).isShown());
        app.click("exit_bl");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals(TalkActivity.class, app.top().getClass());
        assertTrue(app.toasts.contains("操作成功"));
        // Checking the store shows that the leave reached the server, not only that the screen
        // changed.
        assertTrue(ApiServer.Store.where("tribeMember", "userId", "ut5").isEmpty());
    }
}
