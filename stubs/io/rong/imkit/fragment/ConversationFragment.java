// Stand-in for RongCloud IMKit's conversation screen (not served): for the conversation named by
// the host activity's Uri (last path segment = type, query targetId) it lists the in-memory
// messages (registered providers render their types) above an input bar (RongExtension, id
// rc_extension) with a text field (rc_edit_text), a send button (rc_send_toggle) and the plugins of
// the registered extension modules. Each message is a row (id rc_message) of the list (tap, long-press). In a
// group, typing "@" opens the app's member picker when it has one (RongMentionManager), else offers
// the members of the app's IGroupMembersProvider.
package io.rong.imkit.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The screen is built in code, without the library's layouts, emoji board or voice input. The app
 * can look up only the ids that id() assigns.
 */
public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private RongExtension extension;
    private EditText input;
    private final List<Message> shown = new ArrayList<>();
    private BaseAdapter adapter;
    private final Runnable refresh = this::refresh;
    private int mentionAt = -1;

    /** The app's id of that name when it has one, so screens and steps can find the view. */
    static int id(Context c, String name) {
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @SuppressWarnings("unchecked")
    static CharSequence summary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof ImageMessage) {
            return "[图片]";
        }
        return content instanceof FileMessage ? "[文件] " + ((FileMessage) content).getName() : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context c = inflater.getContext();
        Uri uri = getActivity().getIntent().getData();
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(c);
        list.setId(id(c, "rc_list"));
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return shown.get(position).getMessageId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(c, parent, position);
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> p, View v, int pos, long i) -> click(v, pos, false));
        list.setOnItemLongClickListener((AdapterView<?> p, View v, int pos, long i) -> {
            click(v, pos, true);
            return true;
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        extension = new RongExtension(c, this, type, targetId);
        extension.setId(id(c, "rc_extension"));
        LinearLayout bar = new LinearLayout(c);
        input = new EditText(c);
        input.setId(id(c, "rc_edit_text"));
        Button send = new Button(c);
        send.setId(id(c, "rc_send_toggle"));
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        extension.addView(bar);
        LinearLayout plugins = new LinearLayout(c);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(type)) {
                Button b = new Button(c);
                b.setText(plugin.obtainTitle(c));
                b.setOnClickListener(v -> plugin.onClick(this, extension));
                plugins.addView(b);
            }
        }
        extension.addView(plugins);
        root.addView(extension);
        if (type == Conversation.ConversationType.GROUP) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 1 && s.charAt(start) == '@') {
                        if (RongMentionManager.getInstance().onMentionedInput(type, targetId)) {
                            mentionAt = start;
                        } else {
                            offerMembers(start);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().watch(refresh);
        refresh();
        takeMentions();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().unwatch(refresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    private void refresh() {
        shown.clear();
        shown.addAll(RongIM.getInstance().getMessages(type, targetId));
        adapter.notifyDataSetChanged();
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
        input.setText("");
    }

    private void takeMentions() {
        String text = RongMentionManager.getInstance().takePendingText();
        if (!text.isEmpty() && mentionAt >= 0 && mentionAt < input.length() && input.getText().charAt(mentionAt) == '@') {
            input.getText().delete(mentionAt, mentionAt + 1);
            input.setSelection(mentionAt);
        }
        mentionAt = -1;
        if (!text.isEmpty()) {
            input.getText().insert(Math.max(0, input.getSelectionStart()), text);
        }
    }

    /** Lists the members the app's provider gives; the pick replaces the typed "@" by "@name ". */
    private void offerMembers(final int at) {
        RongIM.IGroupMembersProvider provider = RongIM.getInstance().getGroupMembersProvider();
        if (provider == null) {
            return;
        }
        provider.getGroupMembers(targetId, members -> {
            if (members == null || members.isEmpty() || getActivity() == null) {
                return;
            }
            String[] names = new String[members.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = members.get(i).getName();
            }
            new android.app.AlertDialog.Builder(getActivity()).setItems(names, (d, which) -> {
                UserInfo user = members.get(which);
                if (at < input.length() && input.getText().charAt(at) == '@') {
                    input.getText().delete(at, at + 1);
                    input.setSelection(at);
                }
                RongMentionManager.getInstance().mentionMember(user);
                takeMentions();
            }).show();
        });
    }

    @SuppressWarnings("unchecked")
    private View row(Context c, ViewGroup parent, int position) {
        Message m = shown.get(position);
        MessageContent content = m.getContent();
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        View v;
        if (provider != null) {
            v = provider.newView(c, parent);
            provider.bindView(v, position, content, new UIMessage(m));
        } else if (content instanceof ImageMessage) {
            ImageView image = new ImageView(c);
            image.setAdjustViewBounds(true);
            image.setMaxHeight(400);
            image.setImageURI(((ImageMessage) content).getLocalUri());
            v = image;
        } else {
            TextView text = new TextView(c);
            text.setText(summary(content));
            v = text;
        }
        // Rows show no portrait, sender name or bubble, unlike the library's message rows. Only
        // the row's gravity tells sent messages (end) from received ones (start).
        LinearLayout row = new LinearLayout(c);
        row.setId(id(c, "rc_message"));
        row.setGravity(m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        row.addView(v);
        return row;
    }

    @SuppressWarnings("unchecked")
    private void click(View row, int position, boolean longClick) {
        final Message m = shown.get(position);
        View v = ((ViewGroup) row).getChildAt(0);
        RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
        if (listener != null && (longClick ? listener.onMessageLongClick(getActivity(), v, m) : listener.onMessageClick(getActivity(), v, m))) {
            return;
        }
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(m.getContent().getClass());
        if (provider != null) {
            if (longClick) {
                provider.onItemLongClick(v, position, m.getContent(), new UIMessage(m));
            } else {
                provider.onItemClick(v, position, m.getContent(), new UIMessage(m));
            }
        } else if (longClick) {
            OptionsPopupDialog.newInstance(getActivity(), new String[]{"复制", "删除"}).setOptionsPopupDialogListener(which -> {
                if (which == 0) {
                    ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(summary(m.getContent()));
                } else {
                    RongIM.getInstance().deleteMessages(new int[]{m.getMessageId()}, null);
                }
            }).show();
        }
    }
}
