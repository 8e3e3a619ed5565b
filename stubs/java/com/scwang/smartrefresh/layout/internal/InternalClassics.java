// Stand-in for SmartRefreshLayout 1.x's InternalClassics: the look shared by ClassicsHeader and
// ClassicsFooter, an arrow (or a spinner while working) beside a line of text, centred.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout implements RefreshInternal {

    protected final TextView mTitleText;
    protected final ImageView mArrowView;
    protected final ProgressBar mProgressView;
    private final ArrowDrawable mArrowDrawable = new ArrowDrawable();

    public InternalClassics(Context context, AttributeSet attrs, int minHeightDp) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(minHeightDp));

        int size = dp(20);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable);
        addView(mArrowView, new LayoutParams(size, size));

        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(size, size));

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(20);
        addView(mTitleText, titleParams);
        setAccentColor(0xFF666666);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Size of the arrow and the spinner, in dp. */
    public T setDrawableSize(float size) {
        int px = dp(size);
        for (View view : new View[]{mArrowView, mProgressView}) {
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.width = px;
            params.height = px;
            view.setLayoutParams(params);
        }
        return (T) this;
    }

    /** The arrow points down at rotation 0 and up at 180. */
    protected void showArrow(String text, float rotation) {
        mTitleText.setText(text);
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.animate().rotation(rotation).setDuration(150).start();
    }

    protected void showProgress(String text) {
        mTitleText.setText(text);
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
    }

    protected void showDone(String text) {
        mTitleText.setText(text);
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    private void setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mArrowDrawable.mPaint.setColor(color);
        mArrowDrawable.invalidateSelf();
        mProgressView.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** A downward arrow: a shaft with a two-stroke head. */
    private static class ArrowDrawable extends Drawable {
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        ArrowDrawable() {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            mPaint.setStrokeWidth(Math.max(2, w / 10));
            mPath.reset();
            mPath.moveTo(w / 2, h * 0.1f);
            mPath.lineTo(w / 2, h * 0.9f);
            mPath.moveTo(w * 0.2f, h * 0.6f);
            mPath.lineTo(w / 2, h * 0.9f);
            mPath.lineTo(w * 0.8f, h * 0.6f);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.drawPath(mPath, mPaint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
