/*
 * Exercises the Find tab. find is the helper other tests share: it logs in on a fresh driver,
 * walks (tab, row) pairs through the dropdown menus, and returns the tab's FindFragment so that
 * tests can read its aclist and pagenow. The first test filters to free and newest, loads a second
 * page, and checks size, page number, price and order against the Store; it then tries the search
 * box empty and with text. The second test checks every time range against two seeded activities.
 */
package com.cyravik.dongtudi.moudle.Findpage;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.bean.FindAcBean;
import com.cyravik.dongtudi.moudle.HomeSearch.AllScActivity;
import com.cyravik.dongtudi.widget.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Find tab's filters, paging and search box. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    /** From the first start (as 张三, u1) to the Find tab; then picks row tabRows[i+1] of dropdown tab tabRows[i]. */
    public static FindFragment find(AppDriver app, int... tabRows) {
        // A null top means nothing has launched; later calls on the same driver skip the login and
        // keep the current screen.
        if (app.top() == null) {
            app.login("13800000001").click("bm_find");
        }
        // tabRows must have an even length. For example, (2, 1, 0, 1) picks row 1 of tab 2, then
        // row 1 of tab 0.
        for (int i = 0; i < tabRows.length; i += 2) {
            // The row list is found as the parent of the shown text view, so the click must leave
            // the menu's popup open.
            ListView rows = (ListView) app.click("dropdown_tab_" + tabRows[i]).view("text").getParent();
            rows.performItemClick(null, tabRows[i + 1], 0);
            // settle lets the filtered list load before the next pair runs or the caller reads
            // aclist.
            app.settle();
        }
        return (FindFragment) ((BottomMenu) app.view("bm_find")).getFragment();
    }

    @Test
    public void freeNewestPagesAndSearchOpensResults() {
        AppDriver app = new AppDriver();
        FindFragment find = find(app, 2, 1, 0, 1);
        assertEquals("免费", app.text("dropdown_tab_2"));
        assertEquals("最新", app.text("dropdown_tab_0"));
        // The first page holds ten activities.
        assertEquals(10, find.aclist.size());
        ((RefreshLayout) app.view("smartRefresh")).autoLoadMore();
        app.waitFor(1000);
        int free = 0;
        for (Map<String, Object> a : ApiServer.Store.table("activity")) {
            // Counts the Store's free activities in the states the filter lists, giving the number
            // the tab may show.
            if ("0.00".equals(a.get("money")) && Arrays.asList("10", "11", "12", "13", "20", "30").contains(a.get("state"))) free++;
        }
        // After one load-more, the list holds two pages of ten, or fewer when free activities run
        // out; for example, 14 free activities give 14.
        assertEquals(Math.min(free, 20), find.aclist.size());
        assertEquals(2, find.pagenow);
        List<String> dates = new ArrayList<>();
        for (FindAcBean a : find.aclist) {
            assertEquals("￥0.00", a.getAc_money());
            // Each row's creation date comes from the Store by its id, because the bean does not
            // carry it.
            dates.add((String) ApiServer.Store.one("activity", "uuid", a.getAc_id()).get("createDate"));
        }
        List<String> newest = new ArrayList<>(dates);
        newest.sort(Collections.reverseOrder());
        // Sorting a copy newest first and comparing it with the original proves that the list was
        // already in that order.
        assertEquals(newest, dates);

        EditText search = (EditText) app.view("search_edit");
        // The box is still empty here, so the search is refused with a status message and the app
        // stays on the tab.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入搜索内容", app.text("svprogresshud_status"));
        app.type("search_edit", "徒步");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals(AllScActivity.class, app.top().getClass());
        assertEquals("徒步", app.top().getIntent().getStringExtra("sc_content"));
    }

    /** Whatever the day: the activity running from 2020 to 2099 (ap01) is in every time range, the one of 2020 (ap02) in none. */
    @Test
    public void everyTimeFilterHoldsTheRunningActivityAndNotTheFinishedOne() {
        AppDriver app = new AppDriver();
        // Rows 1 to 5 of dropdown tab 1 are the time ranges; each run reuses the logged-in driver,
        // since find skips the login once top is set.
        for (int time = 1; time <= 5; time++) {
            List<String> ids = new ArrayList<>();
            for (FindAcBean a : find(app, 1, time).aclist) ids.add(a.getAc_id());
            assertTrue(ids.contains("ap01"));
            assertFalse(ids.contains("ap02"));
        }
    }
}
