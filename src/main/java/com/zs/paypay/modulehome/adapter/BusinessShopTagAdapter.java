/*
 * Binds each shop tag to the single text view of row_business_shop_tag, showing its text and
 * marking the view selected when the tag is selected.
 */
package com.zs.paypay.modulehome.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.business.BusinessShopTag;

public class BusinessShopTagAdapter extends BaseQuickAdapter<BusinessShopTag, BaseViewHolder> {

    private int mScreenWidth = Display.getScreenWidth();

    public BusinessShopTagAdapter() {
        super(R.layout.row_business_shop_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessShopTag item) {

        TextView content = helper.getView(R.id.content);

        String title = item.getTitle();
        // A null or empty title falls back to the raw tag text.
        content.setText(TextUtils.isEmpty(title) ? item.getTag() : title);
        content.setSelected(item.isSelect());
    }
}
