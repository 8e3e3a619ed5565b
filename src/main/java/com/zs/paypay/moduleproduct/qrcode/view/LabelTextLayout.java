/*
 * Builds a selectable tile from two TextViews created in code: a main text centred in the layout
 * and a label pinned to the bottom-right corner. The constructor reads the text, colours and sizes
 * from XML attributes. Sizes default to 12sp and the label colour defaults to black. Selection
 * drives the tile: setSelected passes the state on to the main text and shows the label text only
 * while selected. setText changes only the main text.
 */
package com.zs.paypay.moduleproduct.qrcode.view;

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

import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.moduleproduct.R;

public class LabelTextLayout extends RelativeLayout {

    private TextView mTextView;

    private TextView mLebalTextView;
    private int mTextSize;
    private CharSequence mText;
    private ColorStateList mColorStateList;
    private CharSequence mLabelText;
    private int mLabelTextSize;
    private int mLabelTextColor;
    private Paint mPaint;

    public LabelTextLayout(Context context) {
        this(context, null);
    }

    public LabelTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 12sp converted to pixels; at a scaled density of 3.0 this gives 36px. It is the fallback
        // for both the main and the label size.
        int DEFAULT_TEXT_SIZE = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12,
                getResources().getDisplayMetrics()
        );

        int MIN_HEIGHT = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48,
                getResources().getDisplayMetrics()
        );

        TypedArray array = context.obtainStyledAttributes(
                attrs,
                R.styleable.LabelTextLayout
        );

        mText = array.getText(R.styleable.LabelTextLayout_text);
        mColorStateList = array.getColorStateList(R.styleable.LabelTextLayout_textColor);
        // The size is read as whole pixels and later applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time.
        mTextSize = array.getDimensionPixelOffset(
                R.styleable.LabelTextLayout_textSize,
                DEFAULT_TEXT_SIZE);

        mLabelText = array.getText(R.styleable.LabelTextLayout_labelText);
        mLabelTextSize = array.getDimensionPixelOffset(
                R.styleable.LabelTextLayout_labelTextSize,
                DEFAULT_TEXT_SIZE);
        mLabelTextColor = array.getColor(R.styleable.LabelTextLayout_labelTextColor, Color.BLACK);


        // Every attribute must be read before this call, because the TypedArray may not be used
        // after it is recycled.
        array.recycle();

        mTextView = new TextView(context);
        // Must run after mTextView is assigned, because the helper writes straight to it.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // If the attribute is absent, the TextView keeps its default text colour.
        if (mColorStateList != null) {
            mTextView.setTextColor(mColorStateList);
        }
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setText(mText);

        LayoutParams textViewLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        addView(mTextView,textViewLayoutParams);

        // The label starts with no text; setSelected fills it in.
        mLebalTextView = new TextView(context);
        mLebalTextView.setTextColor(mLabelTextColor);
        mLebalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelTextSize);
        LayoutParams lebalLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lebalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT ,RelativeLayout.TRUE);
        lebalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM ,RelativeLayout.TRUE);

        TypefaceUtil.setHelveticaLTCompressedFont(mLebalTextView);

        addView(mLebalTextView,lebalLayoutParams);

        setBackgroundResource(R.drawable.bg_bill_select);
    }

    private void setTextSize(int unit, int textSize) {
        mTextView.setTextSize(unit,textSize);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTextView.setSelected(isSelected());
        // When deselected the label text is set to an empty string, so nothing shows in the
        // corner. The font is applied again after each new text.
        if (selected) {
            mLebalTextView.setText(mLabelText);
            TypefaceUtil.setHelveticaLTCompressedFont(mLebalTextView);
        } else {
            mLebalTextView.setText("");
        }
    }

    /**
     * The label text is fixed from XML and cannot be changed here.
     */
    public void setText(String text) {
        mTextView.setText(text);
    }
}
