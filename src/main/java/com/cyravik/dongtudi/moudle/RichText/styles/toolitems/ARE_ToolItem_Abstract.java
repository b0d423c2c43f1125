/*
 * Gives each item a lazily made button and the no-op hooks the editor calls. Subclasses supply
 * onClick and override only the hooks they need. An item reaches the editor only through its
 * toolbar, so setToolbar must come before any click or hook call.
 */
package com.cyravik.dongtudi.moudle.RichText.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.RichText.AREditText;
import com.cyravik.dongtudi.moudle.RichText.styles.toolbar.IARE_Toolbar;

/**
 * The toolbar button (a label with an id, shaded while the item is switched on) and the defaults
 * shared by the items.
 */
public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem, View.OnClickListener {

    private final int viewId;
    private final int labelRes;
    protected IARE_Toolbar toolbar;
    protected TextView view;
    protected boolean checked;

    protected ARE_ToolItem_Abstract(int viewId, int labelRes) {
        this.viewId = viewId;
        this.labelRes = labelRes;
    }

    @Override
    public View getView(Context context) {
        // Made once and then reused, so a second getView call returns the same view.
        if (view == null) {
            view = new TextView(context);
            view.setId(viewId);
            view.setText(labelRes);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(ContextCompat.getColor(context, R.color.widget_text));
            // Ten dp in pixels: at density 2 the padding is 20 pixels.
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            // The item itself handles clicks, with onClick coming from each subclass.
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
    }

    @Override
    public void onTextInserted(Editable editable, int start, int end) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected AREditText getEditText() {
        return toolbar.getEditText();
    }

    protected void setChecked(boolean checked) {
        this.checked = checked;
        if (view != null) {
            // Colour 0 is fully transparent, which clears the shade. Before the view exists, only
            // the flag is kept.
            view.setBackgroundColor(checked ? ContextCompat.getColor(view.getContext(), R.color.widget_line) : 0);
        }
    }
}
