/*
 * Creates tribes through the type screen, the rules agreement, an optional pricing step and a
 * final details form. The first test makes a free tribe, then a paid one priced 9.90 from today to
 * today plus 30 days. It checks the stored money, dates and city and finds both tribes under my
 * tribes. The second test walks each step with something missing and checks every refusal text in
 * order. confirm fills the final form and date drives a date dialog; both read the newest dialog
 * and rely on settle.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Create a free tribe and a paid one (date range), listed under my tribes; the create screens' checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateBlActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
        // This property is set before the cover is picked in confirm.
        System.setProperty("imagepicker.pick", new File("src/main/res/mipmap-xxhdpi/sl_start1.png").getAbsolutePath());
    }

    @Test
    public void createsAFreeTribeAndAPaidOneFor30DaysThenListsThem() {
        // A free tribe has no pricing step: createbl_now leads straight to the final form that
        // confirm fills.
        AppDriver app = new AppDriver().login("13800000121").click("bm_message").click("c_bl").click("free_type").click("is_agree").click("createbl_now");
        confirm(app, "邕城夜跑部落");
        assertEquals(MainActivity.class, app.top().getClass());

        // checkbox2 is the mode followed by start and end dates, unlike checkbox1, which takes a
        // fixed duration in the second test.
        app.click("c_bl").click("pay_type").click("is_agree").click("createbl_now").click("checkbox2");
        date(app, "starttime_tx", 0);
        // For example, a run on 10 January picks 9 February.
        date(app, "finishtime_tx", 30);
        app.type("price_inbl", "9.90").click("next");
        confirm(app, "邕城夜景摄影部落");
        assertEquals(MainActivity.class, app.top().getClass());

        Map<String, Object> paid = ApiServer.Store.one("tribe", "name", "邕城夜景摄影部落");
        Calendar day = Calendar.getInstance();
        // Dates are compared as yyyy-MM-dd strings, so only the day counts, not the time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals("9.90", paid.get("money"));
        assertEquals(format.format(day.getTime()), paid.get("payStartTime"));
        // Calendar.add rolls over month and year, matching the day that date() set on the picker.
        day.add(Calendar.DATE, 30);
        assertEquals(format.format(day.getTime()), paid.get("payEndTime"));
        assertEquals("南宁市", paid.get("city"));

        app.click("bllist");
        // The header row shows the count of created tribes, 2 after both creations; bl_name:0 is
        // the free tribe and bl_childview:1 opens the paid one.
        assertEquals("我创建的部落（2）", app.text("text1:0"));
        assertEquals("邕城夜跑部落", app.text("bl_name:0"));
        app.click("bl_childview:1");
        assertEquals(TalkActivity.class, app.top().getClass());
        assertEquals("邕城夜景摄影部落", app.text("talk_title"));
    }

    @Test
    public void eachStepRefusesWhatIsMissing() {
        AppDriver app = new AppDriver().login("13800000001").click("bm_message").click("c_bl").click("createbl_now");
        assertEquals("请选择部落类型", app.text("svprogresshud_status"));
        app.click("lincese");
        // The rules screen must show some text; back() returns to the type choice.
        assertTrue(app.text("text").length() > 0);
        app.back();
        app.click("pay_type").click("createbl_now");
        assertEquals("请先同意懂徒帝部落规则", app.text("svprogresshud_status"));
        app.click("is_agree").click("createbl_now").click("next");
        assertEquals("请先选择收费模式", app.text("svprogresshud_status"));
        app.click("checkbox1").click("next");
        assertEquals("请先输入固定时长", app.text("svprogresshud_status"));
        // The fixed-duration mode with 1 year still refuses a price of 0.
        app.type("time_input_years", "1").type("price_inbl", "0").click("next");
        assertEquals("请输入大于0的金额", app.text("svprogresshud_status"));
        app.click("checkbox2").type("price_inbl", "9.90").click("next");
        assertEquals("请选择时间！", app.text("svprogresshud_status"));
        // The end date is refused while no start date is set.
        app.click("finishtime_tx");
        assertEquals("请先输入开始时间！", app.text("svprogresshud_status"));
        // Back on checkbox1, the earlier 1 year and the price now at 9.90 pass, so next reaches
        // the final form, where a name alone is refused.
        app.click("checkbox1").click("next").type("bl_title_et", "邕城夜跑部落").click("finish_create");
        assertEquals("请输入完整资料！", app.text("svprogresshud_status"));
    }

    /** The last form: name, intro, a cover from the album (uploaded), the first place near the map centre. */
    private static void confirm(AppDriver app, String name) {
        app.type("bl_title_et", name).type("add_content", "每周一起出发。").click("banner");
        ListView list = (ListView) app.view("select_dialog_listview");
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The first place listed near the map centre is chosen, and its text must start with the
        // city.
        app.settle().click("address_tx").click("address_item_ll:0");
        assertTrue(app.text("address_tx").startsWith("南宁市"));
        app.click("finish_create");
    }

    /** Opens a date field's picker, turns it to today + days and confirms. */
    private static void date(AppDriver app, String field, int days) {
        app.click(field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The DatePicker is child 0 of child 0 of the dialog's custom frame; a layout change there
        // breaks these casts.
        DatePicker picker = (DatePicker) ((ViewGroup) ((ViewGroup) app.view("custom")).getChildAt(0)).getChildAt(0);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // DatePicker months are 0-based like Calendar.MONTH, so the values pass through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
    }
}
