/*
 * A horizontal row that inflates its coupon layout into itself and shows a title next to a status
 * text, with the title's width bounded by the screen width. Callers fill both texts through
 * setContent and can fetch the status view to restyle it directly. setTagData only stores a coupon
 * object.
 */
package com.zs.paypay.moduleproduct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop;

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
        // Passing this as the root attaches the layout's children straight to this row and returns
        // this row, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_business_detail_coupon, this);
        mTitleTextView = view.findViewById(R.id.title);
        mStatusTextView = view.findViewById(R.id.status);

        // The title width is kept between 10% and 30% of the screen width in pixels; a 1080
        // screen gives 324 and 108.
        double screenWidth = Display.getScreenWidth();
        float px = (float) (screenWidth * .3);
        float min = (float) (screenWidth * 0.1);
        // The int casts truncate, so a 1000-pixel screen gives a maximum of 300 and a minimum of
        // 100.
        mTitleTextView.setMaxWidth((int) px);
        mTitleTextView.setMinWidth((int) min);
    }

    public void setContent(CharSequence title, String hint) {
        mTitleTextView.setText(title);
        mStatusTextView.setText(hint);
    }

    public TextView getStatusTextView() {
        return mStatusTextView;
    }

    /**
     * The coupon is only kept in mCoupon, and no method of this class reads it back.
     */
    public void setTagData(BusinessShop.Coupon mCoupon) {
        this.mCoupon = mCoupon;
    }

    private BusinessShop.Coupon mCoupon;
}
