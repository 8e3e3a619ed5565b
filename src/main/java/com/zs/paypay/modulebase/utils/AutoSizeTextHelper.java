/*
 * Shrinks a TextView's font in one-pixel steps until a given string fits the view's width minus
 * its horizontal padding.
 */
package com.zs.paypay.modulebase.utils;

import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoSizeTextHelper {

    private void adjustTvTextSize(TextView textView, int viewWidth, String textString) {
        int availableWidth = viewWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        // With no room left after padding, the text size is left unchanged.
        if (availableWidth <= 0) {
            return;
        }
        // Measures on a copy so the trial sizes never touch the view's own paint.
        TextPaint textPaintClone = new TextPaint(textView.getPaint());
        // 获取当前此画笔应用的文本大小
        float trySize = textPaintClone.getTextSize();
        // For example, at 40px text measuring 300px against 250px available, the loop lowers the
        // size until the width is at most 250.
        while (textPaintClone.measureText(textString) > availableWidth) {
            trySize -= 1;
            textPaintClone.setTextSize(trySize);
        }
        // 设置单位为像素
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trySize);
    }
}
