/*
 * Contract between the editor and the tool items. AREditText calls setEditText on it and walks
 * getToolItems on each change.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolbar;

import android.content.Intent;

import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.styles.toolitems.IARE_ToolItem;

import java.util.List;

/**
 * The editor's toolbar: it holds the tool items, knows the editor they work on, and passes
 * activity results on to the items (the image item picks a picture through one).
 */
public interface IARE_Toolbar {
    void addToolbarItem(IARE_ToolItem toolItem);

    List<IARE_ToolItem> getToolItems();

    void setEditText(AREditText editText);

    AREditText getEditText();

    /**
     * To be called from the hosting activity's own onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
