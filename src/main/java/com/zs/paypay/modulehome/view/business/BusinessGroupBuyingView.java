/*
 * Shows one set-meal row built entirely in code: the goods name, the current price in red and the
 * original price struck through. The constructor adds the two price views. setGroupBuying formats
 * both prices through format with a "KZ" suffix. On its first call it also inserts the name view
 * at index 0, so the order becomes name, current price, original price, and later calls only
 * update the text.
 */
package com.zs.paypay.modulehome.view.business;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.business.BusinessShop;

/**
 * 商家详情页Cell，套餐
 *
 */
public class BusinessGroupBuyingView extends LinearLayout {
    private TextView mCurrentPriceTextView;
    private TextView mOriginTextView;
    private TextView mNameTextView;

    public BusinessGroupBuyingView(Context context) {
        this(context, null);
    }

    public BusinessGroupBuyingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessGroupBuyingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Clears any existing children so the row starts with exactly the two price views added
        // below.
        removeAllViews();
        // One wrap-content params object is passed to both price views, so both size to their
        // text.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mCurrentPriceTextView = new TextView(getContext());
        mCurrentPriceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_red));
        int dp5 = (int) Display.dp2Px(5, getResources());
        mCurrentPriceTextView.setPadding(dp5, 0, dp5, 0);
        addView(mCurrentPriceTextView, layoutParams);

        mOriginTextView = new TextView(getContext());
        mOriginTextView.setTextColor(Color.BLACK);
        mOriginTextView.setMaxLines(1);
        addView(mOriginTextView, layoutParams);

        int dp20 = (int) Display.dp2Px(20, getResources());
        // Centers the children and keeps the row at least 20 dp tall, even when the text is
        // smaller.
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp20);
    }

    public void setGroupBuying(BusinessShop.SetMeal setMeal) {
        String congelado = "KZ";
        String currentPrice = format(setMeal.getCurrentPrice(), congelado);
        mCurrentPriceTextView.setText(currentPrice);

        FinanceUtil.formatMoneyDecimalPlace(setMeal.getOriginalPrice());
        String originPrice = format(setMeal.getOriginalPrice(), congelado);
        SpannableString spannableString = new SpannableString(originPrice);
        // The strikethrough spans the whole string, from index 0 to its length, suffix included.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOriginTextView.setText(spannableString);

        // The name view is created lazily and added at index 0 with weight 1, so it takes the
        // width the prices leave free and ends with an ellipsis when its text is too long.
        if (mNameTextView == null) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            mNameTextView = new TextView(getContext());
            mNameTextView.setTextColor(Color.BLACK);
            mNameTextView.setMaxLines(1);
            mNameTextView.setEllipsize(TextUtils.TruncateAt.END);
            addView(mNameTextView, 0, layoutParams);
        }
        mNameTextView.setText(setMeal.getGoodsName());
    }

    public String format(double value, String format) {
        long intValue = (long) (value);
        String formatMoneyDecimalPlace;
        // The long cast truncates toward zero, so this is true only for whole amounts, e.g. 12.5
        // becomes 12 and takes the other branch.
        if (intValue == value) {
            formatMoneyDecimalPlace = FinanceUtil.formatMoneyDecimalPlace((double) intValue);
        } else {
            formatMoneyDecimalPlace = FinanceUtil.formatMoneyDecimalPlace(value);
        }
        // A trailing ",00" is dropped, e.g. "1.500,00" becomes "1.500". replace removes every
        // ",00" in the string, not just the last one.
        if (!TextUtils.isEmpty(formatMoneyDecimalPlace) && formatMoneyDecimalPlace.endsWith(",00")) {
            formatMoneyDecimalPlace = formatMoneyDecimalPlace.replace(",00", "");
        }
        // The suffix is appended with no space, giving e.g. "1.500KZ".
        return formatMoneyDecimalPlace + format;
    }
}
