// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the refresh/load-more controls the callers
// use on a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends a running refresh: the header shows it is done, then slides away. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more: the footer shows it is done, then slides away. */
    RefreshLayout finishLoadMore();

    RefreshState getState();

    /** Colour resources: the header/footer background, then their text and icon colour. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Also switches load-more on, unless setEnableLoadMore was called. */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Also switches load-more on, unless setEnableLoadMore was called. */
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
