package com.zs.paypay.modulebase.view.safe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.view.safe.NineGridView.LockCircle;
import com.zs.paypay.modulebase.view.safe.NineGridView.NineGridCircleStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture lock: 3x3 circles joined by the finger. Each circle touched is added to the gesture
 * (onGestureDrawing), lifting the finger ends it (onGestureDrawComplete), and one second later the
 * view clears itself (onReset). setSelectLockCircleList shows circles in a status, e.g. ERROR red.
 */
public class GestureUnLockSudoKuView extends View {

    public interface OnGestureListener {
        void onGestureDrawing(ArrayList<LockCircle> chooseCircles);

        void onGestureDrawComplete(ArrayList<LockCircle> chooseCircles);

        void onReset();
    }

    private static final long RESET_DELAY = 1000;

    private final LockCircle[] mCircles = new LockCircle[9];
    private final ArrayList<LockCircle> mSelectCircles = new ArrayList<>();
    private NineGridCircleStatus mStatus = NineGridCircleStatus.SELECT;
    private boolean mDrawing;
    private float mTouchX;
    private float mTouchY;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();
    private final Runnable mResetRunnable = this::reset;
    private OnGestureListener mOnGestureListener;

    public GestureUnLockSudoKuView(Context context) {
        this(context, null);
    }

    public GestureUnLockSudoKuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < mCircles.length; i++) {
            mCircles[i] = new LockCircle(i + 1);
        }
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
        mCirclePaint.setStrokeWidth(strokeWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(strokeWidth * 2);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureListener(OnGestureListener onGestureListener) {
        mOnGestureListener = onGestureListener;
    }

    /**
     * Shows these circles (matched by position) joined in the colour of the status.
     */
    public void setSelectLockCircleList(ArrayList<LockCircle> lockCircles, NineGridCircleStatus status) {
        mSelectCircles.clear();
        for (LockCircle lockCircle : lockCircles) {
            mSelectCircles.add(mCircles[lockCircle.getPosition() - 1]);
        }
        mStatus = status;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width, height) / 3f;
        float left = getPaddingLeft() + (width - cell * 3) / 2;
        float top = getPaddingTop() + (height - cell * 3) / 2;
        for (int i = 0; i < mCircles.length; i++) {
            mCircles[i].centerX = left + cell * (i % 3 + 0.5f);
            mCircles[i].centerY = top + cell * (i / 3 + 0.5f);
            mCircles[i].radius = cell * 0.3f;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the last one at once instead of waiting for its reset.
                if (!mSelectCircles.isEmpty()) {
                    reset();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDrawing = true;
                mStatus = NineGridCircleStatus.SELECT;
                mTouchX = x;
                mTouchY = y;
                addCircleAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing) {
                    mTouchX = x;
                    mTouchY = y;
                    addCircleAt(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrawing) {
                    mDrawing = false;
                    if (!mSelectCircles.isEmpty()) {
                        if (mOnGestureListener != null) {
                            mOnGestureListener.onGestureDrawComplete(new ArrayList<>(mSelectCircles));
                        }
                        postDelayed(mResetRunnable, RESET_DELAY);
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addCircleAt(float x, float y) {
        for (LockCircle circle : mCircles) {
            if (!mSelectCircles.contains(circle) && circle.contains(x, y)) {
                mSelectCircles.add(circle);
                if (mOnGestureListener != null) {
                    mOnGestureListener.onGestureDrawing(new ArrayList<>(mSelectCircles));
                }
                return;
            }
        }
    }

    private void reset() {
        removeCallbacks(mResetRunnable);
        mSelectCircles.clear();
        mStatus = NineGridCircleStatus.SELECT;
        invalidate();
        if (mOnGestureListener != null) {
            mOnGestureListener.onReset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mResetRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int normalColor = ContextCompat.getColor(getContext(), R.color.text_ccc);
        int statusColor = ContextCompat.getColor(getContext(),
                mStatus == NineGridCircleStatus.ERROR ? R.color.bg_FF3B30 : R.color.colorPrimary);
        for (LockCircle circle : mCircles) {
            boolean selected = mSelectCircles.contains(circle);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            mCirclePaint.setColor(selected ? statusColor : normalColor);
            canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, mCirclePaint);
            if (selected) {
                mCirclePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(circle.centerX, circle.centerY, circle.radius * 0.3f, mCirclePaint);
            }
        }
        if (mSelectCircles.isEmpty()) {
            return;
        }
        List<LockCircle> circles = mSelectCircles;
        mLinePath.reset();
        mLinePath.moveTo(circles.get(0).centerX, circles.get(0).centerY);
        for (int i = 1; i < circles.size(); i++) {
            mLinePath.lineTo(circles.get(i).centerX, circles.get(i).centerY);
        }
        // While the finger is down the line follows it from the last circle.
        if (mDrawing) {
            mLinePath.lineTo(mTouchX, mTouchY);
        }
        mLinePaint.setColor(statusColor);
        canvas.drawPath(mLinePath, mLinePaint);
    }
}
