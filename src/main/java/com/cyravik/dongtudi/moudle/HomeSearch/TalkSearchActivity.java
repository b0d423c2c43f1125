/*
 * Search screen for tribe entries. On start it requests nearby entries and TribeTotData entries
 * from the server, using the stored user token and the coordinates held by BaseApplication. It
 * shows both sets in one RecyclerView through BlRvAdapter, and tapping an entry opens
 * BlWebActivity for that entry's uuid. Typed text goes to AllScActivity in one of two ways: the
 * keyboard's search action keeps this screen open, while the search button closes it afterwards.
 * The two lists are fields filled only inside the success callback, so the adapter exists only
 * after a "200" response.
 */
package com.cyravik.dongtudi.moudle.HomeSearch;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.adapter.BlRvAdapter;
import com.cyravik.dongtudi.bean.BLREBACK;
import com.cyravik.dongtudi.bean.BlListBean;
import com.cyravik.dongtudi.bean.BlRvBean;
import com.cyravik.dongtudi.moudle.MessagePage.BlWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TalkSearchActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.search_tx)
    TextView searchTx;
    @BindView(R.id.rv_bl_search)
    RecyclerView rvBlSearch;
    @BindView(R.id.textContent)
    EditText textContent;
    /**
     * Entries from the nearby section of the response; appended to on each successful load and
     * never cleared here.
     */
    List<BlListBean> locationbllist = new ArrayList<>();
    /**
     * Entries from the TribeTotData section of the same response, shown alongside the nearby ones.
     */
    List<BlListBean> hotbllist = new ArrayList<>();
    Gson gson = new Gson();



    @Override
    protected int setLayoutId() {
        return R.layout.activity_talk_search;
    }

    @Override
    protected void init() {
        // Location is started here, but the request below reads whatever coordinates
        // BaseApplication holds at this moment rather than waiting for a new fix.
        LocationUtils.getInstance(this, null).startLocation();

        // The request carries the stored user's signature as token, findType "3", and the
        // coordinates turned into text by string concatenation.
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", GreenDaoManager.getInstance(this).getUser().getSignature());
        map.put("findType", "3");
        map.put("latitude", BaseApplication.getInstant().getLat()+"");
        map.put("longitude", BaseApplication.getInstant().getLongti()+"");

        // The indicator is dismissed in both callbacks, so it stays up until the server answers or
        // the call fails.
        loading("加载中");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/get", map, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String error) {
                hideLoading();
                toastError(error);
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                // Only code "200" builds the list; any other code except "000" shows the server
                // message, and "000" is ignored silently.
                BLREBACK blreback = gson.fromJson(response, BLREBACK.class);
                if(blreback.getCode().equals("200")){
                    for(int i =0;i <blreback.getData().getTribeNearbyData().getDatas().size();i++){
                        // Each item becomes a BlListBean holding the name, the full image URL
                        // (INTERPHOTO prefix plus the head image id), the synopsis, the people
                        // count as text and the uuid; a headImgId of abc, for example, yields
                        // INTERPHOTO followed by abc.
                        locationbllist.add(new BlListBean(blreback.getData().getTribeNearbyData().getDatas().get(i).getTribeName(),
                                BaseApplication.INTERPHOTO+blreback.getData().getTribeNearbyData().getDatas().get(i).getHeadImgId(),
                                blreback.getData().getTribeNearbyData().getDatas().get(i).getSynopsis(),
                                blreback.getData().getTribeNearbyData().getDatas().get(i).getPeopleCount() + "",
                                blreback.getData().getTribeNearbyData().getDatas().get(i).getUuid() + ""));
                    }

                    for(int i =0;i <blreback.getData().getTribeTotData().getDatas().size();i++){
                        hotbllist.add(new BlListBean(blreback.getData().getTribeTotData().getDatas().get(i).getTribeName(),
                                BaseApplication.INTERPHOTO+blreback.getData().getTribeTotData().getDatas().get(i).getHeadImgId(),
                                blreback.getData().getTribeTotData().getDatas().get(i).getSynopsis(),
                                blreback.getData().getTribeTotData().getDatas().get(i).getPeopleCount() + "",
                                blreback.getData().getTribeTotData().getDatas().get(i).getUuid()));
                    }
                    // Both lists go into one BlRvBean, so a single adapter renders the two
                    // sections together.
                    BlRvBean blRvBean = new BlRvBean(locationbllist,hotbllist);
                    BlRvAdapter blRvAdapter = new BlRvAdapter(blRvBean,getApplicationContext());

                    rvBlSearch.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    rvBlSearch.setAdapter(blRvAdapter);

                    // The adapter reports the tapped item's uuid, which is passed as trideId;
                    // refereesId is empty and token is the fixed string "1", not the user's token.
                    blRvAdapter.setOnAcllClickListener(new BlRvAdapter.OnAcllClickListener() {
                        @Override
                        public void onAcClick(int pos, String uuid) {
                            Intent intent = new Intent(getApplicationContext(), BlWebActivity.class);
                            intent.putExtra("refereesId" ,"");
                            intent.putExtra("trideId" ,uuid );
                            intent.putExtra("token" ,"1");
                            startActivity(intent);
                        }
                    });




                }else{
                    if(!blreback.getCode().equals("000")){
                        toastError(blreback.getMsg());
                    };
                }
            }
        });




    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        // Handles only the keyboard's search action; returning false for other actions lets the
        // EditText apply its default handling.
        textContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Whitespace-only input counts as empty here, yet the text passed on is the
                    // untrimmed original.
                    if(TextUtils.isEmpty(textContent.getText().toString().trim())){
                        toastError("输入搜索内容");
                        return true;
                    }else{
                        // Opens AllScActivity with click_type 3 and is_show -1; unlike the search
                        // button, this path keeps the current screen open.
                        Intent intent = new Intent(getApplicationContext() ,AllScActivity.class);
                        intent.putExtra("sc_content" ,textContent.getText().toString());
                        intent.putExtra("click_type" ,3);
                        intent.putExtra("is_show" ,-1);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }

        });


    }

    @Override
    protected void loaddata() {

    }
    /**
     * Hides the soft keyboard for this window's decor view; ctx is used only to obtain the input
     * method service.
     */
    private void hideInput(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
    @OnClick({R.id.reback ,R.id.search_tx})
    public void onViewClicked(View view) {
        // Both bound click targets arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.reback:
                hideInput(getApplicationContext());
                finish();
                break;
            case R.id.search_tx :
                // Unlike the keyboard action, this check does not trim, so text of only spaces
                // passes and is searched.
                if(TextUtils.isEmpty(textContent.getText().toString())){
                    toastError("请输入搜索内容!");

                }else{
                    Intent intent = new Intent(getApplicationContext() ,AllScActivity.class);
                    intent.putExtra("sc_content" ,textContent.getText().toString());
                    intent.putExtra("click_type" ,3);
                    intent.putExtra("is_show" ,-1);
                    startActivity(intent);
                    // After launching the results screen, this activity closes itself.
                    finish();
                }

                break;

            default:
                break;
        }
    }
}
