/*
 * Adds a list of items to the base adapter, and takes the row count from that list.
 */
package com.cyravik.dongtudi.adapter.XRAdapter;

import java.util.List;

/**
 * Adapter over a list. The list passed in is kept (not copied), so positions match the caller's
 * list.
 */
public abstract class XRvPureDataAdapter<T> extends XRvPureAdapter {

    protected List<T> mDatas;

    public void setDatas(List<T> datas) {
        setDatas(datas, true);
    }

    /**
     * @param notify refresh the list now
     */
    public void setDatas(List<T> datas, boolean notify) {
        // A null list is accepted and shows zero rows. getItem needs a non-null list and a
        // position below its size.
        mDatas = datas;
        // With notify false, the caller must call a notify method itself before the view next
        // reads the list.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
