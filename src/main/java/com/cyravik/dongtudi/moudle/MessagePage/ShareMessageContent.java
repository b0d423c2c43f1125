/*
 * Defines a chat message that carries a shared item's title, description, image string, id, URL,
 * extra text and type, registered under the message tag app:share. The same seven string fields
 * travel two ways. encode turns them into a UTF-8 JSON object, and the byte-array constructor
 * reads them back. writeToParcel and the Parcel constructor copy them through a Parcel. Each pair
 * must agree: the JSON pair on key names, and the Parcel pair on field order.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:share", flag = 3)
public class ShareMessageContent extends MessageContent {

    public String shareTitle;
    public String shareDescription;
    public String shareImageStr;
    public String shareId;
    public String shareUrl;
    public String extra;
    public String shareType;

    /**
     * 从收到的json字节数据中解析各字段
     *
     * @param inputStream
     */
    public ShareMessageContent(byte[] inputStream) {
        String jsonStr = null;
        try {
            jsonStr = new String(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            // Only keys present in the JSON are copied, so a missing key leaves its field null
            // rather than empty. A malformed payload is logged, and every field not yet read stays
            // null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("shareTitle"))
                shareTitle = jsonObj.optString("shareTitle");
            if (jsonObj.has("shareDescription"))
                shareDescription = jsonObj.optString("shareDescription");
            if (jsonObj.has("shareImageStr"))
                shareImageStr = jsonObj.optString("shareImageStr");
            if (jsonObj.has("shareId"))
                shareId = jsonObj.optString("shareId");
            if (jsonObj.has("shareUrl"))
                shareUrl = jsonObj.optString("shareUrl");
            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");
            if (jsonObj.has("shareType"))
                shareType = jsonObj.optString("shareType");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareImageStr() {
        return shareImageStr;
    }

    public void setShareImageStr(String shareImageStr) {
        this.shareImageStr = shareImageStr;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public static Parcelable.Creator<ShareMessageContent> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returning 0 declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类中的信息存入到Parcel中
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written here in the same order the Parcel constructor reads them. Adding,
        // removing or reordering a field must change both places, or values land in the wrong
        // fields.
        ParcelUtils.writeToParcel(dest, getShareTitle());
        ParcelUtils.writeToParcel(dest, getShareDescription());
        ParcelUtils.writeToParcel(dest, getShareImageStr());
        ParcelUtils.writeToParcel(dest, getShareId());
        ParcelUtils.writeToParcel(dest, getShareUrl());
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getShareType());

    }

    /**
     * Rebuilds messages from a Parcel through the Parcel constructor; getCREATOR returns this same
     * instance.
     */
    public static final Creator<ShareMessageContent> CREATOR =
            new Creator<ShareMessageContent>() {

                @Override
                public ShareMessageContent createFromParcel(Parcel source) {
                    return new ShareMessageContent(source);
                }

                @Override
                public ShareMessageContent[] newArray(int size) {
                    return new ShareMessageContent[size];
                }
            };

    /**
     * 将各字段编码为json格式的UTF-8字节数据
     */
    @Override
    public byte[] encode() {
        // Every field is put even when it is null. JSONObject.put removes the key for a null
        // value, so unset fields are simply left out, and the byte-array constructor then leaves
        // them null.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("shareTitle", shareTitle);
            jsonObj.put("shareDescription", shareDescription);
            jsonObj.put("shareImageStr", shareImageStr);
            jsonObj.put("shareId", shareId);
            jsonObj.put("shareUrl", shareUrl);
            jsonObj.put("extra", extra);
            jsonObj.put("shareType", shareType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // Example: with only shareTitle set to Hi, the result is the bytes of
            // {"shareTitle":"Hi"}. null is returned only if UTF-8 encoding fails.
            return jsonObj.toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel wrote them, storing each through
     * its setter.
     */
    public ShareMessageContent(Parcel in) {

        setShareTitle(ParcelUtils.readFromParcel(in));
        setShareDescription(ParcelUtils.readFromParcel(in));
        setShareImageStr(ParcelUtils.readFromParcel(in));
        setShareId(ParcelUtils.readFromParcel(in));
        setShareUrl(ParcelUtils.readFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
        setShareType(ParcelUtils.readFromParcel(in));
    }


}
