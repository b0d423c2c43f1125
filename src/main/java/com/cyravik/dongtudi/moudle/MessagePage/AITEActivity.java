/*
 * Lets the user pick a tribe member, or everyone, to mention in a RongCloud conversation, and then
 * closes itself. findviews reads the tribe id from the launching intent and connects the adapter.
 * loaddata posts the stored user's token and that id to /tribe/get/member and fills the list the
 * adapter shows. A member click or the all button hands a UserInfo to RongMentionManager and
 * finishes the activity.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.adapter.AITEAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AITEActivity extends BaseActivity {


    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.aitelist)
    RecyclerView aitelist;
    @BindView(R.id.all)
    TextView all;
    /**
     * Read from the "trideId" intent extra but sent to the server under the key "tribeId".
     */
    String trideId;
    AITEAdapter aiteAdapter;
    /**
     * The backing list handed to the adapter. Click positions index into it, so it must stay in
     * step with what the adapter shows.
     */
    List<BLHYLIST.DataBean.DatasBean> list = new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_aite;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        trideId = getIntent().getStringExtra("trideId");
        aitelist.setLayoutManager(new LinearLayoutManager(this));
        aiteAdapter = new AITEAdapter();
        aitelist.setAdapter(aiteAdapter);
        aiteAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, final int position) {
                // Builds the mentioned user from the row: rc_token as the user id, c_name as the
                // display name, and INTERPHOTO followed by head_img_id as the avatar URI. The
                // activity finishes right after handing it over.
                RongMentionManager.getInstance().mentionMember(new UserInfo(list.get(position).getRc_token(),list.get(position).getC_name(),Uri.parse(BaseApplication.INTERPHOTO+list.get(position).getHead_img_id())));
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loaddata() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        Map<String,String> map = new HashMap<>();
        // The token is the stored user's signature, so a user must be stored in the local database
        // before this screen loads.
        map.put("token",greenDaoManager.getUser().getSignature());
        map.put("tribeId",trideId);
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String success) {
                hideLoading();
                // The list is emptied on every successful response before parsing, so repeated
                // loads replace members instead of adding to them.
                list.clear();
                BLHYLIST blhylist = new Gson().fromJson(success,BLHYLIST.class);
                // The server code picks the branch. "200" fills the list, "000" means the session
                // has expired and leads to the login screen, and any other code shows the server's
                // message.
                if ("200".equals(blhylist.getCode())){
                    for (int i= 0 ;i<blhylist.getData().getDatas().size();i++){
                        list.add(blhylist.getData().getDatas().get(i));
                    }
                    aiteAdapter.setDatas(list,true);
                }else if("000".equals(blhylist.getCode())){
                    Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                    // Clears the stored user before opening the login screen, so later requests
                    // cannot reuse the expired token.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);

                    // REORDER_TO_FRONT brings an existing login activity in this task to the front
                    // instead of starting a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }else {
                    Toast.makeText(getApplicationContext(),blhylist.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.reback, R.id.all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Mentioning everyone uses the literal id "all", the display name "所有人" and an
                // empty avatar URI.
                RongMentionManager.getInstance().mentionMember(new UserInfo("all","所有人", Uri.parse("")));
                MentionedInfo mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
                finish();
                break;
            case R.id.reback:
                // Back closes the screen without mentioning anyone.
                finish();
                break;
        }
    }
}
