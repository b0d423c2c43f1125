/*
 * Lists nearby people with their name, sign time and avatar; tapping the confirm view reports the
 * row position to the registered listener. The field and setter are typed with
 * NewFriendsAdapter.OnAcllClickListener, so callers register an implementation of that interface.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.LocationFriends;
import com.cyravik.dongtudi.widget.CircleImageView;

public class FujinAdapter extends XRvPureDataAdapter<LocationFriends.DataBean.DatasBean> {

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fujinfriends;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, final int i) {
        TextView name, details;
        CircleImageView headeriv;
        TextView tongyi, confirm;

        name = xRvViewHolder.getView(R.id.name);
        details = xRvViewHolder.getView(R.id.details);
        headeriv = xRvViewHolder.getView(R.id.header_iv);
        tongyi = xRvViewHolder.getView(R.id.tongyi);
        confirm = xRvViewHolder.getView(R.id.confirmfriends);

        LocationFriends.DataBean.DatasBean data = mDatas.get(i);

        // Appending an empty string turns a null name into the text null.
        name.setText(data.getName() + "");
        details.setText(data.getSignTime());

        // The avatar URL is the photo server prefix followed by the head image id, loaded without
        // Glide's memory cache.
        Glide.with(xRvViewHolder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO + data.getHeadImgId())
                .skipMemoryCache(true)
                .into(headeriv);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener is required before the tap is forwarded; the position passed is i
                // from bind time.
                if (onAcllClickListener != null) {
                    onAcllClickListener.onAcClick(i);
                }
            }
        });


    }

    /**
     * Callback taking a row position, shaped like NewFriendsAdapter's interface of the same name.
     */
    public interface OnAcllClickListener {
        void onAcClick(int pos);
    }

    NewFriendsAdapter.OnAcllClickListener onAcllClickListener;


    public void setOnAcllClickListener(NewFriendsAdapter.OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }
}
