/*
 * Shows a list of image URLs as banner pages, each a full-size ImageView built in onCreateHolder
 * and filled in onBindView through ImageLoaderUtils, with a default banner drawable passed along.
 * setDatas swaps in a new URL list and redraws every page.
 */
package com.zs.paypay.modulehome.business

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulehome.R

class ShopTakingPhotosAdapter(private val mContext: Context, imageUrls: List<String>) :
    BannerAdapter<String, ShopTakingPhotosAdapter.PhotosBannerViewHolder?>(
        imageUrls
    ) {
    override fun setDatas(datas: List<String>) {
        super.setDatas(datas)
        // Redraws all pages, so the new URL list shows at once rather than on the next scroll.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PhotosBannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // Fills the page without stretching and crops the edges when the image's aspect ratio
        // differs from the page's.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PhotosBannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: PhotosBannerViewHolder?,
        data: String,
        position: Int,
        size: Int
    ) {
        // The holder is nullable, so the loader may receive a null ImageView.
        ImageLoaderUtils.load(
            mContext,
            data,
            holder?.imageView,
            com.zs.paypay.modulehome.R.drawable.bg_banner_default
        )
    }

    class PhotosBannerViewHolder(var imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
