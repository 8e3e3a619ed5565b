package com.zs.paypay.modulebase.view.badgeview;

import android.view.View;

/**
 * A number badge drawn over a target view (see QBadgeView). Setters return the badge for chaining.
 */
public interface Badge {

    /**
     * 0 hides the badge, a negative number shows a dot, above 99 shows "99+".
     */
    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeBackgroundColor(int color);

    /**
     * Gravity.START/END/CENTER_HORIZONTAL combined with TOP/BOTTOM/CENTER_VERTICAL.
     */
    Badge setBadgeGravity(int gravity);

    /**
     * Distance from the chosen edges, in dp when isDpValue, else in px.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge bindTarget(View targetView);
}
