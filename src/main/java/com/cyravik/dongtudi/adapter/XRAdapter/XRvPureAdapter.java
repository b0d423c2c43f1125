/*
 * Base RecyclerView adapter. It inflates each row from the layout a subclass returns for its view
 * type and attaches one click listener per holder when the holder is created. Binding data to rows
 * is left to subclasses.
 */
package com.cyravik.dongtudi.adapter.XRAdapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter base: rows come from getItemLayout, and a click on a row goes to the
 * OnItemClickListener with the row's current position.
 */
public abstract class XRvPureAdapter extends RecyclerView.Adapter<XRvViewHolder> {

    /**
     * A single listener that is read on each click, so it may be set or replaced after rows
     * already exist.
     */
    private OnItemClickListener mOnItemClickListener;

    @LayoutRes
    public abstract int getItemLayout(int viewType);

    @NonNull
    @Override
    public XRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
        final XRvViewHolder holder = new XRvViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing it at creation, because
                // one holder is reused for many rows. NO_POSITION, for example while a removal is
                // still pending layout, drops the click.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position);
    }
}
