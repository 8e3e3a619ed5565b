/*
 * Banner adapter that shows one image per URL. Each page is a full-size ImageView built in code
 * and filled by ImageLoaderUtils, with bg_banner_default as the placeholder resource. Replacing
 * the data through setDatas also notifies the adapter, so the banner redraws.
 */
package com.zs.paypay.modulebase.utils.image

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.zs.paypay.modulebase.R
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import androidx.recyclerview.widget.RecyclerView

class PhotosPreviewAdapter(private val mContext: Context, imageUrls: MutableList<String>) : BannerAdapter<String, PhotosPreviewAdapter.PhotosPreviewViewHolder>(imageUrls) {

    override fun setDatas(datas: MutableList<String>) {
        super.setDatas(datas)
        notifyDataSetChanged();
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PhotosPreviewViewHolder {
        val imageView = ImageView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = params
        return PhotosPreviewViewHolder(imageView)
    }


    override fun onBindView(holder: PhotosPreviewViewHolder?, data: String?, position: Int, size: Int) {
        // holder is nullable here, so a null holder passes a null target view to the loader.
        ImageLoaderUtils.load(mContext, data, holder?.imageView, R.drawable.bg_banner_default)
    }

    class PhotosPreviewViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
