/*
 * Logs in, opens the page for adding friends and checks that a given name is absent from the list
 * of nearby people. On the map screen it turns another user's stored coordinates into screen
 * pixels and taps there, opening that user's profile. Back on the list, it sends a friend request
 * from the found row, checks the stored friendMsg row, and ends with a refused refresh.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.BeFriends.BeFriendsActivity;
import com.cyravik.dongtudi.moudle.MessagePage.FriendsMapActivity;
import com.cyravik.dongtudi.moudle.MessagePage.TalkActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Nearby people who are not friends, as a list and on the map; a friend request from there. */
@RunWith(RobolectricTestRunner.class)
public class FuJinFriendsActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void nearbyStrangersOnListAndMapGetAFriendRequest() throws Exception {
        AppDriver app = new AppDriver().login("13800000002").click("bm_message").click("friendslist").click("new_fri").click("addfriends");
        assertEquals(FuJinFriendsActivity.class, app.top().getClass());
        assertFalse(app.screen().contains("南宁户外俱乐部"));
        // Finds a user's row index; the loop is unbounded, so that user must be listed.
        int row = 0;
        while (!app.text("name:" + row).equals("李四")) row++;

        app.click("group_more");
        assertEquals(FriendsMapActivity.class, app.top().getClass());
        MapView map = (MapView) app.view("map");
        Map<String, Object> u3 = ApiServer.Store.one("user", "uuid", "u3");
        MapStatus s = map.getMap().getMapStatus();
        // Degrees of longitude per pixel for 256-px tiles at this zoom; at zoom 10, 360 / 262144 ≈
        // 0.00137, so a user 0.01 degrees east of the centre lands about 7.3 px right of it.
        double degPerPx = 360 / (256 * Math.pow(2, s.zoom));
        float x = (float) (map.getWidth() / 2.0 + (Double.parseDouble(String.valueOf(u3.get("lng"))) - s.target.longitude) / degPerPx);
        // Screen y grows downward, so a higher latitude moves the point up.
        float y = (float) (map.getHeight() / 2.0 - (Double.parseDouble(String.valueOf(u3.get("lat"))) - s.target.latitude) / degPerPx);
        // A down and an up at the same point form the tap that the map turns into a marker click.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
        assertEquals(BeFriendsActivity.class, app.top().getClass());
        // The profile's id extra names the tapped user u3.
        assertEquals("u3", app.top().getIntent().getStringExtra("id"));
        app.back().back();

        // Uses the row index found before the map.
        app.click("confirmfriends:" + row);
        assertEquals("我是南宁户外俱乐部", app.text("add_content"));
        app.click("send");
        assertTrue(app.toasts.contains("操作成功"));
        assertEquals(FuJinFriendsActivity.class, app.top().getClass());
        boolean sent = false;
        for (Map<String, Object> m : ApiServer.Store.where("friendMsg", "userId", "u2")) {
            // The stored remark gains a trailing period the field did not show, and state 00 is a
            // new request; any matching row for u2 sets sent.
            sent |= "u3".equals(m.get("joinUserId")) && "我是南宁户外俱乐部.".equals(m.get("remarkMsg")) && "00".equals(m.get("state"));
        }
        assertTrue(sent);

        // a refresh that the server refuses takes the rows off the screen too
        assertEquals(0, ((RecyclerView) app.refreshRefused("sm_rv", "/user/friend/get/notAdd/list").view("rv")).getChildCount());
    }
}
