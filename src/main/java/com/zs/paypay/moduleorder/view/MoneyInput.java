/*
 * Provides an amount entry widget: a horizontal row holding an optional currency-symbol TextView
 * and a weighted MoneyFormatTextView for the number. The constructor reads symbol, sizes and color
 * from XML attributes, then attaches a text watcher that reformats each edit. onTextChanged first
 * reports getMoney() to the listener, then formats the new text into numberStr. afterTextChanged
 * writes numberStr back when the field differs and moves the cursor to the end. numberStr is the
 * state the two callbacks share.
 */
package com.zs.paypay.moduleorder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.TextChangedWatcher;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.MoneyFormatTextView;
import com.zs.paypay.moduleorder.R;

import java.lang.reflect.Field;

/**
 * 金额输入控件
 */
public class MoneyInput extends LinearLayout {

    private TextView mMoneySymbolTextView;
    private AppCompatEditText mMoneyInput;

    /**
     * Default character limit, applied through a LengthFilter; setMoneyInputMaxLength replaces it.
     */
    public static final int MAX_MONEy_LENGTH = 16;

    public AppCompatEditText getMoneyInput() {
        return mMoneyInput;
    }

    public interface OnInputMoneyListener {
        void onInputMoney(CharSequence price);
    }

    /**
     * Optional; while it is null, text changes are reported to no one.
     */
    private OnInputMoneyListener mOnInputMoneyListener;

    //格式化后的金额文本
    private String numberStr;

    public void setOnInputMoneyListener(OnInputMoneyListener onInputMoneyListener) {
        mOnInputMoneyListener = onInputMoneyListener;
    }

    public MoneyInput(Context context) {
        this(context, null);
    }

    public MoneyInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Default of 14sp in pixels, used when a size attribute is absent; sizes are later applied
        // with COMPLEX_UNIT_PX so they are not scaled again.
        int defSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MoneyInput);
        CharSequence symbol = a.getText(R.styleable.MoneyInput_symbol);                 //货币符号
        int symbolSize = a.getDimensionPixelOffset(R.styleable.MoneyInput_symbolTextSize, defSize);   //符号大小
        int moneyColor = a.getColor(R.styleable.MoneyInput_moneyInputTextColor, Color.BLACK);        //价格颜色
        int moneySize = a.getDimensionPixelOffset(R.styleable.MoneyInput_moneyInputTextSize, defSize);//价格大小
        Drawable drawable = a.getDrawable(R.styleable.MoneyInput_moneyInputTextCursorDrawable);        //状态数组
        int cursorRes = a.getResourceId(R.styleable.MoneyInput_moneyInputTextCursorDrawable, -1);     //光标资源文件id
        a.recycle();
        mMoneySymbolTextView = new TextView(context);
        mMoneySymbolTextView.setText(symbol);
        mMoneySymbolTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, symbolSize);
        mMoneySymbolTextView.setTextColor(Color.BLACK);
        // An empty or absent symbol attribute hides the symbol view.
        if (TextUtils.isEmpty(symbol)) {
            mMoneySymbolTextView.setVisibility(GONE);
        }
        mMoneySymbolTextView.setPadding(0, 0, (int) Display.dp2Px(8, getResources()), 0);
        addView(mMoneySymbolTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int color = ContextCompat.getColor(context, R.color.text_ccc);
        mMoneyInput = new MoneyFormatTextView(context);
        // Clears the default EditText background so only the text shows.
        mMoneyInput.setBackgroundDrawable(null);
        mMoneyInput.setTextColor(moneyColor);
        mMoneyInput.setHintTextColor(color);
        mMoneyInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneySize);
        mMoneyInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Number class input brings up a numeric keyboard.
        mMoneyInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        mMoneyInput.setMaxLines(1);
        mMoneyInput.setFilters((new InputFilter[]{new InputFilter.LengthFilter(MAX_MONEy_LENGTH)}));//最大值
        mMoneyInput.setLongClickable(false);    //设置输入的时候不可以复制粘贴,去除长按粘贴
        //通过反射设置光标drawable
        try {
            // mCursorDrawableRes is a private TextView field; any failure to find or set it is
            // swallowed and the default cursor stays.
            Field cursorResId = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResId.setAccessible(true);
            cursorResId.set(mMoneyInput, R.drawable.money_edit_cursor);
        } catch (Exception e) {
        }

        // Zero width with weight 1 lets the input fill the space left after the symbol.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1f;
        addView(mMoneyInput, params);
        // A one-element array lets the anonymous watcher change a flag captured from the
        // constructor, which a plain local variable could not.
        final boolean[] mFlag = {false};
        mMoneyInput.addTextChangedListener(new TextChangedWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                Editable text = mMoneyInput.getText();
                if (text != null) {
                    String afterChange = text.toString();
                    Log.d("MoneyInput","afterTextChanged: "+afterChange);
                    if (!TextUtils.isEmpty(afterChange)) {
                        // Rewrites only when the text differs from the formatted value, which ends
                        // the cycle once they match; empty text is left as it is.
                        if (!afterChange.equals(numberStr)){
                            mMoneyInput.setText(numberStr);
                            // The cursor always goes to the end, so an edit in the middle of the
                            // number moves it.
                            mMoneyInput.setSelection(numberStr.length());
                        }
                    }
                }
                mFlag[0] = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnInputMoneyListener != null) {
                    // Runs before the skip check, so the listener also hears the rewrite made in
                    // afterTextChanged.
                    mOnInputMoneyListener.onInputMoney(getMoney());
                }
                // mFlag is set when a call formats the text into numberStr and cleared in
                // afterTextChanged; a call while it is set is skipped. This pairs with the
                // setText(numberStr) in afterTextChanged, so that change is not formatted again.
                if(mFlag[0]){
                    mFlag[0]=false;
                    return;
                }else{
                    mFlag[0]= true;
                    //拼接数据
                    numberStr= NumberUtils.formatMoney(s.toString());
                }
            }
        });
        mMoneySymbolTextView.setVisibility(View.GONE);
        // Set after the watcher is attached, so the initial 0 also passes through formatting; no
        // listener can be registered yet at this point.
        mMoneyInput.setText("0");
    }

    public void setMoney(CharSequence money) {
        if (TextUtils.isEmpty(money)) {
            // Null or empty money shows 0, matching the constructor's initial text, and the
            // watcher then formats it.
            money = "0";
        }
        mMoneyInput.setText(money);
        mMoneyInput.setSelection(mMoneyInput.getText().length());
    }

    private void checkMoneyLegal(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            String string = s.toString();
            if (string.startsWith(".")) {
                mMoneyInput.setText("");
            } else if (string.contains(".")) {      //检测当进位小数时候是否大于2，若大于则要进行处理
                int index = string.indexOf(".");
                int value = index + 3;
                if (index < string.length() - 3) {
                    String moneyStr = string.substring(0, value);
                    mMoneyInput.setText(moneyStr);
                    mMoneyInput.setSelection(getSelection());
                }
            } else if (string.startsWith("0") && string.length() > 1) {     //检测当以  0开头 且长度大于1时表示进入不合法范围
                if (!".".equalsIgnoreCase(string.substring(1, 2))) {
                    string = string.substring(0, 1);
                    mMoneyInput.setText(string);
                    mMoneyInput.setSelection(getSelection());
                }
            }
        }
    }

    /**
     * Returns the text length, which is the cursor position at the end of the text, or 0 when
     * there is no text.
     */
    public int getSelection() {
        return mMoneyInput.getText() != null ? mMoneyInput.getText().length() : 0;
    }

    /**
     * @return 输入框得值
     */
    public String getMoney() {
        String value = "";
        Editable editable = mMoneyInput.getText();
        if (editable != null) {
            // The field's text goes through NumberUtils.removeSpecialSymbol, so callers get that
            // rather than the formatted display; no text gives an empty string.
            value = NumberUtils.removeSpecialSymbol(editable.toString());
        }
        return value;
    }

    public void setSingleWithdrawLimitHint(String content) {
        if (mMoneyInput != null && !TextUtils.isEmpty(content)) {
            SpannableString spannableString = new SpannableString(content);
            // AbsoluteSizeSpan with dip set to true gives the hint a size of 14 dp whatever the
            // input text size; empty content leaves the previous hint.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannedString spannedString = new SpannedString(spannableString);
            mMoneyInput.setHint(spannedString);
        }
    }

    public void openKeyBoard() {
        // Posted with a 50 ms delay, so focus and keyboard are requested on the UI thread later
        // rather than immediately.
        mMoneyInput.postDelayed(() -> {
            mMoneyInput.requestFocus();
            KeyBoardUtils.openKeyBoard(mMoneyInput);
        }, 50);
    }

    public void setMoneyInputMaxLength(int maxLength) {
        // Replaces the whole filter array, so the default MAX_MONEy_LENGTH limit no longer
        // applies.
        mMoneyInput.setFilters((new InputFilter[]{new InputFilter.LengthFilter(maxLength)}));//最大值
    }
}
