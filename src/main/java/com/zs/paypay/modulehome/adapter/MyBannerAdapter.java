/*
 * Shows each Banner as a full-page image loaded from its resource URL, passing a default banner
 * drawable to the loader. The adapter starts with no data, so pages appear only once setDatas
 * supplies a list.
 */
package com.zs.paypay.modulehome.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.Banner;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<Banner, MyBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public MyBannerAdapter(Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(null);
        mContext = context;
    }

    @Override
    public void setDatas(List<Banner> datas){
        // Refreshes the adapter explicitly once the new list is stored.
        super.setDatas(datas);
        notifyDataSetChanged();
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image over the whole page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Banner data, int position, int size) {
        ImageLoaderUtils.load(mContext, data.getResourceUrl(), holder.imageView, R.drawable.bg_banner_default);
    }

    /**
     * Keeps the page's ImageView, which is also the item's root view.
     */
    protected static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
