/*
 * Lists recharge providers and opens the recharge screen for the one tapped. When data is
 * initialised, the presenter queries the provider configuration and answers through
 * on_query_provider_config_callback, which closes the loading dialog and either fills the adapter
 * or shows an empty layout. The nested adapter draws each provider as a logo plus a company-name
 * label whose visibility follows the result of the image load. The title bar's right view opens
 * the recharge record screen.
 */
package com.zs.paypay.moduleproduct.recharge_center

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulebase.view.LoadingDialog
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityRechargeCenterProductListBinding
import com.zs.paypay.moduleproduct.recharge_center.contract.RechargeCenterProductListContract
import com.zs.paypay.moduleproduct.recharge_center.data.RechargeProviderResult
import com.zs.paypay.moduleproduct.recharge_center.presenter.RechargeCenterProductListPresenter

/**
 * ARouter can open this screen by this path string, so the path must stay in step with any caller
 * that builds it.
 */
@Route(path = "/product/RechargeCenterProductListActivity")
class RechargeCenterProductListActivity : BaseNetWorkActivity<RechargeCenterProductListPresenter>(), RechargeCenterProductListContract.View {

    private lateinit var mBind: ActivityRechargeCenterProductListBinding
    private lateinit var mRechargeCenterAdapter: RechargeCenterAdapter

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_recharge_center_product_list
    }

    /**
     * initView and initListener read the lateinit mBind, so this inflation must run before them or
     * they throw UninitializedPropertyAccessException.
     */
    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityRechargeCenterProductListBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): RechargeCenterProductListPresenter {
        return RechargeCenterProductListPresenter(this)
    }

    override fun initView() {
        super.initView()
        // initListener attaches the click listener to this adapter, so initView has to run first
        // for the lateinit field to be set.
        mRechargeCenterAdapter = RechargeCenterAdapter(this)
        mBind.recycleView.adapter = mRechargeCenterAdapter
        mBind.recycleView.layoutManager = LinearLayoutManager(this)
        ContextCompat.getColor(this, R.color.bg_red)
    }

    override fun initListener() {
        super.initListener()
        // The tapped row's data object is sent to RechargeCenterActivity as a Parcelable extra
        // under the key RechargeProviderResult, and the receiving screen has to read that same
        // key.
        mRechargeCenterAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i)
            if (item != null) {
                val rechargeProviderDetailResult: RechargeProviderResult? =
                    item as RechargeProviderResult?
                Launcher.with(
                    this@RechargeCenterProductListActivity,
                    RechargeCenterActivity::class.java
                )
                    .putExtra("RechargeProviderResult", item as Parcelable?)
                    .execute()
            }
        }
        // Tapping the title bar's right view routes to the recharge record screen by its ARouter
        // path.
        mBind.titleBar.setOnRightViewClickListener {
            ARouter.getInstance().build("/product/RechargeRecordActivity").navigation()
        }
    }

    override fun initData() {
        super.initData()
        // The answer arrives later through on_query_provider_config_callback, and that callback is
        // what closes the loading dialog.
        presenter.query_provider_config()
    }

    /**
     * Any outcome closes the loading dialog. For example, result true with an empty list, result
     * true with null, and result false all end with view_empty shown, while result true with three
     * providers fills three rows.
     */
    override fun on_query_provider_config_callback(
        rechargeProviderResults: List<RechargeProviderResult>?,
        result: Boolean
    ) {
        LoadingDialog.close()
        if (result) {
            if (rechargeProviderResults != null && !rechargeProviderResults.isEmpty()) {
                mRechargeCenterAdapter.setList(rechargeProviderResults)
            } else {
                mRechargeCenterAdapter.setEmptyView(R.layout.view_empty)
            }
        } else {
            mRechargeCenterAdapter.setEmptyView(R.layout.view_empty)
        }
    }

    class RechargeCenterAdapter(var mContext: Context) :
        BaseQuickAdapter<RechargeProviderResult, BaseViewHolder>(R.layout.row_recharge_center_type) {

        var mRechargeProviderResult: RechargeProviderResult? = null

        /**
         * Stores the chosen provider and redraws every row by calling notifyDataSetChanged.
         */
        fun setSelectItem(rechargeProviderResult: RechargeProviderResult) {
            mRechargeProviderResult = rechargeProviderResult
            notifyDataSetChanged()
        }

        /**
         * The company name is set on every bind, while its visibility changes only inside the
         * Glide callbacks.
         */
        override fun convert(holder: BaseViewHolder, item: RechargeProviderResult) {
            val view = holder.getView<ImageView>(R.id.icon)
            val name = holder.getView<TextView>(R.id.name)
            // The name label is only shown when the provider logo fails to load
            ImageLoaderUtils.load(
                mContext,
                item.providerLogo,
                view,
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        name.visibility = View.VISIBLE
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target instead of treating the event as consumed.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        name.visibility = View.GONE
                        // Returning false lets Glide still place the loaded drawable into the
                        // ImageView.
                        return false
                    }
                })
            name.text = item.company
        }
    }
}
