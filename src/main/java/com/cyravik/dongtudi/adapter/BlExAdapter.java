/*
 * Shows a two-level expandable list using the drawthink base adapter: each group row shows a
 * String title, and each child row shows a GourpListData entry's avatar and name. The base adapter
 * asks getGroupView or getChildView for a view and wraps it with createRealViewHolder, then calls
 * the matching bind method. Groups and children share the single BlViewHolder type, so each bind
 * method may only touch the fields that exist in its own layout.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.GourpListData;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.List;

public class BlExAdapter extends BaseRecyclerViewAdapter<String, GourpListData, BlViewHolder> {
    Context context;
    private LayoutInflater layoutInflater;

    private List<RecyclerViewData> datas;

    public BlExAdapter(Context context, List<RecyclerViewData> datas) {
        super(context, datas);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;

    }


    @Override
    public View getGroupView(ViewGroup parent) {
        return layoutInflater.inflate(R.layout.bl_gurop, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return layoutInflater.inflate(R.layout.bl_item_ex, parent, false);
    }

    @Override
    public BlViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new BlViewHolder(context, view, viewType);
    }

    /**
     * Group rows come from bl_gurop, so only group_name is set here.
     */
    @Override
    public void onBindGroupHolder(BlViewHolder holder,
                                  final int groupPosition, int childPosition, String groupText) {
        holder.group_name.setText(groupText);
    }

    @Override
    public void onBindChildpHolder(BlViewHolder holder,
                                   int groupPosition, int childPosition, int dataPosition,
                                   GourpListData childData) {

        // skipMemoryCache(true) makes Glide skip its in-memory cache, so each bind reloads the
        // avatar rather than reusing a decoded bitmap.
        Glide.with(context).load(childData.getBl_avtor()).skipMemoryCache(true).into(holder.bl_avimg);
        holder.bl_name.setText(childData.getBl_name());
    }

}
