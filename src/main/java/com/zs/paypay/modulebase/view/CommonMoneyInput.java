/*
 * Builds a horizontal money entry row: an optional symbol label, then a bold, digit-only edit
 * field that takes the remaining width. On each text change, the current amount is first reported
 * to an optional listener. A watcher then computes a formatted string with NumberUtils.formatMoney
 * in onTextChanged. In afterTextChanged it writes that string back when the shown text differs,
 * and moves the cursor to the end. The formatted string lives in the numberStr field, which both
 * watcher callbacks share, and setMoney goes through the same formatting.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;

import java.lang.reflect.Field;

public class CommonMoneyInput extends LinearLayout {


    private TextView mMoneySymbolTextView;
    private AppCompatEditText mMoneyInput;

    public AppCompatEditText getMoneyInput() {
        return mMoneyInput;
    }

    /**
     * Character cap for the edit field, installed as a LengthFilter in the constructor;
     * setMoneyInputMaxLength replaces it.
     */
    public static final int MAX_MONEy_LENGTH = 16;

    public void setOnInputMoneyListener(OnInputMoneyListener onInputMoneyListener) {
        mOnInputMoneyListener = onInputMoneyListener;
    }

    /**
     * Receives the amount from getMoney on every text change, including the change made when the
     * watcher writes back the formatted string, so one keystroke can give two calls.
     */
    public interface OnInputMoneyListener {
        void onInputMoney(CharSequence text);
    }


    private OnInputMoneyListener mOnInputMoneyListener;

    public CommonMoneyInput(Context context) {
        this(context, null);
    }

    public CommonMoneyInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonMoneyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        //默认sp大小
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyInput);
        CharSequence symbol = a.getText(R.styleable.MoneyInput_symbol);
        // Attribute sizes are read as whole pixels, and both size attributes fall back to 14sp
        // converted to pixels, e.g. 42 px at a scaled density of 3.
        int symbolTextSize = a.getDimensionPixelOffset(R.styleable.MoneyInput_symbolTextSize, defaultTextSize);
        int moneyInputTextColor = a.getColor(R.styleable.MoneyInput_moneyInputTextColor, Color.BLACK);
        int moneyInputTextSize = a.getDimensionPixelOffset(R.styleable.MoneyInput_moneyInputTextSize, defaultTextSize);
        a.getDrawable(R.styleable.MoneyInput_moneyInputTextCursorDrawable);
        a.getResourceId(R.styleable.MoneyInput_moneyInputTextCursorDrawable, -1);
        a.recycle();

        mMoneySymbolTextView = new TextView(context);
        mMoneySymbolTextView.setText(symbol);
        // Sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
        // time.
        mMoneySymbolTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, symbolTextSize);
        mMoneySymbolTextView.setTextColor(Color.BLACK);
        if (TextUtils.isEmpty(symbol)) {
            mMoneySymbolTextView.setVisibility(GONE);
        }
        mMoneySymbolTextView.setPadding(0, 0, (int) Display.dp2Px(8, getResources()), 0);
        addView(mMoneySymbolTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int cccColor = ContextCompat.getColor(context, R.color.text_ccc);
        mMoneyInput = new MoneyFormatTextView(context);
        mMoneyInput.setBackgroundDrawable(null);
        mMoneyInput.setTextColor(moneyInputTextColor);
        mMoneyInput.setHintTextColor(cccColor);
        mMoneyInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneyInputTextSize);
        mMoneyInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mMoneyInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mMoneyInput.setMaxLines(1);
        mMoneyInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_MONEy_LENGTH)});
        // Turning off long click keeps the long-press text selection mode from opening on the
        // field.
        mMoneyInput.setLongClickable(false);
        // Sets TextView's private cursor drawable field by reflection; if the field is missing or
        // cannot be set, the exception is swallowed and the default cursor stays.
        try {
            // 通过反射获取mCursorDrawableRes字段
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            //通过反射给mCursorDrawableRes字段设置值
            field.setAccessible(true);
            field.set(mMoneyInput, R.drawable.money_edit_cursor);
        } catch (Exception e) {
            // ignored
        }


        // Zero width with weight 1 gives the field all the width left after the symbol label.
        LinearLayout.LayoutParams moneyInputLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        moneyInputLayoutParams.weight = 1;
        addView(mMoneyInput, moneyInputLayoutParams);

        // One-element array so the anonymous watcher can change it. Each change that computes
        // numberStr sets the flag. The setText in afterTextChanged, if made, clears it and returns
        // without formatting again; afterTextChanged always leaves it cleared.
        final boolean[] isStop = {false};
        mMoneyInput.addTextChangedListener(new TextChangedWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (null != mOnInputMoneyListener) {
                    mOnInputMoneyListener.onInputMoney(getMoney());
                }
                if (isStop[0]) {
                    isStop[0] = false;
                    return;
                }
                isStop[0] = true;
                // onTextChanged runs before afterTextChanged for the same edit, so numberStr is
                // set before it is compared below.
                numberStr = NumberUtils.formatMoney(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                Editable editableText = mMoneyInput.getText();
                if (editableText != null) {
                    String afterChange = editableText.toString();
                    Log.d("Sun", "afterTextChanged: " + afterChange);
                    // Empty text is left empty even though numberStr was computed for it. Text
                    // already equal to numberStr is not rewritten, and that is what stops the
                    // write-back from repeating.
                    if (!TextUtils.isEmpty(afterChange) && !afterChange.equals(numberStr)) {
                        mMoneyInput.setText(numberStr);
                        // Places the cursor after the last character of the formatted text.
                        mMoneyInput.setSelection(numberStr.length());
                    }
                }
                isStop[0] = false;
            }
        });
        mMoneySymbolTextView.setVisibility(GONE);
        // Runs through the watcher like any edit, so numberStr is first set here and the listener
        // is called with the starting amount.
        mMoneyInput.setText("0");
    }


    /**
     * Null or empty input is shown as "0". setText returns after the watcher has reformatted, so
     * the selection uses the final length.
     */
    public void setMoney(CharSequence money) {
        money = TextUtils.isEmpty(money) ? "0" : money;
        mMoneyInput.setText(money);
        mMoneyInput.setSelection(mMoneyInput.getText().length());
    }


    public void setMoneyInputGravity(int gravity) {
        mMoneyInput.setGravity(gravity);
    }

    private void checkMoneyLegal(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            String money = s.toString();
            if (money.startsWith(".")) {
                mMoneyInput.setText("");
            } else if (money.contains(".")) {
                int index = money.indexOf(".");
                if (index < money.length() - 3) {
                    String legal = money.substring(0, index + 3);
                    mMoneyInput.setText(legal);
                    mMoneyInput.setSelection(getSelection());
                }
            } else if (money.startsWith("0") && money.length() > 1 && !".".equalsIgnoreCase(money.substring(1, 2))) {
                money = money.substring(0, 1);
                mMoneyInput.setText(money);
                mMoneyInput.setSelection(getSelection());
            }
        }
    }


    /**
     * Returns the length of the current text, or 0 when there is none; callers use it as the
     * end-of-text cursor position.
     */
    public int getSelection() {
        return mMoneyInput.getText() != null ? mMoneyInput.getText().length() : 0;
    }

    /**
     * Passes the shown text through NumberUtils.removeSpecialSymbol; returns an empty string when
     * the editable is null.
     */
    public String getMoney() {
        Editable editable = mMoneyInput.getText();
        if (editable != null) {
            return NumberUtils.removeSpecialSymbol(editable.toString());
        }
        return "";
    }

    /**
     * Null or empty hints are ignored and the previous hint stays. The hint is drawn at 14dp
     * whatever the input text size is, because the span's second argument makes the size
     * density-independent.
     */
    public void setSingleWithdrawLimitHint(String hint) {
        if (null != mMoneyInput && !TextUtils.isEmpty(hint)) {
            SpannableString spannableString = new SpannableString(hint);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mMoneyInput.setHint(new SpannedString(spannableString));
        }
    }

    /**
     * Latest formatted text, written in onTextChanged and read in afterTextChanged.
     */
    private String numberStr;

    /**
     * Waits 50 ms, then requests focus before opening the keyboard so the keyboard has a focused
     * target.
     */
    public void openKeyBoard() {
        mMoneyInput.postDelayed(() -> {
            mMoneyInput.requestFocus();
            KeyBoardUtils.openKeyBoard(mMoneyInput);
        }, 50);
    }

    /**
     * Replaces the whole filter array, so the default MAX_MONEy_LENGTH filter no longer applies.
     */
    public void setMoneyInputMaxLength(int maxLength) {
        mMoneyInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
