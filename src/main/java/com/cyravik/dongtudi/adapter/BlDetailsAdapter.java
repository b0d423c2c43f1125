/*
 * Shows a round user avatar and a nickname for each record. It uses the CircleImageView widget
 * from the hdodenhof library, not the app's own widget class.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BlUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class BlDetailsAdapter extends XRvPureDataAdapter<BlUserBean>{
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.imuserheader_item;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        CircleImageView userImage= (CircleImageView) holder.getView(R.id.user_headeriv);
        TextView userName= (TextView) holder.getView(R.id.user_name_tx);
        BlUserBean userBean=mDatas.get(position);
        // The user image value is passed to Glide unchanged, without the INTERPHOTO prefix that
        // the other adapters add, and the memory cache is skipped.
        Glide.with(userImage.getContext()).load(userBean.getUserimg()).skipMemoryCache(true).into(userImage);
        // Nickname goes in as-is; there is no "" appended here, so null reaches setText directly.
        userName.setText(userBean.getNickname());
    }
}
