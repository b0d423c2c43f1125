// Stand-in for the RongCloud IM library (not served): base of message bodies (encoded as bytes).
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}
