/*
 * A search screen that fills its RecyclerView with fixed sample data. loaddata builds lists of
 * MyBl, MyFriends and MyHis entries, wraps them in one MyFriendsAndBl and passes that one-item
 * list to ImSCAdapter. The views are ButterKnife fields, so scRv must already be bound when
 * loaddata runs. The back button finishes the activity, and a click on search_tx does nothing.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.ImSCAdapter;
import com.cyravik.dongtudi.bean.MyBl;
import com.cyravik.dongtudi.bean.MyFriends;
import com.cyravik.dongtudi.bean.MyFriendsAndBl;
import com.cyravik.dongtudi.bean.MyHis;

import java.util.ArrayList;
import java.util.List;

public class SerachMyFriendsActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.search_tx)
    TextView searchTx;
    @BindView(R.id.sc_rv)
    RecyclerView scRv;


    List<MyBl> myBls = new ArrayList<>();
    List<MyFriends> myFriends = new ArrayList<>();
    List<MyHis> myHis = new ArrayList<>();
    MyFriendsAndBl myFriendsAndBl;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_serach_my_friends;
    }

    @Override
    protected void findviews() {


    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        //加载数据
        myBls.add(new MyBl("test1", "", "bl0001"));
        myBls.add(new MyBl("test2", "", "bl0003 "));
        myBls.add(new MyBl("test3", "", "bl0002"));


        myFriends.add(new MyFriends("test01", "1300000000", "", ""));
        myFriends.add(new MyFriends("test03", "1300000000", "", ""));
        myFriends.add(new MyFriends("test02", "1300000000", "", ""));
        // The two identical test02 entries stay as separate items, because nothing here removes
        // duplicates.
        myFriends.add(new MyFriends("test02", "1300000000", "", ""));

        myHis.add(new MyHis("test1", "", ""));
        myHis.add(new MyHis("test1", "", ""));


        // All three lists go into a single MyFriendsAndBl, so the adapter receives a one-element
        // list rather than one item per entry.
        myFriendsAndBl = new MyFriendsAndBl(myBls, myFriends, myHis, 0);
        List<MyFriendsAndBl> sss = new ArrayList<>();
        sss.add(myFriendsAndBl);
        ImSCAdapter imSCAdapter = new ImSCAdapter(this, sss);
        // The RecyclerView needs a layout manager before it can lay out any adapter items;
        // LinearLayoutManager lists them vertically by default.
        scRv.setLayoutManager(new LinearLayoutManager(this));
        scRv.setAdapter(imSCAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.reback, R.id.search_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            // Clicks on search_tx are bound but take no action.
            case R.id.search_tx:
                break;
        }
    }


}
