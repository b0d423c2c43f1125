/*
 * Shows supplier companies as RecyclerView rows, each with an image loaded through Glide and a
 * name. Shadow backgrounds are drawn on the row container and on the name. Items are appended one
 * at a time through addSupData, and each bind reads its item by position from that list.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.SupCompany;
import com.cyravik.dongtudi.widget.ShadowDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SupAdapter extends RecyclerView.Adapter<SupAdapter.ViewHolder> {
    private List<SupCompany> mCompanyList = new ArrayList<>();
    private Context context;
    /**
     * Only appends, with no notify call, so the caller must notify the adapter before the new row
     * appears.
     */
    public void addSupData(SupCompany supCompany){
        mCompanyList.add(supCompany);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout supRl;
        ImageView supImage;
        TextView supName;


        public ViewHolder(View view) {
            super(view);
            supImage = (ImageView) view.findViewById(R.id.supimage);
            supName = (TextView) view.findViewById(R.id.supname);
            supRl=(RelativeLayout)view.findViewById(R.id.shaowrl);
        }
    }
    public SupAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating against the parent with attachToRoot false keeps the layout's own layout
        // parameters and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supview_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SupCompany supCompany = mCompanyList.get(position);
        // skipMemoryCache(true) makes Glide bypass its memory cache for this image, so every bind
        // loads it again.
        Glide.with(context).load(supCompany.getSup_image()).skipMemoryCache(true).into(holder.supImage);
        holder.supName.setText(supCompany.getSup_name());
        // Shadows are set again on every bind because a recycled holder keeps whatever the
        // previous bind set. The two calls share the same dp-converted sizes and shadow color and
        // differ only in the fill color and the target view.
        ShadowDrawable.setShadowDrawable(holder.supRl, Color.parseColor("#fffFFF"), DensityUtil.dp2px(2), Color.parseColor("#66666666"), DensityUtil.dp2px(2),0,0);
        ShadowDrawable.setShadowDrawable(holder.supName, Color.parseColor("#22AC9F"), DensityUtil.dp2px(2), Color.parseColor("#66666666"), DensityUtil.dp2px(2),0,0);
    }

    @Override
    public int getItemCount() {
        // The list starts empty, so before the first addSupData call this reports zero rows.
        return mCompanyList == null ? 0 : mCompanyList.size();
    }
}
