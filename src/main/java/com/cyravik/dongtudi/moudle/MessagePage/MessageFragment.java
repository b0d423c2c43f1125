/*
 * Hosts a two-page ViewPager, with the message list at index 0 and the friends page at index 1,
 * and two text tabs above it. Both tab clicks and page swipes recolor the tabs: the active tab
 * gets the zhusediao color and the other gets textgray. A tab click also posts IMREFRSH and
 * IMREFRSH2 on the default EventBus before it switches page. findViews must run before init,
 * because init attaches the adapter to the pager that findViews looks up.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.FragmentAdapter;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.bean.IMREFRSH2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * The order of this list fixes the page indices that onClick and onPageSelected test against.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    TextView friends_tx, message_tx;
    ViewPager viewPager;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void findViews(View view) {
        friends_tx = view.findViewById(R.id.friendslist);
        message_tx = view.findViewById(R.id.messagelist);
        viewPager = view.findViewById(R.id.message_vp);
        message_tx.setOnClickListener(this);
        friends_tx.setOnClickListener(this);


    }

    @Override
    protected void init() {

        // The explicit indices keep the messages page at 0 and the friends page at 1, matching the
        // checks in onPageSelected.
        fragmentList.add(0, new MessageListFragment());
        fragmentList.add(1, new MyFriendsFragment());
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        // setOnPageChangeListener replaces any earlier listener, so this fragment is the pager's
        // only page listener.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void requestNetWork() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.friendslist:
                message_tx.setTextColor(getResources().getColor(R.color.textgray));
                friends_tx.setTextColor(getResources().getColor(R.color.zhusediao));
                //EventBus
                EventBus.getDefault().post(new IMREFRSH());
                EventBus.getDefault().post(new IMREFRSH2());


                // When the page actually changes, setCurrentItem also triggers onPageSelected,
                // which applies the same colors again.
                viewPager.setCurrentItem(1);


                break;
            case R.id.messagelist:
                message_tx.setTextColor(getResources().getColor(R.color.zhusediao));
                friends_tx.setTextColor(getResources().getColor(R.color.textgray));
                //EventBus
                EventBus.getDefault().post(new IMREFRSH());
                EventBus.getDefault().post(new IMREFRSH2());

                viewPager.setCurrentItem(0);


                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Swipes reach this method without going through onClick, so the coloring is repeated here
        // to keep the tabs matched to the visible page. Positions other than 0 and 1 are ignored.
        if (position == 0) {
            message_tx.setTextColor(getResources().getColor(R.color.zhusediao));
            friends_tx.setTextColor(getResources().getColor(R.color.textgray));
        }
        if (position == 1) {
            message_tx.setTextColor(getResources().getColor(R.color.textgray));
            friends_tx.setTextColor(getResources().getColor(R.color.zhusediao));

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
