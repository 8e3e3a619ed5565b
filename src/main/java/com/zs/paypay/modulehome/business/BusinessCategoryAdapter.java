/*
 * Shows business categories in a list, one row_business_category row per BusinessCategory, with
 * the category name as text and its image URL loaded into the row's icon.
 */
package com.zs.paypay.modulehome.business;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.business.BusinessCategory;

public class BusinessCategoryAdapter extends BaseQuickAdapter<BusinessCategory, BaseViewHolder> {
    public BusinessCategoryAdapter( ) {
        super(R.layout.row_business_category);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BusinessCategory item) {
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView icon = baseViewHolder.getView(R.id.icon);
        name.setText(item.getName());
        // The icon is loaded through ImageLoaderUtils with the adapter's context, and the
        // home_ic_more drawable is passed alongside the URL.
        ImageLoaderUtils.load(getContext(), item.getImageUrl(), icon, R.drawable.home_ic_more);
    }
}
