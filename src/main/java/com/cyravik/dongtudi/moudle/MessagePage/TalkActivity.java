/*
 * Hosts a chat conversation whose title, target id and conversation type come from the launching
 * Intent's data URI. When the conversation type's value is 3, it shows the tribe controls, routes
 * @ input to AITEActivity and fires two independent POST requests. One request loads the member
 * list into a group members provider. The other stores the user's level and join flag in fields
 * that the click handler reads later. Because those fields are filled asynchronously, the tribe
 * buttons behave differently until the level response arrives. The activity also registers itself
 * as the conversation behaviour listener, and none of those callbacks claims an event.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.bean.CheckTride;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlSetting.BLAcActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlSetting.BLAnnActivity;
import com.cyravik.dongtudi.moudle.MessagePage.BlSetting.BlDetailsForMasterActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.mention.IMentionedInputListener;
import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TalkActivity extends BaseActivity implements RongIM.ConversationBehaviorListener {

    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.talk_title)
    TextView talkTitle;
    @BindView(R.id.group_more)
    ImageView groupMore;
    @BindView(R.id.bl_content)
    LinearLayout blContent;
    @BindView(R.id.bl_ac)
    LinearLayout blAc;
    @BindView(R.id.bl_file)
    LinearLayout blFile;
    @BindView(R.id.bl_image)
    LinearLayout blImage;
    @BindView(R.id.group_layout)
    LinearLayout groupLayout;
    /**
     * Tribe id taken from the URI. It is passed to every screen opened from here and compared
     * against group member requests.
     */
    String targetId;

    /**
     * The user's level in the tribe, null until the userLevel request succeeds. A value of "0"
     * selects the type 0 announcement view and sets is_dx to "1".
     */
    String level;

    String is_join;
    /**
     * Starts as "-1", so a bl_ac click does nothing until the level response sets it to "1" (level
     * "0") or "0" (any other level).
     */
    String is_dx = "-1";

    @Override
    protected void findviews() {
        /**
         * 获取会话类型+id+title
         */
        String title = getIntent().getData().getQueryParameter("title");
        targetId = getIntent().getData().getQueryParameter("targetId");
        // The last path segment names the conversation type. It is upper-cased with Locale.US to
        // match the enum constant, and valueOf throws IllegalArgumentException if the segment
        // names no type.
        String type = getIntent().getData().getLastPathSegment();
        // Prefixing an empty string turns a missing title into the text null instead of passing
        // null to setText.
        talkTitle.setText("" + title);

        if (Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US)).getValue() == 3) {
            groupMore.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
            //输入@时选择要@的部落成员
            RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
                @Override
                public boolean onMentionedInput(Conversation.ConversationType conversationType, String s) {
                    jumptonext(AITEActivity.class);
                    return true;
                }
            });


            //如果是群组调用群组信息
            final List<UserInfo> list = new ArrayList<>();
            GreenDaoManager manager = GreenDaoManager.getInstance(getApplicationContext());
            Map<String, String> parms = new HashMap<>();
            parms.put("token", manager.getUser().getSignature());
            parms.put("tribeId", targetId);
            HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/member", parms, new HttpUtil.ResultCallback() {

                @Override
                public void onSuccess(String result) {
                    hideLoading();
                    list.clear();
                    BLHYLIST temp = new Gson().fromJson(result, BLHYLIST.class);
                    // Response codes: "200" builds UserInfo entries, "000" clears the stored user
                    // and reopens login, and any other code shows the server's message.
                    if ("200".equals(temp.getCode())) {
                        for (int i = 0; i < temp.getData().getDatas().size(); i++) {
                            // Each member becomes a UserInfo made of its uuid, its c_name and an
                            // avatar URI formed by appending head_img_id to INTERPHOTO.
                            list.add(new UserInfo(temp.getData().getDatas().get(i).getUuid(), temp.getData().getDatas().get(i).getC_name(), Uri.parse(BaseApplication.INTERPHOTO + temp.getData().getDatas().get(i).getHead_img_id())));
                        }
                        // The provider is registered only after a successful response. A request
                        // for any group id other than targetId gets no callback at all.
                        RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
                            @Override
                            public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {
                                if (s.equals(targetId)) {
                                    iGroupMemberCallback.onGetGroupMembersResult(list);
                                }
                            }
                        });
                    } else if ("000".equals(temp.getCode())){
                        Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                        manager.clearUserDao();
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        // REORDER_TO_FRONT brings an existing login activity instance forward
                        // instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }else {
                        Toast.makeText(getApplicationContext(),temp.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(String ex) {
                    hideLoading();
                    toastError(ex);

                }
            });

            //查询当前用户在该群的身份
            Map<String, String> map = new HashMap<>();
            // This request sends the user's id, whereas the member request above sends the stored
            // signature as token.
            map.put("userId", manager.getUser().getId());
            map.put("tribeId", targetId);
            HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/tribe/get/userLevel", map, new HttpUtil.ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    hideLoading();
                    CheckTride checkTride = new Gson().fromJson(result,CheckTride.class);
                    if("200".equals(checkTride.getCode())){
                        // A joined user gets level and is_dx set. A user whose join flag is not
                        // "1" sees a toast, and the activity finishes.
                        if("1".equals(checkTride.getData().getIsJoinTribe())) {
                            level = checkTride.getData().getLevel();
                            is_join = checkTride.getData().getIsJoinTribe();
                            if ("0".equals(level)) {
                                is_dx = "1";

                            } else {
                                is_dx = "0";
                            }
                        }else {
                            is_join = checkTride.getData().getIsJoinTribe();
                            Toast.makeText(getApplicationContext(),"您不在该群",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }else if ("000".equals(checkTride.getCode())){
                        Toast.makeText(getApplicationContext(),"登陆过期，请重新登录",Toast.LENGTH_SHORT).show();
                        manager.clearUserDao();
                        Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }else {
                        Toast.makeText(getApplicationContext(),checkTride.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(String ex) {
                    hideLoading();
                    toastError(ex);

                }
            });
        } else {
            groupMore.setVisibility(View.GONE);
            groupLayout.setVisibility(View.GONE);
        }

        // Hides the input extension area when the target id is sysuser001 and shows it for every
        // other conversation.
        if ("sysuser001".equals(targetId)) {
            findViewById(R.id.rc_extension).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rc_extension).setVisibility(View.VISIBLE);
        }

        RongIM.setConversationBehaviorListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_talk;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void loaddata() {
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.reback, R.id.group_more, R.id.bl_content, R.id.bl_ac, R.id.bl_file, R.id.bl_image, R.id.group_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.group_more:
                jumptonext(BlDetailsForMasterActivity.class);
                break;
            case R.id.bl_content:
                // The announcement screen gets type 0 only when level is "0". Before the level
                // response arrives, level is null, so type 1 is sent.
                Intent intent_ = new Intent(getApplicationContext(), BLAnnActivity.class);
                intent_.putExtra("trideId", targetId);
                if("0".equals(level)){
                    intent_.putExtra("type","0");
                }else {
                    intent_.putExtra("type","1");
                }
                startActivity(intent_);
                break;
            case R.id.bl_ac:
                // is_dx picks between two activity screens; with the initial "-1", neither opens.
                if ("1".equals(is_dx)) {
                    jumptonext(BLAcActivity.class);
                } else if ("0".equals(is_dx)){
                    jumptonext(BLACPTCYActivity.class);
                }
                break;
            case R.id.bl_file:
                break;
            case R.id.bl_image:
                break;
            case R.id.group_layout:
                break;
        }
    }

    public void jumptonext(Class<?> tClass) {
        final Intent intent = new Intent(BaseApplication.getContext(), tClass);
        // Every screen opened this way receives the tribe id under the key trideId, the same key
        // used for the announcement screen.
        intent.putExtra("trideId", targetId + "");
        startActivity(intent);
    }

    /******************************************* 回话界面相关事件监听 **********************************************************/


    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        // Every callback in this listener returns false, so this activity claims none of the
        // portrait, message or link events.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
