/*
 * Logs in to the home tab and checks the feed's news, organiser and activity entries. It checks
 * that the stored user's lat equals the app's location and that banner pages open their targets.
 * login is reused by other tests as their start point. The city test searches, picks 北京, and
 * checks the name on both the home and find tabs and the latitude the app then holds.
 */
package com.cyravik.dongtudi.moudle.homepage;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.Location.LocationCityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home feed and its banners; choosing the city. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** First start, guide, password login as 张三 (u1): the home tab. */
    public static AppDriver login() {
        return new AppDriver().login("13800000001");
    }

    @Test
    public void homeOpensWithFewerThanFourNews() {
        // Cuts the news table to its first three rows before login. The home tab is then built
        // with fewer news than the four title slots the feed test reads, and it must still show
        // the activity feed.
        List<Map<String, Object>> news = ApiServer.Store.table("news");
        news.subList(3, news.size()).clear();
        assertTrue(login().screen().contains("新年音乐会"));
    }

    @Test
    public void homeShowsTheFeedAndBannersOpenTheirPages() {
        AppDriver app = login();
        assertEquals("南宁冬季户外活动指南", app.text("news_one_title"));
        assertEquals("周末去哪儿：南宁亲子好去处", app.text("news_four_title"));
        assertEquals("南宁户外俱乐部", app.text("supname"));
        assertTrue(app.screen().contains("新年音乐会"));
        // The user row's lat equals the app's current latitude, so opening home has sent the
        // location to the server.
        assertEquals(BaseApplication.getInstant().getLat(), ApiServer.Store.one("user", "uuid", "u1").get("lat"));

        // The banner's ViewPager is the first child of homebanner, and it holds four pages.
        ViewPager banner = (ViewPager) ((ViewGroup) app.view("homebanner")).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        // Child 0 is the first page laid out, and it links to activity a5.
        banner.getChildAt(0).performClick();
        app.settle();
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertEquals("a5", app.top().getIntent().getStringExtra("id"));
        app.back();
        // After jumping to page 3 without animation, the laid-out children can be in any order.
        // The one whose left edge equals the pager's scroll offset is the page on screen, and only
        // that one gets clicked.
        banner.setCurrentItem(3, false);
        app.settle();
        for (int i = 0; i < banner.getChildCount(); i++) {
            View page = banner.getChildAt(i);
            if (page.getLeft() == banner.getScrollX()) page.performClick();
        }
        app.settle();
        assertEquals(BannerPageActivity.class, app.top().getClass());
        // That page is a news link, so its URL carries newsId n1 and a token.
        assertTrue(app.top().getIntent().getStringExtra("url").contains("newsDetails.jsp?newsId=n1&token="));
    }

    @Test
    public void chosenCityShowsOnHomeAndFindAndIsGeocoded() {
        AppDriver app = login().click("localcity");
        assertEquals(LocationCityActivity.class, app.top().getClass());
        app.type("city_search", "北京");
        ListView list = (ListView) app.view("listView");
        // Searching 北京 leaves one row. Clicking it returns to MainActivity, and 39.9151 is the
        // latitude the app then holds for the city.
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        app.settle();
        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals("北京", app.text("localcity"));
        assertEquals("39.9151", BaseApplication.getInstant().getLat());
        app.click("bm_find");
        assertEquals("北京", app.text("localcity"));
    }
}
