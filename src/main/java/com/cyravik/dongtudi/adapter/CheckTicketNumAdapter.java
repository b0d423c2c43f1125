/*
 * Binds one checked-ticket record per row. The base adapter supplies the item list and holder,
 * getItemLayout names the row layout, and onBindViewHolder fills in the name, ticket name and cost
 * and loads the avatar.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.CheckTicketDetailsList;
import com.cyravik.dongtudi.widget.CircleImageView;

public class CheckTicketNumAdapter extends XRvPureDataAdapter<CheckTicketDetailsList.DataBean.DatasBean> {


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_checkticketnum;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        // The bean comes from mDatas, the list held by the base adapter, at the position being
        // bound.
        CheckTicketDetailsList.DataBean.DatasBean itemdata = mDatas.get(i);
        Context context = xRvViewHolder.itemView.getContext();

        TextView name,ticket,money;
        RelativeLayout relativeLayout;
        CircleImageView header;

        name = xRvViewHolder.getView(R.id.user_name);
        ticket = xRvViewHolder.getView(R.id.user_ticket);
        money = xRvViewHolder.getView(R.id.ticket_money);
        relativeLayout =xRvViewHolder.getView(R.id.item_checkticketitem);
        header = xRvViewHolder.getView(R.id.user_header);

        name.setText(itemdata.getCName());
        // Appending an empty string hands setText a CharSequence; an int cost passed alone would
        // select setText(int), which reads the number as a string resource id.
        money.setText(itemdata.getPaperCost()+"");
        ticket.setText(itemdata.getPaperName());

        // The avatar URL is BaseApplication.INTERPHOTO followed by the head image id, and
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for this load.
        Glide.with(context)
                .load(BaseApplication.INTERPHOTO+itemdata.getHeadImgId())
                .skipMemoryCache(true)
                .into(header);

    }
}
