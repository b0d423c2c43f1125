// Stand-in for RongCloud IMKit (not served): an in-memory messaging service. connect() takes a token
// the API server stand-in issued ("rc-" + user id) and signs that user in; messages live in this JVM
// only and reach the other users of the same JVM: a private message shows in the sender's and the
// receiver's conversation, a group message to everyone who opens that group (the service knows no
// members: the app checks them) and is listed among the conversations of those who wrote in it.
// deliver() is the other side's send (a test plays the other device with it). start*Chat opens
// rong://<package>/conversation/<type>?targetId=..&title=.. (TalkActivity's intent filter).
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> PROVIDERS = new HashMap<>();
    private static ConversationBehaviorListener behaviorListener;

    /** Every message the service carried; titles and deletions are per user ("user|type/target", "user|id"). */
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, String> titles = new HashMap<>();
    private final Set<String> deleted = new HashSet<>();
    private final List<Runnable> watchers = new ArrayList<>();
    private IGroupMembersProvider groupMembersProvider;
    private String currentUserId;
    private int nextMessageId = 1;

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, android.view.View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, android.view.View view, Message message);
    }

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** A new app process: nobody signed in, no screen watching, the default extension module (image, file). */
    public static synchronized void init(Context context) {
        INSTANCE.currentUserId = null;
        INSTANCE.watchers.clear();
        RongExtensionManager.getInstance().getExtensionModules().clear();
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        post(() -> {
            if (token == null || !token.startsWith("rc-") || token.length() == 3) {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            INSTANCE.currentUserId = token.substring(3);
            if (callback != null) {
                callback.onSuccess(INSTANCE.currentUserId);
            }
        });
    }

    public void logout() {
        currentUserId = null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        // Only the annotation is checked and nothing is recorded, so the in-memory store carries
        // any MessageContent; in the RongCloud library a custom type must be registered before it
        // can be sent or received.
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
    }

    /** The provider renders the message type named by its @ProviderTag. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        PROVIDERS.put(tag.messageContent(), provider);
    }

    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> type) {
        return PROVIDERS.get(type);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        behaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return behaviorListener;
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public IGroupMembersProvider getGroupMembersProvider() {
        return groupMembersProvider;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        titles.put(currentUserId + "|" + type.getName() + "/" + targetId, title);
        Uri.Builder uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Sends as the signed-in user; without one the message fails (RongIMClient.ErrorCode). */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMediaMessageCallback callback) {
        // pushContent and pushData are ignored here, while with RongCloud they set the push
        // notification's text and payload; the message is stored at once, before any callback
        // runs, and only the callbacks are posted to the main thread.
        final boolean sent = currentUserId != null;
        if (sent) {
            store(currentUserId, message);
        }
        if (callback != null) {
            post(() -> {
                callback.onAttached(message);
                if (sent) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, RongIMClient.ErrorCode.UNKNOWN);
                }
            });
        }
    }

    /** The other side's send: the message from senderId reaches its conversation here. */
    public static void deliver(String senderId, Message message) {
        INSTANCE.store(senderId, message);
    }

    private void store(String senderId, Message message) {
        message.setMessageId(nextMessageId++);
        message.setSenderUserId(senderId);
        message.setSentTime(System.currentTimeMillis());
        messages.add(message);
        changed();
    }

    /** The conversation a message belongs to, seen by the signed-in user ("type/target"). */
    private String key(Message m) {
        boolean other = m.getConversationType() == Conversation.ConversationType.PRIVATE && !m.getSenderUserId().equals(currentUserId);
        return m.getConversationType().getName() + "/" + (other ? m.getSenderUserId() : m.getTargetId());
    }

    private boolean seen(Message m) {
        if (currentUserId == null || deleted.contains(currentUserId + "|" + m.getMessageId())) {
            return false;
        }
        m.setMessageDirection(currentUserId.equals(m.getSenderUserId()) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        return m.getConversationType() != Conversation.ConversationType.PRIVATE
                || currentUserId.equals(m.getSenderUserId()) || currentUserId.equals(m.getTargetId());
    }

    public void deleteMessages(int[] messageIds, final RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = false;
        for (int id : messageIds) {
            removed |= deleted.add(currentUserId + "|" + id);
        }
        changed();
        if (callback != null) {
            final boolean result = removed;
            post(() -> callback.onSuccess(result));
        }
    }

    /** The signed-in user's messages of one conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (seen(m) && key(m).equals(type.getName() + "/" + targetId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** The signed-in user's conversations that hold messages (groups: where the user wrote), latest first. */
    public List<Conversation> getConversations() {
        Set<String> wrote = new HashSet<>();
        for (Message m : messages) {
            if (m.getSenderUserId().equals(currentUserId)) {
                wrote.add(key(m));
            }
        }
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message m : messages) {
            if (seen(m) && (m.getConversationType() == Conversation.ConversationType.PRIVATE || wrote.contains(key(m)))) {
                latest.remove(key(m));
                latest.put(key(m), m);
            }
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Message> e : latest.entrySet()) {
            String targetId = e.getKey().substring(e.getKey().indexOf('/') + 1);
            String title = titles.get(currentUserId + "|" + e.getKey());
            list.add(0, new Conversation(e.getValue().getConversationType(), targetId, title != null ? title : targetId, e.getValue()));
        }
        return list;
    }

    /** Runs the watcher whenever messages change (the kit's screens refresh with it). */
    public void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    public void unwatch(Runnable watcher) {
        watchers.remove(watcher);
    }

    private void changed() {
        for (Runnable r : new ArrayList<>(watchers)) {
            r.run();
        }
    }
}
