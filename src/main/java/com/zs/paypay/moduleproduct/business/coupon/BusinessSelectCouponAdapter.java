/*
 * Binds each BusinessCoupon to a row of a coupon picker. convert builds the value text from the
 * coupon type, threshold and discount, and fills the name, validity and target-user label.
 * availableFlag then decides the look: available coupons are red and, with receiveFlag Y, show a
 * checkbox that reflects isSelect, while unavailable ones are greyed with a reason line. This
 * adapter only reads isSelect and never sets it.
 */
package com.zs.paypay.moduleproduct.business.coupon;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper;

public class BusinessSelectCouponAdapter extends BaseQuickAdapter<BusinessCoupon, BaseViewHolder> {

    public BusinessSelectCouponAdapter() {
        super(R.layout.row_business_select_my_coupon_list_);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessCoupon t) {


        TextView title = helper.getView(R.id.title);
        CardView rootView = helper.getView(R.id.rootView);
        TextView limit = helper.getView(R.id.limit);
        TextView period_of_validity = helper.getView(R.id.period_of_validity);
        TextView mCoupon = helper.getView(R.id.coupon);
        TextView mCouponDes = helper.getView(R.id.couponDes);
        TextView tvCount = helper.getView(R.id.tvCount);
        TextView status = helper.getView(R.id.status);
        ImageView select = helper.getView(R.id.ivSelectCoupon);

        View reasonDiver = helper.getView(R.id.reasonDiver);
        TextView notAvailableReason = helper.getView(R.id.notAvailableReason);

        double minAmount = t.getConditionalAmount();
        double amount = t.getDiscountAmount();
        CouponDesHelper.CouponFormat format = CouponDesHelper.format(getContext(), t.getCouponType(), minAmount, amount);
        boolean overallDiscountCoupon = t.getCouponType() == 1;

        mCoupon.setText(format.getCouponTxt());
        mCouponDes.setText(format.getCouponDes());
        mCouponDes.setVisibility(View.VISIBLE);


        // Coupon type 1 replaces the helper's description with the no-limit text, while the
        // helper's value text stays.
        if (overallDiscountCoupon) {
            mCouponDes.setText(getContext().getString(R.string.not_use_limit));
        }

        title.setText(t.getCouponName());

        String prefix = getContext().getString(R.string.period_of_validity) + ": ";

        // A zero start or end means long-term; otherwise both dates print as yyyy-MM-dd separated
        // by a single space.
        if (0 == t.getCouponStartTime() || 0 == t.getCouponEndTime()) {     //长期

            period_of_validity.setText(prefix + getContext().getString(R.string.长期));
        } else {
            period_of_validity.setText(prefix + DateUtil.format(t.getCouponStartTime(), "yyyy-MM-dd") + " " + DateUtil.format(t.getCouponEndTime(), "yyyy-MM-dd"));
        }

        // 1.商城全局优惠券(无限制) 2.新用户 3.老用户',
        if (1 == t.getTargetUser()) {
            // 1 is all users and 2 is new users; the else below gives every other value, 0
            // included, the old-user label.
            limit.setText(R.string.Shared_by_all);
        } else if (2 == t.getTargetUser()) {
            limit.setText(R.string.Shared_by_new_user);
        } else {
            limit.setText(R.string.Shared_by_old_user);
        }

        //已经过期
        if ("E".equalsIgnoreCase(t.getStatus())) {
            // Expired styling comes first, but the availableFlag branch below restyles these same
            // views either way, so only the expire text can remain from here.
            int color999 = ContextCompat.getColor(getContext(), R.color.text_999);
            status.setBackground(null);
            status.setTextColor(color999);
            status.setText(R.string.expire);
            mCoupon.setTextColor(color999);
            rootView.setEnabled(false);
            rootView.setAlpha(0.9f);
            title.setTextColor(color999);
        }

        // Only a case-insensitive Y counts as available; null or any other value takes the greyed
        // branch.
        if ("Y".equalsIgnoreCase(t.getAvailableFlag())) {
            //可用

            rootView.setEnabled(true);
            // Full opacity, white background and red accents undo any greyed style that a recycled
            // holder kept from an earlier row.
            rootView.setAlpha(1f);
            rootView.setCardBackgroundColor(Color.WHITE);

            int red = ContextCompat.getColor(getContext(), R.color.bg_red);
            status.setBackgroundResource(R.drawable.bg_color_red_twenty_round_stroke);
            status.setTextColor(red);
            mCoupon.setTextColor(red);
            title.setTextColor(Color.BLACK);

            if ("Y".equalsIgnoreCase(t.getReceiveFlag())) {
                // With receiveFlag Y, the status label is hidden and the checkbox shown instead,
                // its icon chosen by isSelect.
                status.setText(R.string.immediate_use);
                status.setVisibility(View.GONE);
                select.setVisibility(View.VISIBLE);

                if (t.isSelect()) {
                    select.setImageResource(R.drawable.ic_checkout_select);
                } else {
                    select.setImageResource(R.drawable.ic_checkbox_default);
                }
            }

            if ("N".equalsIgnoreCase(t.getReceiveFlag())) {
                // With receiveFlag N, the receive label shows and the checkbox is hidden, so the
                // row never looks selected.
                status.setText(R.string.receive);
                status.setVisibility(View.VISIBLE);
                select.setVisibility(View.GONE);
            }

            // The reason views are hidden so a recycled row does not keep an earlier unavailable
            // reason.
            reasonDiver.setVisibility(View.GONE);
            notAvailableReason.setVisibility(View.GONE);
        } else {
            // Unavailable coupons are greyed, with status and checkbox both hidden and the reason
            // line shown.
            int color999 = ContextCompat.getColor(getContext(), R.color.text_999);
            status.setBackground(null);
            status.setTextColor(color999);
            status.setVisibility(View.GONE);
            mCoupon.setTextColor(color999);
            rootView.setEnabled(false);
            rootView.setAlpha(0.9f);
            title.setTextColor(color999);

            select.setVisibility(View.GONE);
            reasonDiver.setVisibility(View.VISIBLE);
            notAvailableReason.setVisibility(View.VISIBLE);
            String reason_prefix = getContext().getString(R.string.not_available_reason);
            //1-未达到指定条件， 2-未在使用期限
            if (t.getNoAvailableReasonType() == 1) {
                // Reason type 1 means the threshold is not reached; any other value, 2 or
                // otherwise, is shown as outside the usage period.
                notAvailableReason.setText(reason_prefix + ": " + getContext().getString(R.string.it_is_not_reach_target_amount));
            } else {
                notAvailableReason.setText(reason_prefix + ": " + getContext().getString(R.string.Not_within_the_usage_period));
            }
        }




    }
}
