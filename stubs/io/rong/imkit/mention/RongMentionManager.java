// Stand-in for RongCloud IMKit (not served): @-mentions. A mentioned member becomes "@name " in the
// conversation input the next time it is shown (ConversationFragment takes the pending text).
package io.rong.imkit.mention;

import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private final StringBuilder pending = new StringBuilder();

    public static RongMentionManager getInstance() {
        return INSTANCE;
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
