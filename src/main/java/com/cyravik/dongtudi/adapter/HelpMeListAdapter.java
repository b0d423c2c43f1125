/*
 * Shows help topics as a single text per row, taken from the name of the HelpMeBean at that
 * position, with list and holders supplied by the base adapter.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.HelpMeBean;

public class HelpMeListAdapter extends XRvPureDataAdapter<HelpMeBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        HelpMeBean helpMeBean = mDatas.get(i);
        String name = helpMeBean.getName();

        TextView questionName;
        // The name is written directly into the row's questionName view.
        questionName = xRvViewHolder.getView(R.id.questionName);
        questionName.setText(name);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_helpme;
    }
}
