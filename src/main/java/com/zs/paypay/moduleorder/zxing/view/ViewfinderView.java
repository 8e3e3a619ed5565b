package com.zs.paypay.moduleorder.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码框：遮住扫码区域以外的部分，画出扫码框的四角
 */
public class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The square in the middle, 5/8 of the shorter side. */
    public Rect getFrame() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        mPaint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        int corner = frame.width() / 10;
        int line = Math.max(2, corner / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + line, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + line, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + line, mPaint);
        canvas.drawRect(frame.right - line, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - line, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + line, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - line, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - line, frame.bottom - corner, frame.right, frame.bottom, mPaint);
    }
}
