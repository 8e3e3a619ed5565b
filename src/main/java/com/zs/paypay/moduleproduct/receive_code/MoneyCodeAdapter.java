/*
 * Binds each QRCode row in the receive-code list: the title is picked from the code's type and the
 * signed-in user's company flag, and the merchant name fills the second text view.
 */
package com.zs.paypay.moduleproduct.receive_code;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;

public class MoneyCodeAdapter extends BaseQuickAdapter<QRCode, BaseViewHolder> {

    public MoneyCodeAdapter() {
        super(R.layout.row_receive_money_code_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, QRCode item) {
        TextView title = helper.getView(R.id.title);
        TextView merchantName = helper.getView(R.id.merchantName);
        // Type personal is matched ignoring case and is titled by whether the user is a company,
        // while every other type, null included, gets the merchant title.
        if ("personal".equalsIgnoreCase(item.getType())) {
            if (LocalUser.getLocalUser().isCompany()) {
                title.setText(R.string.企业收款);
            } else {
                title.setText(R.string.个人收款);
            }
        } else {
            title.setText(R.string.商家收款);
        }
        String name = item.getMerchantName();
        item.getMerchantInfo();
        merchantName.setText(name);

    }


}
