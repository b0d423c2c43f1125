/*
 * Binds each BlListBean in the inherited mDatas list to a blsc_item row. A circular image loads
 * through Glide from BaseApplication.INTERPHOTO plus the bean's image path, skipping Glide's
 * memory cache. Three text fields receive the values of getBlname, getBlad and getBlpeople.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BlListBean;
import com.cyravik.dongtudi.widget.CircleImageView;

public class SCBLAdapter extends XRvPureDataAdapter<BlListBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        BlListBean bl_bean=mDatas.get(position);
       TextView title=holder.getView(R.id.sc_bl_name);
        TextView ad=holder.getView(R.id.sc_bl_ad);
        TextView sc_bl_people=holder.getView(R.id.sc_bl_people);
        CircleImageView sc_item_image=holder.getView(R.id.sc_item_image);
        Glide.with(holder.itemView.getContext()).load(BaseApplication.INTERPHOTO+bl_bean.getBlimage()).skipMemoryCache(true).into(sc_item_image);
        ad.setText(bl_bean.getBlad());
        title.setText(bl_bean.getBlname());
        sc_bl_people.setText(bl_bean.getBlpeople());


    }

    /**
     * Every row uses blsc_item, whatever view type i is.
     */
    @Override
    public int getItemLayout(int i) {
        return R.layout.blsc_item;
    }
}
