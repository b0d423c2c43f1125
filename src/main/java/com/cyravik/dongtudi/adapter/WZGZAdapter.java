/*
 * Fills a list of users: name, activity and fan counts, an intro text, and an avatar loaded by
 * Glide from BaseApplication.INTERPHOTO followed by the header id. One badge is chosen from the
 * is_qiye code. Item data comes from the inherited mDatas list, and every row uses one layout.
 * Taps on the share icon, the activity block and the fans block each go, with the bound position,
 * to their own separately registered listener.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.WZGZBean;
import com.cyravik.dongtudi.widget.CircleImageView;

public class WZGZAdapter extends XRvPureDataAdapter<WZGZBean> {
    /**
     * The activity and fans listeners may stay unset because their clicks check for null first.
     * The share click calls its listener directly, so setOnSharellClickListener must be called
     * before a share icon can be tapped.
     */
    OnAcllClickListener onAcllClickListener;
    OnFansllClickListener onFansllClickListener;
    OnSharellClickListener onSharellClickListener;

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_mygz;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView username = (TextView) holder.getView(R.id.user_name);
        TextView userdetails = (TextView) holder.getView(R.id.details);
        CircleImageView userheader = (CircleImageView) holder.getView(R.id.user_header);
        ImageView is_qiye = (ImageView) holder.getView(R.id.is_qiye);
        ImageView is_ogz = (ImageView) holder.getView(R.id.is_ogz);
        ImageView is_prsonal = (ImageView) holder.getView(R.id.is_prsonal);
        ImageView no_aut = (ImageView) holder.getView(R.id.noaut);
        ImageView shareimg = (ImageView) holder.getView(R.id.share_img);
        LinearLayout userac = (LinearLayout) holder.getView(R.id.ac);
        LinearLayout userfans = (LinearLayout) holder.getView(R.id.fans);
        TextView userfansnum = (TextView) holder.getView(R.id.fansnumber);
        TextView useracnum = (TextView) holder.getView(R.id.acnumber);
        WZGZBean wzgzBean = mDatas.get(position);
        username.setText(wzgzBean.getUser_name());
        userfansnum.setText(wzgzBean.getFansnumber());
        useracnum.setText(wzgzBean.getAcnumber());
        // The avatar address is INTERPHOTO followed by the header id, and skipMemoryCache makes
        // Glide skip its memory cache on every bind.
        Glide.with(holder.itemView.getContext()).load(BaseApplication.INTERPHOTO +wzgzBean.getHeader_id()).skipMemoryCache(true).into(userheader);
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one gets the
        // fixed fallback intro.
        if (TextUtils.isEmpty(wzgzBean.getContent())) {
            userdetails.setText("他组织活动太忙，还没腾出空来写简介。");
        } else {
            userdetails.setText(wzgzBean.getContent());
        }
        // getIs_qiye is called with equals, so it must not be null. Codes "1" to "4" each make
        // exactly one of the four badge views VISIBLE. The is_qiye view is set INVISIBLE rather
        // than GONE and keeps its space. For example, code "2" shows is_qiye and sets the other
        // three to GONE. A code outside "1" to "4" leaves all four views as the recycled holder
        // last had them.
        if(wzgzBean.getIs_qiye().equals("1")){
            is_qiye.setVisibility(View.INVISIBLE);
            is_ogz.setVisibility(View.GONE);
            is_prsonal.setVisibility(View.VISIBLE);
            no_aut.setVisibility(View.GONE);
        } else if(wzgzBean.getIs_qiye().equals("2")){
            is_qiye.setVisibility(View.VISIBLE);
            is_ogz.setVisibility(View.GONE);
            is_prsonal.setVisibility(View.GONE);
            no_aut.setVisibility(View.GONE);
        }else if(wzgzBean.getIs_qiye().equals("3")){
            is_qiye.setVisibility(View.INVISIBLE);
            is_ogz.setVisibility(View.VISIBLE);
            is_prsonal.setVisibility(View.GONE);
            no_aut.setVisibility(View.GONE);
        }else if(wzgzBean.getIs_qiye().equals("4")){
            is_qiye.setVisibility(View.INVISIBLE);
            is_ogz.setVisibility(View.GONE);
            is_prsonal.setVisibility(View.GONE);
            no_aut.setVisibility(View.VISIBLE);
        }
        // All three click listeners capture the position passed to this bind, so each reports the
        // index the row had when it was bound.
        shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSharellClickListener.onShareClick(position);
            }
        });
        userac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAcllClickListener != null) {
                    onAcllClickListener.onAcClick(position);
                }
            }
        });
        userfans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFansllClickListener != null) {
                    onFansllClickListener.onFansClick(position);
                }
            }
        });
    }

    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }

    /**
     * Each callback receives the index into mDatas of the row whose control was tapped; the other
     * two interfaces follow the same pattern.
     */
    public interface OnAcllClickListener {
        void onAcClick(int i);
    }

    public void setOnFansllClickListener(OnFansllClickListener onFansllClickListener) {
        this.onFansllClickListener = onFansllClickListener;
    }

    public interface OnFansllClickListener {
        void onFansClick(int i);
    }

    public void setOnSharellClickListener(OnSharellClickListener onSharellClickListener) {
        this.onSharellClickListener = onSharellClickListener;
    }

    public interface OnSharellClickListener {
        void onShareClick(int i);
    }
}
