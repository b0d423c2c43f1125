/*
 * Feeds a RecyclerView one combined list built from the first AcRvBean in datas: a nearby section
 * with its items, then a hot section with its items. getItemViewType turns a flat adapter position
 * into a row kind by comparing it with the size of the location list. onCreateViewHolder inflates
 * the layout for that kind, and onBindViewHolder maps the same position back to an index into the
 * location or hot list, then fills in text, status labels, cover image and up to three tag icons.
 * When the location list is empty, position 0 becomes a no-data row and the hot section moves up
 * by the missing location rows. Clicks on an item, or on its start label, go to listeners
 * registered through the two setters, together with the activity's ac_id.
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
import com.cyravik.dongtudi.bean.AcRvBean;
import com.cyravik.dongtudi.bean.FindAcBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Only datas.get(0) is ever read. Any further elements in the list change neither the row count
 * nor what is bound.
 */
public class AcRvAdapter extends RecyclerView.Adapter<AcRvAdapter.ViewHolder> {

    /**
     * The constructor replaces this field, so the empty list is only a default. Counting, typing
     * and binding all call datas.get(0) and read its location and hot lists, so the list must hold
     * at least one element and both of its lists must be non-null.
     */
    private List<AcRvBean> datas = new ArrayList<>();
    /**
     * These row kinds are returned by getItemViewType. onCreateViewHolder compares viewType with
     * the literal values 2, 0 and -1 rather than these names, so changing a constant here also
     * means changing that method.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_NOTING = -1;

    /**
     * This context is used both to inflate row layouts and as the owner of each Glide image
     * request.
     */
    private Context context;

    /**
     * Both listeners are read when a click happens, not when a row is bound. They may therefore be
     * set or replaced after the adapter is attached, and while one is null the matching click does
     * nothing.
     */
    private OnItemClickListener onItemClickListener;
    private OnStartClickListener onStartClickListener;

    /**
     * Stores the caller's list reference, not a copy. Later changes the caller makes show up on
     * the next count or bind. The adapter issues no notify calls of its own, so those are left to
     * the caller.
     */
    public AcRvAdapter(List<AcRvBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * Picks a layout and a holder class for each row kind: 2 is the hot header, 0 the location
     * header, -1 the no-data row, and any other value an activity item. Only NormalViewHolder
     * keeps references to child views; the three header holders just wrap the inflated view.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 is the value of TYPE_HOT.
        if (viewType == 2) {
            View v = getView(R.layout.hottitle_item);
            return new HotViewHolder(v);
        } else if (viewType == 0) {
            // 0 is the value of TYPE_LOCATION.
            View v = getView(R.layout.locationtitle_item);
            return new TitleViewHolder(v);
        } else if (viewType == -1) {
            // -1 is the value of TYPE_NOTING; it is returned only when the location list is empty.
            View v = getView(R.layout.noting_item);
            return new NotingViewHolder(v);
        } else {
            // Every value other than 2, 0 and -1 reaches the item layout, and TYPE_NORMAL (1) is
            // the only other value getItemViewType returns.
            View v = getView(R.layout.item_findrv);
            return new NormalViewHolder(v);
        }
    }

    /**
     * 加载布局
     */
    private View getView(int layoutId) {
        // View.inflate with a null root returns the layout's root view, not yet attached to any
        // parent. RecyclerView adds it to itself when the holder is laid out.
        View v = View.inflate(context, layoutId, null);
        return v;
    }

    /**
     * With L location items, the rows are: 0 the location header, 1 to L the location items, L + 1
     * the hot header, and L + 2 onward the hot items. For example, with L = 3, position 0 is
     * TYPE_LOCATION, 1 to 3 are TYPE_NORMAL, 4 is TYPE_HOT, and 5 onward are TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        // The size is read on every call, so the row layout follows the location list's current
        // size rather than its size when the adapter was built.
        if (datas.get(0).getLocationAcList().size() > 0) {
            //附近适合我的
            if (position == 0) {
                return TYPE_LOCATION;
                //热门
            } else if (position == datas.get(0).getLocationAcList().size() + 1) {
                // The hot header sits right after the last location item. With L = 3 that is
                // position 4.
                return TYPE_HOT;
                //热门推荐
            } else {
                return TYPE_NORMAL;
            }
            //无附近适合我数据
        } else {
            // With no location items, position 0 shows the no-data row and the hot header moves to
            // position 1, so hot items start at position 2.
            if (position == 0){
                //一个无数据的布局
                return TYPE_NOTING;
            }else if (position == 1) {
                //热门
                return TYPE_HOT;
            } else {
                //热门数据Item
                return TYPE_NORMAL;
            }
        }
    }

    /**
     * Only NormalViewHolder rows are filled with data; header and no-data rows keep their inflated
     * content. Each click listener created here captures the final position parameter, so it looks
     * up its activity from the position this row was bound at.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            // Item rows split three ways. When there are location items, positions 1 to L read
            // locationAcList[position - 1] and positions above L + 1 read hotAcList[position - L -
            // 2]. When there are none, every item row reads hotAcList[position - 2]. Position L +
            // 1 is the hot header and never reaches an item holder.
            if (datas.get(0).getLocationAcList().size() > 0) {
                //界面加载处理
                if (position < datas.get(0).getLocationAcList().size() + 1) {
                    /*
                     * 加载一些界面处理
                     * */
                    ((NormalViewHolder) holder).titleText.setText(datas.get(0).getLocationAcList().get(position - 1).getAc_title());
                    ((NormalViewHolder) holder).timeText.setText(datas.get(0).getLocationAcList().get(position - 1).getAc_time());
                    ((NormalViewHolder) holder).whereText.setText(datas.get(0).getLocationAcList().get(position - 1).getAc_where());
                    // Only the exact string "￥0.00" is replaced by "免费". Any other amount is shown
                    // as given, including a zero written in another format.
                    if ("￥0.00".equals(datas.get(0).getLocationAcList().get(position - 1).getAc_money())) {
                        ((NormalViewHolder) holder).moneyText.setText("免费");
                    } else {
                        ((NormalViewHolder) holder).moneyText.setText(datas.get(0).getLocationAcList().get(position - 1).getAc_money());
                    }
                    //点击事件
                    ((NormalViewHolder) holder).clickitem.setOnClickListener(new View.OnClickListener() {
                        // A new listener is set on every bind and replaces the one a recycled
                        // holder carried, so a reused row never reports the activity it showed
                        // before.
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // Position 1 maps to index 0 of the location list, because
                                // position 0 is the location header.
                                onItemClickListener.onItemClick(v, datas.get(0).getLocationAcList().get(position - 1).getAc_id());
                            }
                        }
                    });


                    // Each recognised status code shows exactly one of six labels and hides the
                    // other five: 20 shows status_finnish_rv, 11 status_start_rv, 10
                    // status_nostart_rv, 12 ac_jiezhi, 13 ac_jinxing and 30 ac_colsed. Any other
                    // code leaves the labels as the holder last had them, and a null status throws
                    // NullPointerException from equals.
                    if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("20")) {
                        //已结束
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("11")) {
                        //可报名
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("10")) {
                        //敬请期待
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("12")) {
                        //报名截止
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.VISIBLE);
                    } else if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("13")) {
                        //进行中
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getLocationAcList().get(position - 1).getAc_status().equals("30")) {
                        //已关闭
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    }

                    ((NormalViewHolder) holder).status_start_rv.setOnClickListener(new View.OnClickListener() {
                        // This listener is set on every bind even when the start label is hidden
                        // for the current status. A GONE view takes no clicks, so only rows
                        // showing status_start_rv can fire it.
                        @Override
                        public void onClick(View v) {
                            if (onStartClickListener != null) {
                                // This reports the same ac_id that an item click on this row would
                                // report.
                                onStartClickListener.onStartClick(v, datas.get(0).getLocationAcList().get(position - 1).getAc_id());
                            }
                        }
                    });


                    // skipMemoryCache(true) makes Glide bypass its in-memory cache for this
                    // request, so each bind decodes the image again from the disk cache or the
                    // network.
                    Glide.with(context).load(datas.get(0).getLocationAcList().get(position - 1).getImage_url()).skipMemoryCache(true).into(((NormalViewHolder) holder).headimg);


                    // The three tag slots are gathered in order so that tag index j maps to
                    // tag[j]. The loop below therefore expects at most three tags, since a fourth
                    // would index past this three-element array.
                    ImageView[] tag;
                    ImageView tag1 = ((NormalViewHolder) holder).tag1;
                    ImageView tag2 = ((NormalViewHolder) holder).tag2;
                    ImageView tag3 = ((NormalViewHolder) holder).tag3;
                    tag = new ImageView[]{tag1, tag2, tag3};

                    //添加标签
                    for (int j = 0; datas.get(0).getLocationAcList().get(position - 1).getTags() != null && j < datas.get(0).getLocationAcList().get(position - 1).getTags().size(); j++) {
                        // Each tag string goes through Integer.parseInt, so a non-numeric tag
                        // throws NumberFormatException. Values 1 to 9 each pick one of nine label
                        // images; any other number leaves the slot with its previous image. For
                        // example, tags "2" and "7" set tag[0] to label_b and tag[1] to label_e.
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 1) {
                            // The mapping is not alphabetical: 3 uses label_d, 4 label_f, 5
                            // label_c, 6 label_h, 7 label_e and 8 label_g.
                            tag[j].setImageResource(R.mipmap.label_a_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 2) {
                            tag[j].setImageResource(R.mipmap.label_b_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 3) {
                            tag[j].setImageResource(R.mipmap.label_d_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 4) {
                            tag[j].setImageResource(R.mipmap.label_f_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 5) {
                            tag[j].setImageResource(R.mipmap.label_c_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 6) {
                            tag[j].setImageResource(R.mipmap.label_h_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 7) {
                            tag[j].setImageResource(R.mipmap.label_e_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 8) {
                            tag[j].setImageResource(R.mipmap.label_g_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getLocationAcList().get(position - 1).getTags().get(j)) == 9) {
                            tag[j].setImageResource(R.mipmap.label_i_search_activity);
                        }

                    }

                    //如果没有标签
                    if (datas.get(0).getLocationAcList().get(position - 1).getTags() == null) {
                        // A null tag list hides all three slots. The switch below gives the same
                        // result through case 0, because it treats null as size 0.
                        tag[0].setVisibility(View.GONE);
                        tag[1].setVisibility(View.GONE);
                        tag[2].setVisibility(View.GONE);
                    }


                    // 有几个tag就根据数量显示
                    switch (datas.get(0).getLocationAcList().get(position - 1).getTags() == null ? 0 : datas.get(0).getLocationAcList().get(position - 1).getTags().size()) {
                        // Visibility follows the tag count: the first n slots are shown and the
                        // rest hidden. For example, two tags show tag1 and tag2 and hide tag3.
                        // Case 0 also covers an empty list, which the null test above does not.
                        case 0:
                            tag[0].setVisibility(View.GONE);
                            tag[1].setVisibility(View.GONE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        case 1:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.GONE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        case 2:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.VISIBLE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        // All three slots are visible only when there are exactly three tags.
                        case 3:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.VISIBLE);
                            tag[2].setVisibility(View.VISIBLE);
                            break;
                    }

                }

                /**
                 * 热门推荐界面
                 */
                if (position > datas.get(0).getLocationAcList().size() + 1) {

                    /*
                     *加载界面处理
                     * */
                    ((NormalViewHolder) holder).titleText.setText(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_title());
                    // Hot rows in the two-section layout subtract L + 2 to skip the location
                    // header, the L location rows and the hot header. With L = 3, position 5 reads
                    // hotAcList[0] and position 8 reads hotAcList[3].
                    if ("￥0.00".equals(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_money())) {
                        ((NormalViewHolder) holder).moneyText.setText("免费");
                    } else {
                        ((NormalViewHolder) holder).moneyText.setText(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_money());
                    }
                    ((NormalViewHolder) holder).whereText.setText(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_where());
                    ((NormalViewHolder) holder).timeText.setText(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_time());

                    // 判断活动状态
                    if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("0")) {
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.VISIBLE);
                    }


                    // Status "0" is handled by the separate test just above, which sets only
                    // status_start_rv and status_finnish_rv. This chain covers codes 20, 11, 10,
                    // 12, 13 and 30 and sets all six labels for each of them.
                    if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("20")) {
                        //已结束
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("11")) {
                        //可报名
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);

                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("10")) {
                        //敬请期待
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("12")) {
                        //报名截止
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.VISIBLE);
                    } else if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("13")) {
                        //进行中
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    } else if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_status().equals("30")) {
                        ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_colsed.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                    }


                    // This makes the same Glide call as the location branch, loading the hot
                    // item's image_url into headimg while bypassing the memory cache.
                    Glide.with(context).load(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getImage_url()).skipMemoryCache(true).into(((NormalViewHolder) holder).headimg);
                    //点击事件
                    ((NormalViewHolder) holder).clickitem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // The hot index is worked out again when the click happens, from
                                // the captured position and the location list's size at that
                                // moment.
                                onItemClickListener.onItemClick(v, datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_id());
                            }
                        }
                    });

                    ((NormalViewHolder) holder).status_start_rv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onStartClickListener != null) {
                                // The start-label callback uses the same index expression as the
                                // item click, so both name the same hot activity.
                                onStartClickListener.onStartClick(v, datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getAc_id());
                            }
                        }
                    });

                    // Tags are drawn into the same three slots as in the location branch, this
                    // time from the hot item's tag list, with the same three-tag limit.
                    ImageView[] tag;
                    ImageView tag1 = ((NormalViewHolder) holder).tag1;
                    ImageView tag2 = ((NormalViewHolder) holder).tag2;
                    ImageView tag3 = ((NormalViewHolder) holder).tag3;
                    tag = new ImageView[]{tag1, tag2, tag3};

                    //添加标签
                    for (int j = 0; datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags() != null && j < datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().size(); j++) {
                        // Parsing and mapping match the location branch: values 1 to 9 choose a
                        // label image, and non-numeric strings throw.
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 1) {
                            tag[j].setImageResource(R.mipmap.label_a_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 2) {
                            tag[j].setImageResource(R.mipmap.label_b_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 3) {
                            tag[j].setImageResource(R.mipmap.label_d_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 4) {
                            tag[j].setImageResource(R.mipmap.label_f_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 5) {
                            tag[j].setImageResource(R.mipmap.label_c_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 6) {
                            tag[j].setImageResource(R.mipmap.label_h_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 7) {
                            tag[j].setImageResource(R.mipmap.label_e_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 8) {
                            tag[j].setImageResource(R.mipmap.label_g_search_activity);
                        }
                        if (Integer.parseInt(datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().get(j)) == 9) {
                            tag[j].setImageResource(R.mipmap.label_i_search_activity);
                        }

                    }

                    //如果没有标签
                    if (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags() == null) {
                        // A null tag list hides every slot, matching case 0 of the switch below.
                        tag[0].setVisibility(View.GONE);
                        tag[1].setVisibility(View.GONE);
                        tag[2].setVisibility(View.GONE);
                    }

                    // 有几个tag就根据数量显示
                    switch (datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags() == null ? 0 : datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().size()) {
                        // The same count-based visibility applies as for location items: n tags
                        // show the first n slots.
                        case 0:
                            tag[0].setVisibility(View.GONE);
                            tag[1].setVisibility(View.GONE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        case 1:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.GONE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        case 2:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.VISIBLE);
                            tag[2].setVisibility(View.GONE);
                            break;
                        case 3:
                            tag[0].setVisibility(View.VISIBLE);
                            tag[1].setVisibility(View.VISIBLE);
                            tag[2].setVisibility(View.VISIBLE);
                            break;
                    }
                }
            } else {
                //热门推荐
                if ("￥0.00".equals(datas.get(0).getHotAcList().get(position - 2).getAc_money())) {
                    ((NormalViewHolder) holder).moneyText.setText("免费");
                } else {
                    ((NormalViewHolder) holder).moneyText.setText(datas.get(0).getHotAcList().get(position - 2).getAc_money());
                }
                ((NormalViewHolder) holder).titleText.setText(datas.get(0).getHotAcList().get(position - 2).getAc_title());
                ((NormalViewHolder) holder).whereText.setText(datas.get(0).getHotAcList().get(position - 2).getAc_where());
                ((NormalViewHolder) holder).timeText.setText(datas.get(0).getHotAcList().get(position - 2).getAc_time());

                // 判断活动状态
                if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("20")) {
                    //已结束
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                } else if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("11")) {
                    //可报名
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                } else if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("10")) {
                    //敬请期待
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                } else if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("12")) {
                    //报名截止
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.VISIBLE);
                } else if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("13")) {
                    //进行中
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                } else if (datas.get(0).getHotAcList().get(position - 2).getAc_status().equals("30")) {
                    //已关闭
                    ((NormalViewHolder) holder).status_start_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_finnish_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).status_nostart_rv.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_colsed.setVisibility(View.VISIBLE);
                    ((NormalViewHolder) holder).ac_jinxing.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).ac_jiezhi.setVisibility(View.GONE);
                }

                // This branch is reached only when the location list is empty. Hot items then
                // start at position 2, after the no-data row and the hot header, so position 2
                // reads hotAcList[0].
                Glide.with(context).load(datas.get(0).getHotAcList().get(position - 2).getImage_url()).skipMemoryCache(true).into(((NormalViewHolder) holder).headimg);
                //点击事件
                ((NormalViewHolder) holder).clickitem.setOnClickListener(new View.OnClickListener() {
                    // This listener replaces any item listener a recycled holder still carried.
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // Reads the hot list at position - 2, the same index used to bind this
                            // row.
                            onItemClickListener.onItemClick(v, datas.get(0).getHotAcList().get(position - 2).getAc_id());
                        }
                    }
                });

                ((NormalViewHolder) holder).status_start_rv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onStartClickListener != null) {
                            // The start-label click reports the same ac_id that the item click
                            // reports for this row.
                            onStartClickListener.onStartClick(v, datas.get(0).getHotAcList().get(position - 2).getAc_id());
                        }
                    }
                });

                // The same three tag slots are used in slot order, so no more than three hot tags
                // can be drawn.
                ImageView[] tag;
                ImageView tag1 = ((NormalViewHolder) holder).tag1;
                ImageView tag2 = ((NormalViewHolder) holder).tag2;
                ImageView tag3 = ((NormalViewHolder) holder).tag3;
                tag = new ImageView[]{tag1, tag2, tag3};

                //添加标签
                for (int j = 0; datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags() != null && j < datas.get(0).getHotAcList().get(position - datas.get(0).getLocationAcList().size() - 2).getTags().size(); j++) {
                    // The loop condition also subtracts the location list size, which is 0 in this
                    // branch, so it reads the same element as the position - 2 lookups in the
                    // body.
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 1) {
                        tag[j].setImageResource(R.mipmap.label_a_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 2) {
                        tag[j].setImageResource(R.mipmap.label_b_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 3) {
                        tag[j].setImageResource(R.mipmap.label_d_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 4) {
                        tag[j].setImageResource(R.mipmap.label_f_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 5) {
                        tag[j].setImageResource(R.mipmap.label_c_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 6) {
                        tag[j].setImageResource(R.mipmap.label_h_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 7) {
                        tag[j].setImageResource(R.mipmap.label_e_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 8) {
                        tag[j].setImageResource(R.mipmap.label_g_search_activity);
                    }
                    if (Integer.parseInt(datas.get(0).getHotAcList().get(position - 2).getTags().get(j)) == 9) {
                        tag[j].setImageResource(R.mipmap.label_i_search_activity);
                    }

                }

                //如果没有标签
                if (datas.get(0).getHotAcList().get(position - 2).getTags() == null) {
                    // A null tag list hides all slots; the switch below does the same for an empty
                    // list.
                    tag[0].setVisibility(View.GONE);
                    tag[1].setVisibility(View.GONE);
                    tag[2].setVisibility(View.GONE);
                }

                // 有几个tag就根据数量显示
                switch (datas.get(0).getHotAcList().get(position - 2).getTags() == null ? 0 : datas.get(0).getHotAcList().get(position - 2).getTags().size()) {
                    // The first n slots are shown for n tags, from 0 to 3.
                    case 0:
                        tag[0].setVisibility(View.GONE);
                        tag[1].setVisibility(View.GONE);
                        tag[2].setVisibility(View.GONE);
                        break;
                    case 1:
                        tag[0].setVisibility(View.VISIBLE);
                        tag[1].setVisibility(View.GONE);
                        tag[2].setVisibility(View.GONE);
                        break;
                    case 2:
                        tag[0].setVisibility(View.VISIBLE);
                        tag[1].setVisibility(View.VISIBLE);
                        tag[2].setVisibility(View.GONE);
                        break;
                    case 3:
                        tag[0].setVisibility(View.VISIBLE);
                        tag[1].setVisibility(View.VISIBLE);
                        tag[2].setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else if (holder instanceof TitleViewHolder) {

        }
    }

    //活动列表项ViewHolder
    public static class NormalViewHolder extends ViewHolder {
        //界面控件
        TextView titleText, whereText, timeText, moneyText, status_start_rv, status_finnish_rv, ac_jinxing, ac_jiezhi, ac_colsed, status_nostart_rv;
        /**
         * headimg receives the Glide-loaded cover image; tag1 to tag3 are the tag icon slots,
         * filled in order from the tag list.
         */
        ImageView headimg, tag1, tag2, tag3;
        /**
         * The whole area of clickitem fires onItemClick with the row's activity id.
         */
        RelativeLayout clickitem;

        /**
         * Looks up every child view once, so binding does not call findViewById again. Some field
         * names differ from their ids: ac_jiezhi holds status_baomingjiezhi_rv, ac_jinxing holds
         * status_jinxingzhong_rv, and ac_colsed holds status_closed_rv.
         */
        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            ac_jiezhi = (TextView) itemView.findViewById(R.id.status_baomingjiezhi_rv);
            ac_jinxing = (TextView) itemView.findViewById(R.id.status_jinxingzhong_rv);
            ac_colsed = (TextView) itemView.findViewById(R.id.status_closed_rv);
            status_nostart_rv = (TextView) itemView.findViewById(R.id.status_notstart_rv);
            headimg = (ImageView) itemView.findViewById(R.id.ac_image_rv);
            status_finnish_rv = (TextView) itemView.findViewById(R.id.status_finnish_rv);
            status_start_rv = (TextView) itemView.findViewById(R.id.status_start_rv);
            titleText = (TextView) itemView.findViewById(R.id.ac_title_rv);
            timeText = (TextView) itemView.findViewById(R.id.ac_time_rv);
            whereText = (TextView) itemView.findViewById(R.id.ac_where_rv);
            clickitem = (RelativeLayout) itemView.findViewById(R.id.click_item_rv);
            moneyText = (TextView) itemView.findViewById(R.id.ac_money_rv);
            tag1 = (ImageView) itemView.findViewById(R.id.tag1);
            tag2 = (ImageView) itemView.findViewById(R.id.tag2);
            tag3 = (ImageView) itemView.findViewById(R.id.tag3);

        }
    }

    /*
    没有附近的活动数据提示
     */
    public static class NotingViewHolder extends ViewHolder {
        /**
         * Wraps the no-data layout shown at position 0 when there are no location items;
         * onBindViewHolder fills in nothing for it.
         */
        public NotingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //热门标题ViewHolder
    public static class HotViewHolder extends ViewHolder {
        /**
         * Wraps the hot header layout, shown at position L + 1, or at 1 when there are no location
         * items; it is not bound.
         */
        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //附近适合我标题ViewHolder
    public static class TitleViewHolder extends ViewHolder {
        /**
         * Wraps the location header layout shown at position 0; the TitleViewHolder test in
         * onBindViewHolder takes no action.
         */
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A common base type lets onCreateViewHolder return any of the four row holders through the
     * adapter's single type parameter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier item listener. Passing null stops item clicks from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called with the clicked view and the ac_id of the activity in that row, taken from the
     * location or hot list by position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String ac_id);
    }

    /**
     * Replaces any earlier start listener. Passing null makes clicks on the start label do
     * nothing.
     */
    public void setOnStartClickListener(OnStartClickListener onStartClickListener) {
        this.onStartClickListener = onStartClickListener;
    }

    /**
     * Called with the start label view and the ac_id of its row's activity. It can only fire while
     * that label is visible, which happens for status 11.
     */
    public interface OnStartClickListener {
        void onStartClick(View view, String ac_id);
    }

    /**
     * Counts L + H + 2, meaning two fixed rows plus every location and hot item. The fixed rows
     * are the location header and the hot header when L > 0, or the no-data row and the hot header
     * when L = 0. For example, L = 3 and H = 4 give 9 rows, and L = 0 and H = 4 give 6.
     */
    @Override
    public int getItemCount() {
        // A null datas gives 0 rows. A non-null datas must hold an element at index 0, or get(0)
        // throws IndexOutOfBoundsException.
        return datas != null ? datas.get(0).getHotAcList().size() + datas.get(0).getLocationAcList().size() + 2 : 0;
    }
}
