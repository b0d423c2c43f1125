/*
 * Bundles a list of NewTicketMode entries with one RefundModeEvent so that both can be passed
 * around as a single value.
 */
package com.cyravik.dongtudi.bean;

import java.util.List;

public class SetPaySave {
    private List<NewTicketMode> newTicketModeList;
    private RefundModeEvent refundModeEvent;

    /**
     * Both references are stored as passed, so the list is not copied: later changes to the
     * caller's list show through getNewTicketModeList, and a null argument is kept as null.
     */
    public SetPaySave(List<NewTicketMode> newTicketModeList, RefundModeEvent refundModeEvent) {
        this.newTicketModeList = newTicketModeList;
        this.refundModeEvent = refundModeEvent;
    }

    public RefundModeEvent getRefundModeEvent() {
        return refundModeEvent;
    }

    public void setRefundModeEvent(RefundModeEvent refundModeEvent) {
        this.refundModeEvent = refundModeEvent;
    }

    public List<NewTicketMode> getNewTicketModeList() {
        return newTicketModeList;
    }

    public void setNewTicketModeList(List<NewTicketMode> newTicketModeList) {
        this.newTicketModeList = newTicketModeList;
    }
}
