/*
 * Shows the signed-in user's list of followed accounts and lets the user unfollow one of them.
 * loaddata posts the stored user token to the follow-list endpoint, turns each returned record
 * into a WZGZBean with a category code, and hands the rows to the adapter; it also registers the
 * row and share-button listeners. Tapping a row opens GZZBFXQActivity for that account. The share
 * button leads to a two-item menu, then a confirmation dialog, then an unfollow request that
 * reloads the list when it succeeds. wzgzBeanList is shared by all of these steps and is indexed
 * by the adapter position.
 */
package com.cyravik.dongtudi.moudle.mepage.GeRen;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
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
import com.cyravik.dongtudi.adapter.WZGZAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.BaseBean;
import com.cyravik.dongtudi.bean.WDGZ;
import com.cyravik.dongtudi.bean.WZGZBean;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WDGZActivity extends BaseActivity {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.zhubanfangrv)
    RecyclerView zhubanfangrv;
    /**
     * Created in findviews and used by loaddata and the load callback, so findviews has to run
     * before them.
     */
    WZGZAdapter wzgzAdapter;


    /**
     * Rows built from the last successful load; positions reported by the adapter are used
     * directly as indexes into this list, both for navigation and for unfollowing.
     */
    List<WZGZBean> wzgzBeanList = new ArrayList<>();
    /**
     * Items for the share menu; showsexselect treats index 0 as the unfollow choice and index 1 as
     * dismiss, so the order of the two adds in findviews matters.
     */
    List<String>sharelist=new ArrayList<>();
    Gson gson=new Gson();
    @Override
    protected void findviews() {
        wzgzAdapter = new WZGZAdapter();
        zhubanfangrv.setLayoutManager(new LinearLayoutManager(this));
        zhubanfangrv.setAdapter(wzgzAdapter);
        sharelist.add("取消关注");
        sharelist.add("取消");
    }

    @Override
    protected void loaddata() {
        loadbasedata();
        // The callback passes the row position, which flows unchanged through showsexselect and
        // showjinggao into cancelgz.
        wzgzAdapter.setOnSharellClickListener(new WZGZAdapter.OnSharellClickListener() {
            @Override
            public void onShareClick(int i) {
              showsexselect(i);
            }
        });
        wzgzAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {


                Intent intent=new Intent(getApplicationContext(), GZZBFXQActivity.class);
                // Passes the followed account's id under the key attentionUserId, read from
                // wzgzBeanList at the tapped position.
                intent.putExtra("attentionUserId",wzgzBeanList.get(i).getUser_id());
                startActivity(intent);
            }
        });

    }
    /**
     * Fetches the follow list with the saved user token and rebuilds the rows; it is also called
     * after a successful unfollow to refresh the screen. Code 200 fills the list, code 000 shows
     * the message and opens the login screen, and any other code shows the message as an error.
     */
    private void loadbasedata() {
        loading("加载中");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/attention/get/myattention/list", stringHashMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                // Emptied before parsing so that a reload after unfollowing replaces the rows
                // instead of appending to them.
                wzgzBeanList.clear();
                WDGZ wdgz=gson.fromJson(result,WDGZ.class);
                if (wdgz.getCode().equals("200")) {
                    // The count is taken from the full response list, so entries that the branches
                    // below do not turn into rows are still counted.
                    number.setText(wdgz.getData().size()+"");
                    for (int i=0;i<wdgz.getData().size();i++){
                        // Chooses the category code passed as the fourth argument. An empty or "0"
                        // authState gives "4"; otherwise authType "0", "1" and "2" give "1", "2"
                        // and "3". For example, authState "1" with authType "2" yields "3", while
                        // an authType outside those three adds no row.
                        if (TextUtils.isEmpty(wdgz.getData().get(i).getAuthState())){
                            wzgzBeanList.add(new WZGZBean(wdgz.getData().get(i).getHeadImgId(),
                                    wdgz.getData().get(i).getUName(),wdgz.getData().get(i).getUuid(),"4",
                                    wdgz.getData().get(i).getUserSynopsis(),wdgz.getData().get(i).getActivityCount()+"",wdgz.getData().get(i).getAttentionCount()+""));
                        }else {
                            if (wdgz.getData().get(i).getAuthState().equals("0")){
                                wzgzBeanList.add(new WZGZBean(wdgz.getData().get(i).getHeadImgId(),
                                        wdgz.getData().get(i).getUName(),wdgz.getData().get(i).getUuid(),"4",
                                        wdgz.getData().get(i).getUserSynopsis(),wdgz.getData().get(i).getActivityCount()+"",wdgz.getData().get(i).getAttentionCount()+""));
                            }else {
                                if (wdgz.getData().get(i).getAuthType().equals("0")){
                                    wzgzBeanList.add(new WZGZBean(wdgz.getData().get(i).getHeadImgId(),
                                            wdgz.getData().get(i).getUName(),wdgz.getData().get(i).getUuid(),"1",
                                            wdgz.getData().get(i).getUserSynopsis(),wdgz.getData().get(i).getActivityCount()+"",wdgz.getData().get(i).getAttentionCount()+""));
                                }else {
                                    if (wdgz.getData().get(i).getAuthType().equals("1")){
                                        wzgzBeanList.add(new WZGZBean(wdgz.getData().get(i).getHeadImgId(),
                                                wdgz.getData().get(i).getUName(),wdgz.getData().get(i).getUuid(),"2",
                                                wdgz.getData().get(i).getUserSynopsis(),wdgz.getData().get(i).getActivityCount()+"",wdgz.getData().get(i).getAttentionCount()+""));
                                    } else if (wdgz.getData().get(i).getAuthType().equals("2")) {
                                        wzgzBeanList.add(new WZGZBean(wdgz.getData().get(i).getHeadImgId(),
                                                wdgz.getData().get(i).getUName(),wdgz.getData().get(i).getUuid(),"3",wdgz.getData().get(i).getUserSynopsis(),
                                                wdgz.getData().get(i).getActivityCount()+"",wdgz.getData().get(i).getAttentionCount()+""));
                                    }
                                }
                            }
                        }
                    }
                    // Called only after the loop, so the adapter receives the complete set in one
                    // call.
                    wzgzAdapter.setDatas(wzgzBeanList, true);
                } else  if (wdgz.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(),wdgz.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(wdgz.getMsg());
                }
            }
        });
    }


    /**
     * Shows the two-entry menu from sharelist for the row at zbfid. The first entry goes on to the
     * confirmation dialog, and the second only closes the menu.
     */
    private void showsexselect(int zbfid) {
        new CircleDialog.Builder(this)

                .setItems(sharelist, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position==1){
                           return;
                        }else if (position==0){
                            showjinggao(zbfid);
                        }

                    }
                })
                .show();

    }

    /**
     * Asks for confirmation. Only the positive button calls cancelgz; the negative button has no
     * listener and just closes the dialog.
     */
    private void showjinggao(int zbfid) {
        new CircleDialog.Builder(this).setTitle("警告")
                .setText("确认取消关注吗").setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelgz(zbfid);
                    }
                })
                .show();
    }



    /**
     * Posts the token and the row's user id to the delete endpoint and handles result codes the
     * same way as loadbasedata. On 200 the whole list is fetched again instead of the row being
     * removed locally.
     */
    private void cancelgz(int i) {
        loading("加载中...");
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("token", GreenDaoManager.getInstance(getApplicationContext()).getUser().getSignature());
        // The id is read when the request is built, so i must still point at the entry that was
        // chosen when the menu opened.
        stringHashMap.put("userId",wzgzBeanList.get(i).getUser_id());
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI+"/attention/del", stringHashMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                if (baseBean.getCode().equals("200")) {
                    toastSuccess(baseBean.getMsg());
                    loadbasedata();
                } else  if (baseBean.getCode().equals("000")) {
                    Toast.makeText(getApplicationContext(),baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    startActivity(intent);
                } else {
                    toastError(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_wdgz;
    }


    /**
     * Tapping the back control closes the screen.
     */
    @OnClick(R.id.reback)
    public void onViewClicked() {
        finish();
    }

}
