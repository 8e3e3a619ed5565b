package com.zs.paypay.moduleproduct.business.utils;

import android.content.Context;

import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.data.BusinessGoodsConstant;

/**
 * The text of a goods order's status (BusinessGoodsConstant.OrderStatus); an unknown status shows
 * as it is.
 */
public class OrderDesUtils {

    public static String getDes(String status, Context context) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case BusinessGoodsConstant.OrderStatus.Unused:
                return context.getString(R.string.order_unused);
            case BusinessGoodsConstant.OrderStatus.Pending:
                return context.getString(R.string.处理中_s);
            case BusinessGoodsConstant.OrderStatus.Finished:
                return context.getString(R.string.completed);
            case BusinessGoodsConstant.OrderStatus.Refund:
                return context.getString(R.string.refunded);
            case BusinessGoodsConstant.OrderStatus.Canceled:
                return context.getString(R.string.order_closed);
            case BusinessGoodsConstant.OrderStatus.Expired:
                return context.getString(R.string.expire);
            default:
                return status;
        }
    }
}
