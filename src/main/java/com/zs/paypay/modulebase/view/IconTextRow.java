/*
 * Lays out a horizontal, vertically centered row inflated from view_icon_text_row. It has four
 * children: an icon-font text and a label on the left, and a sub text and an icon-font text on the
 * right. The constructor feeds the IconTextRow attributes into these children, hides icon-font
 * views that have no text, and keeps the split-line settings in fields. onDraw uses those fields
 * to draw an optional bottom divider, which setRowHasBottomSplitLine can also switch on later. The
 * setters let callers change text, colors and visibility after inflation.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.R;

/**
 * 左移文字或图标右移文字，Row
 */

public class IconTextRow extends LinearLayout {

    FontTextView mLeftFontText;
    TextView mLeftText;
    TextView mRightText;
    FontTextView mRightFontText;

    /**
     * Off by default; also the fallback when the rowHasBottomSplitLine attribute is absent.
     */
    private boolean mRowHasBottomSplitLine = false;
    private Paint mPaint;
    private int mRowSplitLineColor;
    private int mRowSplitLineMarginLeft;
    /**
     * Line thickness in pixels, fixed at 1dp, e.g. 3 px at a density of 3.
     */
    private float mSplitLineHeight;


    public IconTextRow(Context context) {
        this(context, null);
    }

    public IconTextRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fallback text size of 15sp in pixels for the left icon text, the left label and the sub
        // text.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextRow);
        CharSequence leftFontText = a.getText(R.styleable.IconTextRow_leftFontText);
        int leftFontTextColor = a.getColor(R.styleable.IconTextRow_leftFontTextColor, Color.BLACK);
        int leftFontTextSize = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftFontTextSize, defaultTextSize);
        // Margins of 0 count as not set (checked below), so a 0 from the attribute cannot replace
        // a margin from the layout file.
        int leftFontTextLeftMargin = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftFontTextLeftMargin, 0);
        int leftFontTextRightMargin = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftFontTextRightMargin, 0);
        Drawable leftFontBg = a.getDrawable(R.styleable.IconTextRow_leftFontBg);
        int leftFontTextWidth = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftFontTextWidth, 0);
        int leftFontTextHeight = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftFontTextHeight, 0);
        CharSequence leftText = a.getText(R.styleable.IconTextRow_leftText);
        int leftTextSize = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftTextSize, defaultTextSize);
        int leftTextColor = a.getColor(R.styleable.IconTextRow_leftTextColor, Color.BLACK);
        // -1 marks these two attributes as not given, so the layout file's values stay in place.
        int leftTextLeftMargin = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftTextLeftMargin, -1);
        int leftTextMaxWidth = a.getDimensionPixelOffset(R.styleable.IconTextRow_leftTextMaxWidth, -1);
        Drawable leftTextBg = a.getDrawable(R.styleable.IconTextRow_leftTextBg);

        CharSequence subText = a.getText(R.styleable.IconTextRow_subText);

        int colorStr = ContextCompat.getColor(context, R.color.text_8e8e93);
        int subTextColor = a.getColor(R.styleable.IconTextRow_subTextColor, colorStr);
        int subTextSize = a.getDimensionPixelOffset(R.styleable.IconTextRow_subTextSize, defaultTextSize);
        CharSequence rightFontText = a.getText(R.styleable.IconTextRow_rightFontText);

        int color = ContextCompat.getColor(context, R.color.color_191946);
        int rightFontTextColor = a.getColor(R.styleable.IconTextRow_rightFontTextColor, color);

        mRowHasBottomSplitLine = a.getBoolean(R.styleable.IconTextRow_rowHasBottomSplitLine, mRowHasBottomSplitLine);
        int spitLine = ContextCompat.getColor(context, R.color.common_diver);
        mRowSplitLineColor = a.getColor(R.styleable.IconTextRow_rowSplitLineColor, spitLine);
        mRowSplitLineMarginLeft = a.getDimensionPixelOffset(R.styleable.IconTextRow_rowSplitLineMarginLeft, 0);
        mSplitLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        //回收，防止内存
        a.recycle();

        //添加布局
        View rowView = LayoutInflater.from(context).inflate(R.layout.view_icon_text_row, this, true);
        // Inflated with attachToRoot true, so the children are added to this view and looked up by
        // id from it.
        mLeftFontText = rowView.findViewById(R.id.leftFontText);
        mLeftText = rowView.findViewById(R.id.leftText);
        mRightText = rowView.findViewById(R.id.rightText);
        mRightFontText = rowView.findViewById(R.id.rightFontText);
        setGravity(Gravity.CENTER_VERTICAL);

        // With no icon text the left icon view is hidden, but a background drawable below makes it
        // visible again.
        if (!TextUtils.isEmpty(leftFontText)) {
            mLeftFontText.setFontText(leftFontText);
        } else {
            mLeftFontText.setVisibility(GONE);
        }

        if (null != leftFontBg) {
            mLeftFontText.setVisibility(VISIBLE);
            mLeftFontText.setBackgroundDrawable(leftFontBg);
        }

        if (leftTextMaxWidth != -1) {
            ViewGroup.LayoutParams layoutParams = mLeftText.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams ll = ((LinearLayout.LayoutParams) layoutParams);
            }
            // Caps the label width only when the attribute was given.
            mLeftText.setMaxWidth(leftTextMaxWidth);
        }

        mLeftFontText.setTextColor(leftFontTextColor);
        mLeftFontText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftFontTextSize);
        // The cast requires the inflated children to sit in a LinearLayout; any other parent type
        // fails here with ClassCastException.
        LinearLayout.LayoutParams leftFontTextLayoutParams = (LayoutParams) mLeftFontText.getLayoutParams();
        if (leftFontTextLeftMargin != 0) {
            leftFontTextLayoutParams.leftMargin = leftFontTextLeftMargin;
        }
        if (leftFontTextRightMargin != 0) {
            leftFontTextLayoutParams.rightMargin = leftFontTextRightMargin;
        }

        // Size overrides apply only when both dimensions are non-zero; one of them alone is
        // ignored.
        if (leftFontTextHeight != 0 && leftFontTextWidth != 0) {
            leftFontTextLayoutParams.width = leftFontTextWidth;
            leftFontTextLayoutParams.height = leftFontTextHeight;
        }
        mLeftFontText.setLayoutParams(leftFontTextLayoutParams);
        mLeftText.setText(leftText);
        mLeftText.setTextColor(leftTextColor);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        // A background drawable forces the label visible.
        if (null != leftTextBg) {
            mLeftText.setVisibility(VISIBLE);
            mLeftText.setBackground(leftTextBg);
        }

        LinearLayout.LayoutParams childLayoutParams = (LayoutParams) mLeftText.getLayoutParams();
        if (leftTextLeftMargin != -1) {
            childLayoutParams.leftMargin = leftTextLeftMargin;
        }
        mLeftText.setLayoutParams(childLayoutParams);
        mRightText.setText(subText);

        mRightText.setTextColor(subTextColor);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);

        // 字体颜色
        mRightFontText.setTextColor(rightFontTextColor);
        mRightFontText.setFontText(rightFontText);

        // The right icon view is hidden when it has no text; setRightFontText shows it again.
        if (TextUtils.isEmpty(rightFontText)) {
            mRightFontText.setVisibility(GONE);
        }
        // Created once and reused by every onDraw call.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // ViewGroup skips onDraw by default. Drawing is enabled here when the attribute is
        // true, or later by setRowHasBottomSplitLine(true).
        if (mRowHasBottomSplitLine) {
            setWillNotDraw(false);
        }
    }

    /**
     * 当此Row为列表里的item时，可以绘制item之间的分割线
     *
     * @param hasBottomSplitLine true-绘制，false-取消绘制，
     * @return IconTextRow对象
     */
    public IconTextRow setRowHasBottomSplitLine(boolean hasBottomSplitLine) {
        // Enables drawing when the line is requested and asks for a redraw.
        mRowHasBottomSplitLine = hasBottomSplitLine;
        if (hasBottomSplitLine) {
            setWillNotDraw(false);
        }
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing the flag does not restore willNotDraw, so onDraw keeps running and this check
        // is what stops the line.
        if (mRowHasBottomSplitLine) {
            // The stroke is centered on y = height minus line height, e.g. a height of 120 and a 3
            // px line give y = 117, drawn from the left margin to the full width.
            mPaint.setColor(mRowSplitLineColor);
            mPaint.setStrokeWidth(mSplitLineHeight);
            canvas.drawLine(mRowSplitLineMarginLeft, getHeight() - mSplitLineHeight, getWidth(), getHeight() - mSplitLineHeight, mPaint);
        }
    }


    /**
     * 设置右侧sub文字
     *
     * @param rightText 右文字文本
     */
    public void setRightText(CharSequence rightText) {
        mRightText.setText(rightText);
    }

    /**
     * Takes a string resource id.
     */
    public void setRightText(int rightTextResId) {
        mRightText.setText(rightTextResId);
    }

    /**
     * 左文字
     */
    public void setLeftText(CharSequence name) {
        mLeftText.setText(name);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftText(int textId) {
        mLeftText.setText(textId);
    }

    /**
     * 右字体
     */
    public void setRightFontText(CharSequence rightFontText) {
        // Shows the view even when the new text is empty.
        mRightFontText.setFontText(rightFontText);
        mRightFontText.setVisibility(VISIBLE);
    }

    /**
     * Forces the left icon view visible and uses the drawable as its background.
     */
    public void setLeftFontBg(Drawable idRes) {
        mLeftFontText.setVisibility(VISIBLE);
        mLeftFontText.setBackgroundDrawable(idRes);
    }

    public void setLeftFontBg(int idRes) {
        mLeftFontText.setVisibility(VISIBLE);
    }

    public void setRightFontText(int idRes) {
        mRightFontText.setFontText(idRes);
        mRightFontText.setVisibility(VISIBLE);
    }

    /**
     * Returns the sub text view itself, so callers can change more than its text and color.
     */
    public TextView getRightText() {
        return mRightText;
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }
}
