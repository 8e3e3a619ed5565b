package com.zs.paypay.moduleproduct.business.utils;

import android.content.Context;

import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.data.BusinessGoodsConstant;

/**
 * The texts of a shop coupon: couponTxt the value in large ("500 KZ", "10% off") and couponDes
 * its rule. Types (BusinessGoodsConstant.CouponType): 1 discountAmount off with no minimum, 2
 * discountAmount off a spend of conditionalAmount, 3 discountAmount off every conditionalAmount
 * spent, 4 discountAmount percent off (from a spend of conditionalAmount when above 0).
 */
public class CouponDesHelper {

    public static class CouponFormat {
        private final String couponTxt;
        private final String couponDes;

        CouponFormat(String couponTxt, String couponDes) {
            this.couponTxt = couponTxt;
            this.couponDes = couponDes;
        }

        public String getCouponTxt() {
            return couponTxt;
        }

        public String getCouponDes() {
            return couponDes;
        }
    }

    public static CouponFormat format(Context context, BusinessCoupon coupon) {
        return format(context, coupon.getCouponType(), coupon.getConditionalAmount(), coupon.getDiscountAmount());
    }

    public static CouponFormat format(Context context, int couponType, double conditionalAmount, double discountAmount) {
        String condition = FinanceUtil.formatMoneyDecimalPlace(conditionalAmount);
        String discount = FinanceUtil.formatMoneyDecimalPlace(discountAmount);
        switch (couponType) {
            case BusinessGoodsConstant.CouponType.man_jian:
                return new CouponFormat(discount + " KZ", context.getString(R.string.coupon_spend_get_off, condition, discount));
            case BusinessGoodsConstant.CouponType.mei_man_jian:
                return new CouponFormat(discount + " KZ", context.getString(R.string.coupon_every_spend_get_off, condition, discount));
            case BusinessGoodsConstant.CouponType.zhe_kou:
                String off = context.getString(R.string.coupon_percent_value, FinanceUtil.formatWithScale(discountAmount));
                return new CouponFormat(off, conditionalAmount > 0
                        ? context.getString(R.string.coupon_spend_get_off, condition, off)
                        : context.getString(R.string.coupon_no_minimum));
            default:
                return new CouponFormat(discount + " KZ", context.getString(R.string.coupon_no_minimum));
        }
    }

    /**
     * A coupon the store gives for spending autoReceiveConsumeAmount: in one payment when
     * autoReceiveAmountType is 1, in all payments together otherwise.
     */
    public static CouponFormat formatAutoCoupon(Context context, int couponType, double conditionalAmount, double discountAmount,
                                                double autoReceiveConsumeAmount, int autoReceiveAmountType) {
        CouponFormat coupon = format(context, couponType, conditionalAmount, discountAmount);
        int text = autoReceiveAmountType == 1 ? R.string.coupon_auto_single : R.string.coupon_auto_total;
        return new CouponFormat(coupon.getCouponTxt(), context.getString(text,
                FinanceUtil.formatMoneyDecimalPlace(autoReceiveConsumeAmount), coupon.getCouponTxt(), coupon.getCouponDes()));
    }
}
