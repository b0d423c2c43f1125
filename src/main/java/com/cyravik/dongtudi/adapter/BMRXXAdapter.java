/*
 * Lists title–value pairs. Each title gets a full-width colon appended, and each value is shown
 * unless it is empty.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BMRXXBean;

public class BMRXXAdapter extends XRvPureDataAdapter<BMRXXBean.DataBean> {
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.bmrxx_item;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        TextView title = (TextView) holder.getView(R.id.title);
        TextView value = (TextView) holder.getView(R.id.value);
        title.setText(mDatas.get(position).getTitle() + "：");
        // A value that is null, empty, or the literal text "null" is shown as blank. Without this
        // check, a stored "null" string or a null value appended to "" would show as the word
        // null.
        if ("null".equals(mDatas.get(position).getValue())||TextUtils.isEmpty(mDatas.get(position).getValue())) {
            value.setText("");
        } else {
            value.setText(mDatas.get(position).getValue() + "");
        }

    }
}
