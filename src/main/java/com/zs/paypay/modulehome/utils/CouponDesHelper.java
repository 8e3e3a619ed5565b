package com.zs.paypay.modulehome.utils;

import android.content.Context;

import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulehome.R;

/**
 * The text of a shop coupon. couponType 2 is a discount (discountAmount is the percentage taken
 * off); the other types take discountAmount off. A conditionalAmount above 0 is the spend the
 * coupon needs.
 */
public class CouponDesHelper {

    public static class CouponFormat {
        private final CharSequence couponDes;

        CouponFormat(CharSequence couponDes) {
            this.couponDes = couponDes;
        }

        public CharSequence getCouponDes() {
            return couponDes;
        }
    }

    public static CouponFormat format(Context context, int couponType, double conditionalAmount, double discountAmount) {
        String off = couponType == 2
                ? context.getString(R.string.coupon_percent_off, FinanceUtil.divide(discountAmount, 1, 0))
                : context.getString(R.string.coupon_amount_off, FinanceUtil.formatMoneyDecimalPlace(discountAmount));
        if (conditionalAmount > 0) {
            return new CouponFormat(context.getString(R.string.coupon_spend_condition, FinanceUtil.formatMoneyDecimalPlace(conditionalAmount), off));
        }
        return new CouponFormat(off);
    }

    /**
     * A coupon the shop gives for spending autoReceiveConsumeAmount: in one payment when
     * autoReceiveAmountType is 1, in all payments together otherwise.
     */
    public static CouponFormat formatAutoCoupon(Context context, int couponType, double conditionalAmount, double discountAmount,
                                                double autoReceiveConsumeAmount, int autoReceiveAmountType) {
        CharSequence coupon = format(context, couponType, conditionalAmount, discountAmount).getCouponDes();
        int text = autoReceiveAmountType == 1 ? R.string.coupon_auto_receive_single : R.string.coupon_auto_receive_total;
        return new CouponFormat(context.getString(text, FinanceUtil.formatMoneyDecimalPlace(autoReceiveConsumeAmount), coupon));
    }
}
