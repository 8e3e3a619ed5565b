/*
 * Applies one compressed Helvetica typeface to text views. The face is loaded from assets through
 * the first view's context and cached in a static field for every later call.
 */
package com.zs.paypay.modulebase.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The Helvetica LT Compressed face, read once from assets/fonts/HelveticaLTCompressed.ttf.
 */
public class TypefaceUtil {

    private static final String HELVETICA_LT_COMPRESSED = "fonts/HelveticaLTCompressed.ttf";
    private static Typeface sHelveticaLTCompressed;

    public static void setHelveticaLTCompressedFont(TextView textView) {
        if (sHelveticaLTCompressed == null) {
            sHelveticaLTCompressed = Typeface.createFromAsset(textView.getContext().getAssets(), HELVETICA_LT_COMPRESSED);
        }
        textView.setTypeface(sHelveticaLTCompressed);
    }
}
