/*
 * Multi-type adapter for home page entries; its convert binds nothing, and this class registers no
 * item types.
 */
package com.zs.paypay.modulehome.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulehome.bean.HomePageData;

public class HomeMorePageAdapter extends BaseMultiItemQuickAdapter<HomePageData, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, HomePageData item) {

    }
}
