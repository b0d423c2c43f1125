/*
 * Binds activity cards. Each card shows a banner image, the city, the title, a start~end date
 * range, a price, and one status badge chosen by the record's state code. The dx section is always
 * hidden and the fx section shown. Two optional listeners receive the row position when the
 * checkfxjg or wyfx text is tapped. The view references are fields that each bind overwrites, so
 * between binds they point only at the row bound most recently.
 */
package com.cyravik.dongtudi.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class BLACPTCYAdapter extends XRvPureDataAdapter<BLACREBACK.DataBean.DatasBean> {
    OnAcllClickListener onAcllClickListener;
    /**
     * None of these view fields keeps state between rows. They are reassigned at the start of
     * every onBindViewHolder, and the click handlers use the bound position, not these fields.
     */
    TextView ac_title;
    TextView ac_money;
    TextView ac_time;
    TextView ac_where,ac_jiezhi,ac_jinxing;
    TextView ac_status_start;
    TextView ac_status_finish,ac_status_nostart,ac_colsed;
    ImageView ac_image;
    TextView checkfxjg;
    RelativeLayout rv_ll;
    OnfxllClickListener onfxllClickListener;
    TextView acdx,wyfx;
    LinearLayout dx,fx;
    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_blac;
    }

    @Override

    public void onBindViewHolder(@NonNull XRvViewHolder holder, int position) {
        ac_money = (TextView) holder.getView(R.id.ac_money_rv);
        ac_image = (ImageView) holder.getView(R.id.ac_image_rv);
        ac_title = (TextView) holder.getView(R.id.ac_title_rv);
        ac_time = (TextView) holder.getView(R.id.ac_time_rv);
        ac_where = (TextView) holder.getView(R.id.ac_where_rv);
        ac_status_finish = (TextView) holder.getView(R.id.status_finnish_rv);
        ac_status_start = (TextView) holder.getView(R.id.status_start_rv);
        rv_ll = (RelativeLayout) holder.getView(R.id.click_item_rv);
        checkfxjg = (TextView) holder.getView(R.id.checkfxjg);
        acdx=(TextView) holder.getView(R.id.actg);
        wyfx=(TextView) holder.getView(R.id.wyfx);
        fx=(LinearLayout) holder.getView(R.id.fx);
        dx=(LinearLayout) holder.getView(R.id.dx);
        // Every row sets these two the same way, so this adapter always shows the fx area with
        // wyfx and never the dx area.
        dx.setVisibility(View.GONE);
        fx.setVisibility(View.VISIBLE);
        ac_jiezhi = (TextView) holder.getView(R.id.status_baomingjiezhi_rv);
        ac_jinxing = (TextView) holder.getView(R.id.status_jinxingzhong_rv);
        ac_status_nostart = (TextView) holder.getView(R.id.status_notstart_rv);
        ac_colsed = (TextView) holder.getView(R.id.status_closed_rv);
        BLACREBACK.DataBean.DatasBean dataBean = mDatas.get(position);
        // The banner URL is INTERPHOTO followed by the record's banner image id, and the load
        // skips Glide's memory cache.
        Glide.with(ac_image.getContext()).load(BaseApplication.INTERPHOTO + dataBean.getBanner_img()).skipMemoryCache(true).into(ac_image);
        ac_where.setText(dataBean.getCity());
        ac_title.setText(dataBean.getAc_title());
        String start = "";
        String end = "";
        // Parsing with "yyyy-MM-dd" reads only the leading date part of each time string, and
        // formatting writes back just that date. Any time of day that follows is dropped from the
        // displayed range.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            start = simpleDateFormat.format(simpleDateFormat.parse(dataBean.getAc_start_time()));
            end = simpleDateFormat.format(simpleDateFormat.parse(dataBean.getAc_end_time()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        ac_time.setText(start + "~" + end);
        // Shows the full-width yen sign followed by the paper cost, with "" forcing conversion to
        // text.
        ac_money.setText("￥" + dataBean.getPaperCost() + "");
        // Each of the codes 20, 11, 10, 12, 13 and 30 makes exactly one of the six badges visible
        // and hides the other five. For example, "12" shows only ac_jiezhi. A code outside that
        // set changes no badge, so the holder keeps the badges from its previous bind.
        if (dataBean.getState().equals("20")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.VISIBLE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);
        } else if (dataBean.getState().equals("11")) {
            ac_status_start.setVisibility(View.VISIBLE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);

        } else if (dataBean.getState().equals("10")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.VISIBLE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);

        } else if (dataBean.getState().equals("12")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.VISIBLE);

        } else if (dataBean.getState().equals("13")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.GONE);
            ac_jinxing.setVisibility(View.VISIBLE);
            ac_jiezhi.setVisibility(View.GONE);

        } else if (dataBean.getState().equals("30")) {
            ac_status_start.setVisibility(View.GONE);
            ac_status_finish.setVisibility(View.GONE);
            ac_status_nostart.setVisibility(View.GONE);
            ac_colsed.setVisibility(View.VISIBLE);
            ac_jinxing.setVisibility(View.GONE);
            ac_jiezhi.setVisibility(View.GONE);

        }
        // Passes the bound position to onAcllClickListener. With no listener set, the tap does
        // nothing.
        checkfxjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAcllClickListener != null) {
                    onAcllClickListener.onAcClick(position);
                }
            }
        });
        // Passes the bound position to onfxllClickListener when wyfx is tapped. With no listener
        // set, the tap is ignored.
        wyfx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onfxllClickListener != null) {
                    onfxllClickListener.onfxClick(position);
                }
            }
        });

    }

    public void setOnfxllClickListener(OnfxllClickListener onfxllClickListener) {
        this.onfxllClickListener = onfxllClickListener;
    }

    public void setOnAcllClickListener(OnAcllClickListener onAcllClickListener) {
        this.onAcllClickListener = onAcllClickListener;
    }

    /**
     * Receives the position of the row whose checkfxjg view was tapped.
     */
    public interface OnAcllClickListener {
        void onAcClick(int postion);
    }
    /**
     * Receives the position of the row whose wyfx view was tapped.
     */
    public interface OnfxllClickListener {
        void onfxClick(int postion);
    }

}
