/*
 * onClick keeps the extension, clears any earlier pick, subscribes to EventBus and starts the map
 * screen. While that screen is open, onPoiSelected stores the PoiNeedInfo it posts.
 * onActivityResult then unsubscribes and, when a place was stored, sends it as one text message to
 * the extension's conversation. The poiNeedInfo field is the only link between the event and the
 * result, so something is sent only when the event arrives before the result.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.cyravik.dongtudi.bean.PoiNeedInfo;
import com.cyravik.dongtudi.moudle.InitAc.AddressSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 位置 plugin of the chat input bar: the user picks a place on the Baidu map of
 * AddressSelectActivity, and the place (name, address and coordinates) is sent to the
 * conversation.
 */
public class BaiDuLocationPlugin implements IPluginModule {
    /**
     * Request code given to the extension; onActivityResult ignores any other code, though it
     * still unsubscribes first.
     */
    private static final int REQUEST_LOCATION = 32;
    private RongExtension extension;
    private PoiNeedInfo poiNeedInfo;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        this.extension = extension;
        // Drops a pick left from an earlier run, so only a place chosen during this request can be
        // sent.
        poiNeedInfo = null;
        // The map screen posts the chosen place on EventBus and then closes, which ends the
        // request below.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second tap from registering this object twice, which
            // EventBus refuses with an exception.
            EventBus.getDefault().register(this);
        }
        extension.startActivityForPluginResult(new Intent(currentFragment.getActivity(), AddressSelectActivity.class), REQUEST_LOCATION, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPoiSelected(PoiNeedInfo poiNeedInfo) {
        this.poiNeedInfo = poiNeedInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unsubscribes on every result, cancelled or not, so each tap registers anew and no stray
        // event is kept between requests.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Leaving the map without picking a place keeps poiNeedInfo null, so nothing is sent.
        if (requestCode != REQUEST_LOCATION || poiNeedInfo == null || extension == null) {
            return;
        }
        // Example: name A, address B at 30.5, 114.3 gives the text "[位置]A\nB\n30.5,114.3".
        String text = "[位置]" + poiNeedInfo.getName() + "\n" + poiNeedInfo.getAddress()
                + "\n" + poiNeedInfo.getLatitude() + "," + poiNeedInfo.getLongitude();
        // Cleared before sending, so a repeated result for the same request cannot send the place
        // twice.
        poiNeedInfo = null;
        // Sent to the conversation the extension belongs to, with no callback, so a failed send is
        // not reported here.
        RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), extension.getConversationType(),
                TextMessage.obtain(text)), null, null, null);
    }
}
