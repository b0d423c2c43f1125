/*
 * Exercises the chat screen through RongIM. In a private chat, texts are sent and a blank text
 * must add no row. An activity card delivered into the chat is shown by title, opens the
 * activity's details and appears in the conversation list as a link. In a group chat, typing @
 * opens AITEActivity, and the picked member is inserted before the text typed after it. An account
 * outside a tribe that starts its group chat is sent back to MainActivity with a toast.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.view.View;
import android.widget.EditText;

import com.cyravik.dongtudi.Activity.MainActivity;
import com.cyravik.dongtudi.AppDriver;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Chat through the IM stand-in: a friend's private chat (texts, a received activity card), a tribe's group chat with @. */
@RunWith(RobolectricTestRunner.class)
public class TalkActivityTest {

    @Before
    public void server() throws Exception {
        ApiServer.start();
    }

    private static int rows(AppDriver app) {
        // Counts "rc_message " in the screen dump; the -1 limit keeps trailing empty pieces, so n
        // hits give n+1 pieces, e.g. "a rc_message b rc_message " splits into 3, giving 2.
        return app.screen().split("rc_message ", -1).length - 1;
    }

    @Test
    public void friendChatSendsTextsSkipsEmptyAndOpensAReceivedActivityCard() {
        AppDriver app = new AppDriver().login("13800000001").click("bm_message").click("friendslist").click("item");
        assertEquals(TalkActivity.class, app.top().getClass());
        assertEquals("李四", app.text("talk_title"));
        int before = rows(app);
        app.type("rc_edit_text", "你好，李四").click("rc_send_toggle").type("rc_edit_text", "周末去青秀山吗？").click("rc_send_toggle");
        // Three spaces must not be sent; the count below allows only the two real texts.
        app.type("rc_edit_text", "   ").click("rc_send_toggle");
        assertEquals(before + 2, rows(app));
        assertTrue(app.screen().contains("周末去青秀山吗？"));

        // 李四's device shares an activity into the chat
        String card = "{\"shareType\":\"activity\",\"shareId\":\"a1\",\"shareTitle\":\"青秀山徒步\",\"shareDescription\":\"南宁市\"}";
        // The card is delivered into the private conversation as a ShareMessageContent built from
        // the JSON's UTF-8 bytes.
        RongIM.deliver("u3", Message.obtain("u1", Conversation.ConversationType.PRIVATE,
                new ShareMessageContent(card.getBytes(StandardCharsets.UTF_8))));
        app.settle();
        assertEquals("青秀山徒步", app.text("sharetitle"));
        // The card is the row after the two sent texts, at index before + 2.
        app.click("rc_message:" + (before + 2));
        assertEquals(ACDetailsActivity.class, app.top().getClass());
        assertEquals("a1", app.top().getIntent().getStringExtra("id"));

        app.back().back();
        // After two backs, the conversation list shows the card as the sender's name, a link tag
        // and the title.
        assertTrue(app.screen().contains("李四 <链接>青秀山徒步"));
    }

    @Test
    public void groupChatMentionsAMemberPickedInAITE() {
        AppDriver app = new AppDriver().login("13800000002").click("bm_message").click("friendslist").click("bllist");
        int row = 0;
        while (!app.text("bl_name:" + row).equals("南宁徒步部落")) row++;
        app.click("bl_name:" + row);
        assertEquals(TalkActivity.class, app.top().getClass());
        assertEquals("南宁徒步部落", app.text("talk_title"));
        app.type("rc_edit_text", "@");
        assertEquals(AITEActivity.class, app.top().getClass());
        assertEquals("李四", app.text("name:1"));
        ((View) app.view("name:1").getParent()).performClick();
        app.settle();
        assertEquals(TalkActivity.class, app.top().getClass());
        ((EditText) app.view("rc_edit_text")).append("周六八点集合");
        app.click("rc_send_toggle");
        assertTrue(app.screen().contains("@李四 周六八点集合"));
    }

    @Test
    public void aNonMemberIsSentOutOfTheGroupChat() {
        AppDriver app = new AppDriver().login("13800000001");
        // The group chat for tribe t1 is opened directly through RongIM, not from a list, for an
        // account that is not a member.
        RongIM.getInstance().startGroupChat(app.top(), "t1", "南宁徒步部落");
        app.settle();
        assertEquals(MainActivity.class, app.top().getClass());
        assertTrue(app.toasts.contains("您不在该群"));
        assertFalse(app.screen().contains("南宁徒步部落"));
    }
}
