/*
 * Shows the user's coupons in a paged list and lets the user claim a coupon or pick one, then
 * returns the pick to the hosting activity as a JSON result. initView builds one shared request
 * from the fragment arguments and asks the presenter for page 1.
 * on_query_user_coupon_list_callback replaces or appends rows depending on that request's
 * currentPage, and re-selects a coupon passed in from a previous pick. Row taps either start a
 * claim, whose result comes back through on_claim_coupon_callback, or toggle the selection held in
 * mSelectCoupon. The confirm button serializes mSelectCoupon into the activity result and finishes
 * the activity.
 */
package com.zs.paypay.moduleproduct.business.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkFragment
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.StrUtil
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.business.contract.BusinessCouponContract
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon
import com.zs.paypay.moduleproduct.business.dataprovider.coupon.Query_user_coupon_list_request
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Claim_coupon_request
import com.zs.paypay.moduleproduct.business.presenter.BusinessCouponPresenter
import com.zs.paypay.moduleproduct.databinding.FragmentSelectBusinessCouponBinding
import java.util.concurrent.TimeUnit

class BusinessSelectCouponFragment : BaseNetWorkFragment<BusinessCouponPresenter>(), BusinessCouponContract.View {

    companion object {
        private const val KEY_type = "coupon_type"
        private const val KEY_pay_amount = "pay_amount"
        private const val KEY_storeId = "KEY_storeId"
        private const val KEY_coupon_json = "KEY_coupon_json"

        /**
         * Packs the four values into the arguments that initView reads back; Bundle.getString with
         * a default returns the default for a null value, so a null amount, storeId or couponJson
         * is read back as an empty string.
         */
        fun newInstance(type: String, amount: String?, storeId: String?, couponJson: String?): BusinessSelectCouponFragment {
            val args = Bundle()
            args.putString(KEY_type, type)
            args.putString(KEY_pay_amount, amount)
            args.putString(KEY_storeId, storeId)
            args.putString(KEY_coupon_json, couponJson)
            val fragment = BusinessSelectCouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBusinessCouponAdapter: BusinessSelectCouponAdapter
    /**
     * Last coupon the user toggled; it can stay non-null while its isSelect is false, so the count
     * shown in calculateCouponTotal depends on isSelect rather than on null.
     */
    private var mSelectCoupon: BusinessCoupon? = null
    /**
     * One request object serves the first load, refresh and load more, and its currentPage is also
     * read by the list callback to choose between replacing and appending.
     */
    private val mQuery_user_coupon_list_request = Query_user_coupon_list_request()

    lateinit var mFragmentBusinessCouponBinding: FragmentSelectBusinessCouponBinding
    override fun useViewBinding(): Boolean = true
    override fun getLayoutResID(): Int = 1
    private var mSelectCouponJson: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mFragmentBusinessCouponBinding = FragmentSelectBusinessCouponBinding.inflate(inflater)
        return mFragmentBusinessCouponBinding.root
    }

    override fun createPresenter(): BusinessCouponPresenter {
        return BusinessCouponPresenter(this)
    }


    override fun initView() {
        super.initView()

        //选择优惠券的使用场景
        mBusinessCouponAdapter = BusinessSelectCouponAdapter()

        // The type defaults to "Y", which marks the selection scenario: it shows the total bar, is
        // sent as availableFlag, and lets the callback restore a previous selection.
        val type = arguments?.getString(KEY_type, "Y")
        val pay_amount = arguments?.getString(KEY_pay_amount, "")
        val storeId = arguments?.getString(KEY_storeId, "")
        mSelectCouponJson = arguments?.getString(KEY_coupon_json, "") //之前选中的优惠券


        if ("Y" == type) {
            mFragmentBusinessCouponBinding.totalContainer.visibility = View.VISIBLE
        }

        //设置列表
        mFragmentBusinessCouponBinding.recycleView.layoutManager = LinearLayoutManager(activity)
        mFragmentBusinessCouponBinding.recycleView.adapter = mBusinessCouponAdapter

        // Page size 15 must stay in step with the size check in on_query_user_coupon_list_callback
        // that turns off load more.
        mQuery_user_coupon_list_request.pageSize = 15
        mQuery_user_coupon_list_request.currentPage = 1
        mQuery_user_coupon_list_request.availableFlag = type
        // An empty amount or storeId leaves that field unset on the request rather than sending an
        // empty value.
        if (!TextUtils.isEmpty(pay_amount)) {
            mQuery_user_coupon_list_request.amount = pay_amount
        }
        if (!TextUtils.isEmpty(storeId)) {
            mQuery_user_coupon_list_request.storeId = storeId
        }
        mQuery_user_coupon_list_request.filterTargetUser = "Y"

        presenter.query_user_coupon_list(mQuery_user_coupon_list_request)

        // mSelectCoupon is still null here, so the label starts at 0 until a coupon is selected.
        calculateCouponTotal()
    }

    override fun initListener() {
        super.initListener()
        // Registering these ids is what makes the adapter send taps on them to the child click
        // listener below.
        mBusinessCouponAdapter.addChildClickViewIds(R.id.status, R.id.ivSelectCoupon)
        mBusinessCouponAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val businessCoupon =
                    adapter.data[position] as BusinessCoupon

                when (view.id) {

                    // Claiming only applies to available coupons not yet received; the row becomes
                    // selectable once the claim callback sets receiveFlag to "Y".
                    R.id.status -> {
                        // 如果还没领取,这要点击领取
                        if ("Y" == businessCoupon.availableFlag
                            && "N" == businessCoupon.receiveFlag
                        ) {
                            receiveBusinessCoupon(businessCoupon)
                        }
                    }
                    // A coupon can be selected only when it is both available and already
                    // received.
                    R.id.ivSelectCoupon -> if ("Y" == businessCoupon.availableFlag) {

                        Log.d(TAG, " -Y -  -${businessCoupon.receiveFlag}- ")

                        if ("Y" == businessCoupon.receiveFlag) {
                            selectBusinessCoupon(businessCoupon)
                        }
                    }
                }
            }
        })

        // throttleFirst ignores further taps within one second, so the result is not set and
        // finish is not called repeatedly.
        mFragmentBusinessCouponBinding.selectConfirm.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                confirmCoupon()
            }

        mFragmentBusinessCouponBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to page 1 so the callback replaces the list, and it turns load
                // more back on in case a short page had turned it off.
                mQuery_user_coupon_list_request.currentPage = 1
                presenter.query_user_coupon_list(
                    mQuery_user_coupon_list_request
                )
                mFragmentBusinessCouponBinding.smartRefreshLayout.setEnableLoadMore(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the query, so the callback sees a page other
                // than 1 and appends.
                mQuery_user_coupon_list_request.currentPage =
                    mQuery_user_coupon_list_request.currentPage + 1
                presenter.query_user_coupon_list(
                    mQuery_user_coupon_list_request
                )
            }
        })
    }

    /**
     * mSelectCoupon is sent under "businessCouponJson" whether or not its isSelect is still true.
     */
    private fun confirmCoupon() {
        val intent = Intent()
        intent.putExtra("businessCouponJson", JsonUtil.toJson(mSelectCoupon))
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Toggles the tapped coupon and keeps at most one row selected; for example, tap A with
     * nothing chosen makes A selected, tap B then selects B and the loop clears A, and tap B again
     * deselects it, so the count goes 1, 1, 0.
     */
    private fun selectBusinessCoupon(businessCoupon: BusinessCoupon) {
        if (mSelectCoupon != null) {
            // The same id can belong to a different object after a reload, so the new value is
            // written to both the tapped row and mSelectCoupon to keep them in step.
            if (mSelectCoupon!!.id == businessCoupon.id) {
                Log.d(TAG, "原始 ${businessCoupon.isSelect}")
                val nvalue = !businessCoupon.isSelect
                businessCoupon.isSelect = nvalue
                Log.d(TAG, "改变后 ${businessCoupon.isSelect}")

                mSelectCoupon!!.isSelect = nvalue
                Log.d(TAG, "改变后2 ${mSelectCoupon!!.isSelect}")
            } else {
                businessCoupon.isSelect = !businessCoupon.isSelect
                mSelectCoupon = businessCoupon
            }
        } else {
            businessCoupon.isSelect = !businessCoupon.isSelect
            mSelectCoupon = businessCoupon
        }
        // Clearing every other row by id keeps the single-selection rule for rows the user did not
        // tap.
        for (item in mBusinessCouponAdapter.data) {
            if (businessCoupon.id != item.id) {
                item.isSelect = false
            }
        }
        mBusinessCouponAdapter.data
        calculateCouponTotal()
        mBusinessCouponAdapter.notifyDataSetChanged()
    }

    private fun calculateCouponTotal() {
        // Confirm stays enabled even when nothing is selected.
        mFragmentBusinessCouponBinding.selectConfirm.isEnabled = true

        var count = 0
        // The count can only be 0 or 1 because selection is single.
        if (mSelectCoupon != null) {
            count = if (mSelectCoupon!!.isSelect) {
                1
            } else {
                0
            }
        }

        // Builds the label from the two string resources with the count between them in the red
        // color.
        val sp = StrUtil.mergeTextWithColor(
            getString(R.string.already_select), " $count ",
            ContextCompat.getColor(requireActivity(), R.color.bg_red),
            getString(R.string.coupon_count_str)
        )
        mFragmentBusinessCouponBinding.couponCount.text = sp
    }

    //领取优惠券
    private fun receiveBusinessCoupon(businessCoupon: BusinessCoupon?) {
        if (businessCoupon != null) {
            // The claim is keyed by storeCouponId because the user's own coupon id is only known
            // once the claim returns.
            val request = Claim_coupon_request(businessCoupon.storeCouponId)
            presenter.claim_coupon(request)
        }
    }

    override fun on_query_user_coupon_list_callback(list: List<BusinessCoupon>) {
        if (mQuery_user_coupon_list_request.currentPage == 1) {
            mBusinessCouponAdapter.setList(list)
        } else {
            mBusinessCouponAdapter.addData(list)
        }
        mFragmentBusinessCouponBinding.smartRefreshLayout.finishRefresh()
        mFragmentBusinessCouponBinding.smartRefreshLayout.finishLoadMore()
        // A page shorter than 15 is taken as the last one, and load more stays off until the next
        // refresh.
        if (list.size < 15) {
            mFragmentBusinessCouponBinding.smartRefreshLayout.setEnableLoadMore(false)
        }

        val datas = mBusinessCouponAdapter.data
        // The empty view depends on the adapter's whole list, not only on the page that just
        // arrived.
        if (datas.isEmpty()) {
            mBusinessCouponAdapter.setEmptyView(R.layout.view_empty)
        }

        //如果传过来之前选中的优惠券，需要重新在列表中找出来设置选中状态.
        // 该段代码只有在选择优惠券的使用场景才执行。
        if ("Y" == mQuery_user_coupon_list_request.availableFlag) {
            if (!TextUtils.isEmpty(mSelectCouponJson)) {
                val type =
                    object : TypeToken<BusinessCoupon>() {}.type
                // The earlier pick is matched to the loaded rows by id only.
                val couponDB: BusinessCoupon? = JsonUtil.fromJson(mSelectCouponJson, type)
                if (couponDB != null) {
                    for (i in datas) {
                        if (couponDB.id == i.id) {
                            selectBusinessCoupon(i)
                            // Clearing the JSON stops later pages or refreshes from calling
                            // selectBusinessCoupon again, which would toggle the coupon back off.
                            mSelectCouponJson = null
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the claimed row as received and gives it the returned coupon id so it becomes
     * selectable; nothing changes if either id is null or no row has that storeCouponId, and only
     * the first match is updated.
     */
    override fun on_claim_coupon_callback(coupon_id: Int?, storeCouponId: Int?) {
        val datas = mBusinessCouponAdapter.data
        if (datas != null && coupon_id != null) {
            for (i in datas) {
                val c_storeCouponId = i.storeCouponId
                if (storeCouponId != null && storeCouponId == c_storeCouponId) {
                    i.id = coupon_id
                    i.receiveFlag = "Y"
                    mBusinessCouponAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }
}
