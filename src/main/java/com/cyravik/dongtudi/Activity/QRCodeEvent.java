/*
 * Holds one QR data string, set by the constructor or setter and read back unchanged.
 */
package com.cyravik.dongtudi.Activity;

public class QRCodeEvent {
    public String Qrdata;

    public String getQrdata() {
        return Qrdata;
    }

    public void setQrdata(String qrdata) {
        Qrdata = qrdata;
    }
public QRCodeEvent(String Qrdata){
    this.Qrdata = Qrdata;
}
}
