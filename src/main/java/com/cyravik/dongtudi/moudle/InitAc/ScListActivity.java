/*
 * Address search screen: text typed into the box is sent as a keyword to Baidu's suggestion search
 * for a fixed city. Results come back asynchronously and are filtered, then shown in the list.
 * Tapping one returns its coordinates and a combined address to the caller as the activity result
 * and closes the screen. The text watcher uses mSuggestionSearch, which initSearch creates in
 * findviews. So findviews must have run before any text change, including the prefill that
 * loaddata makes.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.MapSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.List;

public class ScListActivity extends BaseActivity {
    /**
     * Created in initSearch and released in onDestroy; null until initSearch runs.
     */
    public SuggestionSearch mSuggestionSearch;
    private MapSearchAdapter mMapSearchAdapter;

    @BindView(R.id.ams_et)
    EditText mEditText;
    @BindView(R.id.ams_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ams_back)
    TextView amsBack;
    @BindView(R.id.ams_srl)
    SmartRefreshLayout amsSrl;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_sc_list;
    }

    @Override
    protected void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mMapSearchAdapter = new MapSearchAdapter();

        mMapSearchAdapter.setOnItemClickListener((view, holder, position) -> {
            // The item's pt is never null here, because the result listener drops suggestions
            // without a point before they reach the adapter.
            SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) mMapSearchAdapter.getItem(position);
            Intent intent=new Intent();
            intent.putExtra("MAP_SEARCH_LONGITUDE", info.pt.longitude);
            intent.putExtra("MAP_SEARCH_LATITUDE", info.pt.latitude);
            // The address is a plain concatenation with no separators; for example, city "X",
            // district "Y" and key "Z" give "XYZ".
            intent.putExtra("MAP_SEARCH_ADDRESS", info.city+info.district+info.key);
            // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result
            // carrying the three extras.
            setResult(-1,intent);
            finish();
        });
        mRecyclerView.setAdapter(mMapSearchAdapter);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s and trims it. Whitespace-only or cleared text
                // sends no request, and the previous results stay on screen.
                String text = mEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    // Each non-empty edit starts a new request, and results arrive later through
                    // the listener set in initSearch.
                    mSuggestionSearch
                            .requestSuggestion(
                                    (new SuggestionSearchOption())
                                            .keyword(text)
                                            .city("南宁"));
                }
            }
        };
        mEditText.addTextChangedListener(textWatcher);
    }

    @Override
    protected void loaddata() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Setting the optional "sc_text" extra fires the text watcher, so a prefilled screen
            // starts searching at once.
            mEditText.setText(bundle.getString("sc_text"));
        }
    }

    @Override
    protected void findviews() {
        initSearch();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    public void initSearch(){
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult res) {
                // A null result or a missing suggestion list leaves the current list unchanged.
                if (res == null || res.getAllSuggestions() == null) {
                    return;
                }
                List<SuggestionResult.SuggestionInfo> list = res.getAllSuggestions();
                // 过滤一些无效的地址
                Iterator<SuggestionResult.SuggestionInfo> it = list.iterator();
                while (it.hasNext()) {
                    SuggestionResult.SuggestionInfo info = it.next();
                    if (info.pt == null || TextUtils.isEmpty(info.district)) {
                        it.remove();
                    }
                }
                mMapSearchAdapter.setDatas(list, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initSearch ever ran.
        if (mSuggestionSearch != null)
            mSuggestionSearch.destroy();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.ams_back)
    public void onViewClicked() {
        finish();
    }
}
