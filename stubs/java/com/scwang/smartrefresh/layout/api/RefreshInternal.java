// Stand-in for SmartRefreshLayout 1.x's RefreshInternal: what a SmartRefreshLayout needs of its
// header and footer: their view, their colours and word of each state change.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    @NonNull
    View getView();

    /** colors[0] is the background, colors[1] (if given) the text and icon colour. */
    void setPrimaryColors(int... colors);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
