/*
 * Shows one record per row with three text fields: the fxzname value, the fxtime value in the
 * jointime view, and the cyzname value.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BLFXRecordBean;

public class BLFXRecordAdapter extends XRvPureDataAdapter<BLFXRecordBean> {
    /**
     * These fields are overwritten on every bind and refer only to the row bound most recently, so
     * they carry no state between rows.
     */
    TextView fxyname;
    TextView fxtime,cyzname;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fxrecord;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        fxyname = (TextView) holder.getView(R.id.fxyname);
        fxtime = (TextView) holder.getView(R.id.jointime);
        cyzname=  (TextView) holder.getView(R.id.cyzname);
        BLFXRecordBean blWYBackBean=mDatas.get(position);
        fxyname.setText(blWYBackBean.getFxzname());
        fxtime.setText(blWYBackBean.getFxtime());
        cyzname.setText(blWYBackBean.getCyzname());

    }
}
