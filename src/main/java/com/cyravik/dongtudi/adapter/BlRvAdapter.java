/*
 * Lays out one flat list of row types: a header, the location entries, a hot header, then the hot
 * entries. getItemViewType decides each row's type from its position and the size of the location
 * list. onBindViewHolder turns a position back into an index into the location list or the hot
 * list. getItemCount adds two header rows to the two list sizes, and all three methods must agree
 * on that layout. Clicks on entry rows go to the single OnAcllClickListener with the position and
 * the entry's id.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.BlRvBean;
import com.cyravik.dongtudi.widget.CircleImageView;

public class BlRvAdapter extends RecyclerView.Adapter<BlRvAdapter.ViewHolder> {


    private BlRvBean rvBean;

    private Context context;

    private static int NothingType=2;
    /**
     * Left unset, so it holds 0, which keeps all four type codes (0 to 3) distinct.
     */
    private static int LocationType;
    private static int HotType=1;
    private static int NormalType=3;


    public BlRvAdapter(BlRvBean rvBean, Context context) {
        this.rvBean = rvBean;
        this.context = context;

    }

    /**
     * With location entries, position 0 is the location header, and position size+1 is the hot
     * header. For example, with 3 entries, position 4 is the hot header. With no location entries,
     * position 0 is the empty header and position 1 is the hot header. Every other position is a
     * normal entry row.
     */
    @Override
    public int getItemViewType(int position) {
        if (rvBean.getLocationbllist().size()>0){
            if (position==0){
                return LocationType;

            }else if (position==rvBean.getLocationbllist().size()+1){
                return HotType;
            }else {
                return NormalType;
            }
        }else {
            if (position==0){
                return NothingType;
            }else if (position==1){
                return HotType;
            }else {
                return NormalType;
            }

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type code gets its own layout and holder. Header holders keep no child views, and
        // onBindViewHolder skips them.
        if (viewType==NothingType){
            View view=getView(R.layout.noting_item);
            return new NotingViewHolder(view);
        }else if (viewType==LocationType){
            View view=getView(R.layout.locationbltitle_item);
            return new LocationViewHolder(view);
        }else if(viewType==HotType){
            View view=getView(R.layout.hottitle_item);
            return new HotViewHolder(view);
        }else if (viewType==NormalType){
            View view=getView(R.layout.blsc_item);
            return new NormalViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder){
            // Rows 1 to size are location entries at index position-1. Later rows are hot entries
            // at index position-size-2. For example, with 3 location entries, position 5 gives hot
            // index 0. With none, position 2 gives hot index 0.
            if (position<rvBean.getLocationbllist().size()+1){
                ((NormalViewHolder) holder).blad.setText(rvBean.getLocationbllist().get(position-1).getBlad());
                ((NormalViewHolder) holder).blname.setText(rvBean.getLocationbllist().get(position-1).getBlname());
                ((NormalViewHolder) holder).blpeo.setText(rvBean.getLocationbllist().get(position-1).getBlpeople());
                Glide.with(context).load(rvBean.getLocationbllist().get(position-1).getBlimage()).skipMemoryCache(true).into(((NormalViewHolder) holder).blimage);
                ((NormalViewHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAcllClickListener!=null){
                            onAcllClickListener.onAcClick(position,rvBean.getLocationbllist().get(position-1).getBlid());
                        }

                    }
                });
            }else {
                ((NormalViewHolder) holder).blad.setText(rvBean.getHotbllist().get(position-rvBean.getLocationbllist().size()-2).getBlad());
                ((NormalViewHolder) holder).blname.setText(rvBean.getHotbllist().get(position-rvBean.getLocationbllist().size()-2).getBlname());
                ((NormalViewHolder) holder).blpeo.setText(rvBean.getHotbllist().get(position-rvBean.getLocationbllist().size()-2).getBlpeople());
                Glide.with(context).load(rvBean.getHotbllist().get(position-rvBean.getLocationbllist().size()-2).getBlimage()).skipMemoryCache(true).into(((NormalViewHolder) holder).blimage);
                ((NormalViewHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAcllClickListener!=null){
                                onAcllClickListener.onAcClick(position,rvBean.getHotbllist().get(position-rvBean.getLocationbllist().size()-2).getBlid());
                        }

                    }
                });
            }

        }
    }

    OnAcllClickListener onAcllClickListener;

    /**
     * Only one listener is held, and a later call replaces the earlier one. While it is null,
     * clicks do nothing.
     */
    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener){
        this.onAcllClickListener=onAcllClickListener;

    }

    public interface OnAcllClickListener {
        /**
         * positon is the adapter position of the row; id is the entry's blid.
         */
        void onAcClick(int positon,String id);
    }

    /**
     * Inflates the layout with no parent; each row type in onCreateViewHolder gets its view from
     * here.
     */
    private View getView(int layout){
        return LayoutInflater.from(context).inflate(layout,null,false);
    }



    @Override
    public int getItemCount() {
        // Two header rows are always counted, even when both lists are empty.
        return rvBean.getHotbllist().size()+rvBean.getLocationbllist().size()+2;
    }



    /**
     * Common base type so onCreateViewHolder can return any of the four holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class NormalViewHolder extends ViewHolder{

        TextView blname;
        TextView blpeo;
        TextView blad;
        CircleImageView blimage;
        RelativeLayout item;


        /**
         * Looks up the row's views once per holder so each bind reuses them.
         */
        public NormalViewHolder(@NonNull View view) {
            super(view);
            item=view.findViewById(R.id.rv_blitem);
            blpeo=view.findViewById(R.id.sc_bl_people);
            blname=view.findViewById(R.id.sc_bl_name);
            blad=view.findViewById(R.id.sc_bl_ad);
            blimage=view.findViewById(R.id.sc_item_image);


        }
    }

    public static class NotingViewHolder extends ViewHolder{


        public NotingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class  LocationViewHolder extends ViewHolder{

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public static class HotViewHolder extends ViewHolder{
        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
        }


    }

}
