// Stand-in for drawthink ExpandableRecyclerView (not served): a RecyclerView adapter over groups
// (RecyclerViewData) showing each group row followed by its children when expanded; a click on
// a group's view expands or collapses it.
package drawthink.expandablerecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private final List<RecyclerViewData> datas;

    public BaseRecyclerViewAdapter(Context context, List<RecyclerViewData> datas) {
        this.context = context;
        this.datas = datas;
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPos, int childPos, T groupData);

    public abstract void onBindChildpHolder(VH holder, int groupPos, int childPos, int dataPos, S childData);

    /** {group, child} for an adapter position; child is -1 on a group row. */
    private int[] locate(int position) {
        for (int g = 0; g < datas.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = datas.get(g).isExpand() ? datas.get(g).getChildList().size() : 0;
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = datas.size();
        for (RecyclerViewData group : datas) {
            if (group.isExpand()) {
                count += group.getChildList().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_PARENT : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_PARENT ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(context, view, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final VH holder, int position) {
        int[] at = locate(position);
        final RecyclerViewData group = datas.get(at[0]);
        if (at[1] < 0) {
            onBindGroupHolder(holder, at[0], -1, (T) group.getGroupData());
            View groupView = holder.itemView.findViewById(holder.getGroupViewResId());
            (groupView != null ? groupView : holder.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    group.setExpand(!group.isExpand());
                    notifyDataSetChanged();
                }
            });
        } else {
            onBindChildpHolder(holder, at[0], at[1], position, (S) group.getChildList().get(at[1]));
        }
    }
}
