/*
 * Lists place results, each with a name and an address, and marks one selected row with an icon.
 * The selected index is kept in mpostion. Binding shows the icon only on the row at that index. A
 * tap stores the tapped row's index, tells the optional listener, and redraws every row. update()
 * replaces the list and the selection together.
 */
package com.cyravik.dongtudi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.PoiNeedInfo;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    OnSelectClickListener onItemSelectClick;
    /**
     * Index of the selected row. The starting value -1 matches no position, so no icon shows until
     * a tap or an update() call sets it.
     */
    int mpostion = -1;
    List<PoiNeedInfo> datas;
    Context context;

    public AddressAdapter(Context context, List<PoiNeedInfo> datas) {
        this.context = context;
        this.datas = datas;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_map_select, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.address.setText(datas.get(position).getAddress());
        viewHolder.name.setText(datas.get(position).getName());

        // INVISIBLE keeps the icon's layout space, so every row is laid out the same whether it is
        // selected or not.
        if (position == mpostion) {
            viewHolder.select_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.select_icon.setVisibility(View.INVISIBLE);
        }
        viewHolder.address_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index stored here is the holder's current adapter position. The listener
                // below gets the position captured when the row was bound, and the two match
                // unless items have moved since then.
                mpostion = viewHolder.getAdapterPosition();
                viewHolder.select_icon.setVisibility(View.VISIBLE);
                if (onItemSelectClick != null) {
                    onItemSelectClick.onItemClick(position, datas.get(position));
                }
                // Rebinding all rows hides the icon on the row that was selected before, because
                // only the row equal to mpostion shows it.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Swaps in a new list and selection in a single refresh. For example, update(list, 0) marks
     * the first result, and -1 leaves no row marked.
     */
    public void update(List<PoiNeedInfo> datas, int mpostion) {
        this.datas = datas;
        this.mpostion = mpostion;
        notifyDataSetChanged();
    }

    public void setOnAddClickListener(OnSelectClickListener onAddClickListener) {

        this.onItemSelectClick = onAddClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are created.
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView select_icon;
        TextView address;
        TextView name;
        LinearLayout address_item_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select_icon = itemView.findViewById(R.id.select_icon);
            name = itemView.findViewById(R.id.sm_name);
            address = itemView.findViewById(R.id.sm_address);
            address_item_ll = itemView.findViewById(R.id.address_item_ll);

        }
    }

    public interface OnSelectClickListener {
        void onItemClick(int postion, PoiNeedInfo data);
    }
}
