/*
 * Declares only the callback interface that dialog clicks report through, carrying a button flag
 * and a position.
 */
package com.cyravik.dongtudi.widget;

/**
 * 通用弹框. Only its click callback type is used: the authentication screens keep such listeners as
 * fields.
 */
public class SuperDialog {

    public interface onDialogClickListener {
        void click(boolean isButtonClick, int position);
    }
}
