/*
 * Lets the user build the list of fields a sign-up form will ask for. Fields are shown as rows in
 * rlContainer and held in newTableBeanList. findviews reads the intent extras and wires the back
 * and save buttons. init seeds the list with name and phone and, when is_data is "1", rebuilds
 * rows from the datalist JSON. The add button opens a bottom popup whose items, or a text dialog
 * for custom single- and multi-line fields, all pass through addview; save posts the list on the
 * default EventBus and closes the screen.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.NewTableBean;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JoinTableActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance of this activity; each showDialog replaces it, and
     * onClick dismisses whichever popup was shown last.
     */
    private static PopupWindow popupWindow;
    private LinearLayout rlContainer;
    private TextView wx_tx, company_tx, offical_tx, hangye_tx, idcard_item, sex_item,
            email_item, single_item, moreline_item,add_joindata;
    /**
     * This is the list posted on save. addview appends to it and row deletes remove from it, while
     * the seeded name and phone beans get no row, so they cannot be deleted and are always posted.
     */
    List<NewTableBean> newTableBeanList=new ArrayList<>();
    TextView save;
    LinearLayout reback;
    /**
     * Holds only what init parsed from the datalist extra; rows are built from it, but it is never
     * posted.
     */
    List<NewTableBean> newTableBeanListdata=new ArrayList<>();
    String key;
    String json;
    Gson gson=new Gson();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_join_table;
    }

    @Override
    protected void loaddata() {

    }

    @Override
    protected void init() {
        // key and json are set in findviews, so findviews must have run before init.
        if(key.equals("1")){
            // The TypeToken keeps the List<NewTableBean> element type, which erasure would
            // otherwise lose, so Gson builds NewTableBean objects.
            newTableBeanListdata = gson.fromJson(json,new TypeToken<List<NewTableBean>>(){}.getType());
            newTableBeanList.add(new NewTableBean("name","姓名","1","0"));
            newTableBeanList.add(new NewTableBean("phone","手机","1","0"));
            // Starts at index 2, so the first two parsed entries are not restored and the list
            // begins with the fresh name and phone beans above. Each remaining entry goes through
            // addview, so the duplicate check applies and its must-fill flag sets the checkbox.
            for (int i=2;i<newTableBeanListdata.size();i++){
                addview(newTableBeanListdata.get(i));
            }
        }else {
            newTableBeanList.add(new NewTableBean("name","姓名","1","0"));
            newTableBeanList.add(new NewTableBean("phone","手机","1","0"));
        }

        Log.e("TEST1234",gson.toJson(newTableBeanList));

    }

    @Override
    protected void initEvent() {
        add_joindata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked add button is the anchor whose window the popup is shown in.
                showDialog(view,JoinTableActivity.this,R.layout.item_zidingyi);
            }
        });
    }

    @Override
    protected void findviews() {
        Intent intent=getIntent();
        // is_data equal to "1" selects restore mode in init; datalist is the JSON list parsed in
        // that mode.
        key=intent.getStringExtra("is_data");
        json=intent.getStringExtra("datalist");

        rlContainer=findViewById(R.id.rl_contianer);
        add_joindata=findViewById(R.id.add_joindata);
        save=findViewById(R.id.save);
        reback=findViewById(R.id.reback);
        // Back and save share onClick with the popup items, which dispatches by view id.
        reback.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    /**
     * 弹窗选择
     */
    private void showDialog(View parent, Context context, @LayoutRes int layout) {
        //加载布局
        View pView = getLayoutInflater().inflate(layout, null);
        // These item fields are re-assigned on each showDialog, so they always refer to the most
        // recently inflated popup.
        wx_tx = pView.findViewById(R.id.wx_item);
        company_tx = pView.findViewById(R.id.company_item);
        offical_tx = pView.findViewById(R.id.offical_item);
        hangye_tx = pView.findViewById(R.id.hangye_item);
        idcard_item=pView.findViewById(R.id.idcard_item);
        //性别
        sex_item=pView.findViewById(R.id.sex_item);
        //邮箱
        email_item=pView.findViewById(R.id.email_item);
        //单行
        single_item=pView.findViewById(R.id.single_item);
        //多行
        moreline_item=pView.findViewById(R.id.moreline_item);

        wx_tx.setOnClickListener(this);
        company_tx.setOnClickListener(this);
        offical_tx.setOnClickListener(this);
        hangye_tx.setOnClickListener(this);
        idcard_item.setOnClickListener(this);
        sex_item.setOnClickListener(this);
        email_item.setOnClickListener(this);
        single_item.setOnClickListener(this);
        moreline_item.setOnClickListener(this);

        // 创建弹出框
        popupWindow = new PopupWindow(
                pView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //popupWindow点击外部消失
        popupWindow.setOutsideTouchable(true);
        // PopupWindow needs a background drawable for the outside-touch dismissal set above to
        // take effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // One handler serves popup items, back and save; the single- and multi-line items open an
        // input dialog instead of adding directly.
        switch (view.getId()) {
            case R.id.wx_item:
                // Built-in fields are added with must-fill "0"; addview rejects one whose getCname
                // matches an existing entry, so each can be added once.
                addview(new NewTableBean("wx","微信","0","0"));
                popupWindow.dismiss();
                break;
            case R.id.company_item:
                addview(new NewTableBean("company","公司","0","0"));
                popupWindow.dismiss();
                break;
            case R.id.offical_item:
                addview(new NewTableBean("officerjob","职位","0","0"));
                popupWindow.dismiss();
                break;
            case R.id.hangye_item:
                addview(new NewTableBean("hy","行业","0","0"));
                popupWindow.dismiss();
                break;
            case R.id.idcard_item:
                addview(new NewTableBean("idcard","身份证","0","0"));
                break;
            //性别
            case R.id.sex_item:
                addview(new NewTableBean("sex","性别","0","0"));
                popupWindow.dismiss();
                break;
            //邮箱
            case R.id.email_item:
                addview(new NewTableBean("yx","邮箱","0","0"));
                popupWindow.dismiss();
                break;
            //单行
            case R.id.single_item:
                showMeTheDialog("单行文本","","0");
                popupWindow.dismiss();
                break;
            //多行
            case R.id.moreline_item:
                showMeTheDialog("多行文本","需要报名者填写文字较多的信息，如个人简介、项目介绍、团队介绍等，请使用本功能。","1");
                popupWindow.dismiss();
                break;
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                Log.e("TEST1234",gson.toJson(newTableBeanList));
                // Posts the list object itself to EventBus subscribers, carrying every checkbox
                // change made on this screen, then closes.
                EventBus.getDefault().post(newTableBeanList);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard, which the input dialog can open through autoInputShowKeyboard,
        // while the window still exists.
        InputMethodManager immhide = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        immhide.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onDestroy();
    }
    //0是单 1是多
    private void showMeTheDialog(String title,String hint,String type){
        new CircleDialog.Builder(this)
                .setTitle(title)
                .setInputHint(hint)
                .setInputCounter(8)
                .autoInputShowKeyboard()
                .setPositiveInput("确定", new OnInputClickListener() {
                    @Override
                    public void onClick(String text, View v) {
                        // Empty input adds nothing and only shows an error.
                        if(TextUtils.isEmpty(text)){
                            toastError("请输入文本");
                        }else {
                            if(type.equals("0")){
                                // The key is "sl" or "ml" followed by the current time in
                                // milliseconds, so two custom fields get distinct keys unless
                                // created in the same millisecond.
                                addview(new NewTableBean("sl"+System.currentTimeMillis(),text,"0","0"));
                            }else {
                                addview(new NewTableBean("ml"+System.currentTimeMillis(),text,"0","1"));
                            }
                        }

                    }
                })
                .setNegative("取消",null)
                .show();
    }
    private void addview(NewTableBean name){
        // Checks against every existing entry, including the seeded name and phone, before any
        // view is created; a match shows an error and adds nothing.
        for (int i=0;i<newTableBeanList.size();i++){
            if(newTableBeanList.get(i).getCname().equals(name.getCname())){
                toastError("不要重复添加已有项");
                return;
            }
        }
        // Each row gets its own inflated view; childView is final so the delete listener removes
        // exactly this row.
        final View childView=getLayoutInflater().inflate(R.layout.item_table,null,false);
        TextView textview=childView.findViewById(R.id.new_table_title);
        ImageView delete=childView.findViewById(R.id.iv_delete);
        CheckBox checkBox=childView.findViewById(R.id.is_must_check);
        // Only "1" checks the box; any other value leaves it unchecked.
        if(name.getIs_must_check().equals("1")){
            checkBox.setChecked(true);
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // indexOf looks this row's bean up in newTableBeanList, and the match gets "1"
                    // or "0" so the posted list reflects the checkbox.
                    newTableBeanList.get(newTableBeanList.indexOf(name)).setIs_must_check("1");
                }else {
                    newTableBeanList.get(newTableBeanList.indexOf(name)).setIs_must_check("0");
                }
            }
        });
        textview.setText(name.getCname().toString());
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the row and its bean together, keeping the screen and the posted list in
                // step.
                rlContainer.removeView(childView);
                newTableBeanList.remove(name);
            }
        });
        // The bean is added only after the duplicate check passes, and list and container grow in
        // the same order.
        newTableBeanList.add(name);
        rlContainer.addView(childView);
    }
}
