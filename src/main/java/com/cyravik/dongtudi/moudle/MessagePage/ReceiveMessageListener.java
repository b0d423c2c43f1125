/*
 * Logs each message that RongIMClient delivers, with the remaining count, target id, sender id and
 * content, then returns false.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * IMLib 信息接受监听器
 *
 */
public class ReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int i) {

        /*
         * message 消息实体类
         * i 剩余消息数量
         */

        Log.e("RONGIM",i+" onReceived "+message.getTargetId()+"  "+message.getSenderUserId()+""+message.getContent());
        return false;
    }
}
