/*
 * Shows one sign-up record per row: avatar, name, phone, ticket name, paper cost, and a status
 * label chosen by the record's sign state.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BMGLREBACK;
import com.cyravik.dongtudi.widget.CircleImageView;

public class BMGLAdapter extends XRvPureDataAdapter<BMGLREBACK.DataBean.DatasBean> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_bngl;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, final int position) {
        BMGLREBACK.DataBean.DatasBean dataBean = mDatas.get(position);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView phone = (TextView) holder.getView(R.id.phone);
        TextView money = (TextView) holder.getView(R.id.money);
        TextView titcketname = (TextView) holder.getView(R.id.titcketname);
        TextView status = (TextView) holder.getView(R.id.status);
        CircleImageView imageView = (CircleImageView) holder.getView(R.id.header_image);
        name.setText(dataBean.getName());
        // The avatar URL is INTERPHOTO followed by the head image id, loaded without Glide's
        // memory cache.
        Glide.with(holder.itemView.getContext()).load(BaseApplication.INTERPHOTO + dataBean.getHeadImgId()).skipMemoryCache(true).into(imageView);
        // Sign states "0" to "4" set the labels pending payment, awaiting participation,
        // completed, refunded and cancelled. Calling equals on the literal means a null state
        // matches nothing. Any other value leaves the label text from the holder's previous bind.
        if ("0".equals(dataBean.getSignState())) {
            status.setText("待付款");
        }
        if ("1".equals(dataBean.getSignState())) {
            status.setText("待参与");
        }
        if ("2".equals(dataBean.getSignState())) {
            status.setText("已完成");
        }
        if ("3".equals(dataBean.getSignState())) {
            status.setText("已退款");
        }
        if ("4".equals(dataBean.getSignState())) {
            status.setText("已取消");
        }
        phone.setText(dataBean.getPhone());
        money.setText(dataBean.getPaperCost() + "");
        titcketname.setText(dataBean.getPaperName());
    }
}
