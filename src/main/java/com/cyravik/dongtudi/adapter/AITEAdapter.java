/*
 * Fills each row of a member list with a round avatar and a display name, using the record that
 * the base adapter's mDatas list holds at that position. Every position uses the same
 * item_aitenima layout.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.widget.CircleImageView;

public class AITEAdapter extends XRvPureDataAdapter<BLHYLIST.DataBean.DatasBean> {
    @Override
    public int getItemLayout(int position) {
        return R.layout.item_aitenima;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.headeriv);
        TextView usermame = (TextView) holder.getView(R.id.name);
        BLHYLIST.DataBean.DatasBean dataBean = mDatas.get(position);
        // The avatar URL is the BaseApplication.INTERPHOTO prefix followed by the record's head
        // image id, and Glide's memory cache is skipped for this load.
        Glide.with(holder.itemView.getContext()).load(BaseApplication.INTERPHOTO + dataBean.getHead_img_id()).skipMemoryCache(true).into(imageView);
        // Appending "" means a null name is shown as the text "null" and is never passed on as
        // null.
        usermame.setText(dataBean.getC_name() + "");

    }
}
