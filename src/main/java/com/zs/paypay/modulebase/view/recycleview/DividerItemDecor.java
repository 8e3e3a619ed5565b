package com.zs.paypay.modulebase.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plainer grid divider (NumberKeyboardRecycleView uses it on Huawei phones): every cell keeps a
 * divider-wide gap on its right and bottom, filled with the divider colour around the cell.
 */
public class DividerItemDecor extends RecyclerView.ItemDecoration {

    private final int mDivider;
    private final Paint mPaint = new Paint();

    /**
     * @param divider gap in px
     * @param color   gap colour
     */
    public DividerItemDecor(int divider, int color) {
        mDivider = divider;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mDivider, mDivider);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            c.drawRect(right, top, right + mDivider, bottom + mDivider, mPaint);
            c.drawRect(left, bottom, right, bottom + mDivider, mPaint);
        }
    }
}
