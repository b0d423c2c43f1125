/*
 * Lists waypoints, with a title and an address on each row. The delete view and the more view each
 * report the row position to their own listener. Both listeners are called without a null check,
 * so setOnDelClickListener and setOnMoreClickListener must both be called before any row can be
 * tapped.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.CoorDataBean;

public class CoorAdapter extends XRvPureDataAdapter<CoorDataBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, final int position) {
        TextView title,text;
        RelativeLayout new_rl,deltu;
        LinearLayout more;

        title = xRvViewHolder.getView(R.id.new_tujingdian_title);
        text = xRvViewHolder.getView(R.id.new_tujingdian_text);

        new_rl = xRvViewHolder.getView(R.id.new_tujingdian_rl);
        deltu = xRvViewHolder.getView(R.id.delete_tujingdian);
        more = xRvViewHolder.getView(R.id.tujingdian_more);
        // Reads this position's bean from the base adapter's mDatas.
        CoorDataBean dataBean = mDatas.get(position);
        title.setText(dataBean.getTitle());
        text.setText(dataBean.getAddress());
        // The position is the one captured when the row was last bound.
        deltu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClickListener.onItemClick(position);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClickListener.onMoreClick(position);
            }
        });
    }

    // 点击回调接口
    public interface OnMoreClickListener {
        void onMoreClick(int pos);
    }

    OnMoreClickListener onMoreClickListener;


    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }



    /**
     * Delete callback; although its method is named onItemClick, it is called only from the delete
     * view.
     */
    public interface OnDelClickListener {
        void onItemClick(int pos);
    }

    OnDelClickListener onDelClickListener;


    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_tujingdian;
    }
}
