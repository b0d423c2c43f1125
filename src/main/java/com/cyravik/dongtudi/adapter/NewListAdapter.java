/*
 * Binds saved news entries (NewsScBean) into item_newssc rows with an image, time and title.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.NewsScBean;

public class NewListAdapter extends XRvPureDataAdapter<NewsScBean> {

    /**
     * These fields are reassigned on every bind, so they only ever point at the views of the row
     * bound most recently.
     */
    ImageView newsScImage;
    RelativeLayout newsSc;
    TextView newsScTime;
    TextView newsScTitle;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_newssc;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        newsScImage = (ImageView) holder.getView(R.id.news_sc_image);
        newsSc = (RelativeLayout) holder.getView(R.id.news_sc);
        newsScTime = (TextView) holder.getView(R.id.news_sc_time);
        newsScTitle =(TextView) holder.getView(R.id.news_sc_title);

        NewsScBean bean = mDatas.get(position);

        // Image paths are relative and get the BaseApplication.INTERPHOTO prefix, unlike
        // NewsAdapter, which loads getNewimg as is.
        Glide.with(holder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO+bean.getNewimg())
                .skipMemoryCache(true)
                .into(newsScImage);
        // toString on the getters throws NullPointerException if the time or title is null.
        newsScTime.setText(bean.getNewtime().toString());
        newsScTitle.setText(bean.getNewtitle().toString());

    }
}
