// Stand-in for RongCloud IMKit (not served): an in-memory messaging service. connect() takes the
// token as the user id; conversations and messages live in this process only; sendMessage stores
// the message and reports success on the main thread; start*Chat opens the conversation Uri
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> PROVIDERS = new HashMap<>();
    private static ConversationBehaviorListener behaviorListener;
    private static boolean initialized;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, String> titles = new HashMap<>();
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

    /** Registers the default extension module (its image and file plugins). */
    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        }
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        INSTANCE.main.post(() -> {
            if (token == null || token.trim().isEmpty()) {
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
                return;
            }
            INSTANCE.currentUserId = token.trim();
            if (callback != null) {
                callback.onSuccess(INSTANCE.currentUserId);
            }
        });
    }

    public void logout() {
        currentUserId = null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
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
        if (title != null) {
            titles.put(type.getName() + "/" + targetId, title);
        }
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

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMediaMessageCallback callback) {
        message.setMessageId(nextMessageId++);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        messages.add(message);
        changed();
        if (callback != null) {
            main.post(() -> {
                callback.onAttached(message);
                callback.onSuccess(message);
            });
        }
    }

    public void deleteMessages(int[] messageIds, final RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = false;
        for (int id : messageIds) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getMessageId() == id) {
                    messages.remove(i);
                    removed = true;
                }
            }
        }
        changed();
        if (callback != null) {
            final boolean result = removed;
            main.post(() -> callback.onSuccess(result));
        }
    }

    /** Messages of one conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Conversations that hold messages, latest first. */
    public List<Conversation> getConversations() {
        Map<String, Message> latest = new LinkedHashMap<>();
        for (Message m : messages) {
            String key = m.getConversationType().getName() + "/" + m.getTargetId();
            latest.remove(key);
            latest.put(key, m);
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, Message> e : latest.entrySet()) {
            Message m = e.getValue();
            String title = titles.get(e.getKey());
            list.add(0, new Conversation(m.getConversationType(), m.getTargetId(), title != null ? title : m.getTargetId(), m));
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
