package com.zs.paypay.moduleorder.sti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.paypay.modulebase.base.BaseNetWorkFragment
import com.zs.paypay.modulebase.base.RouterMap
import com.zs.paypay.modulebase.utils.ImageLoaderUtils
import com.zs.paypay.modulecashier.bank.data.SupportBank
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.databinding.LayoutSmartRecycleBinding
import com.zs.paypay.moduleorder.sti.contract.StiIbanSupportBankListContract
import com.zs.paypay.moduleorder.sti.presenter.StiIbanSupportBankListPresenter

/**
 * 支持 STI IBAN 充值的银行列表。嵌在 IBAN 页时只列前几家，最后一行"更多"打开完整列表页。
 */
class StiIbanSupportBankListFragment : BaseNetWorkFragment<StiIbanSupportBankListPresenter>(),
    StiIbanSupportBankListContract.View {

    private lateinit var mBinding: LayoutSmartRecycleBinding
    private val mAdapter = BankAdapter()
    private var mEmbedded = false

    companion object {
        private const val EMBEDDED = "embedded"
        private const val EMBEDDED_COUNT = 3

        @JvmStatic
        fun newInstance(embedded: Boolean): StiIbanSupportBankListFragment {
            val fragment = StiIbanSupportBankListFragment()
            val args = Bundle()
            args.putBoolean(EMBEDDED, embedded)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LayoutSmartRecycleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun getLayoutResID(): Int {
        return R.layout.layout_smart_recycle
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun createPresenter(): StiIbanSupportBankListPresenter {
        return StiIbanSupportBankListPresenter(this)
    }

    override fun initView() {
        super.initView()
        mEmbedded = arguments?.getBoolean(EMBEDDED) ?: false
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.recycleView.layoutManager = LinearLayoutManager(context)
        mBinding.recycleView.adapter = mAdapter
        presenter.query_paypay_bank_support_bank_list()
    }

    override fun on_query_paypay_bank_support_bank_list_callback(banks: List<SupportBank>?) {
        val all = banks ?: emptyList()
        mAdapter.hasMore = mEmbedded && all.size > EMBEDDED_COUNT
        mAdapter.setList(if (mEmbedded) all.take(EMBEDDED_COUNT) else all)
    }

    private class BankAdapter : BaseQuickAdapter<SupportBank, BaseViewHolder>(R.layout.row_sti_iban_support_bank) {
        var hasMore = false

        override fun convert(holder: BaseViewHolder, item: SupportBank) {
            holder.setText(R.id.bankNameAndCard, item.fullName ?: item.shortName)
            ImageLoaderUtils.load(context, item.iconUrl, holder.getView(R.id.icon))
            val more = holder.getView<View>(R.id.showMoreBtn)
            more.visibility = if (hasMore && holder.bindingAdapterPosition == itemCount - 1) View.VISIBLE else View.GONE
            more.setOnClickListener {
                ARouter.getInstance().build(RouterMap.StiIbanSupportBankListActivity).navigation()
            }
        }
    }
}
