/*
 * Draws one private ViewHolder's view over the list in onDrawOver, after the items. Each frame it
 * walks back from the first visible position to the nearest header, reuses the cached holder while
 * the adapter and view type stay the same, and rebinds only when the header position changes. Any
 * data change in the adapter resets headerPosition through the observer, forcing a rebind on the
 * next draw. Types must be registered before drawing; an unregistered type is never a header.
 */
package com.cyravik.dongtudi.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 悬浮标题: keeps a copy of the current section header drawn at the top of the list. Items whose
 * view type is registered, and for which the creator answers true, are headers. The next header
 * pushes the pinned one up as it arrives.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps each view type to the creator that decides, position by position, whether that item is
     * a header.
     */
    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();
    private RecyclerView.Adapter headerAdapter;
    private RecyclerView.ViewHolder headerHolder;
    private int headerType = -1;
    /**
     * -1 means the cached holder is bound to no position and must be bound before drawing.
     */
    private int headerPosition = -1;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerPosition = -1;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerPosition = -1;
        }
    };

    public void registerTypePinnedHeader(int viewType, PinnedHeaderCreator creator) {
        creators.put(viewType, creator);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        // Adapter position of the topmost child; if that is -1 the loop below never runs and
        // nothing is drawn.
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = -1;
        // Also walks into positions above the screen: with item 12 at the top and the last header
        // at 8, item 8 is pinned.
        for (int p = first; p >= 0; p--) {
            if (isPinned(parent, adapter, p)) {
                position = p;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        int type = adapter.getItemViewType(position);
        // Moves the data observer to the new adapter so its changes invalidate the cached binding.
        if (headerAdapter != adapter) {
            if (headerAdapter != null) {
                headerAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // A new holder is needed on first use, after an adapter change, or when the header's view
        // type differs from the cached one.
        if (headerHolder == null || headerAdapter != adapter || headerType != type) {
            headerHolder = adapter.createViewHolder(parent, type);
            headerAdapter = adapter;
            headerType = type;
            headerPosition = -1;
        }
        View header = headerHolder.itemView;
        if (headerPosition != position) {
            adapter.bindViewHolder(headerHolder, position);
            headerPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A fixed layout height is measured exactly; match_parent, wrap_content or no params
            // are measured unbounded, so the header takes its content height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // The header is never attached to the list, so it is measured and laid out by hand
            // here; otherwise it would have no size to draw.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        int height = header.getHeight();
        int offset = 0;
        // Starts at 1 to find the next header below the top child.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > position && isPinned(parent, adapter, p)) {
                // Push-up: a 100-pixel header with the next header's top at 40 gets offset -60, so
                // its bottom meets the incoming header.
                if (child.getTop() < height) {
                    offset = child.getTop() - height;
                }
                // Only the first header below matters, so the search stops there whether or not it
                // pushes.
                break;
            }
        }
        c.save();
        // Draws inside the list's padding, shifted up by the push offset.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restore();
    }

    private boolean isPinned(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
