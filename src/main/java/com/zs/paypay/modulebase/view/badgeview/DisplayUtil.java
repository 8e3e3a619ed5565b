package com.zs.paypay.modulebase.view.badgeview;

import android.content.Context;

/**
 * Screen density helpers for the badge.
 */
public class DisplayUtil {

    /**
     * The display density (px per dp), e.g. 2.75 on a 440 dpi screen.
     */
    public static float scale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * scale(context) + 0.5f);
    }
}
