// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content while it
// is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
