/*
 * Masks a TextView's text by handing it a CharSequence in which every character is the replacement
 * char, '*' unless the char constructor sets another. The view's own text is untouched; only what
 * is displayed changes. With a replacement length set, the masked text has that fixed length
 * whatever the source holds; otherwise it follows the source length.
 */
package com.zs.paypay.modulebase.view;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class MyReplacementTransformationMethod implements TransformationMethod {

    private char replacement = '*';

    /**
     * -1 means no fixed length, so the mask follows the source length.
     */
    private int replacementLength = -1;

    /**
     * Keeps '*' as the mask character.
     */
    public MyReplacementTransformationMethod(int replacementLength) {
        this.replacementLength = replacementLength;
    }

    /**
     * Leaves the length at -1, so the mask mirrors the source.
     */
    public MyReplacementTransformationMethod(char replacement) {
        this.replacement = replacement;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source, replacement, replacementLength);
    }

    /**
     * Nothing to do on focus change, since the transformation depends only on the source text.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {

    }

    private class PasswordCharSequence implements CharSequence {
        private int mReplaceLength = -1;

        private CharSequence mSource;

        private char mReplacement;

        public PasswordCharSequence(CharSequence source, char replacement) {
            mSource = source;
            mReplacement = replacement;
        }

        public PasswordCharSequence(CharSequence source, char replacement, int replaceLength) {
            mSource = source;
            mReplacement = replacement;
            if (replaceLength != -1) {
                mReplaceLength = replaceLength;
            }
        }

        @Override
        public char charAt(int index) {
            // Ignores index, so every position, even one past the source end, reads as the mask
            // character.
            return mReplacement;
        }

        @Override
        public int length() {
            // Example: with a fixed length of 6, an empty or 3-char source still shows six masks.
            return mReplaceLength != -1 ? mReplaceLength : mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                sb.append(charAt(i));
            }
            return sb.toString();
        }
    }
}
