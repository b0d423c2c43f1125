/*
 * Lists invoiceable records with a single selection. mpos holds the selected row; each tap stores
 * the tapped row's adapter position, reports it to the registered listener and rebinds every row.
 * On each bind, onBindViewHolder shows the selected icon only on the row whose position equals
 * mpos.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.FaPiaoBean;

public class FaPiaoAdapter extends XRvPureDataAdapter<FaPiaoBean.DataBean.DatasBean> {

    /**
     * -1 matches no row, so nothing is selected before the first tap.
     */
    int mpos = -1;

    @Override
    public void onBindViewHolder(@NonNull final XRvViewHolder xRvViewHolder, final int i) {
        FaPiaoBean.DataBean.DatasBean itemData = mDatas.get(i);

        TextView title, name, time, money;
        final ImageView noselected,selected;
        RelativeLayout rl;

        rl = xRvViewHolder.getView(R.id.select_rl);
        title = xRvViewHolder.getView(R.id.title);
        name = xRvViewHolder.getView(R.id.user_name);
        time = xRvViewHolder.getView(R.id.time);
        money = xRvViewHolder.getView(R.id.money);
        noselected = xRvViewHolder.getView(R.id.noselected);
        selected = xRvViewHolder.getView(R.id.selected);

        title.setText(itemData.getTitle());
        name.setText(itemData.getUserName());
        time.setText(itemData.getTime());
        money.setText(itemData.getCost()+"");

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time through getAdapterPosition instead of the
                // bound i, so it reflects where the row currently sits.
                mpos = xRvViewHolder.getAdapterPosition()  ;
                // The tapped row's icons switch at once; notifyDataSetChanged then rebinds all
                // rows, which clears the icon on the previously selected row.
                noselected.setVisibility(View.INVISIBLE);
                selected.setVisibility(View.VISIBLE);
                if(onAcllClickListener!=null){
                    onAcllClickListener.onAcClick(mpos);
                }
                notifyDataSetChanged();
            }
        });


        // Runs on every bind, so a recycled holder shows unselected unless it is bound to the mpos
        // row.
        if(i==mpos){
            noselected.setVisibility(View.INVISIBLE);
            selected.setVisibility(View.VISIBLE);
        }else{
            noselected.setVisibility(View.VISIBLE);
            selected.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fapiao;
    }



    public interface OnAcllClickListener {
        void onAcClick(int pos);
    }

    OnAcllClickListener onAcllClickListener;


    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }

}
