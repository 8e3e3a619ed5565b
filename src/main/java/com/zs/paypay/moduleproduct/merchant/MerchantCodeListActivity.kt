/*
 * Shows the merchant's store QR codes in a pull-to-refresh list. The presenter's
 * merchant_store_qrcode request runs once when the view is built and again on each pull-down. Its
 * callback replaces the adapter contents and stops the refresh spinner. Tapping a store with a
 * token opens the merchant payment code screen for it, while a store without a token only shows a
 * toast. Load-more is switched off, so each response replaces the whole list rather than appending
 * a page.
 */
package com.zs.paypay.moduleproduct.merchant

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.ToastUtils
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityMerchantCodeListBinding
import com.zs.paypay.moduleproduct.merchant.adapter.MerchantCodeListAdapter
import com.zs.paypay.moduleproduct.merchant.contract.MerchantCodeListContract
import com.zs.paypay.moduleproduct.merchant.data.MerchantQRCode
import com.zs.paypay.moduleproduct.merchant.presenter.MerchantCodeListPresenter
import com.zs.paypay.moduleproduct.qrcode.data.QRCode

@Route(path = "/product/MerchantCodeListActivity")
class MerchantCodeListActivity: BaseNetWorkActivity<MerchantCodeListPresenter>(),MerchantCodeListContract.View {

    private lateinit var mBind: ActivityMerchantCodeListBinding

    override fun getLayoutResID(): Int = 0

    override fun useViewBinding(): Boolean = true

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityMerchantCodeListBinding.inflate(
            layoutInflater
        )
        setContentView(mBind.root)
    }

    override fun createPresenter(): MerchantCodeListPresenter {
        return MerchantCodeListPresenter(this)
    }

    private lateinit var mMerchantCodeListAdapter: MerchantCodeListAdapter

    override fun initView() {
        super.initView()
        mBind.recycleView.layoutManager = LinearLayoutManager(this)
        // The adapter has to exist before initListener attaches its item click listener, since
        // reading an unassigned lateinit property throws.
        mMerchantCodeListAdapter = MerchantCodeListAdapter()
        mBind.recycleView.adapter = mMerchantCodeListAdapter
        getPresenter().merchant_store_qrcode()
        //暂不支持上拉加载
        mBind.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        super.initListener()
        mBind.smartRefreshLayout.setOnRefreshListener {
            getPresenter().merchant_store_qrcode()
        }
        mMerchantCodeListAdapter.setOnItemClickListener { adapter, view, position ->
            val merchantQRCode = adapter.data[position] as MerchantQRCode
            // TextUtils.isEmpty is true for both null and an empty tokenId, so such a store ends
            // the tap with a toast and no navigation.
            if (TextUtils.isEmpty(merchantQRCode.tokenId)) {
                ToastUtils.show(R.string.store_not_available)
                return@setOnItemClickListener
            }
            // Only the store name and tokenId are carried over, serialized to JSON under the
            // QRCodeJson extra together with the ACTION string.
            val qrCode = QRCode()
            qrCode.merchantName = merchantQRCode.name
            qrCode.qrCodeId = merchantQRCode.tokenId
            ARouter.getInstance().build("/product/MerchantPaymentCodeActivity")
                .withString("QRCodeJson", JsonUtil.toJson(qrCode))
                .withString("ACTION", "action_hide_receive_record")
                .navigation()
        }
    }

    override fun on_merchant_store_qrcode_callback(merchantQRCodeList: List<MerchantQRCode>) {
        // Both indicators are finished because this callback serves the initial load and the
        // pull-to-refresh alike; an empty result swaps in the view_empty layout.
        mBind.smartRefreshLayout.finishLoadMore()
        mBind.smartRefreshLayout.finishRefresh()
        mMerchantCodeListAdapter.setList(merchantQRCodeList)
        if (mMerchantCodeListAdapter.data.isEmpty()){
            mMerchantCodeListAdapter.setEmptyView(R.layout.view_empty)
        }

    }
}
