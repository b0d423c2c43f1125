/*
 * Contract between the editor's toolbar and one of its items: getView builds the item's button,
 * setToolbar links it back to its toolbar, and the editor then forwards selection moves, typed
 * text and activity results to the item.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.cyravik.dongtudi.moudle.RichText.styles.toolbar.IARE_Toolbar;

/**
 * One button of the editor's toolbar and the style it stands for.
 */
public interface IARE_ToolItem {
    View getView(Context context);

    void setToolbar(IARE_Toolbar toolbar);

    /** The cursor or selection moved: the item shows whether its style is found there. */
    void onSelectionChanged(int selStart, int selEnd);

    /** Text was typed at [start, end): the item gives it its style if switched on. */
    void onTextInserted(Editable editable, int start, int end);

    /**
     * Receives the result of an activity, given with the request code it was started under, so an
     * item that opens another screen can finish its work when that screen returns.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
