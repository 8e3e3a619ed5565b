package com.zs.paypay.moduleproduct.business.groupbuying;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.order.data.GoodsOrder;
import com.zs.paypay.moduleproduct.business.utils.SetMealDesHelper;

/**
 * The member's bought set meals: picture, name, price, store (a child click), and until when it
 * can be used.
 */
public class SetMealListAdapter extends BaseQuickAdapter<GoodsOrder, BaseViewHolder> {

    private final Context mContext;

    public SetMealListAdapter(Context context) {
        super(R.layout.row_business_group_buying_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrder item) {
        ImageLoaderUtils.load(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.getGoodsName() + "  " + SetMealDesHelper.format(item.getPayAmount()));
        helper.setText(R.id.storeName, item.getStoreName());
        helper.setText(R.id.activityDate, item.getGmtCreate());
        String endTime = item.getEndTime();
        helper.setText(R.id.expire, endTime == null || endTime.isEmpty() ? ""
                : mContext.getString(R.string.valid_until, DateUtil.format(endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
    }
}
