/*
 * Builds the list of ticket entries in newticketlayout rows: title, price, number and invoice
 * text, plus a delete icon. A delete tap passes the row position to the listener set through
 * setOnDelClickListener.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.NewTicketMode;

public class NewSetPayAdapter extends XRvPureDataAdapter<NewTicketMode> {
    OnDelClickListener onDelClickListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.newticketlayout;
    }

    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder holder, final int position) {

        ImageView iv_down_price = (ImageView) holder.getView(R.id.iv_down_price);

        // Passes the position from bind time. The caller removes the entry and refreshes the list.
        iv_down_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelClickListener != null) {
                    onDelClickListener.onDelClick(position);
                }
            }
        });
        TextView new_titcket_title = (TextView) holder.getView(R.id.new_titcket_title);

        TextView new_titicket_text = (TextView) holder.getView(R.id.new_titicket_text);

        TextView number = (TextView) holder.getView(R.id.number);
        TextView kaipiao = (TextView) holder.getView(R.id.kaipiao);

        NewTicketMode newTicketMode = mDatas.get(position);
        new_titcket_title.setText(newTicketMode.getTicket_title());
        //金额为0显示：【免费】
        if (!newTicketMode.getTicket_money().equals("0")){
            new_titicket_text.setText(newTicketMode.getTicket_money());
        }else {
            new_titicket_text.setText("免费");
        }
        number.setText(newTicketMode.getTicket_number());
        kaipiao.setText(newTicketMode.getInvoices());

        // Row 0 always hides the delete icon, so the first ticket cannot be removed through this
        // list. Visibility is set in both branches because holders are recycled between positions.
        if (position == 0) {
            iv_down_price.setVisibility(View.GONE);
        } else {
            iv_down_price.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Leaving the listener unset makes delete taps do nothing.
     */
    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }


    public interface OnDelClickListener {
        void onDelClick(int position);
    }

}
