/*
 * Shows news entries in item_newssc rows, and tapping a row opens NewsPageActivity for that entry.
 * It keeps the context and list reference it is given, and getItemCount reads the list size each
 * time, so changes to that list show after a notify call.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cyravik.dongtudi.bean.NewsScBean;
import com.cyravik.dongtudi.moudle.NewsPage.NewsPageActivity;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private Context context;
    private List<NewsScBean> datalist;

    public NewsAdapter(Context context,List<NewsScBean> data){
        this.context = context;
        this.datalist = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getView(R.layout.item_newssc);

        return new ViewHolder(view);
    }

    private View getView(int layoutid) {

        // Inflated without attaching to a parent, so the root's XML layout params are not applied.
        return LayoutInflater.from(context).inflate(layoutid,null,false);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.newsSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsPageActivity.class);
                // The "url" extra carries the entry's id from getNewid.
                intent.putExtra("url",datalist.get(i).getNewid());
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, so the adapter works with any context passed in.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        viewHolder.newsScTime.setText(datalist.get(i).getNewtime().toString());
        viewHolder.newsScTitle.setText(datalist.get(i).getNewtitle().toString());

        // getNewimg is loaded unchanged, with no URL prefix added, and the in-memory cache is
        // skipped.
        Glide.with(context)
                .load(datalist.get(i).getNewimg())
                .skipMemoryCache(true)
                .into(viewHolder.newsScImage);

    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsScImage;
        RelativeLayout newsSc;
        TextView newsScTime;
        TextView newsScTitle;
        /**
         * Child views are looked up once per holder rather than on every bind.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            newsScImage = (ImageView)view.findViewById(R.id.news_sc_image);
            newsSc = (RelativeLayout)view.findViewById(R.id.news_sc);
            newsScTime = (TextView)view.findViewById(R.id.news_sc_time);
            newsScTitle =(TextView) view.findViewById(R.id.news_sc_title);
        }
    }
}
