/*
 * Builds a profile screen as one RecyclerView. Position 0 is a header with the name, activity
 * count, fan count, intro text and avatar passed to the constructor, and each later position shows
 * one activity from the supplied list. getItemViewType picks the row type by position,
 * onCreateViewHolder inflates the matching layout into TitleView1 or TitleView2, and
 * onBindViewHolder fills the row by checking which holder class it received. Activity rows use
 * list index position minus one, reformat the registration end time, show one status label for the
 * state code, and open ACDetailsActivity when tapped.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.ZBFREBACK;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ZBFXQAdapter extends RecyclerView.Adapter<ZBFXQAdapter.ViewHolder> {
    private Context context;
    /**
     * When this list is null, getItemCount returns zero, so not even the header row is shown.
     */
    List<ZBFREBACK.DataBean.ActivityListBean.DatasBean> dataBeans;
    /**
     * Header values exactly as passed to the constructor; they are read only when binding the row
     * at position 0.
     */
    String zfbname,zbfac,zfbfans, zbfiv, zbfContent;
    /**
     * Type codes returned by getItemViewType and tested in onCreateViewHolder. Any type other than
     * TYPE_TITLE1 gets the activity layout.
     */
    private static final int TYPE_TITLE1 = 1;
    private static final int TYPE_NORMAL = 2;

    public ZBFXQAdapter(Context context,List<ZBFREBACK.DataBean.ActivityListBean.DatasBean> datasBeans,String zfbname,String zbfac,String zfbfans,String zbfiv,String zbfContent) {
        this.context = context;
        this.dataBeans=datasBeans;
        this.zfbname=zfbname;
        this.zbfac=zbfac;
         this.zfbfans=zfbfans;
         this.zbfiv=zbfiv;
        this.zbfContent=zbfContent;
    }

    @NonNull
    @Override
    public ZBFXQAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_TITLE1) {
            View view = getView(R.layout.item_zbfheader);
            return new TitleView1(view);
        } else {
            View view = getView(R.layout.item_zbfxq);
            return new TitleView2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ZBFXQAdapter.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TitleView1) {
            ((TitleView1) viewHolder).zbfac.setText(zbfac);
            // Covers the literal text "null" as well as null or empty input, and each of these
            // gets the fixed fallback intro.
            if ("null".equals(zbfContent) || TextUtils.isEmpty(zbfContent)) {
                ((TitleView1) viewHolder).zbfcontent.setText("他的组织活动太忙，还没腾出空来写简介。");
            } else {
                ((TitleView1) viewHolder).zbfcontent.setText(zbfContent);
            }
            ((TitleView1) viewHolder).zbffans.setText(zfbfans);
            ((TitleView1) viewHolder).zbfname.setText(zfbname);
            // The avatar address is INTERPHOTO joined with zbfiv; skipMemoryCache makes Glide
            // bypass its memory cache on every bind.
            Glide.with(context).load(BaseApplication.INTERPHOTO + zbfiv).skipMemoryCache(true).into(((TitleView1) viewHolder).zbfheader);
        } else if (viewHolder instanceof TitleView2) {
            // Position 0 is the header, so activity rows are offset by one
            ((TitleView2) viewHolder).ac_money.setText("￥："+dataBeans.get(i - 1).getCost());
            // Parsing and formatting with the same "yyyy-MM-dd" pattern keeps only the
            // year-month-day part. parse(String) reads from the start and does not need to consume
            // the whole text, so any time after the date is dropped.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Starting empty means a value that fails to parse shows blank text instead of the
            // date left by a recycled row.
            String date = "";
            try {
                date=simpleDateFormat.format(simpleDateFormat.parse( dataBeans.get(i - 1).getRegEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((TitleView2) viewHolder).ac_time.setText(date);
            ((TitleView2) viewHolder).ac_title.setText( dataBeans.get(i - 1).getAcTitle());
            Glide.with(context).load(BaseApplication.INTERPHOTO + dataBeans.get(i - 1).getBannerImg()).skipMemoryCache(true).into(((TitleView2) viewHolder).ac_image);
            ((TitleView2) viewHolder).ac_where.setText( dataBeans.get(i - 1).getCity());
            // getState is called with equals, so it must not be null. Each of the codes "20",
            // "11", "10", "12", "13" and "30" makes exactly one of the six status labels VISIBLE
            // and sets the rest to GONE. For example, state "13" shows only ac_jinxing. Any other
            // code leaves the labels as the recycled holder last had them.
            if( dataBeans.get(i-1).getState().equals("20")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.VISIBLE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.GONE);
            }else if( dataBeans.get(i-1).getState().equals("11")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.VISIBLE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.GONE);
            }else if( dataBeans.get(i-1).getState().equals("10")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.VISIBLE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.GONE);
            }else if( dataBeans.get(i-1).getState().equals("12")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.VISIBLE);
            }else if( dataBeans.get(i-1).getState().equals("13")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.VISIBLE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.GONE);
            }else if( dataBeans.get(i-1).getState().equals("30")) {
                ((TitleView2) viewHolder). ac_status_start.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_finish.setVisibility(View.GONE);
                ((TitleView2) viewHolder). ac_status_nostart.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_colsed.setVisibility(View.VISIBLE);
                ((TitleView2) viewHolder).ac_jinxing.setVisibility(View.GONE);
                ((TitleView2) viewHolder).ac_jiezhi.setVisibility(View.GONE);
            }
            ((TitleView2) viewHolder).rv_ll.setOnClickListener(new View.OnClickListener() {
                // The listener uses i from this bind, so a tap opens the item that held that
                // position when the row was bound.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ACDetailsActivity.class);
                    // The detail URL is INTERH5 followed by the uuid and an empty createDate
                    // parameter. The uuid is also passed separately under "id".
                    intent.putExtra("url", BaseApplication.INTERH5 +dataBeans.get(i-1).getUuid()+"&createDate=");
                    intent.putExtra("id",dataBeans.get(i-1).getUuid());
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // Context that is not an Activity, and this adapter only holds a plain
                    // Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. For example, three activities give four rows, and positions
        // 1 to 3 map to list indexes 0 to 2.
        return dataBeans == null ? 0 : dataBeans.size() + 1;
    }

    private View getView(@LayoutRes int layout) {
        // View.inflate with a null root does not apply the layout params from the root of the
        // inflated layout.
        View view = View.inflate(context, layout, null);
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which is what makes the i - 1 offset in onBindViewHolder
        // valid.
        if (position == 0) {
            return TYPE_TITLE1;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Shared base type, so onCreateViewHolder can return either holder and onBindViewHolder can
     * tell them apart with instanceof.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the header views that onBindViewHolder fills from the constructor's strings.
     */
    public class TitleView1 extends ViewHolder {
        TextView zbfname, zbfac, zbffans, zbfcontent;
        CircleImageView zbfheader;

        public TitleView1(@NonNull View itemView) {
            super(itemView);
            zbfname = itemView.findViewById(R.id.zbfname);
            zbfac = itemView.findViewById(R.id.ac_num);
            zbffans = itemView.findViewById(R.id.fans_num);
            zbfcontent = itemView.findViewById(R.id.content);
            zbfheader = itemView.findViewById(R.id.zbf_iv);
        }
    }

    /**
     * Holds one activity row: image, texts, the click target and six status labels, of which
     * binding shows at most one.
     */
    public class TitleView2 extends ViewHolder {
        ImageView ac_image;
        TextView ac_money, ac_title, ac_time, ac_where,
                ac_status_start,ac_status_finish,ac_status_nostart,ac_colsed,ac_jinxing,ac_jiezhi;
        RelativeLayout rv_ll;

        public TitleView2(@NonNull View itemView) {
            super(itemView);
            ac_jiezhi=itemView.findViewById(R.id.status_baomingjiezhi_rv);
            ac_jinxing=itemView.findViewById(R.id.status_jinxingzhong_rv);
            ac_colsed=itemView.findViewById(R.id.status_closed_rv);
            ac_money=itemView.findViewById(R.id.ac_money_rv);
            ac_image=itemView.findViewById(R.id.ac_image_rv);
            ac_title=itemView.findViewById(R.id.ac_title_rv);
            ac_time=itemView.findViewById(R.id.ac_time_rv);
            ac_where = itemView.findViewById(R.id.ac_where_rv);
            ac_status_finish=itemView.findViewById(R.id.status_finnish_rv);
            ac_status_start=itemView.findViewById(R.id.status_start_rv);
            ac_status_nostart=itemView.findViewById(R.id.status_notstart_rv);
            rv_ll = itemView.findViewById(R.id.click_item_rv);
        }
    }
}
