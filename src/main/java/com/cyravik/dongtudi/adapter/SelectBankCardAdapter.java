/*
 * Lists bank cards from the supplied list in a RecyclerView and marks one as selected. Until the
 * user taps a row, the marker follows the card whose uuid equals the bankid given to the
 * constructor. After a tap, is_click and mpos decide instead, and the tapped row's index goes to
 * the registered listener. Each tap rebinds every row, so every visible row recomputes its marker
 * from that shared state.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.WCBEAN;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardAdapter extends RecyclerView.Adapter<SelectBankCardAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves wc
     * null and getItemCount then reports zero.
     */
    List<WCBEAN.DataBean.DatasBean> wc = new ArrayList<>();
    /**
     * Becomes 1 on the first tap and is never reset in this class, so from then on bankid no
     * longer decides which row is marked.
     */
    int is_click = 0;
    Context context;
    String bankid;
    public SelectBankCardAdapter(Context context, List<WCBEAN.DataBean.DatasBean> wc, String bankid) {
        this.context = context;
        this.wc=wc;
        this.bankid=bankid;
    }

    @NonNull
    @Override
    public SelectBankCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getView(R.layout.item_bankcard);
        return new SelectBankCardAdapter.ViewHolder (view);
    }
    private View getView(@LayoutRes int layoutres) {
        // Inflating with no parent means the root layout parameters from the row layout are not
        // applied.
        View view = LayoutInflater.from(context).inflate(layoutres, null, false);
        return view;
    }
    OnAcllClickListener onAcllClickListener;
    public interface OnAcllClickListener {
        void onAcClick(int i);
    }

    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }
    /**
     * Adapter position of the most recently tapped row; it is only read once is_click is 1.
     */
    int  mpos;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A new listener is attached on every bind. It reads the holder's adapter position at
        // click time rather than the bound index i, so it still points at the right row after the
        // list shifts.
        viewHolder.card_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_click=1;
                mpos = viewHolder.getAdapterPosition();
                // Shows the marker at once, and the rebind below then hides it on every other row.
                // For example, with rows 0 to 2 and row 2 tapped, mpos becomes 2 and only row 2
                // keeps a visible marker.
                viewHolder.select.setVisibility(View.VISIBLE);
                if (onAcllClickListener != null) {
                    onAcllClickListener.onAcClick(mpos);
                }
               notifyDataSetChanged();
            }
        });
        viewHolder.title.setText(wc.get(i).getBankName());
        viewHolder.code.setText(wc.get(i).getBankCode());
        // Once the user has picked a card, that choice wins over the preselected bankid
        if(is_click==1){
            if(i==mpos){
                viewHolder.select.setVisibility(View.VISIBLE);
            }else {
                viewHolder.select.setVisibility(View.INVISIBLE);
            }
        }else {
            // The item's uuid is compared with equals, so a null bankid matches no row and every
            // marker stays hidden.
            if(wc.get(i).getUuid().equals(bankid)){
                viewHolder.select.setVisibility(View.VISIBLE);
            }else {
                viewHolder.select.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return wc==null?0:wc.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView title;
       TextView code;
       RelativeLayout card_ll;
        ImageView select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            card_ll = itemView.findViewById(R.id.card_ll);
            title = itemView.findViewById(R.id.title);
            code = itemView.findViewById(R.id.code);
            select = itemView.findViewById(R.id.selected);
        }
    }
}
