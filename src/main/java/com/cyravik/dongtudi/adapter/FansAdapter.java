/*
 * Fills each fan row with a name, a time, a gender icon and an avatar loaded from the photo server
 * prefix plus the header id.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.FansItemBean;
import com.cyravik.dongtudi.widget.CircleImageView;

public class FansAdapter extends XRvPureDataAdapter<FansItemBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        TextView name, time;
        ImageView female, male;
        CircleImageView header;


        name = xRvViewHolder.getView(R.id.user_name);

        female = xRvViewHolder.getView(R.id.female);
        male = xRvViewHolder.getView(R.id.male);
        header = xRvViewHolder.getView(R.id.header);
        time = xRvViewHolder.getView(R.id.time);

        FansItemBean bean = mDatas.get(i);

        name.setText(bean.getUser_name());

        time.setText(bean.getUser_time());

        // TextUtils.isEmpty is true for both null and empty, and then both icons are hidden. The
        // value 1 shows the male icon and any other non-empty value shows the female one.
        if(!TextUtils.isEmpty(bean.getUser_sex())){
            if(bean.getUser_sex().equals("1")){
                male.setVisibility(View.VISIBLE);
                female.setVisibility(View.GONE);
            }else{
                male.setVisibility(View.GONE);
                female.setVisibility(View.VISIBLE);
            }
        }else{
            male.setVisibility(View.GONE);
            female.setVisibility(View.GONE);
        }


        // No skipMemoryCache call is made here, so Glide's default memory caching applies to these
        // avatars.
        Glide.with(xRvViewHolder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO+bean.getHeader_iv())
                .into(header);



    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_myfans;
    }
}
