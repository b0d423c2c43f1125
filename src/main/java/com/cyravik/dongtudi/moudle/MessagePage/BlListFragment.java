/*
 * findViews subscribes to EventBus and builds an expandable adapter over the shared datas list,
 * giving each child row a click handler. loadData and every refresh event both call getData.
 * getData posts the stored token, splits the returned tribes by user level and rebuilds datas in
 * place, then tells the adapter. A "000" reply means the login expired: the stored user is cleared
 * and the login screen started. onDestroy undoes the subscription.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.BlExAdapter;
import com.cyravik.dongtudi.adapter.BlViewHolder;
import com.cyravik.dongtudi.bean.BLlistBeanReback;
import com.cyravik.dongtudi.bean.GourpListData;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的部落: the tribes the user created (level "0") and the ones the user joined, in two groups
 * that open and close. Tapping a tribe opens its group chat. Reloads on IMREFRSH.
 */
public class BlListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list, so getData clears and refills it rather than assigning a
     * new one.
     */
    private List<RecyclerViewData> datas = new ArrayList<>();
    private BlExAdapter adapter;
    Gson gson = new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bl_list;
    }

    @Override
    protected void findViews(View view) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mRecyclerView = view.findViewById(R.id.bl_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Anonymous subclass, so the click handler can reach this fragment's activity.
        adapter = new BlExAdapter(getActivity(), datas) {
            @Override
            public void onBindChildpHolder(BlViewHolder holder, int groupPosition, int childPosition, int dataPosition, final GourpListData childData) {
                super.onBindChildpHolder(holder, groupPosition, childPosition, dataPosition, childData);
                // A new listener is set on every bind, so a recycled row always opens the tribe it
                // now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's id and name become the group chat's target id and its title.
                        RongIM.getInstance().startGroupChat(getActivity(), childData.getBl_id(), childData.getBl_name());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        getData();
    }

    @Override
    protected void requestNetWork() {

    }

    private void getData() {
        final GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        HashMap<String, String> params = new HashMap<>();
        // The stored user's signature is the token the server checks.
        params.put("token", instance.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/myTribe", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                toastError(msg);
            }

            @Override
            public void onSuccess(String result) {
                BLlistBeanReback bean = gson.fromJson(result, BLlistBeanReback.class);
                // The literal is compared first, so a missing code falls through to the last
                // branch instead of throwing.
                if ("200".equals(bean.getCode())) {
                    List<GourpListData> created = new ArrayList<>();
                    List<GourpListData> joined = new ArrayList<>();
                    for (BLlistBeanReback.DataBean tribe : bean.getData()) {
                        // The head image id is appended to the photo base address to form the
                        // avatar address.
                        GourpListData item = new GourpListData(tribe.getTribe_name(), tribe.getUuid(),
                                BaseApplication.INTERPHOTO + tribe.getHead_img_id(), tribe.getUser_level());
                        // Level "0" marks a tribe the user created; any other value, null
                        // included, counts as joined.
                        if ("0".equals(tribe.getUser_level())) {
                            created.add(item);
                        } else {
                            joined.add(item);
                        }
                    }
                    // Cleared only after a "200" reply, so a failed reload keeps the groups
                    // already shown.
                    datas.clear();
                    // Both groups are always added, even when empty. Example: 2 created and 0
                    // joined gives headers 我创建的部落（2） and 我加入的部落（0）.
                    datas.add(new RecyclerViewData("我创建的部落（" + created.size() + "）", created, true));
                    datas.add(new RecyclerViewData("我加入的部落（" + joined.size() + "）", joined, true));
                    adapter.notifyDataSetChanged();
                } else if ("000".equals(bean.getCode())) {
                    // The login screen is started over this fragment's activity, which is not
                    // finished.
                    Toast.makeText(getActivity(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    instance.clearUserDao();
                    startActivity(new Intent(getContext(), DefaultLoginActivity.class));
                } else {
                    toastError(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads when a tab is switched or a tribe was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(IMREFRSH event) {
        // Each event starts its own request, and the replies are applied in the order they arrive.
        getData();
    }
}
