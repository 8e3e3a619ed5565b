/*
 * Wraps a target view so the badge can be drawn over it. It renders a count, a dot, or nothing.
 * bindTarget swaps the target for a FrameLayout that holds the target and this view, both filling
 * it, so this view's bounds match the target's. Each setter only stores its value and calls
 * invalidate. onDraw reads all the fields each time: it sizes the badge from its text, places it
 * with Gravity.apply inside its own bounds, and then draws a rounded rectangle and the centered
 * text.
 */
package com.zs.paypay.modulebase.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zs.paypay.modulebase.utils.Display;

/**
 * Badge view: bindTarget puts the target and this view into a FrameLayout that takes the target's
 * place (and layout params) in its parent, and this view draws the badge over the target.
 */
public class QBadgeView extends View implements Badge {

    /**
     * Starts at 0, so a new badge draws nothing until a number is set.
     */
    private int mBadgeNumber;
    /**
     * Top-end corner by default; START and END are resolved against the layout direction in
     * onDraw.
     */
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    /**
     * Offsets in px that move the badge inward from the edges chosen by the gravity; both start at
     * 1 dp.
     */
    private int mOffsetX;
    private int mOffsetY;
    private boolean mShowShadow = true;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The rectangles are reused on each draw, so onDraw allocates no new ones.
     */
    private final Rect mContainerRect = new Rect();
    private final Rect mBadgeRect = new Rect();
    private final RectF mBadgeRectF = new RectF();

    public QBadgeView(Context context) {
        super(context);
        // The shadow layer is drawn in software only.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mOffsetX = Display.dp2Px(1, getResources());
        mOffsetY = mOffsetX;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Display.sp2Px(10, getResources()));
    }

    @Override
    public Badge bindTarget(View targetView) {
        // A view can have only one parent, so a badge that was already bound is detached before it
        // is bound again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = targetView.getParent();
        // If the target has no ViewGroup parent, nothing is wrapped and the badge stays unbound.
        if (parent instanceof ViewGroup) {
            ViewGroup targetParent = (ViewGroup) parent;
            // The index and layout params are read before the target is removed. The container
            // then takes the same slot with the same params; for example, a target at index 2 with
            // weight 1 is replaced by a container at index 2 with weight 1.
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            targetParent.addView(container, index, targetParams);
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so it is drawn on top of it.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the container's size once it is known, and never widens the container itself.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0;
        // Any mode other than EXACTLY gives 0, so the badge's own size never pushes the container
        // wider or taller.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0;
        setMeasuredDimension(width, height);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        // px values are truncated, so 3.7 becomes 3.
        mOffsetX = isDpValue ? Display.dp2Px(offsetX, getResources()) : (int) offsetX;
        mOffsetY = isDpValue ? Display.dp2Px(offsetY, getResources()) : (int) offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        // For example: 5 gives "5", 120 gives "99+", and -1 gives the empty text that selects the
        // dot.
        String text = mBadgeNumber < 0 ? "" : mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int badgeHeight;
        int badgeWidth;
        if (text.isEmpty()) {
            // The dot is an 8 dp square, which the corner radius below turns into a circle.
            badgeHeight = Display.dp2Px(8, getResources());
            badgeWidth = badgeHeight;
        } else {
            // Height is the font's line height plus 2 dp. Width is at least the height, so one
            // digit gives a circle and "99+" gives a pill that is the text width plus 8 dp.
            badgeHeight = (int) (fm.descent - fm.ascent) + Display.dp2Px(2, getResources());
            badgeWidth = Math.max(badgeHeight, (int) mTextPaint.measureText(text) + Display.dp2Px(8, getResources()));
        }
        mContainerRect.set(0, 0, getWidth(), getHeight());
        // Places a badgeWidth by badgeHeight box inside the view's bounds at the chosen gravity,
        // moved by the offsets. The layout direction decides which side END means.
        Gravity.apply(mBadgeGravity, badgeWidth, badgeHeight, mContainerRect, mOffsetX, mOffsetY, mBadgeRect, getLayoutDirection());
        mBadgeRectF.set(mBadgeRect);
        if (mShowShadow) {
            // 1 dp blur, shifted 1 dp downward, in translucent black.
            mBackgroundPaint.setShadowLayer(Display.dp2Px(1, getResources()), 0, Display.dp2Px(1, getResources()), 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        // A radius of half the height makes both ends fully round.
        float radius = badgeHeight / 2f;
        canvas.drawRoundRect(mBadgeRectF, radius, radius, mBackgroundPaint);
        if (!text.isEmpty()) {
            // ascent is negative and descent positive, so subtracting their mean from the center
            // puts the text's vertical middle on the badge's center.
            float baseline = mBadgeRectF.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mBadgeRectF.centerX(), baseline, mTextPaint);
        }
    }
}
