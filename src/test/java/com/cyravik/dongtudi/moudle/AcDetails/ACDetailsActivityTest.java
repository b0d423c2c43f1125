/*
 * Opens the first activity listed in the Find tab (reached through FindFragmentTest.find) and
 * checks the URL its WebView loaded and the share title and text. The share dialog's first choice
 * must produce a success toast. Three JavascriptInterface methods are then called as the page's
 * script would, each opening a different screen. back returns to the details page between calls.
 */
package com.cyravik.dongtudi.moudle.AcDetails;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.moudle.Consignment.ConsignmentActivity;
import com.cyravik.dongtudi.moudle.Findpage.FindFragmentTest;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.TalkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An activity's page from the Find tab, its share text and sharing, and what its page script calls. */
@RunWith(RobolectricTestRunner.class)
public class ACDetailsActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void pageSharesAndItsScriptAsksSellsAndLogsOut() throws Exception {
        AppDriver app = new AppDriver();
        FindFragmentTest.find(app);
        app.click("click_item_rv:0");
        ACDetailsActivity details = (ACDetailsActivity) app.top();
        String id = details.getIntent().getStringExtra("id");
        // Only the prefix is compared, so whatever follows token= is not checked.
        assertTrue(shadowOf(details.webview).getLastLoadedUrl().startsWith(BaseApplication.INTERH5 + id + "&createDate=&token="));
        // The expected title is read from ApiServer's store by the activity's uuid, so the test
        // does not depend on which activity is listed first.
        assertEquals(ApiServer.Store.one("activity", "uuid", id).get("title"), details.title);
        assertEquals("南宁市\n邕城公益联盟", details.content);

        app.click("share");
        // The share choices form an AlertDialog list. Item 0 is clicked through its shadow, then
        // settle collects the toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(app.settle().toasts.contains("分享成功"));

        app.js("onlineAsk", "{\"userId\":\"ua1\"}");
        assertEquals(TalkActivity.class, app.top().getClass());
        // The chat screen opens with a URI whose targetId query parameter holds the user id from
        // the script's JSON.
        assertEquals("ua1", app.top().getIntent().getData().getQueryParameter("targetId"));
        app.back().js("applySale", "{\"activityId\":\"" + id + "\"}");
        assertEquals(ConsignmentActivity.class, app.top().getClass());
        app.back().js("toLogin", "");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
    }
}
