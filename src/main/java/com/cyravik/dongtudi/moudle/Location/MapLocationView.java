/*
 * Callbacks the presenter uses: loading-indicator control plus the raw nearby-friends response or
 * error message.
 */
package com.cyravik.dongtudi.moudle.Location;

public interface MapLocationView {
    void showLoading();
    void closeLoading();
    void locationMapSuccess(String response);
    void locationMapError(String errorMsg);

}
