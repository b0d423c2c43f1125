/*
 * A single flag, Serializable so it can travel in an Intent extra. CaptureActivity reads it
 * through isFullScreenScan to decide whether to crop the frame.
 */
package com.cyravik.dongtudi.moudle.QRCode.bean;

import java.io.Serializable;

/**
 * 扫码配置, handed to CaptureActivity as the "zxingConfig" extra. fullScreenScan: decode the whole
 * camera frame (true, the default) or only the scan box in its middle (false).
 */
public class ZxingConfig implements Serializable {

    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
