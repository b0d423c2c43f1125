/*
 * Binds income detail entries into item_incomedetails rows, showing title, time, a settlement
 * label and a colored signed amount. Row storage and holder lookup come from XRvPureDataAdapter.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.IncomeDetailsBean;

public class IncomeRvAdapter extends XRvPureDataAdapter<IncomeDetailsBean> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_incomedetails;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView titletx = (TextView) holder.getView(R.id.titletx);
        TextView moneytx = (TextView) holder.getView(R.id.moneytx);
        TextView timetx = (TextView) holder.getView(R.id.timetx);
        TextView statustx = (TextView) holder.getView(R.id.statustx);

        IncomeDetailsBean bean = mDatas.get(position);

        //0未结算 1已结算
        if (bean.getStatus().equals("0")) {
            statustx.setText("未结算");
        } else {
            statustx.setText("已结算");
        }
        //收入为正数是红色  支出为负数是黑色
        if (Double.parseDouble(bean.getMoney())<0){
            moneytx.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            moneytx.setText(bean.getMoney());
        }else {
            moneytx.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));
            moneytx.setText("+"+bean.getMoney());
        }

        titletx.setText(bean.getTitle());
        timetx.setText(bean.getTime());


    }
}
