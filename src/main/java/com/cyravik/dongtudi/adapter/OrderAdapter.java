/*
 * Binds each order in the inherited mDatas list to an item_order row. It fills the text fields and
 * a copy button for the order number, picks a type label image from the order-type code, and picks
 * which status labels and action buttons show from the order-status code. The four action buttons
 * (cancel_order, checkticket, pay_now, cancelsign) pass clicks and the bound position to four
 * optional listeners that the host sets through the setter methods. Rows are recycled, so each of
 * the five status branches sets the visibility of all ten views it controls, not only the ones it
 * shows.
 */
package com.cyravik.dongtudi.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureDataAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvViewHolder;
import com.cyravik.dongtudi.bean.OrderItem;

public class OrderAdapter extends XRvPureDataAdapter<OrderItem> {
    /**
     * Callback fields stay null until a setter runs, and each click handler checks for null before
     * calling, so a button with no listener does nothing when tapped.
     */
    private OnCancelOrderClickListener onCancelOrderClickListener;
    /**
     * This field and the next are public, so callers can assign them directly as well as through
     * their setters.
     */
    public OnPayNowClickListener onPayNowClickListener;
    public QXBMListener onQXBMClickListener;
    private OnCKDZPClickListener onckdzpClickListener;

    /**
     * Runs for every row shown, including recycled holders, so every view's content and visibility
     * is set again here from the order at position.
     */
    @Override
    public void onBindViewHolder(@NonNull final XRvViewHolder holder, final int position) {
        TextView title=holder.getView(R.id.ac_title_rv);
        TextView time=holder.getView(R.id.ac_time_rv);
        TextView where=holder.getView(R.id.ac_where_rv);
        ImageView image=holder.getView(R.id.ac_image_rv);
        TextView money=holder.getView(R.id.ac_money_rv);
        TextView waitpay_status=holder.getView(R.id.waitpay_status);
        TextView waitin_status=holder.getView(R.id.waitin_status);
        TextView finish_status=holder.getView(R.id.finish_status);
        TextView refund_status=holder.getView(R.id.refund_status);
        TextView pay_now=holder.getView(R.id.pay_now);
        TextView checkticket=holder.getView(R.id.checktitcket);
        TextView cancelsign=holder.getView(R.id.cancelsign);
        TextView cancel_order=holder.getView(R.id.cancleOrder);
        TextView cancel_status=holder.getView(R.id.cancle_status);
        RelativeLayout order_layout=holder.getView(R.id.order_layout);
        ImageView order_type=holder.getView(R.id.ordertype);
        final TextView order_num=holder.getView(R.id.ordernumber);
        TextView copy=holder.getView(R.id.copy);
        OrderItem orderItem=mDatas.get(position);
        title.setText(orderItem.getOrdertitle());
        time.setText(orderItem.getOrdertime());
        where.setText(orderItem.getOrderlocation());
        money.setText(orderItem.getOrderprice());
        // Concatenating with an empty string turns the id into text; if it were passed as an int,
        // setText would treat it as a string resource id.
        order_num.setText(""+orderItem.getIndentId());
        // Copies the text order_num shows at click time rather than a value captured at bind time.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clipboard service is reached through the row's itemView context because this
                // adapter declares no Context field.
                ClipboardManager cm = (ClipboardManager) holder.itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
//将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", order_num.getText().toString()));
                Toast.makeText(holder.itemView.getContext(),"复制成功！",Toast.LENGTH_SHORT).show();

            }
        });
        // Codes "0", "1" and "2" show the label with a different image each, and "4" hides it;
        // equals is called on the getter's result, so the type must be non-null.
        if (orderItem.getOrdderType().equals("4")){
            //类型4隐藏标签
            order_type.setVisibility(View.GONE);
        }
        if (orderItem.getOrdderType().equals("2")){
            order_type.setVisibility(View.VISIBLE);
            order_type.setImageResource(R.mipmap.label_my_personal_order_c);

        }
        if (orderItem.getOrdderType().equals("1")){
            order_type.setVisibility(View.VISIBLE);
            order_type.setImageResource(R.mipmap.label_my_personal_order_b);

        }
        if (orderItem.getOrdderType().equals("0")){
            order_type.setVisibility(View.VISIBLE);
            order_type.setImageResource(R.mipmap.label_my_personal_order_a);
        }
        // Only status "0" and "1" keep order_layout visible with a pair of buttons: "0" shows
        // pay_now and cancel_order, "1" shows cancelsign and checkticket; "2", "3" and "4" each
        // show one status label and hide all buttons.
        if (orderItem.getOrderstatus().equals("0")){
            waitpay_status.setVisibility(View.VISIBLE);
            waitin_status.setVisibility(View.GONE);
            finish_status.setVisibility(View.GONE);
            refund_status.setVisibility(View.GONE);
            order_layout.setVisibility(View.VISIBLE);
            pay_now.setVisibility(View.VISIBLE);
            cancel_order.setVisibility(View.VISIBLE);
            cancelsign.setVisibility(View.GONE);
            cancel_status.setVisibility(View.GONE);
            checkticket.setVisibility(View.GONE);
        }
        if (orderItem.getOrderstatus().equals("1")){
            waitpay_status.setVisibility(View.GONE);
            waitin_status.setVisibility(View.VISIBLE);
            finish_status.setVisibility(View.GONE);
            cancel_status.setVisibility(View.GONE);
            refund_status.setVisibility(View.GONE);
            order_layout.setVisibility(View.VISIBLE);
            pay_now.setVisibility(View.GONE);
            cancel_order.setVisibility(View.GONE);
            cancelsign.setVisibility(View.VISIBLE);
            checkticket.setVisibility(View.VISIBLE);
        }
        if (orderItem.getOrderstatus().equals("2")){
            waitpay_status.setVisibility(View.GONE);
            waitin_status.setVisibility(View.GONE);
            finish_status.setVisibility(View.VISIBLE);
            cancel_status.setVisibility(View.GONE);
            refund_status.setVisibility(View.GONE);
            order_layout.setVisibility(View.GONE);
            pay_now.setVisibility(View.GONE);
            cancel_order.setVisibility(View.GONE);
            cancelsign.setVisibility(View.GONE);
            checkticket.setVisibility(View.GONE);
        }
        if (orderItem.getOrderstatus().equals("3")){
            waitpay_status.setVisibility(View.GONE);
            waitin_status.setVisibility(View.GONE);
            finish_status.setVisibility(View.GONE);
            cancel_status.setVisibility(View.GONE);
            refund_status.setVisibility(View.VISIBLE);
            order_layout.setVisibility(View.GONE);
            pay_now.setVisibility(View.GONE);
            cancel_order.setVisibility(View.GONE);
            cancelsign.setVisibility(View.GONE);
            checkticket.setVisibility(View.GONE);
        }
        if (orderItem.getOrderstatus().equals("4")){
            waitpay_status.setVisibility(View.GONE);
            waitin_status.setVisibility(View.GONE);
            finish_status.setVisibility(View.GONE);
            cancel_status.setVisibility(View.VISIBLE);
            refund_status.setVisibility(View.GONE);
            order_layout.setVisibility(View.GONE);
            pay_now.setVisibility(View.GONE);
            cancel_order.setVisibility(View.GONE);
            cancelsign.setVisibility(View.GONE);
            checkticket.setVisibility(View.GONE);
        }
        //当退款类型是4的时候，隐藏取消报名按钮
        if ("4".equals(orderItem.getOrderRefunType())){
            // Runs after the status branches, so it overrides the VISIBLE that status "1" gives
            // cancelsign; putting the constant first lets a null refund type skip the check
            // instead of throwing.
            cancelsign.setVisibility(View.GONE);
        }

        // The URL is BaseApplication.INTERPHOTO followed by the order's image path;
        // skipMemoryCache(true) stops Glide from serving or keeping this image in its in-memory
        // cache.
        Glide.with(holder.itemView.getContext()).load(BaseApplication.INTERPHOTO+orderItem.getOrderimg()).skipMemoryCache(true).into(image);
        // Each handler captures the position passed to this bind, so the listener gets the index
        // the row had when it was last bound.
        cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelOrderClickListener!=null){
                    onCancelOrderClickListener.onCancelOrderClick(view,position);
                }
            }
        });
        checkticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onckdzpClickListener!=null){
                    onckdzpClickListener.onCKDZPClick(view,position);
                }

            }
        });
        pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPayNowClickListener!=null){
                    onPayNowClickListener.onPayNowClick(view,position);
                }
            }
        });
        cancelsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQXBMClickListener!=null){
                    onQXBMClickListener.onQXBMClick(v,position);

                }
            }
        });
    }

    /**
     * Every row uses the same layout, whatever view type i is.
     */
    @Override
    public int getItemLayout(int i) {
        return R.layout.item_order;
    }
    /**
     * Passing null clears the callback, after which cancel_order taps are ignored.
     */
    public void setOnCancelOrderClickListener(OnCancelOrderClickListener onCancelOrderClickListener){
        this.onCancelOrderClickListener=onCancelOrderClickListener;
    }
    public void setOnCKDZPClickListener(OnCKDZPClickListener onCKDZPClickListener){
        this.onckdzpClickListener=onCKDZPClickListener;
    }
    public void setOnPayNowClickListener(OnPayNowClickListener onPayNowClickListener){
        this.onPayNowClickListener=onPayNowClickListener;
    }
    public void setQXBMClickListener(QXBMListener onQXBMClickListener){
        this.onQXBMClickListener=onQXBMClickListener;
    }
    //取消报名
    public interface QXBMListener{
        /**
         * view is the cancelsign TextView that was tapped and position is the row's index at bind
         * time.
         */
        void onQXBMClick(View view,int position);
    }
    //付款
    public interface OnPayNowClickListener{
        /**
         * view is the pay_now TextView that was tapped and position is the row's index at bind
         * time.
         */
        void onPayNowClick(View view,int position);
    }
    public interface OnCancelOrderClickListener{
        /**
         * view is the cancel_order TextView that was tapped and position is the row's index at
         * bind time.
         */
        void onCancelOrderClick(View view,int position);
    }
    //查看电子票
    public interface OnCKDZPClickListener{
        /**
         * view is the checkticket TextView that was tapped and position is the row's index at bind
         * time.
         */
        void onCKDZPClick(View view,int position);
    }
}
