/*
 * Displays HTML text passed under the HTML_TEXT extra by rendering it into an AreTextView. A
 * missing extra renders as an empty string. When destroyed, it hides the soft keyboard.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.RichText.render.AreTextView;

public class SeeNowActivity extends BaseActivity {
    /**
     * Intent extra key that callers must use to supply the HTML string.
     */
    public static final String HTML_TEXT = "html_text";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_see_now;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void findviews() {
        AreTextView mtv_text = (AreTextView) this.findViewById(R.id.areTextView);
        String text = this.getIntent().getStringExtra(HTML_TEXT);
        // A null extra becomes "" so fromHtml always receives a string.
        if (null == text)text = "";
        mtv_text.fromHtml(text);
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void onDestroy() {
        InputMethodManager imm = (InputMethodManager) this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs before super.onDestroy while the decor view's window token is still available for
        // hiding the keyboard.
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }
}
