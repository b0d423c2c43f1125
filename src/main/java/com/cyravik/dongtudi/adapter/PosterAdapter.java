/*
 * Shows a list of posters as images in a RecyclerView and passes a tap on an image to an optional
 * item-click listener with that row's position. Each image loads through Glide from
 * BaseApplication.INTERPHOTO plus the bean's poster URL, skipping Glide's memory cache. The
 * constructor's list replaces the empty default, and a null list gives zero rows.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.PosterStoreBean;

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder>{
    Context context;
    List<PosterStoreBean> posterStoreBeans=new ArrayList<>();
    onItemClickListener mOnItemClickListener;

    public PosterAdapter(Context context,List<PosterStoreBean> posterStoreBeans) {
        this.context = context;
        this.posterStoreBeans = posterStoreBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null root, the layout_ attributes on item_poster's root view are not resolved
        // against the RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.item_poster,null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        Glide.with(context).load(BaseApplication.INTERPHOTO+posterStoreBeans.get(i).getPoster_url()).skipMemoryCache(true).into(viewHolder.imageView);
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener!=null){
                    // i is the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(view,i);
                }
            }
        });
    }
    /**
     * The field is read at click time, so a listener set after rows are bound still receives their
     * taps.
     */
    public void setOnItemClickLitsener(onItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return posterStoreBeans==null?0:posterStoreBeans.size();
    }
    public interface onItemClickListener{
        void onItemClick(View view,int position);
        void onItemLongClick(View view,int position);
    }
    public  class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // poster_iv is both the image target and the view that takes the tap.
            imageView=itemView.findViewById(R.id.poster_iv);

        }
    }
}
