/*
 * Shows incoming friend requests, each with name, remark, avatar and a state display. Only rows in
 * the pending state show a confirm button, and tapping it forwards the row position to the
 * listener set through setOnAcllClickListener.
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
import com.cyravik.dongtudi.bean.NewFriendsReBack;
import com.cyravik.dongtudi.widget.CircleImageView;

public class NewFriendsAdapter extends XRvPureDataAdapter<NewFriendsReBack.DataBean.DatasBean> {
    /**
     * Optional; when it is unset, confirm taps do nothing.
     */
    OnAcllClickListener onAcllClickListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_newfriends;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView details = (TextView) holder.getView(R.id.details);
        CircleImageView header = (CircleImageView) holder.getView(R.id.header_iv);
        TextView tongyi = (TextView) holder.getView(R.id.tongyi);
        TextView confirmfriends = (TextView) holder.getView(R.id.confirmfriends);

        NewFriendsReBack.DataBean.DatasBean bean = mDatas.get(position);
        // The "" + prefix means a null name or remark is shown as the text "null" rather than
        // throwing.
        name.setText("" + bean.getName());
        details.setText("" + bean.getRemarkMsg());
        // The avatar URL is the BaseApplication.INTERPHOTO prefix followed by the head image id.
        // The in-memory cache is bypassed.
        Glide.with(holder.itemView.getContext())
                .load(BaseApplication.INTERPHOTO + bean.getHeadImgId())
                .skipMemoryCache(true)
                .into(header);
        // State "00" is pending and shows only the confirm button. "10" shows the agreed label and
        // "40" shows the expired label. Any other state hides the button and leaves tongyi as it
        // was.
        if ("00".equals(bean.getState())) {
            confirmfriends.setVisibility(View.VISIBLE);
            tongyi.setVisibility(View.GONE);
        } else {
            confirmfriends.setVisibility(View.GONE);
            if ("10".equals(bean.getState())) {
                confirmfriends.setVisibility(View.GONE);
                tongyi.setVisibility(View.VISIBLE);
                tongyi.setText("已同意");
            }
            if ("40".equals(bean.getState())) {
                confirmfriends.setVisibility(View.GONE);
                tongyi.setVisibility(View.VISIBLE);
                tongyi.setText("已失效");
            }

        }

        // A new listener is attached on every bind and replaces the one from the holder's previous
        // row. It reports the position captured at bind time.
        confirmfriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAcllClickListener != null) {
                    onAcllClickListener.onAcClick(position);
                }
            }
        });
    }

    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }

    public interface OnAcllClickListener {
        void onAcClick(int i);
    }
}
