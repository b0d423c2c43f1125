// Stand-in for RongCloud IMKit (not served): lets the app show its own @-member picker when "@" is typed in a
// group conversation; true means the app handles it (its pick comes back through RongMentionManager.mentionMember).
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
