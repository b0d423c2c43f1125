/*
 * Binds activity entries (FindAcBean) to item_findrv rows. Each row gets an image, place, title, a
 * date cut down to year-month-day, a price replaced by a fixed label when it equals "￥0.00", one
 * of six status labels picked by the status code, and up to three tag icons picked from numeric
 * tag codes. Taps on the click_item_rv layout go to an optional OnItemClickListener with the bound
 * position. Unlike the poster and order adapters, the image string is loaded as given, with no
 * prefix.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.FindAcBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RvFindFragmentAdapter extends RecyclerView.Adapter<RvFindFragmentAdapter.MyViewHolder> {
    Context context;
    /**
     * Kept by reference; getItemCount reports zero rows while it is null.
     */
    List<FindAcBean> datas;
    private OnItemClickListener onItemClickListener;

    public RvFindFragmentAdapter(Context context, List<FindAcBean> datas ) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the row's root gets no layout params from the RecyclerView
        // at inflate time.
        View view=View.inflate(context,R.layout.item_findrv,null);
        return new MyViewHolder(view);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {

        // Glide's in-memory cache is skipped for these images.
        Glide.with(context).load(datas.get(i).getImage_url()).skipMemoryCache(true).into(viewHolder.ac_image);
        viewHolder.ac_where.setText(datas.get(i).getAc_where());
        viewHolder.ac_title.setText(datas.get(i).getAc_title());
        //活动时间的格式化，去掉00：00：00 格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Stays empty if parsing fails, so ac_time is cleared rather than showing the raw value.
        String dateString = "";
        try {
            // One pattern both parses and formats; parse reads only the leading date part, so a
            // value shaped like yyyy-MM-dd HH:mm:ss comes back as just yyyy-MM-dd.
            dateString = formatter.format(formatter.parse(datas.get(i).getAc_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.ac_time.setText(dateString);
        // An exact string match on the formatted price, with the constant first, so a null price
        // goes to the else branch and is set as is.
        if ("￥0.00".equals(datas.get(i).getAc_money())){
            viewHolder.ac_money.setText("免费");
        }else {
            viewHolder.ac_money.setText(datas.get(i).getAc_money());
        }
        // Codes "20", "11", "10", "12", "13" and "30" each show exactly one of the six status
        // labels and hide the other five; equals is called on the status, so it must be non-null.
        if(datas.get(i).getAc_status().equals("20")){
            viewHolder.ac_status_start.setVisibility(View.GONE);
            viewHolder.ac_status_finish.setVisibility(View.VISIBLE);
            viewHolder.ac_status_nostart.setVisibility(View.GONE);
            viewHolder.ac_colsed.setVisibility(View.GONE);
            viewHolder.ac_jinxing.setVisibility(View.GONE);
            viewHolder.ac_jiezhi.setVisibility(View.GONE);
        }else if (datas.get(i).getAc_status().equals("11")){
            viewHolder.ac_status_start.setVisibility(View.VISIBLE);
            viewHolder.ac_status_finish.setVisibility(View.GONE);
            viewHolder.ac_status_nostart.setVisibility(View.GONE);
            viewHolder.ac_colsed.setVisibility(View.GONE);
            viewHolder.ac_jinxing.setVisibility(View.GONE);
            viewHolder.ac_jiezhi.setVisibility(View.GONE);
        }
        else if (datas.get(i).getAc_status().equals("10")){
            viewHolder.ac_status_start.setVisibility(View.GONE);
            viewHolder.ac_status_finish.setVisibility(View.GONE);
            viewHolder.ac_status_nostart.setVisibility(View.VISIBLE);
            viewHolder.ac_colsed.setVisibility(View.GONE);
            viewHolder.ac_jinxing.setVisibility(View.GONE);
            viewHolder.ac_jiezhi.setVisibility(View.GONE);
        }else if (datas.get(i).getAc_status().equals("12")){
            viewHolder.ac_status_start.setVisibility(View.GONE);
            viewHolder.ac_status_finish.setVisibility(View.GONE);
            viewHolder.ac_status_nostart.setVisibility(View.GONE);
            viewHolder.ac_colsed.setVisibility(View.GONE);
            viewHolder.ac_jinxing.setVisibility(View.GONE);
            viewHolder.ac_jiezhi.setVisibility(View.VISIBLE);
        }else if (datas.get(i).getAc_status().equals("13")){
            viewHolder.ac_status_start.setVisibility(View.GONE);
            viewHolder.ac_status_finish.setVisibility(View.GONE);
            viewHolder.ac_status_nostart.setVisibility(View.GONE);
            viewHolder.ac_colsed.setVisibility(View.GONE);
            viewHolder.ac_jinxing.setVisibility(View.VISIBLE);
            viewHolder.ac_jiezhi.setVisibility(View.GONE);
        }else if (datas.get(i).getAc_status().equals("30")){
            viewHolder.ac_status_start.setVisibility(View.GONE);
            viewHolder.ac_status_finish.setVisibility(View.GONE);
            viewHolder.ac_status_nostart.setVisibility(View.GONE);
            viewHolder.ac_colsed.setVisibility(View.VISIBLE);
            viewHolder.ac_jinxing.setVisibility(View.GONE);
            viewHolder.ac_jiezhi.setVisibility(View.GONE);
        }
        // The listener gets i as captured at this bind.
        viewHolder.rv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (onItemClickListener!=null){
                   onItemClickListener.onItemClick(view,i);
               }

            }
        });

        // Tag codes match views by index, so the j-th code sets the image of the j-th of these
        // three views.
        ImageView[] tags={viewHolder.tag1,viewHolder.tag2,viewHolder.tag3};
        // The null check sits in the loop condition so a null tag list skips the loop; each code
        // goes through Integer.parseInt, so a non-numeric code throws NumberFormatException.
        for (int j=0;datas.get(i).getTags()!=null&&j<datas.get(i).getTags().size();j++){
            // Codes 1 to 9 map to label images a, b, d, f, c, h, e, g, i in that order, and any
            // other number leaves the view's image unchanged; for example, tags "2" and "5" give
            // tag1 label_b and tag2 label_c.
            if (Integer.parseInt(datas.get(i).getTags().get(j))==1){
               tags[j].setImageResource(R.mipmap.label_a_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==2){
                tags[j].setImageResource(R.mipmap.label_b_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==3){
                tags[j].setImageResource(R.mipmap.label_d_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==4){
                tags[j].setImageResource(R.mipmap.label_f_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==5){
                tags[j].setImageResource(R.mipmap.label_c_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==6){
                tags[j].setImageResource(R.mipmap.label_h_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==7){
                tags[j].setImageResource(R.mipmap.label_e_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==8){
                tags[j].setImageResource(R.mipmap.label_g_search_activity);
            }
            if (Integer.parseInt(datas.get(i).getTags().get(j))==9){
                tags[j].setImageResource(R.mipmap.label_i_search_activity);
            }

        }
        // Visibility is set after the images: the tag count decides how many views show, counting
        // from tag1, so two tags show tag1 and tag2 and hide tag3.
        if (datas.get(i).getTags()==null){
            tags[0].setVisibility(View.GONE);
            tags[1].setVisibility(View.GONE);
            tags[2].setVisibility(View.GONE);
        } else {

            switch (datas.get(i).getTags().size()){
                case 0:
                    tags[0].setVisibility(View.GONE);
                    tags[1].setVisibility(View.GONE);
                    tags[2].setVisibility(View.GONE);
                    break;
                case 1:
                    tags[0].setVisibility(View.VISIBLE);
                    tags[1].setVisibility(View.GONE);
                    tags[2].setVisibility(View.GONE);
                    break;
                case 2:
                    tags[0].setVisibility(View.VISIBLE);
                    tags[1].setVisibility(View.VISIBLE);
                    tags[2].setVisibility(View.GONE);
                    break;
                case 3:
                    tags[0].setVisibility(View.VISIBLE);
                    tags[1].setVisibility(View.VISIBLE);
                    tags[2].setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas!=null? datas.size():0;
    }

    /**
     * Finds each view once per holder so that binding only sets content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView ac_jiezhi;
        TextView ac_jinxing;
        TextView ac_colsed;
        TextView ac_money;
        ImageView ac_image;
        TextView ac_title;
        TextView ac_time;
        TextView ac_where;
        TextView ac_status_finish;
        TextView ac_status_start;
        TextView ac_status_nostart;
        RelativeLayout rv_ll;
        //活动属性图
        ImageView tag1,tag2,tag3;

        public MyViewHolder(View itemView) {
            super(itemView);
            ac_jiezhi=(TextView) itemView.findViewById(R.id.status_baomingjiezhi_rv);
            ac_jinxing=(TextView) itemView.findViewById(R.id.status_jinxingzhong_rv);
            ac_colsed=(TextView) itemView.findViewById(R.id.status_closed_rv);
            ac_money=(TextView) itemView.findViewById(R.id.ac_money_rv);
            ac_image=(ImageView) itemView.findViewById(R.id.ac_image_rv);
            ac_title=(TextView) itemView.findViewById(R.id.ac_title_rv);
            ac_time=(TextView) itemView.findViewById(R.id.ac_time_rv);
            ac_where=(TextView)itemView.findViewById(R.id.ac_where_rv);
            ac_status_finish=(TextView) itemView.findViewById(R.id.status_finnish_rv);
            ac_status_start=(TextView) itemView.findViewById(R.id.status_start_rv);
            ac_status_nostart=(TextView) itemView.findViewById(R.id.status_notstart_rv);
            rv_ll=(RelativeLayout)itemView.findViewById(R.id.click_item_rv);

            // In order, these are the three slots the tag loop in onBindViewHolder fills.
            tag1=(ImageView)itemView.findViewById(R.id.tag1);
            tag2=(ImageView)itemView.findViewById(R.id.tag2);
            tag3=(ImageView)itemView.findViewById(R.id.tag3);
        }
    }

    public interface OnItemClickListener{
        /**
         * view is the tapped click_item_rv layout and postion is the row's index at bind time.
         */
        void onItemClick(View view, int postion);
    }
}
