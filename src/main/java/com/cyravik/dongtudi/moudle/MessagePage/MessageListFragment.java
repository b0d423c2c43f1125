package com.cyravik.dongtudi.moudle.MessagePage;

import android.net.Uri;
import android.view.View;

import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表 (page 0 of MessageFragment): RongCloud's conversation list of private and group chats,
 * held as a child fragment. Tapping a conversation opens it in TalkActivity.
 */
public class MessageListFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void findViews(View view) {

    }

    @Override
    protected void init() {
        ConversationListFragment fragment = new ConversationListFragment();
        // The authority is the app's package name. The query parameters name the conversation
        // types the list takes, here private and group.
        Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                //设置私聊、群组会话是否聚合显示 (false: every conversation on its own row)
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .build();
        fragment.setUri(uri);
        // replace rather than add, so running init again still leaves a single list in the
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.conversationlist, fragment).commit();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestNetWork() {

    }
}
