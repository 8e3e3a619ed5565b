package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount field of CommonMoneyInput and MoneyInput. Their watcher rewrites the whole text on every
 * edit (thousands separators), so the caret is kept at the end: typing always appends.
 */
public class MoneyFormatTextView extends AppCompatEditText {

    public MoneyFormatTextView(Context context) {
        super(context);
    }

    public MoneyFormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before the text exists.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }
}
