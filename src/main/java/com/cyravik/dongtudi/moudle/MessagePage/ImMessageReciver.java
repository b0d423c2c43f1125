/*
 * Receives RongCloud push notifications but handles neither their arrival nor their clicks: both
 * callbacks return false, so the SDK keeps its default behaviour.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class ImMessageReciver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pt, PushNotificationMessage pnm) {

        // 返回 false，由融云 SDK 按默认方式弹出通知
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pt, PushNotificationMessage pnm) {

        // 返回 false，由融云 SDK 按默认方式处理点击
        return false;
    }
}
