/*
 * Single holder for both group and child rows of the expandable list. It looks up every view id
 * from both layouts, so fields whose id is missing from the inflated layout stay null. The two
 * resource-id methods tell the base library which container marks a group row and which marks a
 * child row.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.widget.CircleImageView;

import drawthink.expandablerecyclerview.holder.BaseViewHolder;

public class BlViewHolder extends BaseViewHolder {
    RelativeLayout bl_farther;
    LinearLayout bl_children;

    TextView group_name;


    TextView bl_name;
    CircleImageView bl_avimg;

    public BlViewHolder(Context context, View itemView, int viewType) {
        super(context, itemView, viewType);
        this.bl_farther = itemView.findViewById(R.id.bl_farther);
        this.bl_children = itemView.findViewById(R.id.bl_childview);
        this.bl_name = itemView.findViewById(R.id.bl_name);
        this.bl_avimg = itemView.findViewById(R.id.bl_avtor);
        group_name=itemView.findViewById(R.id.text1);
    }

    /**
     * Must match the root container id in the group layout.
     */
    @Override
    public int getGroupViewResId() {
        return R.id.bl_farther;
    }

    /**
     * Must match the container id in the child layout.
     */
    @Override
    public int getChildViewResId() {
        return R.id.bl_childview;
    }
}
