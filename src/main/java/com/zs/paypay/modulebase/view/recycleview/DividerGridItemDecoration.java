package com.zs.paypay.modulebase.view.recycleview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid (or between the rows of a list): each cell gets a divider on
 * its right unless it ends its row, and below it unless it is in the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDivider;
    private final Paint mPaint = new Paint();

    /**
     * @param divider line width in px
     * @param color   line colour
     */
    public DividerGridItemDecoration(int divider, int color) {
        mDivider = divider;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int right = spanCount > 1 && !isLastColumn(position, spanCount) ? mDivider : 0;
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : mDivider;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            boolean lastColumn = spanCount == 1 || isLastColumn(position, spanCount);
            if (!isLastRow(position, spanCount, itemCount)) {
                // The horizontal line also covers the crossing with the vertical one.
                c.drawRect(left, bottom, lastColumn ? right : right + mDivider, bottom + mDivider, mPaint);
            }
            if (!lastColumn) {
                c.drawRect(right, top, right + mDivider, bottom, mPaint);
            }
        }
    }
}
