/*
 * Shows the located city and a list of every city, loaded once in loaddata into list. Typing
 * narrows the list into mShowList and hands it to the adapter. The letter bar scrolls to the first
 * shown city with that letter, and a tap on a row or on the located city posts a LocationMessage
 * and closes. Positions from taps and the letter bar are read in mShowList, so the adapter must
 * always show that same list.
 */
package com.cyravik.dongtudi.moudle.Location;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.AssertsFileUtils;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.moudle.Test.DataBean;
import com.cyravik.dongtudi.moudle.Test.MyAdapter;
import com.cyravik.dongtudi.moudle.Test.SideBar;
import com.cyravik.dongtudi.moudle.Test.Tool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市: the located city on top, then every city of the app's city list by letter, with a
 * letter bar and a search box. The chosen city goes out as a LocationMessage and the screen closes.
 */
public class LocationCityActivity extends BaseActivity {

    private RelativeLayout reback;
    private TextView currentCity;
    private EditText editText;
    private ListView listView;
    private SideBar sideBar;
    private MyAdapter adapter;
    /**
     * The full list, never changed after loading; filtering builds new lists instead of removing
     * from it.
     */
    private List<DataBean> list;
    /**
     * The list on screen: either the same object as list or a filtered copy, and the index base
     * for clicks and the letter bar.
     */
    private List<DataBean> mShowList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_city;
    }

    @Override
    protected void findviews() {
        reback = findViewById(R.id.reback);
        currentCity = findViewById(R.id.current_city);
        editText = findViewById(R.id.city_search);
        listView = findViewById(R.id.listView);
        sideBar = findViewById(R.id.sidebar);
    }

    @Override
    protected void initEvent() {
        reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        currentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no city has been located the tap does nothing and the screen stays open.
                if (!TextUtils.isEmpty(LocationUtils.location.getCity())) {
                    chooseCity(LocationUtils.location.getCity());
                }
            }
        });
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Picks the first shown city whose first pinyin letter matches, ignoring case;
                // with cities B, B, C and letter "c" it selects row 2. With no match the list does
                // not move.
                for (int i = 0; i < mShowList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(mShowList.get(i).getFirstPinYin())) {
                        listView.setSelection(i);
                        return;
                    }
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on every change, with spaces at either end trimmed.
                searchData(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The index counts rows of mShowList, so after a search it picks from the filtered
                // rows.
                chooseCity(mShowList.get(i).getName());
            }
        });
    }

    @Override
    protected void init() {
        if (!TextUtils.isEmpty(LocationUtils.location.getCity())) {
            // Read once at start, so a location that arrives later does not change this text.
            currentCity.setText("当前定位：" + LocationUtils.location.getCity());
        } else {
            currentCity.setText("当前定位：未获取到定位");
        }
    }

    @Override
    protected void loaddata() {
        // 城市列表 (read once from assets and kept, already in letter order)
        list = AssertsFileUtils.getCityAll(getApplicationContext());
        // Until something is typed, the shown list and the full list are the same object.
        mShowList = list;
        adapter = new MyAdapter(getApplicationContext(), mShowList);
        listView.setAdapter(adapter);
    }

    /**
     * 根据输入框输入值过滤: a city matches when its name contains the text or its pinyin starts with
     * it, ignoring case. The filtered list keeps the letter order of the full list.
     */
    private void searchData(String string) {
        if (TextUtils.isEmpty(string)) {
            // An empty box (after trimming) shows the full list again.
            mShowList = list;
        } else {
            mShowList = new ArrayList<>();
            for (DataBean dataBean : list) {
                // Typing "bei" keeps a city whose pinyin is "beijing", since "BEIJING" starts with
                // "BEI"; typing "jing" keeps it only if the name itself contains "JING".
                if (dataBean.getName().toUpperCase().contains(string.toUpperCase())
                        || dataBean.getPinyin().toUpperCase().startsWith(string.toUpperCase())) {
                    mShowList.add(dataBean);
                }
            }
        }
        // The adapter gets the same list that clicks index into, which keeps positions in step.
        adapter.updateListView(mShowList);
    }

    private void chooseCity(String city) {
        // The event is posted before the activity finishes, so subscribers get the city even
        // though this screen closes.
        EventBus.getDefault().post(new LocationMessage(city));
        finish();
    }
}
