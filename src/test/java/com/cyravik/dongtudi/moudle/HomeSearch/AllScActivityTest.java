/*
 * Checks search from the home tab. The first test searches activities from the activity-search
 * page, then news and tribes from the search box with its tabs, including a news search that loads
 * a second page. The second test checks the empty-box message. The third expires the user's token
 * in the Store, so the next request sends the app back to DefaultLoginActivity with a toast.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.support.v7.widget.RecyclerView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.homepage.HomeFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search from the home tab: activities, news and tribes; the empty box; an expired login. */
@RunWith(RobolectricTestRunner.class)
public class AllScActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void searchFindsActivitiesThenNewsThenNoTribe() {
        // sc_ac opens the activity-only search page, which lists activities before anything is
        // typed.
        AppDriver app = HomeFragmentTest.login().click("search_edit").click("sc_ac");
        assertEquals(AcHomeSearchActivity.class, app.top().getClass());
        assertTrue(((RecyclerView) app.view("ac_rv")).getAdapter().getItemCount() > 0);
        app.type("text_content", "音乐").click("search_tx");
        assertEquals(AllScActivity.class, app.top().getClass());
        // Exactly one activity matches, and its id, a5, is checked on the details page.
        assertEquals(1, ((RecyclerView) app.view("allscrv")).getAdapter().getItemCount());
        assertEquals("新年音乐会", app.text("ac_title_rv"));
        app.click("click_item_rv");
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertEquals("a5", app.top().getIntent().getStringExtra("id"));
        // The 活动/资讯/部落 tabs (saixuan) show only for a search from the search box.
        assertFalse(app.back().screen().contains("new_btn"));
        // Returns home and searches from the box itself, so the tabs are shown; new_btn switches
        // to news.
        app.back().click("search_edit").type("search_edit", "音乐").click("search").click("new_btn");
        assertEquals(1, ((RecyclerView) app.view("allscrv")).getAdapter().getItemCount());
        assertEquals("跨年音乐节嘉宾公布", app.text("news_sc_title"));
        // a news search that ran out leaves the next one free to load more
        app.type("sc_et", "p").click("search_tx");
        int firstPage = ((RecyclerView) app.view("allscrv")).getAdapter().getItemCount();
        app.swipe("sm_refresh");
        assertTrue(((RecyclerView) app.view("allscrv")).getAdapter().getItemCount() > firstPage);
        app.click("bl_btn");
        // No tribe matches the news query, so nosc is shown.
        assertTrue(app.view("nosc").isShown());
        app.type("sc_et", "徒步").click("search_tx");
        assertEquals("南宁徒步部落", app.text("sc_bl_name"));
    }

    @Test
    public void anEmptySearchBoxShowsTheMessage() {
        AppDriver app = HomeFragmentTest.login().click("search_edit").click("search");
        assertEquals(HomeSearchActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("请输入搜索内容!"));
    }

    @Test
    public void anExpiredLoginShowsTheMessageAndTheLoginScreen() {
        AppDriver app = HomeFragmentTest.login().click("search_edit").type("search_edit", "音乐");
        // Changing the stored token makes the server reject the app's token on the next request.
        ApiServer.Store.one("user", "uuid", "u1").put("token", "expired");
        app.click("search");
        assertEquals(DefaultLoginActivity.class, app.top().getClass());
        assertTrue(app.toasts.contains("登录已过期，请重新登录"));
    }
}
