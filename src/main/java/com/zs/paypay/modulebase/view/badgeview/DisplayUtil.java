package com.zs.paypay.modulebase.view.badgeview;

import android.content.Context;

/**
 * Screen density for the badge callers (dp conversion is utils.Display).
 */
public class DisplayUtil {

    /**
     * The display density (px per dp), e.g. 2.75 on a 440 dpi screen.
     */
    public static float scale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
