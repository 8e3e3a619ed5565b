/*
 * Shows each search tag's text in the content view of row_merchant_local_search_tag. No selection
 * or click state is handled here.
 */
package com.zs.paypay.modulehome.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.SearchTag;

public class LocalSearchMerchantTagAdapter extends BaseQuickAdapter<SearchTag, BaseViewHolder> {

    public LocalSearchMerchantTagAdapter() {
        super(R.layout.row_merchant_local_search_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTag item) {

        TextView content = helper.getView(R.id.content);
        content.setText(item.getTag());
    }
}
