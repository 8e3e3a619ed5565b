/*
 * Inflates the coupon layout into this horizontal row and keeps its title and status text views,
 * which setContent fills in a single call.
 */
package com.zs.paypay.modulehome.view.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulehome.R;

/**
 * 商家详情页优惠券View
 *
 */
public class BusinessDetailCouponView extends LinearLayout {
    private TextView mTitleTextView;
    private TextView mStatusTextView;

    public BusinessDetailCouponView(Context context) {
        this(context, null);
    }

    public BusinessDetailCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessDetailCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Passing this as the root attaches the inflated children directly to this row, so the
        // returned view is the row itself and the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_business_detail_coupon, this);
        mTitleTextView = view.findViewById(R.id.title);
        mStatusTextView = view.findViewById(R.id.status);
        // Caps the title at 30% of the screen width so the status stays visible, e.g. a 1080 px
        // wide screen gives a 324 px limit.
        mTitleTextView.setMaxWidth((int) (Display.getScreenWidth() * 0.3));
    }

    public void setContent(String title, String status) {
        mTitleTextView.setText(title);
        mStatusTextView.setText(status);
    }
}
