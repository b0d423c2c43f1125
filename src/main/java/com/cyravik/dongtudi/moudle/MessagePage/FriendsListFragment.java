/*
 * Shows the current user's friends as a list sorted by LetterComparator, with pinned section
 * headers; tapping an entry opens a RongIM private chat with that friend. findViews creates both
 * lists, the adapter over mShowModels and the RecyclerView with its decoration, and registers with
 * EventBus. getData posts one request for the whole friend list, using the stored user's signature
 * as the token. On code "200" it rebuilds mContactModels, sorts it, copies it into mShowModels and
 * sets the adapter again. getData runs from loadData, from an entering animation, and on each
 * IMREFRSH event.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.Util.LetterComparator;
import com.cyravik.dongtudi.adapter.ContactsAdapter;
import com.cyravik.dongtudi.bean.ContactModel;
import com.cyravik.dongtudi.bean.FriendsListBean;
import com.cyravik.dongtudi.bean.IMREFRSH;
import com.cyravik.dongtudi.widget.PinnedHeaderDecoration;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsListFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private List<ContactModel> mContactModels;
    private List<ContactModel> mShowModels;
    private ContactsAdapter mAdapter;
    Gson gson = new Gson();
    /**
     * Guards against fetching twice per appearance: an entering animation fetches only while this
     * is false and sets it true, and any exit animation or onPause resets it, so the next entry
     * fetches again.
     */
    private boolean isGetData = false;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && !isGetData) {
            isGetData = true;
            getData();
        }else{
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    private void getData() {
        loading("加载中...");
        GreenDaoManager instance = GreenDaoManager.getInstance(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum","1");
        // One page of up to 100000 entries is requested, so the whole list comes back in a single
        // response.
        params.put("pageSize", "100000");
        params.put("token", instance.getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/friend/user/friend/find/friend", params, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String msg) {
                hideLoading();
                // onDestroy sets mContactModels to null, so a response that arrives after the
                // fragment is gone returns here without touching the views.
                if (mContactModels == null) {
                    return;
                }
                FriendsListBean bean = gson.fromJson(msg, FriendsListBean.class);
                // On any other code the previous list stays on screen; the loader has already been
                // hidden above.
                if ("200".equals(bean.getCode())) {
                    mContactModels.clear();
                    mShowModels.clear();
                    for (int i = 0; i < bean.getData().getDatas().size(); i++) {
                        // Each row stores name, uuid and a photo URL built from the INTERPHOTO
                        // prefix plus head_img_id.
                        mContactModels.add(new ContactModel(bean.getData().getDatas().get(i).getC_name(), bean.getData().getDatas().get(i).getUuid(),BaseApplication.INTERPHOTO+ bean.getData().getDatas().get(i).getHead_img_id()));
                    }
                    // The sort happens before the copy, so mShowModels, which the adapter and
                    // click handler index, is already in order.
                    Collections.sort(mContactModels, new LetterComparator());
                    mShowModels.addAll(mContactModels);
                    // Setting the adapter again makes the RecyclerView rebuild all rows from the
                    // refreshed mShowModels.
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData =false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_friends_list;
    }

    @Override
    protected void requestNetWork() {

    }

    @Override
    protected void loadData() {
        getData();
    }

    @Override
    protected void findViews(View v) {
        // initData must run first because the adapter is created with mShowModels.
        initData();
        EventBus.getDefault().register(this);//注册eventbus
        mAdapter = new ContactsAdapter(mShowModels, getActivity());
        mAdapter.setOnMoreClickListener(new ContactsAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(int position) {
                // position indexes mShowModels, the list the adapter shows, and the id is turned
                // into a String for RongIM.
                RongIM.getInstance().startPrivateChat(getActivity(), mShowModels.get(position).getId() + "", mShowModels.get(position).getName());
            }
        });
        mRecyclerView = (RecyclerView) v.findViewById(R.id.main_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Rows of view type 1 get pinned headers; create returns true for every position, so each
        // such row can pin.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int position) {
                return true;
            }
        });
        mRecyclerView.addItemDecoration(decoration);
    }


    private void initData() {
        mContactModels = new ArrayList<>();
        mShowModels = new ArrayList<>();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only mContactModels is nulled, which is the list that onSuccess checks.
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEvent() {

    }


    /**
     * A refresh event reloads the list on the main thread, since the callback updates the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTags(IMREFRSH tagsBean) {
        getData();
    }





}
