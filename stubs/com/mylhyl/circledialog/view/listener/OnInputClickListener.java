// Stand-in for CircleDialog (com.mylhyl:circleDialog, not served): callback of the input
// dialog's positive button, given the typed text.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnInputClickListener {
    void onClick(String text, View v);
}
