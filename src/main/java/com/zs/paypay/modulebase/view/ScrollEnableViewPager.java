package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollEnableViewPager extends ViewPager {
    private boolean scrollEnabled;

    public ScrollEnableViewPager(Context context) {
        this(context, null);
    }

    public ScrollEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /**
     * Intercepts only when scrolling is enabled; otherwise child views keep receiving their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * When scrolling is disabled, consumes every touch without calling super, so swiping never
     * changes the page, and only code can.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled ? super.onTouchEvent(ev) : true;
    }
}
