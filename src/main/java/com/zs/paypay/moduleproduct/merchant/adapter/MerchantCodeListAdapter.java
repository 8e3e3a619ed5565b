/*
 * Binds each MerchantQRCode in the list to one row built from the row_merchant_code_list layout,
 * and fills only the merchant name text from the item's name.
 */
package com.zs.paypay.moduleproduct.merchant.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.merchant.data.MerchantQRCode;

public class MerchantCodeListAdapter extends BaseQuickAdapter<MerchantQRCode, BaseViewHolder> {
    public MerchantCodeListAdapter() {
        super(R.layout.row_merchant_code_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantQRCode item) {
        // convert runs on every bind, so the text is set again each time a recycled row shows a
        // different item.
        TextView mMerchantName=helper.getView(R.id.merchantName);
        mMerchantName.setText(item.getName());

    }
}
