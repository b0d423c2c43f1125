/*
 * Fills item_checkticket rows from ticket-check entries: the activity title, a banner loaded from
 * the INTERPHOTO prefix plus the banner id, and the verified and unverified counts.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.CheckTitcketListReBack;

public class CheckTicketAdapter extends XRvPureDataAdapter<CheckTitcketListReBack.DataBean.DatasBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        CheckTitcketListReBack.DataBean.DatasBean pagerReBack = mDatas.get(position);
        RelativeLayout checkticket_item = viewHolder.getView(R.id.checkticket_item);
        ImageView ac_iv = viewHolder.getView(R.id.ac_iv);
        TextView ac_title_text = viewHolder.getView(R.id.ac_title_text);
        TextView uncheck_num = viewHolder.getView(R.id.uncheck_num);
        TextView checked_num = viewHolder.getView(R.id.checked_num);
        // Adding "" passes a string to setText. That avoids the setText(int) overload, which would
        // treat a number as a string resource id.
        checked_num.setText(pagerReBack.getVerifyCount() + "");
        uncheck_num.setText(pagerReBack.getNotVerifyCount());
        ac_title_text.setText(pagerReBack.getAcTitle());
        Glide.with(context).load(BaseApplication.INTERPHOTO + pagerReBack.getAcBannerId()).skipMemoryCache(true).into(ac_iv);

    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_checkticket;
    }
}
