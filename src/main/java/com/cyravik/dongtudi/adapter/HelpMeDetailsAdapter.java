/*
 * Shows help question-and-answer entries; each row pairs a title with the details text of the bean
 * at that position.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.HelpMeDetailsBean;

public class HelpMeDetailsAdapter extends XRvPureDataAdapter<HelpMeDetailsBean.DataBean> {
    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder xRvViewHolder, int i) {
        // The bean comes from the inherited mDatas at the bound position.
        HelpMeDetailsBean.DataBean dataBean = mDatas.get(i);
        TextView title ,details  ;

        title = xRvViewHolder.getView(R.id.title);
        details = xRvViewHolder.getView(R.id.details);

        title.setText(dataBean.getTitle());
        details.setText(dataBean.getDetails());
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_qa;
    }
}
