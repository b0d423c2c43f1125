/*
 * Robolectric tests for the activity publishing form; each test enters it through start(), which
 * logs in and passes the first-time notice. The first test fills every part of the form and
 * publishes. It then checks the stored fields of the server's activity row and finds the activity
 * on the find page. The second test saves a draft, resumes and publishes it, then edits the
 * published activity: some fields are locked, the road book must stay unchanged, and the test ends
 * with an expired token. The third test checks the order in which the date fields unlock and each
 * picker's minimum date.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.ApiServer.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publish an activity through the whole form; preview and resume a draft, edit a published one (its road book
 *  stays, an expired login can't); the form's date rules. */
@RunWith(RobolectricTestRunner.class)
public class InitDataActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void publishesTheWholeFormAndItShowsOnFind() throws Exception {
        AppDriver app = start("13800000001");
        // uploadbanner opens a list dialog; item(app, 1) taps its second entry, and poster_iv:0
        // then takes the first poster, stored below as poster1.
        app.click("uploadbanner");
        item(app, 1);
        app.click("poster_iv:0").type("ac_title_et", "大学城骑行");
        dates(app);
        // Searches the map for 大学 and takes the first address of the results; the field must then
        // contain 广西大学.
        app.click("address_tx").type("sc_map_et", "大学").click("sc_map_tx").click("im_bigtv").click("address_item_ll:0");
        assertTrue(app.text("address_tx").contains("广西大学"));

        app.click("ac_tags");
        ViewGroup tags = (ViewGroup) app.view("tags_selector");
        // Tags 0 and 2 of the selector, which are stored below as 户外,摄影.
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        // Adds a ticket priced 50.00, which becomes the activity's money.
        app.click("save").click("acmoney_tx").click("new_titcket_title").type("titcket_price", "50.00").click("save");
        // refundmode_2 is checked below as refundModeId 2.
        app.click("gotorefund_ll").click("refundmode_2").click("reback").click("save");

        // The road book takes a start and an end from map searches, and yulan_btn previews it in
        // YuLanLushuActivity before it is saved.
        app.click("ac_lushu").click("qidian_ll").type("sc_map_et", "广西大学").click("sc_map_tx").click("im_bigtv");
        app.click("zhongdian_ll").type("sc_map_et", "南湖公园").click("sc_map_tx").click("im_bigtv").click("yulan_btn");
        assertEquals(YuLanLushuActivity.class, app.top().getClass());
        app.back().click("save").click("nextbutton");

        // The image picker returns the file named by this system property, so are_image inserts
        // the PNG from png().
        System.setProperty("imagepicker.pick", png().getPath());
        app.click("are_bold").type("arEditText", "一起骑行").click("are_image").click("finishupload");
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        // State 10 marks the published activity here, against 00 for the draft in the next test.
        Map<String, Object> row = Store.one("activity", "title", "大学城骑行");
        assertEquals("10", row.get("state"));
        assertEquals("poster1", row.get("image"));
        assertEquals("50.00", row.get("money"));
        assertEquals("户外,摄影", row.get("labels"));
        assertEquals("2", row.get("refundModeId"));
        assertEquals("南宁市", row.get("city"));
        // Accepts each road name either before or after its 起点/终点 label, with the start always
        // coming first.
        assertTrue(String.valueOf(row.get("roadbookJson")).matches(".*大学东路.*起点.*双拥路.*终点.*|.*起点.*大学东路.*终点.*双拥路.*"));
        String details = String.valueOf(row.get("details"));
        // Both the bold button and the image must reach the stored HTML: a closing b tag, and an
        // img pointing at the server's viewImg address.
        assertTrue(details.contains("</b>") && details.contains("<img src=\"http://server.example/cyravik/api/viewImg?uuid="));
        assertTrue(Html.fromHtml(details).toString().contains("一起骑行"));

        app.back().click("bm_find");
        ((SmartRefreshLayout) app.view("smartRefresh")).autoRefresh();
        // autoRefresh reloads the find list, and the wait lets the request finish.
        app.waitFor(1000);
        RecyclerView list = (RecyclerView) app.view("findac_rv");
        // Scrolls one position at a time until the title is on screen; with no bound, the activity
        // must be listed.
        for (int i = 0; !app.screen().contains("大学城骑行"); i++) {
            list.scrollToPosition(i);
            app.settle();
        }
        int n = 0;
        while (!app.text("ac_title_rv:" + n).equals("大学城骑行")) n++;
        app.click("ac_title_rv:" + n);
        assertEquals(ACDetailsActivity.class, app.top().getClass());
    }

    @Test
    public void resumesADraftThenEditsThePublishedActivityWithinItsLocks() throws Exception {
        AppDriver app = start("13800000003");
        // Set before the form, so every image pick in this test returns the small PNG.
        System.setProperty("imagepicker.pick", png().getPath());
        app.click("uploadbanner");
        item(app, 0);
        app.type("ac_title_et", "读书会");
        dates(app);
        app.click("address_tx").click("address_item_ll:0");
        app.click("ac_lushu").click("qidian_ll").type("sc_map_et", "广西大学").click("sc_map_tx").click("im_bigtv");
        app.click("zhongdian_ll").type("sc_map_et", "南湖公园").click("sc_map_tx").click("im_bigtv").click("save");
        // seenow saves a draft and opens it; the page must not report the activity as missing.
        app.click("nextbutton").click("seenow");
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertFalse(app.screen().contains("活动不存在"));
        Map<String, Object> row = Store.one("activity", "title", "读书会");
        assertEquals("00", row.get("state"));
        Object roadbook = row.get("roadbookJson");
        assertTrue(String.valueOf(roadbook).contains("起点"));

        // The draft box on the organiser page lists the draft, and tapping title reopens it in the
        // form.
        app.back().click("bm_me").click("translateUser").waitFor(1000).click("caogaobox_ll").click("title");
        assertEquals("读书会", app.text("ac_title_et"));
        app.click("nextbutton").type("arEditText", "每周六下午").click("finishupload");
        // Publishing the resumed draft updates its row rather than adding one, and the map fetched
        // earlier now reads state 10.
        assertEquals(1, Store.where("activity", "title", "读书会").size());
        assertEquals("10", row.get("state"));

        app.click("iwantchange").click("acmoney_tx");
        // The price is locked once published, while the title can still be changed.
        assertEquals("已发布活动不允许修改该项", app.text("svprogresshud_status"));
        app.type("ac_title_et", "读书会第二期").click("nextbutton");
        // The saved rich text comes back into the editor, compared without surrounding whitespace.
        assertEquals("每周六下午", app.text("arEditText").trim());
        app.click("seenow");
        // A published activity cannot go back to drafts; finishupload then saves the edit in place
        // and keeps the same road book JSON.
        assertEquals("已发布活动不能存为草稿箱！", app.text("svprogresshud_status"));
        app.click("finishupload");
        assertEquals("读书会第二期", row.get("title"));
        assertEquals("10", row.get("state"));
        assertEquals(roadbook, row.get("roadbookJson"));

        // with the login expired, asking to edit again opens the login screen, not the form
        Store.one("user", "phone", "13800000003").put("token", "expired");
        app.click("iwantchange");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
    }

    @Test
    public void datesKeepTheirOrderAndNextWantsEveryField() {
        AppDriver app = start("13800000001");
        // Each field is tapped while the one before it is still empty, and its message names that
        // missing field; on the empty form nextbutton asks for required data or a poster.
        String[] fields = {"bookfinishtime_tx", "acstarttime_tx", "acfinishtime_tx", "nextbutton"};
        String[] messages = {"请先填写报名开始时间！", "请先填写报名结束时间！", "请先填写活动开始时间！", "请输入必填信息或添加海报！"};
        for (int i = 0; i < fields.length; i++) {
            app.click(fields[i]);
            assertEquals(messages[i], app.text("svprogresshud_status"));
        }
        dates(app);
        // each picker starts at the date before it: the activity's end at its start, its start the day after sign-up ends
        assertEquals(day(5), day(picker(app, "acfinishtime_tx").getMinDate()));
        // back() closes the open date dialog before the next field is tapped.
        app.back();
        assertEquals(day(3), day(picker(app, "acstarttime_tx").getMinDate()));
        // Opening the activity start picker, even without confirming, leaves the end field empty.
        assertEquals("", app.text("acfinishtime_tx"));
        app.back();
        date(app, "bookstarttime_tx", 1);
        // Moving the sign-up start to day +1 clears the sign-up end and the activity start; the
        // joined text is empty only if both are.
        assertEquals("", app.text("bookfinishtime_tx") + app.text("acstarttime_tx"));
    }

    /** First start, login by password, then Home's button: the notice (first time) and the form. */
    private static AppDriver start(String phone) {
        // iknowit dismisses the notice that comes before the form.
        return new AppDriver().login(phone).click("button_initac").click("iknowit");
    }

    /** Sign-up from today to day +2, the activity on day +5. */
    private static void dates(AppDriver app) {
        // With these dates the activity start picker's minimum is day +3, one day after the
        // sign-up end at +2.
        date(app, "bookstarttime_tx", 0);
        date(app, "bookfinishtime_tx", 2);
        date(app, "acstarttime_tx", 5);
        date(app, "acfinishtime_tx", 5);
    }

    private static DatePicker picker(AppDriver app, String field) {
        app.click(field);
        // The DatePicker is the first child of the first child of the dialog's custom frame.
        return (DatePicker) ((ViewGroup) ((ViewGroup) app.view("custom")).getChildAt(0)).getChildAt(0);
    }

    /** Opens a date's picker, turns it to today + days and confirms. */
    private static void date(AppDriver app, String field, int days) {
        DatePicker picker = picker(app, field);
        // Calendar counts months from 0, as updateDate does, so the fields pass straight through;
        // button1 is the dialog's positive button.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        app.click("button1");
    }

    private static String day(int days) {
        // The long literal keeps the product in long; in int it would overflow from 25 days on (25
        // * 86400000 = 2160000000).
        return day(System.currentTimeMillis() + days * 86400000L);
    }

    private static String day(long millis) {
        // Formats in the default time zone, as Calendar.getInstance() in date() does, so both
        // sides name the same day.
        return new SimpleDateFormat("yyyy-MM-dd").format(millis);
    }

    /** Taps an item of the shown list dialog. */
    private static void item(AppDriver app, int n) {
        ListView list = (ListView) app.view("select_dialog_listview");
        // performItemClick takes the child view, its position and an id, and the position is
        // passed as the id.
        list.performItemClick(list.getChildAt(n), n, n);
        app.settle();
    }

    private static File png() throws Exception {
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 4 by 4 bitmap is enough for the picker to return a real file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
