/*
 * Shows invoice request records with their creation time, invoice cost and issue status, using the
 * list and holders supplied by the base adapter.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.SQFPJL;

public class FaPiaoRecordAdapter extends XRvPureDataAdapter<SQFPJL.DataBean.DatasBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {

        SQFPJL.DataBean.DatasBean data = mDatas.get(i);

        TextView time, status, money;

        time = xRvViewHolder.getView(R.id.time);
        status = xRvViewHolder.getView(R.id.status);
        money = xRvViewHolder.getView(R.id.money);

        // Prefixing an empty string turns the values into text before they reach setText.
        time.setText("" + data.getCreatrDatetime());
        money.setText("" + data.getInvoiceCost());

        // State 0 shows the pending label (待开票); any other value shows the issued label (已开票) in
        // the zhusediao colour.
        if ((data.getInvoiceState()).equals("0")) {
            status.setText("待开票");
        } else {
            status.setText("已开票");
            status.setTextColor(xRvViewHolder.itemView.getContext().getResources().getColor(R.color.zhusediao));
        }


    }


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fapiaorecordlist;
    }
}
