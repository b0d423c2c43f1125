/*
 * Shows two member groups in one list, each led by a header row. Position 0 is the item_zz header,
 * followed by the datashhr entries. The item_ptcy header comes at datashhr.size()+1, followed by
 * the datasptcy entries. getItemViewType derives the row type from the position,
 * onCreateViewHolder inflates the matching layout and holder subclass, and onBindViewHolder maps
 * the position back to a list index. The two header rows receive no data.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.BLHYLIST;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BLMemberAdapter extends RecyclerView.Adapter<BLMemberAdapter.ViewHolder> {
    //正常的类型
    private static final int TYPE_NORMAL = 1;
    //标题的类型
    private static final int TYPE_PTCY = 0;
    private static final int TYPE_ZZHHR = 2;
    private Context context;
    List<BLHYLIST.DataBean.DatasBean> datashhr = new ArrayList<>();
    List<BLHYLIST.DataBean.DatasBean> datasptcy = new ArrayList<>();

    public BLMemberAdapter(Context context, List<BLHYLIST.DataBean.DatasBean> datashhr, List<BLHYLIST.DataBean.DatasBean> datasptcy) {
        this.context = context;
        this.datashhr = datashhr;
        this.datasptcy = datasptcy;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NORMAL) {
            View view = getView(R.layout.item_blcy, viewGroup);
            return new NormalViewHolder(view);
        } else if (viewType == TYPE_PTCY) {
            View view = getView(R.layout.item_ptcy, viewGroup);
            return new HotViewHolder(view);
        } else if (viewType == TYPE_ZZHHR) {
            View view = getView(R.layout.item_zz, viewGroup);
            return new TitleViewHolder(view);
        } else
            return null;

    }

    private View getView(int layout, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(layout, viewGroup, false);
    }

    /**
     * Worked example with 3 datashhr entries and 2 datasptcy entries. Position 0 is TYPE_ZZHHR,
     * positions 1–3 are TYPE_NORMAL, position 4 is TYPE_PTCY, and positions 5–6 are TYPE_NORMAL.
     * That is 7 rows, which matches getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        int itemtype;
        if (position == 0) {
            itemtype = TYPE_ZZHHR;
        } else if (position == datashhr.size() + 1) {
            itemtype = TYPE_PTCY;
        } else
            itemtype = TYPE_NORMAL;
        return itemtype;
    }

    /**
     * Replaces both list references and redraws. The size of the first list moves the second
     * header, so both lists must be swapped together.
     */
    public void setDatas(List<BLHYLIST.DataBean.DatasBean> datashhr, List<BLHYLIST.DataBean.DatasBean> datasptcy) {
        this.datashhr = datashhr;
        this.datasptcy = datasptcy;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        //根据position对viewHolder进行赋值
        if (i!=0&&i < datashhr.size() + 1) {
            ((NormalViewHolder) viewHolder).username.setText(datashhr.get(i - 1).getC_name());
            Glide.with(context).load(BaseApplication.INTERPHOTO + datashhr.get(i - 1).getHead_img_id()).skipMemoryCache(true).into(((NormalViewHolder) viewHolder).headiv);

        }
        // Positions after the second header read datasptcy at i - datashhr.size() - 2. With 3
        // datashhr entries, position 5 reads index 0 and position 6 reads index 1.
        if (i!=0&&i > datashhr.size() + 1) {
            ((NormalViewHolder) viewHolder).username.setText(datasptcy.get(i - datashhr.size() - 2).getC_name());
            Glide.with(context).load(BaseApplication.INTERPHOTO + datasptcy.get(i - datashhr.size() - 2).getHead_img_id()).skipMemoryCache(true).into(((NormalViewHolder) viewHolder).headiv);

        }


    }

    @Override
    public int getItemCount() {
        // Both header rows are always counted. A null datasptcy leaves only datashhr plus the two
        // headers. A null datashhr gives 0 rows, which also keeps getItemViewType from reading its
        // size.
        int count = 0;
        if (datashhr != null && datasptcy != null) {
            count = datashhr.size() + datasptcy.size() + 2;
        } else if (datashhr != null && datasptcy == null) {
            count = datashhr.size() + 2;
        }


        return count;
    }

    /**
     * Common base type, so onCreateViewHolder can return any of the three holders. Only rows typed
     * TYPE_NORMAL are cast to NormalViewHolder during binding.
     */
    public static class  ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //正常的viewHolder
    public static class NormalViewHolder extends ViewHolder {

        CircleImageView headiv;
        TextView username;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            headiv = itemView.findViewById(R.id.headeriv);
            username = itemView.findViewById(R.id.name);
        }
    }

    //标题的viewHolder
    public static class HotViewHolder extends ViewHolder {


        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class TitleViewHolder extends ViewHolder {


        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
