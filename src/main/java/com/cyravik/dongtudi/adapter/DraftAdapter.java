/*
 * Shows saved drafts. Each row has a title, a time string and a banner loaded from the photo
 * server prefix plus the draft's image id, with the list and holders supplied by the base adapter.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.DraftData;

public class DraftAdapter extends XRvPureDataAdapter<DraftData> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        DraftData data = mDatas.get(i);

        TextView _title,_time;
        ImageView img;

        _title = xRvViewHolder.getView(R.id.title);
        _time = xRvViewHolder.getView(R.id.time);
        img = xRvViewHolder.getView(R.id.ac_banner);

        _title.setText(data.getTitle());
        // The time is shown exactly as getTimme returns it, with no formatting.
        _time.setText(data.getTimme());

        // Glide skips its memory cache here, so the banner is served from disk cache or the
        // network each time the row binds.
        Glide.with(xRvViewHolder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO+data.getImageid())
                .skipMemoryCache(true)
                .into(img);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_draft;
    }
}
