/*
 * Shows contacts grouped under an index string in a RecyclerView. The constructor takes the list
 * and a Context that Glide uses. onCreateViewHolder inflates a row and caches its views in
 * ContactsViewHolder, and onBindViewHolder decides whether that row shows its group header. Row
 * taps go to the registered OnMoreClickListener with the row position. Grouping is only correct
 * when contacts sharing an index sit next to each other in the list.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.ContactModel;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {


    private List<ContactModel> contacts;

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layaout_item_contacts, null);
        ContactsViewHolder contactsViewHolder = new ContactsViewHolder(view);
        return contactsViewHolder;
    }

    public ContactsAdapter(List<ContactModel> contacts,Context context) {
        this.contacts = contacts;
        this.context=context;
    }

    Context context;

    @Override
    public void onBindViewHolder(final ContactsViewHolder holder, final int position) {
        ContactModel contactModel = contacts.get(position);
        // A header appears at position 0 and wherever the index differs from the previous item's.
        // For example, indexes A, A, B show headers on rows 0 and 2 and hide it on row 1; every
        // branch sets visibility explicitly because holders are recycled.
        if (position == 0) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contactModel.getIndex());
        } else {
            ContactModel preContactModel = contacts.get(position - 1);
            // equals is called on the previous item's index, so that index must be non-null.
            if (preContactModel.getIndex().equals(contactModel.getIndex())) {
                holder.tvIndex.setVisibility(View.GONE);
            } else {
                holder.tvIndex.setVisibility(View.VISIBLE);
                holder.tvIndex.setText(contactModel.getIndex());
            }
        }
        holder.tvName.setText(contactModel.getName());
        // The avatar is loaded from getAv_img as given, with no server prefix, and Glide's memory
        // cache is skipped.
        Glide.with(context)
                .load(contactModel.getAv_img())
                .skipMemoryCache(true)
                .into(holder.ivAvatar);
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time; with no listener registered the tap does
                // nothing.
                if(onMoreClickListener!=null){
                    onMoreClickListener.onMoreClick(position);
                }
            }
        });

    }

    // 点击回调接口
    public interface OnMoreClickListener {
        void onMoreClick(int pos);
    }

    OnMoreClickListener onMoreClickListener;


    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }


    @Override
    public int getItemCount() {
        // A null contact list is treated as empty.
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Finds each row view once when the holder is created, so binding does not search the
     * hierarchy again.
     */
    class ContactsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item;
        TextView tvIndex;
        CircleImageView ivAvatar;
        TextView tvName;

        ContactsViewHolder(View itemView) {
            super(itemView);
            item = (RelativeLayout) itemView.findViewById(R.id.item);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            ivAvatar = (CircleImageView) itemView.findViewById(R.id.iv_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

}
