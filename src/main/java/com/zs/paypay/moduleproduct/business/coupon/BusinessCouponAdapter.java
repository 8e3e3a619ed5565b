/*
 * Binds each BusinessCoupon to a coupon-list row, and BaseQuickAdapter calls convert for every row
 * it shows. convert fills the name, value text, validity, target-user label and store name, then
 * styles the row by status. Expired and used rows get the greyed look from setNotUserStatus, while
 * available rows get red accents and a use or receive label.
 */
package com.zs.paypay.moduleproduct.business.coupon;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper;

/**
 * 优惠券列表
 */
public class BusinessCouponAdapter extends BaseQuickAdapter<BusinessCoupon, BaseViewHolder> {

    public BusinessCouponAdapter() {
        super(R.layout.row_business_my_coupon_list_);
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessCoupon item) {

        TextView title = helper.getView(R.id.title);
        CardView rootView = helper.getView(R.id.rootView);
        TextView limit = helper.getView(R.id.limit);
        TextView period_of_validity = helper.getView(R.id.period_of_validity);
        TextView coupon = helper.getView(R.id.coupon);
        TextView couponDes = helper.getView(R.id.couponDes);
        TextView status = helper.itemView.findViewById(R.id.status);
        TextView storeName = helper.itemView.findViewById(R.id.storeName);
        ImageView shareImage = helper.itemView.findViewById(R.id.shareImage);
        LinearLayout storeNameContainer = helper.itemView.findViewById(R.id.storeNameContainer);

        // One CouponDesHelper call supplies both the value text and its description line for this
        // coupon.
        CouponDesHelper.CouponFormat format = CouponDesHelper.format(getContext(), item);
        title.setText(item.getCouponName());
        coupon.setText(format.getCouponTxt());
        couponDes.setText(format.getCouponDes());

        String prefix = getContext().getString(R.string.period_of_validity) + ": ";
        // A zero start or end time means no fixed period, so the long-term label is shown;
        // otherwise both times print as yyyy-MM-dd dates joined by " to " after the prefix.
        if (0 == item.getCouponStartTime() || 0 == item.getCouponEndTime()) {    //长期
            period_of_validity.setText(prefix + getContext().getString(R.string.长期));
        } else {
            period_of_validity.setText(prefix + DateUtil.format(item.getCouponStartTime(), "yyyy-MM-dd") + " to " + DateUtil.format(item.getCouponEndTime(), "yyyy-MM-dd"));
        }


        // 1.商城全局优惠券(无限制) 2.新用户 3.老用户',
        if (1 == item.getTargetUser()) {
            // Only targetUser 1, 2 and 3 set this label; any other value leaves the text the view
            // already holds.
            limit.setText(R.string.Shared_by_all);
        } else if (2 == item.getTargetUser()) {
            limit.setText(R.string.Shared_by_new_user);
        } else if (3 == item.getTargetUser()) {
            limit.setText(R.string.Shared_by_old_user);
        }
        storeName.setText(item.getStoreName());

        //已过期
        if ("E".equalsIgnoreCase(item.getStatus())) {
            // Expired rows get the expire label plus the shared greyed style.
            status.setText(R.string.expire);
            setNotUserStatus(title, rootView, coupon, status);
        }

        shareImage.setVisibility(View.VISIBLE);
        //可用
        if ("A".equalsIgnoreCase(item.getStatus())) {

            // Resetting enabled, full opacity and white background here undoes a greyed style that
            // a recycled holder may carry from an earlier row.
            rootView.setEnabled(true);
            rootView.setAlpha(1f);
            rootView.setCardBackgroundColor(Color.WHITE);
            int red = ContextCompat.getColor(getContext(), R.color.bg_red);
            status.setBackgroundResource(R.drawable.bg_color_red_twenty_round_stroke);
            status.setTextColor(red);
            coupon.setTextColor(red);
            title.setTextColor(Color.BLACK);
            // receiveFlag Y shows the use-now label and N shows the receive label; any other value
            // keeps the current status text.
            if ("Y".equalsIgnoreCase(item.getReceiveFlag())) {
                status.setText(R.string.immediate_use);
            }
            if ("N".equalsIgnoreCase(item.getReceiveFlag())) {
                status.setText(R.string.receive);
            }

            Log.d("KEYI", " " + item.getCouponName());
        }

        //已使用
        if ("U".equalsIgnoreCase(item.getStatus())) {
            // Used rows get the same greyed treatment as expired ones, with the used label;
            // statuses other than E, A and U leave the status view untouched.
            status.setText(R.string.used);
            setNotUserStatus(title, rootView, coupon, status);
        }

    }

    /**
     * This is the shared greyed style: it clears the status background, puts the 999 grey on
     * status, value and title, and disables the card at 0.9 alpha. The card background colour is
     * left as it is.
     */
    private void setNotUserStatus(TextView title, CardView rootView, TextView coupon, TextView status) {
        int color999 = ContextCompat.getColor(getContext(), R.color.text_999);
        status.setBackground(null);
        status.setTextColor(color999);
        coupon.setTextColor(color999);
        rootView.setEnabled(false);
        rootView.setAlpha(0.9f);
        title.setTextColor(color999);
    }
}
