/*
 * Shows a nested two-page ViewPager, with FriendsListFragment at 0 and BlListFragment at 1, plus
 * entries that open NewFriendsActivity, SerachMyFriendsActivity and CreateBlActivity. Unlike
 * MessageFragment, it builds the pager and adapter in findViews, which leaves init, loadData and
 * the other lifecycle hooks empty. A tab click posts IMREFRSH and IMREFRSH2 on the default
 * EventBus, switches page and recolors the tabs; a swipe recolors them through onPageSelected. The
 * gotosec entry has a listener but is hidden, so its route never fires while it stays GONE.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.FragmentAdapter;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.bean.IMREFRSH2;
import com.cyravik.dongtudi.moudle.NewFriends.NewFriendsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFriendsFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The order of the adds sets the page indices: FriendsListFragment is 0 and BlListFragment is
     * 1.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    RelativeLayout new_fri;
    LinearLayout gotosec;
    TextView friends_tx, bl_tx;
    ViewPager viewPager;

    RelativeLayout c_bl;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_friends;
    }

    @Override
    protected void findViews(View view) {
        new_fri = (RelativeLayout) view.findViewById(R.id.new_fri);
        new_fri.setOnClickListener(this);
        viewPager = (ViewPager) view.findViewById(R.id.vp_myfriends);
        friends_tx = view.findViewById(R.id.friendslist);

        gotosec = view.findViewById(R.id.gotosec);
        gotosec.setOnClickListener(this);
        // The listener stays attached, but a GONE view receives no touches, so the search case in
        // onClick cannot be reached until this view is made visible.
        gotosec.setVisibility(View.GONE);
        bl_tx = view.findViewById(R.id.bllist);
        c_bl = view.findViewById(R.id.c_bl);
        c_bl.setOnClickListener(this);

        friends_tx.setOnClickListener(this);
        bl_tx.setOnClickListener(this);
        fragmentList.add(new FriendsListFragment());
        fragmentList.add(new BlListFragment());
        // getChildFragmentManager ties the page fragments to this fragment, which is itself a page
        // inside MessageFragment's pager.
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void init() {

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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For the first page bl_tx turns gray and friends_tx takes the accent color; the second
        // page reverses this.
        if (position == 0) {
            bl_tx.setTextColor(getResources().getColor(R.color.textgray));
            friends_tx.setTextColor(getResources().getColor(R.color.zhusediao));

        }
        if (position == 1) {
            friends_tx.setTextColor(getResources().getColor(R.color.textgray));
            bl_tx.setTextColor(getResources().getColor(R.color.zhusediao));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_fri:
                //进入新的朋友界面
                startActivity(new Intent(getActivity(), NewFriendsActivity.class));
                break;

            case R.id.friendslist:
                // The page switches first, and the colors set after it match what onPageSelected
                // applies for the same index.
                viewPager.setCurrentItem(0);
                //EventBus
                EventBus.getDefault().post(new IMREFRSH());
                EventBus.getDefault().post(new IMREFRSH2());


                bl_tx.setTextColor(getResources().getColor(R.color.textgray));
                friends_tx.setTextColor(getResources().getColor(R.color.zhusediao));
                break;
            case R.id.bllist:
                viewPager.setCurrentItem(1);
                //EventBus
                EventBus.getDefault().post(new IMREFRSH());
                EventBus.getDefault().post(new IMREFRSH2());


                friends_tx.setTextColor(getResources().getColor(R.color.textgray));
                bl_tx.setTextColor(getResources().getColor(R.color.zhusediao));
                break;

            case R.id.gotosec:
                //去搜索界面
                startActivity(new Intent(getActivity(), SerachMyFriendsActivity.class));
                break;
            case R.id.c_bl:
                //新建一个部落
                startActivity(new Intent(getActivity(), CreateBlActivity.class));
                break;


        }
    }
}
