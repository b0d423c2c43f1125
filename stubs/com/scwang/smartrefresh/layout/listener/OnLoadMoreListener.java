// Stand-in for SmartRefreshLayout 1.x (not served): 1.x load-more callback; the 1.x
// SmartRefreshLayout hands it on to the served 2.x layout.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
