/*
 * Supplies a list of image URL strings to a banner carousel. onCreateHolder builds each page as a
 * full-size, center-cropped ImageView. onBindView then loads the URL into that view through
 * ImageLoaderUtils, with a default banner drawable as the fallback image.
 */
package com.zs.paypay.moduleproduct.view

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.moduleproduct.R

class ShopTakingPhotosAdapter(private val mContext: Context, private var  imageUrls: MutableList<String>) :
        BannerAdapter<String, ShopTakingPhotosAdapter.PhotosBannerViewHolder>(imageUrls) {


    class PhotosBannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }

    /**
     * Replacing the list also forces a full refresh, so every page is rebound after new URLs
     * arrive.
     */
    override fun setDatas(datas: MutableList<String>) {
        super.setDatas(datas)
        notifyDataSetChanged()

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PhotosBannerViewHolder {
        val imageView = ImageView(parent.context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PhotosBannerViewHolder(imageView)
    }

    /**
     * Holder and data arrive nullable and are passed on unchanged; the loader gets the context
     * given to the constructor, not the parent's.
     */
    override fun onBindView(holder: PhotosBannerViewHolder?, data: String?, position: Int, size: Int) {
        ImageLoaderUtils.load(mContext, data, holder?.imageView, R.drawable.bg_banner_default)

    }
}
