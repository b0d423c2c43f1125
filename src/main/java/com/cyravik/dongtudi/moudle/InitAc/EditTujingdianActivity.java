/*
 * Edits the title and address of one list entry and returns them to the caller as an activity
 * result. loaddata fills both fields from the intent extras and keeps the entry's position. Save
 * sends the title, address and that position back with result code -1, while back just closes.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class EditTujingdianActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.tujingdian_title_et)
    EditText tujingdianTitleEt;
    @BindView(R.id.add_content)
    EditText addContent;

    /**
     * Stays -1 when no extras were passed. If extras exist but lack "position", Bundle.getInt
     * yields 0 instead.
     */
    int position = -1;

    @Override
    protected void init() {

    }

    @Override
    protected void loaddata() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tujingdianTitleEt.setText(bundle.getString("title"));
            addContent.setText(bundle.getString("address"));
            position = bundle.getInt("position");

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_tujingdian;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void findviews() {

    }

    @OnClick({R.id.reback, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                Intent intent = new Intent();
                intent.putExtra("title", tujingdianTitleEt.getText().toString());
                intent.putExtra("address", addContent.getText().toString());
                intent.putExtra("position", position);
                // -1 is Activity.RESULT_OK. The back branch sets no result, so the caller receives
                // RESULT_CANCELED with no data. The returned position lets the caller tell which
                // entry to update.
                setResult(-1, intent);
                finish();
                break;
        }
    }

    /**
     * Runs on every exit path, both buttons and system back, so the keyboard is hidden however the
     * screen closes.
     */
    @Override
    protected void onDestroy() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }
}
