// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the classic pull-down header, an arrow and
// a line of text telling the user to pull, to release, that it is refreshing or that it is done.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLING = "Pull down to refresh";
    private static final String REFRESH_HEADER_RELEASE = "Release to refresh";
    private static final String REFRESH_HEADER_REFRESHING = "Refreshing...";
    private static final String REFRESH_HEADER_FINISH = "Refresh completed";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 60);
        showArrow(REFRESH_HEADER_PULLING, 0);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                showArrow(REFRESH_HEADER_PULLING, 0);
                break;
            case ReleaseToRefresh:
                showArrow(REFRESH_HEADER_RELEASE, 180);
                break;
            case Refreshing:
                showProgress(REFRESH_HEADER_REFRESHING);
                break;
            case RefreshFinish:
                showDone(REFRESH_HEADER_FINISH);
                break;
            default:
                break;
        }
    }
}
