/*
 * Opens the help centre from the Me tab and checks the name of the topic at index 1. It then taps
 * that topic and checks that the details page shows the topic as its title along with its first
 * question.
 */
package com.cyravik.dongtudi.moudle.HelpMe;

import com.cyravik.dongtudi.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** The help centre's topics and a topic's questions. */
@RunWith(RobolectricTestRunner.class)
public class HelpMeActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void readsAHelpTopic() {
        AppDriver app = new AppDriver().login("13800000001").click("bm_me").click("helpll");
        // questionName:1 addresses the view at index 1 among those with that id.
        assertEquals("发起与认证", app.text("questionName:1"));
        app.click("questionName:1");
        assertEquals(HelpMeDetailsActivity.class, app.top().getClass());
        assertEquals("发起与认证", app.text("tt_tx"));
        assertEquals("如何发起活动？", app.text("title"));
    }
}
