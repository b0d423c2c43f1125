/*
 * Shows each record's title and details as two text lines in the item_blann layout.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.AnnReback;

public class BLAnnAdapter extends XRvPureDataAdapter<AnnReback.DataBean.DatasBean> {


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_blann;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        AnnReback.DataBean.DatasBean dataBean=mDatas.get(position);
        TextView title= (TextView) holder.getView(R.id.title);
        TextView details= (TextView) holder.getView(R.id.details);
        // Appending "" shows a null field as the text "null" and never passes null to setText.
        title.setText(dataBean.getTitle()+"");
        details.setText(dataBean.getDetails()+"");
    }
}
