/*
 * Search entry screen, where the user types a query and starts it either with the keyboard's
 * search action or the search button. Either way AllScActivity is opened with the text as
 * sc_content and with click_type 1 and is_show 1. Three other buttons open category-specific
 * search screens and close this one. The keyboard is shown each time the activity starts, and it
 * is closed before the back button finishes it. Click routing comes from the @OnClick ids, which
 * HomeSearchActivity_ViewBinding wires to onViewClicked.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.sc_ac)
    TextView scAc;
    @BindView(R.id.sc_bl)
    TextView scBl;
    @BindView(R.id.sc_news)
    TextView scNews;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {

        // Returns true only for IME_ACTION_SEARCH, which consumes that action. Every other editor
        // action returns false and gets its default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“search”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The check uses trimmed text, so a query of only spaces shows the toast
                    // instead of starting a search.
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        toastError("输入搜索内容");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), AllScActivity.class);
                        // The untrimmed text is sent, so an input of " shoes " passes the check
                        // and arrives in AllScActivity as " shoes ".
                        intent.putExtra("sc_content", searchEdit.getText().toString());
                        intent.putExtra("click_type", 1);
                        intent.putExtra("is_show", 1);
                        // Unlike the category buttons, this path leaves the current screen open,
                        // so pressing back in AllScActivity returns here.
                        startActivity(intent);
                    }

                    return true;
                }
                return false;
            }


        });
        searchEdit.setFocusable(true);
        // Focusing the field here gives showSoftInput in onStart a focused view to open the
        // keyboard for.
        searchEdit.requestFocus();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, for example after backing out of
        // AllScActivity, so the keyboard reopens each time.
        showSoftInput();
    }

    public void showSoftInput() {
        InputMethodManager inputManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT. The request succeeds only if
        // searchEdit can take input focus.
        inputManager.showSoftInput(searchEdit, 1);
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBorad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.reback, R.id.search, R.id.sc_ac, R.id.sc_bl, R.id.sc_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                closeKeyBorad();
                finish();
                break;
            case R.id.search:
                // Unlike the keyboard path, this check does not trim, so text made only of spaces
                // is accepted and sent.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    toastError("请输入搜索内容!");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), AllScActivity.class);
                intent.putExtra("sc_content", searchEdit.getText().toString());
                intent.putExtra("click_type", 1);
                intent.putExtra("is_show", 1);
                startActivity(intent);
                break;
            // Each category button finishes this screen after starting its target, so pressing
            // back there skips over this screen.
            case R.id.sc_ac:
                startActivity(new Intent(getApplicationContext(), AcHomeSearchActivity.class));
                finish();
                break;
            case R.id.sc_bl:
                startActivity(new Intent(getApplicationContext(), TalkSearchActivity.class));
                finish();
                break;
            case R.id.sc_news:
                startActivity(new Intent(getApplicationContext(), NewSearchActivity.class));
                finish();
                break;
        }
    }
}
