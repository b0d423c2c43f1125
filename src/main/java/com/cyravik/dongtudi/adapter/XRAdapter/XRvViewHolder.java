/*
 * Row holder that caches child views by id in a SparseArray, so each findViewById runs once per
 * holder.
 */
package com.cyravik.dongtudi.adapter.XRAdapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * Holder of one row; getView finds a child once and then keeps it.
 */
public class XRvViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public XRvViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = mViews.get(id);
        // A missing id is looked up again on every call, because get returns null both for an
        // absent entry and for a stored null.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (V) view;
    }
}
