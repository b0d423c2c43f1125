// Stand-in for FlowLayout (com.zhy:flowlayout-lib, not served): the data behind a TagFlowLayout,
// making one view per tag and holding the positions to show as selected at first.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final T[] datas;
    final Set<Integer> preSelected = new HashSet<>();

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * The set is read only when the adapter is handed to TagFlowLayout.setAdapter, so a later call
     * changes no tag here; the library's TagAdapter also notifies its layout, which reselects the
     * tags.
     */
    public void setSelectedList(Set<Integer> set) {
        preSelected.clear();
        if (set != null) {
            preSelected.addAll(set);
        }
    }

    int getCount() {
        return datas == null ? 0 : datas.length;
    }

    T getItem(int position) {
        return datas[position];
    }
}
