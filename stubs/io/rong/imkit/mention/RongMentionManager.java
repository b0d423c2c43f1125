// Stand-in for RongCloud IMKit (not served): @-mentions. A mentioned member becomes "@name " in the
// conversation input the next time it is shown (ConversationFragment takes the pending text); the app's
// IMentionedInputListener, when set, is asked first whether it picks the member itself.
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private final StringBuilder pending = new StringBuilder();
    private IMentionedInputListener listener;

    public static RongMentionManager getInstance() {
        return INSTANCE;
    }

    public void setMentionedInputListener(IMentionedInputListener listener) {
        this.listener = listener;
    }

    /** "@" was typed in a conversation: true when the app's listener shows its own picker. */
    public boolean onMentionedInput(Conversation.ConversationType type, String targetId) {
        return listener != null && listener.onMentionedInput(type, targetId);
    }

    public void mentionMember(UserInfo user) {
        if (user != null) {
            pending.append('@').append(user.getName()).append(' ');
        }
    }

    /** The mention text not yet put into an input, cleared by this call. */
    public String takePendingText() {
        String s = pending.toString();
        pending.setLength(0);
        return s;
    }
}
