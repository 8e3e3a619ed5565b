// Stand-in for Android-PickerView's (contrarywind) WheelView: a vertical wheel of text items. Drag
// or fling it and it settles on the nearest item; a tap on an item scrolls it to the centre. The
// centred item is the selected one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int TEXT_COLOR_CENTER = 0xFF2A2A2A;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;

    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    /** Scroll position in pixels: item i is centred when it equals i * item height. */
    private float mPosition;
    private int mVisibleCount = 7;
    private float mLineSpacingMultiplier = 2.0f;
    private boolean mAlphaGradient;
    private OnItemSelectedListener mListener;

    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mDividerPaint.setColor(DIVIDER_COLOR);
        mDividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItems(List<String> items) {
        List<String> newItems = items == null ? new ArrayList<>() : new ArrayList<>(items);
        if (newItems.equals(mItems)) {
            return;
        }
        mItems = newItems;
        mScroller.forceFinished(true);
        setCurrentItem(mSelected);
        requestLayout();
    }

    /** Centres the item without calling the listener. */
    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        mPosition = mSelected * getItemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** An even count is raised to the next odd one, so one item sits in the centre. */
    public void setItemsVisibleCount(int count) {
        mVisibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Multipliers above 4 are kept in this stub, while Android-PickerView's WheelView caps the
        // line spacing multiplier at 4.
        mLineSpacingMultiplier = Math.max(1.0f, multiplier);
        mPosition = mSelected * getItemHeight();
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    private float getItemHeight() {
        return mTextPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private float getMaxPosition() {
        return Math.max(0, mItems.size() - 1) * getItemHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : mItems) {
            textWidth = Math.max(textWidth, mTextPaint.measureText(item));
        }
        int wantedWidth = (int) textWidth + getPaddingLeft() + getPaddingRight()
                + (int) mTextPaint.getTextSize();
        int wantedHeight = (int) (getItemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);

        float half = itemHeight * (mVisibleCount / 2 + 1);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < mItems.size(); i++) {
            float distance = i * itemHeight - mPosition;
            if (Math.abs(distance) > half) {
                continue;
            }
            boolean centre = Math.abs(distance) < itemHeight / 2;
            mTextPaint.setColor(centre ? TEXT_COLOR_CENTER : TEXT_COLOR_OUT);
            if (mAlphaGradient) {
                float fade = Math.min(1f, Math.abs(distance) / half);
                mTextPaint.setAlpha((int) (255 * (1f - 0.8f * fade)));
            }
            canvas.drawText(mItems.get(i), centerX, centerY + distance + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mPosition = Math.max(0, Math.min(getMaxPosition(), mPosition + mLastY - event.getY()));
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    float velocity = mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        mScroller.fling(0, (int) mPosition, 0, (int) -velocity, 0, 0, 0, (int) getMaxPosition());
                        removeCallbacks(mScrollStep);
                        postOnAnimation(mScrollStep);
                    } else {
                        settle();
                    }
                } else {
                    // A tap scrolls the tapped item to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / getItemHeight());
                    scrollToItem(mSelected + steps);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mDragging = false;
    }

    private void settle() {
        scrollToItem(Math.round(mPosition / getItemHeight()));
    }

    private void scrollToItem(int index) {
        index = Math.max(0, Math.min(index, mItems.size() - 1));
        int target = (int) (index * getItemHeight());
        if (Math.abs(target - mPosition) < 1) {
            mPosition = target;
            select(index);
            invalidate();
            return;
        }
        mScroller.startScroll(0, (int) mPosition, 0, target - (int) mPosition, 250);
        removeCallbacks(mScrollStep);
        postOnAnimation(mScrollStep);
    }

    /** Moves the wheel one frame along the running fling or snap, and settles at its end. */
    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mPosition = mScroller.getCurrY();
                invalidate();
                if (mScroller.isFinished()) {
                    settle();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    private void select(int index) {
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }
}
