/*
 * Shows each sign field of a ticket result as a label and value pair. Items come from the
 * inherited mDatas list, and every position uses the same row layout.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.GetTicketReback;

public class TicketConfirmAdapter extends XRvPureDataAdapter<GetTicketReback.DataBean.SignDatasBean> {

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView name=(TextView)holder.getView(R.id.name);
        TextView details=(TextView)holder.getView(R.id.details);
        GetTicketReback.DataBean.SignDatasBean rewardBean = mDatas.get(position);
        // A full-width colon is appended to the label, so a label "X" shows as "X：".
        name.setText(rewardBean.getSignCname()+"：");
        details.setText(rewardBean.getSignData());
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_ticketconfirm;
    }
}
