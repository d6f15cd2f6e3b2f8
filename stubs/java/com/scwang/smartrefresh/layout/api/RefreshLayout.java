// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): only the
// members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the pull-down refresh. */
    RefreshLayout finishRefresh();

    /** true: the list is complete, so pulling up asks for no more pages. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
