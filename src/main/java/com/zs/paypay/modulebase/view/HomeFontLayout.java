/*
 * Builds a vertical, centered pair of children from the HomeFontLayout attributes: a top element
 * and a text below it. When a background drawable is given, the top element is an ImageView
 * showing it in a square textBgWidth pixels on a side, and the configured FontTextView is not
 * added. Otherwise the FontTextView with homeFontText goes on top. The lower TextView always
 * follows, offset by the top margin attribute.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;

/**
 * 首页字体布局，一般包含顶部字体文本：大小、颜色、背景图、背景宽高，底部文本：大小、颜色
 */

public class HomeFontLayout extends LinearLayout {
    public HomeFontLayout(Context context) {
        this(context, null);
    }

    public HomeFontLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HomeFontLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeFontLayout);
        CharSequence homeFontText = a.getText(R.styleable.HomeFontLayout_homeFontText);
        int homeFontTextColor = a.getColor(R.styleable.HomeFontLayout_homeFontTextColor, Color.WHITE);
        // Fallbacks for getDimensionPixelOffset are raw pixels, so 14 here means 14 px, not 14sp;
        // the 50 and 1 below are likewise pixels.
        int homeFontTextSize = a.getDimensionPixelOffset(R.styleable.HomeFontLayout_homeFontTextSize, 14);
        Drawable homeFontTextBg = a.getDrawable(R.styleable.HomeFontLayout_homeFontTextBg);
        CharSequence normalText = a.getText(R.styleable.HomeFontLayout_normalText);
        int normalTextColor = a.getColor(R.styleable.HomeFontLayout_normalTextColor, Color.WHITE);
        int normalTextSize = a.getDimensionPixelOffset(R.styleable.HomeFontLayout_normalTextSize, 14);
        int textBgWidth = a.getDimensionPixelOffset(R.styleable.HomeFontLayout_homeFontTextBgWidth, 50);
        int normalTextTopMaring = a.getDimensionPixelOffset(R.styleable.HomeFontLayout_normalTextTopMargin, 1);
        //添加布局
        FontTextView homeFontTextView = new FontTextView(context);

        homeFontTextView.setFontText(homeFontText);
        homeFontTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, homeFontTextSize);
        homeFontTextView.setTextColor(homeFontTextColor);
        homeFontTextView.setGravity(Gravity.CENTER);
        if (null != homeFontTextBg) {
            // Width and height both use textBgWidth, so the image area is square, e.g. 50 x 50 px
            // by default.
            LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(textBgWidth, textBgWidth);
            ImageView homeFontBg = new ImageView(context);
            homeFontBg.setImageDrawable(homeFontTextBg);
            addView(homeFontBg, iconLayoutParams);
        } else {
            addView(homeFontTextView);
        }

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childLayoutParams.topMargin = normalTextTopMaring;
        TextView homeNormalTextView = new TextView(context);
        homeNormalTextView.setText(normalText);
        homeNormalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        homeNormalTextView.setTextColor(normalTextColor);
        homeNormalTextView.setGravity(Gravity.CENTER);
        addView(homeNormalTextView, childLayoutParams);
        // Recycled only after every attribute above has been read, since the TypedArray must not
        // be used afterwards.
        a.recycle();
    }
}
