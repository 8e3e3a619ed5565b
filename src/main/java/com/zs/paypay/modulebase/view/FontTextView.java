package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn with the icon font (assets/fonts/iconfont.ttf, a copy of DejaVu Sans from Debian's
 * fonts-dejavu-core). The icons are the font_* strings, e.g. setFontText(R.string.font_back).
 */
public class FontTextView extends AppCompatTextView {

    private static Typeface sIconFont;

    public FontTextView(Context context) {
        super(context);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Loaded once and shared by every icon view.
        if (sIconFont == null) {
            sIconFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iconfont.ttf");
        }
        setTypeface(sIconFont);
    }

    public void setFontText(int resId) {
        setText(resId);
    }

    public void setFontText(CharSequence text) {
        setText(text);
    }
}
