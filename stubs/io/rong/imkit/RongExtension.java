// Stand-in for RongCloud IMKit (not served): the conversation input bar; plugins start pickers
// through it and get their results back.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private IPluginModule waiting;

    public RongExtension(Context context, Fragment fragment, Conversation.ConversationType type, String targetId) {
        super(context);
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        setOrientation(VERTICAL);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * There is no range check here, and the request code passes to the fragment unchanged; IMKit's
     * RongExtension rejects codes of 256 or more and packs the plugin's position into the upper
     * bits, so several plugins can wait at once.
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        waiting = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Hands a picker's result to the plugin that asked for it. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        // Only the plugin that started a picker last gets the result, and only once, whatever the
        // request code; the library finds the plugin from the position packed into the code.
        IPluginModule plugin = waiting;
        waiting = null;
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
