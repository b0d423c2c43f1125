/*
 * Renders ShareMessageContent messages in the chat list and handles taps on them. newView inflates
 * the share layout and stores its title, description and image views in a ViewHolder set as the
 * view's tag. bindView later fetches that holder to fill a recycled view. A tap opens
 * ACDetailsActivity for shares of type activity, and a long press offers to copy or delete the
 * message.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(
        messageContent = ShareMessageContent.class,
        showReadState = true
)
public class ShareMessageContentItemProvider extends IContainerItemProvider.MessageProvider<ShareMessageContent> {

    class ViewHolder {

        TextView tv_item1_title;
        TextView tv_item1_description;
        ImageView iv_item1_img;

    }
    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent, so the layout parameters declared on the XML root are not
        // applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_message_rongyun, null);

        ViewHolder holder = new ViewHolder();

        holder.tv_item1_title = (TextView) view.findViewById(R.id.sharetitle);
        holder.tv_item1_description = (TextView) view.findViewById(R.id.sharecontent);
        holder.iv_item1_img = (ImageView) view.findViewById(R.id.shareimage);

        view.setTag(holder);
        return view;
    }
    @Override
    public void bindView(View view, int i, ShareMessageContent shareMessageContent, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Only shares whose type is exactly "activity" are drawn. For any other type, the holder's
        // views are left as they were.
        if ((shareMessageContent != null)&&("activity".equals(shareMessageContent.getShareType()))){

            holder.tv_item1_title.setText(shareMessageContent.getShareTitle());
            holder.tv_item1_description.setText(shareMessageContent.getShareDescription());

            // An empty or null image string clears the image and falls back to the ic_launcher2
            // background instead of starting a Glide load. Loads that do run bypass Glide's memory
            // cache.
            if (!TextUtils.isEmpty(shareMessageContent.getShareImageStr())) {
                Glide.with(view.getContext())
                        .load(shareMessageContent.getShareImageStr())
                        .skipMemoryCache(true)
                        .into(holder.iv_item1_img);
            } else {
                holder.iv_item1_img.setImageDrawable(null);
                holder.iv_item1_img.setBackgroundResource(R.mipmap.ic_launcher2);
            }
        }

    }

    @Override
    public Spannable getContentSummary(ShareMessageContent shareMessageContent) {
        // The summary is the fixed prefix followed by the title; for example, the title Run gives
        // <链接>Run.
        return new SpannableString("<链接>"+shareMessageContent.getShareTitle());
    }

    @Override
    public void onItemClick(View view, int i, ShareMessageContent shareMessageContent, UIMessage message) {
        // Checks for null and an empty type before comparing, so only "activity" shares navigate.
        // The share id is passed both as the id extra and inside the url. Example: id 42 gives
        // INTERH5 followed by 42&createDate=.
        if((shareMessageContent != null)&&(!TextUtils.isEmpty(shareMessageContent.getShareType()))&&(shareMessageContent.getShareType().equals("activity"))){
            Intent intent = new Intent(view.getContext(), ACDetailsActivity.class);
            intent.putExtra("id", shareMessageContent.getShareId());
            intent.putExtra("url", BaseApplication.INTERH5+shareMessageContent.getShareId()+"&createDate=");
            view.getContext().startActivity(intent);
        }

    }

    @Override
    public void onItemLongClick(View view, int code, ShareMessageContent shareMessageContent, UIMessage uiMessage) {
        // Menu position decides the action: index 0 copies and index 1 deletes, matching the
        // switch below.
        String[] menu = new String[]{
                view.getContext().getResources().getString(R.string.rc_dialog_item_message_copy)
                , view.getResources().getString(R.string.rc_dialog_item_message_delete)};

        OptionsPopupDialog.newInstance(view.getContext(), menu).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            public void onOptionsItemClicked(int which) {
                switch (which) {
                    case 0:
                        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService("clipboard");
                        // Copies the share URL when it is non-empty, otherwise the title.
                        clipboard.setText(TextUtils.isEmpty(shareMessageContent.getShareUrl()) ? shareMessageContent.getShareTitle() : shareMessageContent.getShareUrl());
                        break;
                    case 1:
                        // Deletes the message by its id with no completion callback, so the result
                        // is not observed here.
                        RongIM.getInstance().deleteMessages(new int[]{uiMessage.getMessageId()}, null);
                    default:
                }
            }
        }).show();
    }
}
