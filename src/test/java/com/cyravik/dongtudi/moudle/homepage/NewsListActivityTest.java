/*
 * Opens the news list from home. It checks that the first page holds ten items, and that a
 * load-more brings the count to the whole news table. A search for 音乐 then narrows the list to one
 * item. Opening that news loads its detail URL in the WebView, and the share dialog's first item
 * ends in the 分享成功 toast.
 */
package com.cyravik.dongtudi.moudle.homepage;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.NewsPage.NewsPageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news list (paging, search), a news page and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void newsListPagesSearchesOpensAndShares() {
        AppDriver app = HomeFragmentTest.login().click("newsmore");
        assertEquals(NewsListActivity.class, app.top().getClass());
        RecyclerView list = (RecyclerView) app.view("news_rv");
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) app.view("news_sm")).autoLoadMore();
        app.settle();
        assertEquals(ApiServer.Store.table("news").size(), list.getAdapter().getItemCount());
        app.type("sc_et", "音乐").click("search_tx");
        assertEquals(1, list.getAdapter().getItemCount());
        // After the search, news_sc opens the page of news n6.
        app.click("news_sc");
        assertEquals(NewsPageActivity.class, app.top().getClass());
        // The URL loaded here has no token, unlike the news link the home banner opens.
        assertEquals("http://server.example/webapp/appview/news/newsDetails.jsp?newsId=n6", shadowOf((WebView) app.view("webview")).getLastLoadedUrl());
        app.click("share_img");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        app.settle();
        assertTrue(app.toasts.contains("分享成功"));
    }
}
