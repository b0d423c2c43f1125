/*
 * Fills item_blac rows from BLACREBACK entries. Each row gets a banner image, city, title, a
 * start~end day range, a cost, and one status label chosen by the entry's state code. Two
 * clickable texts pass the row position to separate listeners that are set from outside.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.BLACREBACK;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class BlacAdapter extends XRvPureDataAdapter<BLACREBACK.DataBean.DatasBean> {
    /**
     * These fields are reassigned on every bind and point at the views of the row bound most
     * recently. They are only meaningful inside onBindViewHolder.
     */
    TextView ac_money, ac_title, ac_time, ac_where, ac_status_finish, ac_status_start, ac_jiezhi, ac_jinxing, ac_status_nostart, ac_colsed;
    ImageView ac_image;
    RelativeLayout rv_ll;
    TextView checkfxjg;
    TextView acfx;




    @Override
    public void onBindViewHolder(@NonNull XRvViewHolder viewHolder, final int position) {
        ac_money = viewHolder.getView(R.id.ac_money_rv);
        ac_image = viewHolder.getView(R.id.ac_image_rv);
        ac_title = viewHolder.getView(R.id.ac_title_rv);
        ac_time = viewHolder.getView(R.id.ac_time_rv);
        ac_where = viewHolder.getView(R.id.ac_where_rv);
        ac_status_finish = viewHolder.getView(R.id.status_finnish_rv);
        ac_status_start = viewHolder.getView(R.id.status_start_rv);
        rv_ll = viewHolder.getView(R.id.click_item_rv);
        checkfxjg=viewHolder.getView(R.id.checkdxjg);
        acfx=viewHolder.getView(R.id.actg);
        ac_jiezhi = viewHolder.getView(R.id.status_baomingjiezhi_rv);
        ac_jinxing = viewHolder.getView(R.id.status_jinxingzhong_rv);
        ac_status_nostart = viewHolder.getView(R.id.status_notstart_rv);
        ac_colsed = viewHolder.getView(R.id.status_closed_rv);
        BLACREBACK.DataBean.DatasBean pagerReBack=mDatas.get(position);
        // The image URL is the INTERPHOTO prefix followed by the entry's banner path.
        Glide.with(ac_image.getContext()).load(BaseApplication.INTERPHOTO + pagerReBack.getBanner_img()).skipMemoryCache(true).into(ac_image);
        ac_where.setText(pagerReBack.getCity());
        ac_title.setText(pagerReBack.getAc_title());
        // Parsing and then formatting again keeps only the day part. parse(String) stops once the
        // pattern has matched, so any time text after it is dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date1 = "";
        String date2 = "";
        // If the start time fails to parse, neither date is set and the row shows just "~". If
        // only the end time fails, the row shows "start~".
        try {
            date1 = format.format(format.parse(pagerReBack.getAc_start_time()));
            date2 = format.format(format.parse(pagerReBack.getAc_end_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ac_money.setText("￥" + pagerReBack.getPaperCost());
        ac_time.setText(date1 + "~" + date2);
        // Each known code (20, 11, 10, 12, 13, 30) shows exactly one of the six status labels and
        // hides the rest. An unrecognised code changes nothing, so a recycled row keeps whatever
        // labels its previous entry left visible.
        if (pagerReBack.getState().equals("20")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.VISIBLE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);
        } else if (pagerReBack.getState().equals("11")) {
            ac_status_start.setVisibility(View.VISIBLE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);
        } else if (pagerReBack.getState().equals("10")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.VISIBLE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);
        } else if (pagerReBack.getState().equals("12")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.VISIBLE);
        } else if (pagerReBack.getState().equals("13")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.VISIBLE);
            ac_jiezhi.setVisibility(View.GONE);
        } else if (pagerReBack.getState().equals("30")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.VISIBLE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);
        }
        // Both listeners keep the position from bind time and fire only if a listener has been
        // set.
        checkfxjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAcllClickListener!=null){
                    onAcllClickListener.onAcClick(position);
                }
            }
        });

        acfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onfxllClickListener!=null){
                    onfxllClickListener.onfxClick(position);
                }
            }
        });


    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_blac;
    }



    OnAcllClickListener onAcllClickListener;

    public void setOnfxllClickListener(OnfxllClickListener onfxllClickListener) {
        this.onfxllClickListener = onfxllClickListener;
    }

    OnfxllClickListener onfxllClickListener;

    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener){
        this.onAcllClickListener=onAcllClickListener;

    }

    /**
     * positon is the adapter position of the row whose check text was tapped.
     */
    public interface OnAcllClickListener {
        void onAcClick(int positon);
    }

    /**
     * position is the adapter position of the row whose actg text was tapped.
     */
    public interface OnfxllClickListener{
        void onfxClick(int position);
    }
}
