/*
 * Holds the pieces of one share request (title, description, image, id, url, extra and type), all
 * as Strings with no constructor, so each stays null until its setter runs.
 */
package com.cyravik.dongtudi.bean;

public class ShareMessageData {

    private String shareTitle;
    private String shareDescription;
    /**
     * A String, not image data; nothing here loads or checks what it names.
     */
    private String shareImageStr;
    private String shareId;
    private String shareUrl;
    /**
     * A free-form String; this class puts no structure on it.
     */
    private String extra;
    /**
     * Compared as a String; which values are accepted is decided outside this class.
     */
    private String shareType;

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
}
