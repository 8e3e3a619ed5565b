// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: the classic pull-up footer, an arrow and a
// line of text telling the user to pull, to release, that it is loading or that it is done.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    /**
     * These texts are fixed English strings in this stub; the library reads them from its string
     * resources, so they follow the device language.
     */
    private static final String REFRESH_FOOTER_PULLING = "Pull up to load more";
    private static final String REFRESH_FOOTER_RELEASE = "Release to load more";
    private static final String REFRESH_FOOTER_LOADING = "Loading...";
    private static final String REFRESH_FOOTER_FINISH = "Load completed";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 50);
        showArrow(REFRESH_FOOTER_PULLING, 180);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                showArrow(REFRESH_FOOTER_PULLING, 180);
                break;
            case ReleaseToLoad:
                showArrow(REFRESH_FOOTER_RELEASE, 0);
                break;
            case Loading:
                showProgress(REFRESH_FOOTER_LOADING);
                break;
            case LoadFinish:
                showDone(REFRESH_FOOTER_FINISH);
                break;
            default:
                break;
        }
    }
}
