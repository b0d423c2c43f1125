/*
 * Shows a list of users, each row with a nickname and a circular avatar.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BlUserBean;
import com.cyravik.dongtudi.widget.CircleImageView;

public class HHRGLAdapter extends XRvPureDataAdapter<BlUserBean> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_hhrlist;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        TextView Name;
        CircleImageView Headcir;

        Name = xRvViewHolder.getView(R.id.name);
        Headcir = xRvViewHolder.getView(R.id.headeriv);

        BlUserBean bean = mDatas.get(i);

        Name.setText(bean.getNickname());

        // The image is loaded from getUserimg as it is, without the photo server prefix and with
        // default Glide caching, so the value must already be an address Glide can load.
        Glide.with(xRvViewHolder.itemView.getContext())
                .load(bean.getUserimg())
                .into(Headcir);



    }
}
