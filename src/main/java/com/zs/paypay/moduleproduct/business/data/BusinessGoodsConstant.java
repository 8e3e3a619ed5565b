/*
 * Groups the string and int codes for goods types, order and trade states, and coupon states and
 * kinds as constants in nested interfaces. Each field is implicitly public static final and needs
 * no instance.
 */
package com.zs.paypay.moduleproduct.business.data;

public interface BusinessGoodsConstant {
    interface BusinessGoodsType {

        /**
         * 到店团购 ，活动触发
         */
        String Group_buying = "G";

        /**
         * 到店支付, 无活动触发
         */
        String Direct_payment = "D";

        /**
         * 单品
         */
        String single ="S";
    }

    interface OrderStatus {
        /**
         * 全部
         */
        String All = "All";

        /**
         * 待使用
         */
        String Unused = "Unused";

        /**
         * 待处理
         */
        String Pending = "Pending";

        /**
         * 已完成
         */
        String Finished = "Finished";

        /**
         * 已退款
         */
        String Refund = "Refund";

        /**
         * 已关闭
         */
        String Canceled = "Canceled";

        /**
         * 已过期
         */
        String Expired = "Expired";
    }

    /**
     * Single-letter codes, unlike the full words of OrderStatus. "S" also appears in
     * BusinessGoodsType, so a code only has meaning together with the field it was read from.
     */
    interface OrderTradeStatus {
        /**
         * 等待付款中
         */
        String wait_pay = "I";

        /**
         * 交易完成
         */
        String complete = "S";

        /**
         * 交易关闭
         */
        String closed = "F";

        /**
         * 交易退款
         */
        String Refund = "R";

        /**
         * 待处理
         */
        String pay_nad_pending = "P";
    }

    interface CouponStatus {

        /**
         * 已使用
         */
        String used = "U";

        /**
         * 过期了
         */
        String expire = "E";

        /**
         * 可用
         */
        String available = "A";
    }

    /**
     * Int codes from 1 to 4, the same type as the couponType field of BusinessCoupon.
     */
    interface CouponType {

        /**
         * 无门槛
         */
        int wu_men_kan = 1;

        /**
         * 满减
         */
        int man_jian = 2;

        /**
         * 每满减
         */
        int mei_man_jian = 3;

        /**
         * 折扣券
         */
        int zhe_kou = 4;
    }
}
