/*
 * A horizontal row for a group-buying deal: the goods name, the current price in red, and the
 * original price struck through. Both prices carry a "KZ" suffix. The constructor builds the two
 * price views in code with no layout file. setGroupBuying fills the prices and then creates the
 * name view, inserting it in front of them so the row reads name, current price, original price.
 */
package com.zs.paypay.moduleproduct.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop;

public class BusinessGroupBuyingView extends LinearLayout {

    private TextView mNameTextView;
    private TextView mCurrentPriceTextView;
    private TextView mOriginTextView;

    public BusinessGroupBuyingView(Context context) {
        this(context, null);
    }

    public BusinessGroupBuyingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessGroupBuyingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        removeAllViews();
        Display.getScreenWidth();
        // One wrap-content params object is shared by both price views; neither has a weight, so
        // each takes only the width of its own text.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCurrentPriceTextView = new TextView(getContext());
        mCurrentPriceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_red));
        // 5 dp is converted to whole pixels, truncated by the cast, and used as left and right
        // padding so the red price is spaced from its neighbours.
        int px5 = (int) Display.dp2Px(5, getResources());
        mCurrentPriceTextView.setPadding(px5, 0, px5, 0);
        addView(mCurrentPriceTextView, params);

        mOriginTextView = new TextView(getContext());
        mOriginTextView.setTextColor(Color.BLACK);
        mOriginTextView.setMaxLines(1);
        addView(mOriginTextView, params);
    }

    public void setGroupBuying(BusinessShop.GroupBuying groupBuying) {
        String text;
        // The formatted amount gets "KZ" appended with no space between them.
        text = FinanceUtil.formatMoneyDecimalPlace(groupBuying.getCurrentPrice()) + "KZ";
        mCurrentPriceTextView.setText(text);
        text = FinanceUtil.formatMoneyDecimalPlace(groupBuying.getOriginalPrice()) + "KZ";
        SpannableString ss = new SpannableString(text);
        // The strikethrough spans the whole string, from 0 to its length.
        ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOriginTextView.setText(ss);

        LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With wrap-content width and weight 1, the name takes whatever width the two prices leave
        // over, and the ellipsis below cuts it on one line when that is not enough.
        params1.weight = 1;
        mNameTextView = new TextView(getContext());
        mNameTextView.setTextColor(Color.BLACK);
        mNameTextView.setMaxLines(1);
        mNameTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Index 0 places the name before the two price views added in the constructor.
        addView(mNameTextView, 0, params1);
        mNameTextView.setText(groupBuying.getGoodsName());
    }
}
