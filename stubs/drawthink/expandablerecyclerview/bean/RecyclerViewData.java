// Stand-in for drawthink ExpandableRecyclerView (not served): one group of an expandable list,
// its group data, its children and whether it is expanded.
package drawthink.expandablerecyclerview.bean;

import java.util.List;

public class RecyclerViewData<T, S> {
    private final T groupData;
    private final List<S> childList;
    private boolean expand;

    public RecyclerViewData(T groupData, List<S> childList, boolean expand) {
        this.groupData = groupData;
        this.childList = childList;
        this.expand = expand;
    }

    public T getGroupData() {
        return groupData;
    }

    public List<S> getChildList() {
        return childList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
