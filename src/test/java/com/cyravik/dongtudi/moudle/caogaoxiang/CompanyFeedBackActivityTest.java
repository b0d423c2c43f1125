/*
 * Opens feedback from the Me tab and checks its input rules. An empty question gives 请输入问题！ and
 * the content field caps text at 200 characters. A question under ten characters gives 请输入10个字以上！.
 * A valid one returns to MainActivity and stores a feedback row with the phone.
 */
package com.cyravik.dongtudi.moudle.caogaoxiang;

import android.widget.EditText;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Feedback needs a question of ten characters or more; the phone is optional. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFeedBackActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void sendsFeedbackOfTenCharactersOrMore() {
        AppDriver app = new AppDriver().login("13800000001").click("bm_me").click("feedbackUserll").click("commit");
        // toasts keeps every toast shown, so the last entry is the one this click made.
        assertEquals("请输入问题！", app.toasts.get(app.toasts.size() - 1));
        // the 201st character typed at the end is taken off again, and the cursor stays at the end
        EditText content = (EditText) app.view("content_et");
        // Makes 200 copies of 慢 by replacing the NUL chars of a 200-char array, which fills the
        // field to its cap.
        content.setText(new String(new char[200]).replace('\0', '慢'));
        content.setSelection(200);
        content.append("慢");
        assertEquals(200, app.settle().text("content_et").length());
        assertEquals(200, content.getSelectionStart());
        // 页面太慢了 is five characters, under the ten required.
        app.type("content_et", "页面太慢了").click("commit");
        assertEquals("请输入10个字以上！", app.toasts.get(app.toasts.size() - 1));

        String text = "活动详情页打开太慢了，希望能优化一下";
        // This question has 18 characters, so it passes, and its stored row is then found by the
        // describe column.
        app.type("content_et", text).type("number_et", "13800000001").click("commit");
        assertEquals(MainActivity.class, app.top().getClass());
        Map<String, Object> row = ApiServer.Store.one("feedback", "describe", text);
        assertEquals("13800000001", row.get("phone"));
    }
}
