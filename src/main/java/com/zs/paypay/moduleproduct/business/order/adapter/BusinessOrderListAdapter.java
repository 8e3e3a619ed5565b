package com.zs.paypay.moduleproduct.business.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder;
import com.zs.paypay.moduleproduct.business.utils.OrderDesUtils;

/**
 * The member's shop orders: store, status, time and amount paid.
 */
public class BusinessOrderListAdapter extends BaseQuickAdapter<GoodsOrder, BaseViewHolder> {

    public BusinessOrderListAdapter() {
        super(R.layout.row_business_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrder item) {
        ImageLoaderUtils.load(getContext(), item.getPhotoUrl(), (ImageView) helper.getView(R.id.merchantImage));
        helper.setText(R.id.merchantName, item.getStoreName() != null ? item.getStoreName() : item.getGoodsName());
        helper.setText(R.id.orderStatus, OrderDesUtils.getDes(item.getStatus(), getContext()));
        helper.setText(R.id.orderTime, item.getGmtCreate());
        helper.setText(R.id.payAmount, FinanceUtil.formatMoneyDecimalPlace(item.getPayAmount()) + "KZ");
    }
}
