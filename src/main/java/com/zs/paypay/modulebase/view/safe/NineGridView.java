package com.zs.paypay.modulebase.view.safe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.R;

import java.util.List;

/**
 * Small 3x3 preview of a gesture: the circles of the gesture are filled in the colour of their
 * status (SELECT blue, ERROR red), the others are drawn as rings.
 */
public class NineGridView extends View {

    public enum NineGridCircleStatus {
        NORMAL, SELECT, ERROR
    }

    /**
     * One circle of the 3x3 grid. Positions run 1 to 9 row by row, so the top row is 1, 2, 3.
     */
    public static class LockCircle {
        private final int position;
        float centerX;
        float centerY;
        float radius;

        public LockCircle(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        boolean contains(float x, float y) {
            float dx = x - centerX;
            float dy = y - centerY;
            return dx * dx + dy * dy <= radius * radius;
        }
    }

    private final NineGridCircleStatus[] mStatus = new NineGridCircleStatus[9];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDefaultSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        resetAll();
    }

    /**
     * Shows exactly these circles in the given status; every other circle goes back to normal.
     */
    public void setSelectLockCircleList(List<LockCircle> lockCircles, NineGridCircleStatus status) {
        for (int i = 0; i < mStatus.length; i++) {
            mStatus[i] = NineGridCircleStatus.NORMAL;
        }
        if (lockCircles != null) {
            for (LockCircle lockCircle : lockCircles) {
                mStatus[lockCircle.getPosition() - 1] = status;
            }
        }
        invalidate();
    }

    public void resetAll() {
        setSelectLockCircleList(null, NineGridCircleStatus.NORMAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mDefaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mDefaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width, height) / 3f;
        float left = getPaddingLeft() + (width - cell * 3) / 2;
        float top = getPaddingTop() + (height - cell * 3) / 2;
        float radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            float cx = left + cell * (i % 3 + 0.5f);
            float cy = top + cell * (i / 3 + 0.5f);
            NineGridCircleStatus status = mStatus[i];
            if (status == NineGridCircleStatus.NORMAL) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_ccc));
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(ContextCompat.getColor(getContext(),
                        status == NineGridCircleStatus.ERROR ? R.color.bg_FF3B30 : R.color.colorPrimary));
            }
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
