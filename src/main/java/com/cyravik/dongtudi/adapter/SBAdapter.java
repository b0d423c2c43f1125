/*
 * Binds each SBbean.DataBean in the inherited mDatas list to an item_sb row by putting its item
 * name into the bankcardname TextView.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.SBbean;

public class SBAdapter extends XRvPureDataAdapter<SBbean.DataBean>{
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        TextView tv_title=xRvViewHolder.getView(R.id.bankcardname);
        tv_title.setText(mDatas.get(i).getItemName());
    }

    /**
     * Every row uses item_sb, whatever view type i is.
     */
    @Override
    public int getItemLayout(int i) {
        return R.layout.item_sb;
    }
}
