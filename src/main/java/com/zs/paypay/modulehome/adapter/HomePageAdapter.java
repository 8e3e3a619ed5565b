/*
 * Shows home page entries in a grid where type 0 items are icon tiles and type 1 items are
 * category titles. onAttachedToRecyclerView makes titles span a full grid row. onBindViewHolder
 * does the binding itself: titles get the category name, and every other item goes through
 * setDefaultView, which sets the badge state and loads the icon with a type-based fallback
 * drawable. convert stays empty because the binding happens in onBindViewHolder.
 */
package com.zs.paypay.modulehome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.HomePageData;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageData, BaseViewHolder> {

    private Context mContext;

    public HomePageAdapter(Context context) {
        super();
        mContext = context;
        // Type 0 uses the tile layout and type 1 the title layout. These numbers must match the
        // values HomePageData.getItemType returns and the checks for 1 below.
        addItemType(0, R.layout.view_home_page);
        addItemType(1, R.layout.row_home_page_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageData item) {

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Span sizing is set only when the list uses a GridLayoutManager.
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Despite its name, this holds the grid's span count. A title returns it so
                    // that it fills the row (for example, 4 spans in a 4-column grid), while a
                    // tile takes 1.
                    int itemCount = gridLayoutManager.getSpanCount();

                    int itemViewType = getItemViewType(position);

                    // 标题项占满整行
                    if (itemViewType == 1) {
                        return itemCount;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // super runs the library binding, including the empty convert, first. The item is then
        // read straight from the data list by adapter position and bound by its type.
        super.onBindViewHolder(holder, position);
        HomePageData item = getData().get(position);

        if (item.getItemType() != 1) {
            setDefaultView(holder, item);
        }else {
            TextView titleView = holder.getView(R.id.title);
            titleView.setText(item.getCatName());
        }
    }

    private void setDefaultView(@NonNull BaseViewHolder helper, HomePageData item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.pageTitle);
        ImageView hot = helper.getView(R.id.hot);
        TextView point = helper.getView(R.id.point);

        // Views are recycled, so both badges are reset to hidden and empty before each bind;
        // otherwise a badge from an earlier item could stay visible.
        hot.setVisibility(View.GONE);
        point.setVisibility(View.GONE);
        point.setText("");

        if (item.isHot()) {
            hot.setVisibility(View.VISIBLE);
        }

        // Later checks override earlier ones: a message dot hides the hot mark, and a positive
        // draw count also hides it and shows the count in the dot.
        if (item.isHasMessage()) {
            hot.setVisibility(View.GONE);
            point.setVisibility(View.VISIBLE);
        }

        if (item.getCanLuckDrawCount() > 0) {
            hot.setVisibility(View.GONE);
            point.setVisibility(View.VISIBLE);
            String pointText = String.valueOf(item.getCanLuckDrawCount());
            // Counts above 99 are shown as the text "99"; for example, 150 shows "99" and 7 shows
            // "7".
            point.setText(item.getCanLuckDrawCount() > 99 ? "99" : pointText);
        }

        // This drawable is used only when loading item.getIcon() fails. Unknown types, and
        // miniProgram entries whose id matches neither listed id, keep the more icon.
        int defaultIcon = R.drawable.home_ic_more;
        switch (item.getType()) {
            case "topup":
                defaultIcon = R.drawable.home_ic_recharge;
                break;
            case "withdrawal":
                defaultIcon = R.drawable.home_icon_withdraw;
                break;
            case "transfer":
                defaultIcon = R.drawable.home_ic_transfer;
                break;
            case "bill":
                defaultIcon = R.drawable.home_ic_bill;
                break;
            case "miniProgram":

                String miniAppId = item.getMiniProgramId();
                if ("__UNI__C064841".equalsIgnoreCase(miniAppId)) {
                    defaultIcon = R.drawable.ic_tleva;
                }

                if ("__UNI__FBA9D65".equalsIgnoreCase(miniAppId)) {
                    defaultIcon = R.drawable.home_ic_recharge_center;
                }

                break;
            case "more":
                defaultIcon = R.drawable.home_ic_more;
                break;
        }
        // Glide loads the icon URL into the image view, showing defaultIcon if the load fails.
        GlideApp.with(mContext)
                .load(item.getIcon())
                .error(defaultIcon)
                .into(icon);
        name.setText(item.getName());
    }
}
