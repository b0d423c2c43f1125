/*
 * Drives the app from login through the message tab's friends list into the new-friends screen and
 * accepts the first pending request. It checks that neither name is on screen after addfriends is
 * clicked. It then checks that both friends appear back in the friends list, grouped under their
 * index letters. The local ApiServer is started before the test, so every AppDriver call is
 * answered from its data.
 */
package com.cyravik.dongtudi.moudle.NewFriends;

import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.MessagePage.TalkActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Accepting a friend request: the new friend leaves the nearby list and joins the letter-sorted friends list. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendsActivityTest {

    @Before
    public void server() throws Exception {
        // Started before every test so the driver's login and list requests have a server to
        // answer them; the assertions below rely on its seed data.
        ApiServer.start();
    }

    @Test
    public void acceptedRequestJoinsTheLetterSortedFriendsList() {
        AppDriver app = new AppDriver().login("13800000001").click("bm_message").click("friendslist");
        assertEquals("李四", app.text("tv_name:0"));
        app.click("new_fri");
        assertEquals(NewFriendsActivity.class, app.top().getClass());
        assertEquals("南宁户外俱乐部", app.text("name:0"));
        assertEquals("我是南宁户外俱乐部.", app.text("details:0"));
        app.click("confirmfriends:0");
        assertEquals("已同意", app.text("tongyi:0"));
        app.click("addfriends");
        assertFalse(app.screen().contains("南宁户外俱乐部"));
        assertFalse(app.screen().contains("李四"));

        // Two backs return from the new-friends screen to the friends list. Index 0 is 李四 under L
        // and index 1 the new friend under N, so the list is ordered by index letter, not by when
        // a friend was added.
        app.back().back();
        assertEquals("L", app.text("tv_index:0"));
        assertEquals("李四", app.text("tv_name:0"));
        assertEquals("N", app.text("tv_index:1"));
        assertEquals("南宁户外俱乐部", app.text("tv_name:1"));
    }
}
