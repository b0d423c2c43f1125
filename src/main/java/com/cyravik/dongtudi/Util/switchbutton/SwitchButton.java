/*
 * Contract for a two-state switch: read the state, set it with optional animation and
 * notification, and register one listener that receives the new state.
 */
package com.cyravik.dongtudi.Util.switchbutton;

/**
 * 开关按钮
 */
public interface SwitchButton {

    boolean isChecked();

    /**
     * @param checked        the new state
     * @param anim           move the thumb with an animation
     * @param notifyCallback tell the OnCheckedChangeCallback
     * @return true if the state changed
     */
    boolean setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);

    /**
     * Receives the switch itself, so one callback can serve several switches and tell them apart.
     */
    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton switchButton);
    }
}
