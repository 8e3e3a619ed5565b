/*
 * A selectable option tile that reads main text, text colour, text size, label text, label size
 * and label colour from XML attributes, then builds two TextViews in code: one centred in the
 * parent and one pinned to the bottom-right corner. Selection state drives both children:
 * setSelected passes the state to the centred text, so a ColorStateList can switch its colour, and
 * shows the label text only while the tile is selected. The background drawable is applied last
 * and is not attribute-driven.
 */
package com.zs.paypay.modulebase.view.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.TypefaceUtil;

/**
 * 单选选项
 */
public class LabelTextLayout extends RelativeLayout {
    private ColorStateList mColorStateList;
    private CharSequence mText;
    private int mTextSize;

    private CharSequence mLabelText;
    private int mLabelTextSize;
    private int mLabelTextColor;

    private TextView mTextView;
    private TextView mLebalTextView;

    private Paint mPaint;


    public LabelTextLayout(Context context) {
        this(context, null);
    }

    public LabelTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 12sp converted to pixels with the current display metrics; it is the fallback for both
        // the main and the label text size when the attribute is absent.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int defaultLebalTextSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        // All attribute reads must happen before recycle() below, since the TypedArray cannot be
        // used after it is returned.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextLayout);
        mText = typedArray.getText(R.styleable.LabelTextLayout_text);
        mColorStateList = typedArray.getColorStateList(R.styleable.LabelTextLayout_textColor);
        mTextSize = typedArray.getDimensionPixelOffset(R.styleable.LabelTextLayout_textSize, defaultTextSize);

        mLabelText = typedArray.getText(R.styleable.LabelTextLayout_labelText);
        mLabelTextSize = typedArray.getDimensionPixelOffset(R.styleable.LabelTextLayout_labelTextSize, defaultTextSize);
        mLabelTextColor = typedArray.getColor(R.styleable.LabelTextLayout_labelTextColor, Color.BLACK);
        typedArray.recycle();

        mTextView = new TextView(context);
        // The unit is pixels because mTextSize already holds a pixel value from
        // getDimensionPixelOffset; passing SP here would scale the size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // With no textColor attribute the TextView keeps its default colour instead of being given
        // a null list.
        if (mColorStateList != null) {
            mTextView.setTextColor(mColorStateList);
        }
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setText(mText);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is the value RelativeLayout treats as "true" for rules without an anchor view, so the
        // text is centred both ways.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        addView(mTextView, layoutParams);

        // The label view starts empty; its text is only filled in by setSelected(true).
        mLebalTextView = new TextView(context);
        mLebalTextView.setTextColor(mLabelTextColor);
        mLebalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelTextSize);

        LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        TypefaceUtil.setHelveticaLTCompressedFont(mLebalTextView);
        addView(mLebalTextView, layoutParams1);

        setBackgroundResource(R.drawable.bg_type_select);
    }




    private void setTextSize(int unit, int textSize) {
        mTextView.setTextSize(unit, textSize);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTextView.setSelected(isSelected());
        if (selected) {
            mLebalTextView.setText(mLabelText);
            TypefaceUtil.setHelveticaLTCompressedFont(mLebalTextView);
        } else {
            mLebalTextView.setText("");
        }
    }

    /**
     * Changes only the displayed main text; mText keeps the value read from XML.
     */
    public void setText(String text) {
        mTextView.setText(text);
    }
}
