package com.zs.paypay.modulebase.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Texts joined from pieces, where some pieces get their own colour, relative size or style.
 */
public class StrUtil {

    // text1 + text2, text2 in the colour
    public static SpannableString mergeTextWithColor(String text1, String text2, int color) {
        return mergeTextWithColor(text1, text2, color, "");
    }

    // text1 + text2 + text3, text2 in the colour
    public static SpannableString mergeTextWithColor(String text1, String text2, int color, String text3) {
        SpannableString result = new SpannableString(text1 + text2 + text3);
        setColor(result, text1.length(), text1.length() + text2.length(), color);
        return result;
    }

    // text1 + text2, text2 at ratio times the text size
    public static SpannableString mergeTextWithRatio(String text1, String text2, float ratio) {
        SpannableString result = new SpannableString(text1 + text2);
        setRatio(result, text1.length(), result.length(), ratio);
        return result;
    }

    // text1 + text2, text2 at ratio times the text size and in the colour
    public static SpannableString mergeTextWithRatioColor(String text1, String text2, float ratio, int color) {
        SpannableString result = mergeTextWithRatio(text1, text2, ratio);
        setColor(result, text1.length(), result.length(), color);
        return result;
    }

    // text1 + text2 + text3; text2 and text3 each with their own ratio and colour
    public static SpannableString mergeTextWithRatioColor(String text1, String text2, String text3,
                                                          float ratio2, float ratio3, int color2, int color3) {
        SpannableString result = new SpannableString(text1 + text2 + text3);
        int start2 = text1.length();
        int start3 = start2 + text2.length();
        setRatio(result, start2, start3, ratio2);
        setColor(result, start2, start3, color2);
        setRatio(result, start3, result.length(), ratio3);
        setColor(result, start3, result.length(), color3);
        return result;
    }

    /**
     * text1 + number1 + text2 + number2 + text3; number1, text2 and number2 get ratio1..3 and
     * color1..3 in that order.
     */
    public static SpannableString mergeTextWithRatioColor2(String text1, String number1, String text2, String number2, String text3,
                                                           float ratio1, float ratio2, float ratio3,
                                                           int color1, int color2, int color3) {
        return mergeTextWithRatioColor2AndBold(text1, number1, text2, number2, text3,
                ratio1, ratio2, ratio3, color1, color2, color3, null, null, null);
    }

    // as mergeTextWithRatioColor2, and style1..3 (StyleSpan, may be null) on the same pieces
    public static SpannableString mergeTextWithRatioColor2AndBold(String text1, String number1, String text2, String number2, String text3,
                                                                  float ratio1, float ratio2, float ratio3,
                                                                  int color1, int color2, int color3,
                                                                  StyleSpan style1, StyleSpan style2, StyleSpan style3) {
        SpannableString result = new SpannableString(text1 + number1 + text2 + number2 + text3);
        int[] starts = {text1.length(), text1.length() + number1.length(), text1.length() + number1.length() + text2.length()};
        int[] ends = {starts[1], starts[2], starts[2] + number2.length()};
        float[] ratios = {ratio1, ratio2, ratio3};
        int[] colors = {color1, color2, color3};
        StyleSpan[] styles = {style1, style2, style3};
        for (int i = 0; i < 3; i++) {
            setRatio(result, starts[i], ends[i], ratios[i]);
            setColor(result, starts[i], ends[i], colors[i]);
            if (styles[i] != null && starts[i] < ends[i]) {
                result.setSpan(styles[i], starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }

    private static void setColor(SpannableString text, int start, int end, int color) {
        if (start < end) {
            text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void setRatio(SpannableString text, int start, int end, float ratio) {
        if (start < end) {
            text.setSpan(new RelativeSizeSpan(ratio), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
