/*
 * Pairs a refund mode name with its id, both stored as strings and set through the constructor or
 * setters.
 */
package com.cyravik.dongtudi.bean;

public class RefundModeEvent {

    /**
     * The fields start with capitals, so the parameters never shadow them and the constructor and
     * setters assign without this. Tools that read fields see RefundModeName, while tools that
     * read bean properties see refundModeName from the getters.
     */
    private String RefundModeName;
    private String RefundModeId;

    public RefundModeEvent(String refundModeName, String refundModeId) {
        RefundModeName = refundModeName;
        RefundModeId = refundModeId;
    }

    public String getRefundModeName() {
        return RefundModeName;
    }

    public void setRefundModeName(String refundModeName) {
        RefundModeName = refundModeName;
    }

    public String getRefundModeId() {
        return RefundModeId;
    }

    public void setRefundModeId(String refundModeId) {
        RefundModeId = refundModeId;
    }
}
