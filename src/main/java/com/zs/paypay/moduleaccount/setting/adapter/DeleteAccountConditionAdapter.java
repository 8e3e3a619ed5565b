/*
 * Shows a list of strings as rows, one string per row. The base adapter inflates the condition row
 * layout for each item, and convert puts that item's string into the row's content text view.
 */
package com.zs.paypay.moduleaccount.setting.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.moduleaccount.R;

public class DeleteAccountConditionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeleteAccountConditionAdapter() {
        super(R.layout.row_delete_account_condition);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        TextView tvContent = baseViewHolder.getView(R.id.content);
        tvContent.setText(item);
    }
}
