/*
 * Renders a list of company activities. Each row shows the title, the start date reduced to
 * year-month-day, share, click and sign-up counts, a banner image and a status label derived from
 * a state code. onBindViewHolder reads the row's bean from the inherited mDatas list and wires the
 * bjhd view to the activity listener, passing the row position. Listeners are registered through
 * setters and kept in package-visible fields; a tap on bjhd is ignored while no activity listener
 * is set.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.CompanyACReBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CompanyAcAdapter extends XRvPureDataAdapter<CompanyACReBack.DataBean.DatasBean> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_companyac;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, final int i) {
        TextView bjhd,title,time,status,AcSee,AcShare,AcComment;
        ImageView img;

        //关于按钮的点击监听
        bjhd = xRvViewHolder.getView(R.id.bjhd);

        title = xRvViewHolder.getView(R.id.companyac_title);
        time = xRvViewHolder.getView(R.id.companyac_time);
        status = xRvViewHolder.getView(R.id.companyac_staus);
        img = xRvViewHolder.getView(R.id.accompany_img);
        AcSee = xRvViewHolder.getView(R.id.see_company_num);
        AcShare = xRvViewHolder.getView(R.id.fenx_company_num);
        AcComment = xRvViewHolder.getView(R.id.comment_company_num);





        // The bean is fetched after the views are looked up; the order does not matter because
        // nothing is written before this point.
        CompanyACReBack.DataBean.DatasBean itemdata = mDatas.get(i);

        // Parsing and then formatting with the same yyyy-MM-dd pattern keeps only the date part,
        // because DateFormat.parse(String) stops after the text the pattern needs and ignores any
        // trailing time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Stays empty when parsing throws, so the time view shows no text for a start time that
        // cannot be parsed.
        String a_date ="";
        try {
             a_date = formatter.format(formatter.parse(itemdata.getAcStartTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        time.setText(a_date);

        //设置分享、浏览、报名数量
        AcShare.setText(itemdata.getShareSum()+"");
        // As with the share count above, each count is appended to an empty string so setText
        // receives text rather than an int resource id.
        AcSee.setText(itemdata.getClickSum()+"");
        AcComment.setText(itemdata.getAcSignUpCount()+"");

        //设置title
        title.setText(itemdata.getAcTitle());


        // The listener receives i as it was when this row was bound.
        bjhd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onAcllClickListener!=null){
                    onAcllClickListener.onAcClick(i);
                }
            }
        });


        //设置图片
        Glide.with(xRvViewHolder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO+itemdata.getBannerImg())
                .skipMemoryCache(true)
                .into(img);

        //活动状态
        if((itemdata.getState()).equals("20")){
            // State codes map to labels: 20 ended, 10 not started, 11 registration open, 12
            // registration closed and 13 in progress, all of which keep bjhd visible; 30 closed,
            // 05 under review and 02 review rejected hide it.
            status.setText("已结束");
            bjhd.setVisibility(View.VISIBLE);
        }else if(((itemdata.getState())).equals("10")){
            status.setText("未开始");
            bjhd.setVisibility(View.VISIBLE);
        }else if(((itemdata.getState())).equals("11")){
            status.setText("报名中");
            bjhd.setVisibility(View.VISIBLE);
        }else if(((itemdata.getState())).equals("12")){
            status.setText("报名截止");
            bjhd.setVisibility(View.VISIBLE);
        }else if(((itemdata.getState())).equals("13")){
            status.setText("进行中");
            bjhd.setVisibility(View.VISIBLE);
        }else if(((itemdata.getState())).equals("30")){
            status.setText("已关闭");
            // With bjhd GONE, rows in the closed and review states offer no way to fire the
            // activity callback.
            bjhd.setVisibility(View.GONE);
        }else if(((itemdata.getState())).equals("05")){
            status.setText("审核中");
            bjhd.setVisibility(View.GONE);
        }else if(((itemdata.getState())).equals("02")){
            status.setText("审核不通过");
            bjhd.setVisibility(View.GONE);
        }
    }


    /**
     * Callback for taps on a row's bjhd view; pos is the row index passed to onBindViewHolder.
     */
    public interface OnAcllClickListener {
        void onAcClick(int pos);
    }

    OnAcllClickListener onAcllClickListener;


    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }

    /**
     * Callback type for fan taps, taking a row position; it is stored by its setter.
     */
    public interface OnFansllClickListener {
        void onFansClick(int pos);
    }

    OnFansllClickListener onFansllClickListener;


    public void setOnFansllClickListener(OnFansllClickListener onFansllClickListener) {
        this.onFansllClickListener = onFansllClickListener;
    }


    /**
     * Callback type for share taps, taking a row position; it is stored by its setter.
     */
    public interface OnSharellClickListener {
        void onShareClick(int pos);
    }

    OnSharellClickListener onSharellClickListener;


    public void setOnSharellClickListener(OnSharellClickListener onSharellClickListener) {
        this.onSharellClickListener = onSharellClickListener;
    }

}
