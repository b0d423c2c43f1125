// Stand-in for RongCloud IMKit's conversation list (not served): the in-memory conversations whose
// type is named in the Uri given to setUri (all of them without one), latest first, as title and
// last message summary (list id rc_conversation_list, rows rc_conversation); a tap opens the conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private final List<Conversation> shown = new ArrayList<>();
    private BaseAdapter adapter;
    private final Runnable refresh = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context c = inflater.getContext();
        ListView list = new ListView(c);
        list.setId(ConversationFragment.id(c, "rc_conversation_list"));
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
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Conversation conversation = shown.get(position);
                TextView text = new TextView(c);
                text.setPadding(24, 24, 24, 24);
                text.setId(ConversationFragment.id(c, "rc_conversation"));
                // Each row is a plain TextView holding only the title and the latest message
                // summary, while IMKit's own list rows also show the portrait, time and unread
                // count.
                text.setText(conversation.getConversationTitle() + "\n" + ConversationFragment.summary(conversation.getLatestMessage()));
                return text;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((AdapterView<?> p, View v, int pos, long i) -> {
            Conversation conversation = shown.get(pos);
            RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                    conversation.getTargetId(), conversation.getConversationTitle());
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().watch(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.getInstance().unwatch(refresh);
    }

    private void refresh() {
        shown.clear();
        for (Conversation conversation : RongIM.getInstance().getConversations()) {
            // Only the presence of the type's query parameter is checked and its value is ignored,
            // so no type is ever folded into a single aggregated row, as IMKit does for a
            // parameter set to "true".
            if (uri == null || uri.getQueryParameterNames().isEmpty()
                    || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
