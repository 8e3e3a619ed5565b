/*
 * Shows the QR-code order detail screen by hosting a QRCodeOrderDetailHomeFragment and passing it
 * the user's filter choices: date range, QR code, store and clerk. When the intent carries neither
 * a QR code nor a QR code list, it shows store, clerk and time filter rows and loads clerks and
 * stores through two presenters. Their callbacks fill mClerkList and mMerchantList, which the
 * pickers read later. For clerk users, a permission check decides whether the "all" entries are
 * offered or the filters are hidden. initView must run before any listener or callback, since they
 * use the lateinit fragment.
 */
package com.zs.paypay.moduleproduct.qrcode

import android.util.Log
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.net.bean.BaseListBean
import com.zs.paypay.modulebase.utils.DateUtil
import com.zs.paypay.modulebase.view.picker.common.SingleSelectPicker
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityQrcodeOrderDetailBinding
import com.zs.paypay.moduleproduct.merchant.data.BusinessShop
import com.zs.paypay.moduleproduct.merchant.data.BusinessShopDetail
import com.zs.paypay.moduleproduct.merchant.data.Clerk
import com.zs.paypay.moduleproduct.merchant.data.ClerkPermissionResult
import com.zs.paypay.moduleproduct.merchant.data.MerchantData
import com.zs.paypay.moduleproduct.merchant.presenter.BusinessShopPresenter
import com.zs.paypay.moduleproduct.qrcode.contract.BusinessShopContract
import com.zs.paypay.moduleproduct.qrcode.contract.QRCodeOrderDetailContract
import com.zs.paypay.moduleproduct.qrcode.data.Bill
import com.zs.paypay.moduleproduct.qrcode.data.QRCode
import com.zs.paypay.moduleproduct.qrcode.dataprovider.BillListReq
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Query_merchant_clerk_list_Req
import com.zs.paypay.moduleproduct.qrcode.presenter.QRCodeOrderDetailPresenter
import com.zs.paypay.moduleproduct.qrcode.view.SelectQRCodePopupWindow
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter opens this screen by this path; the isFormMerchantService and MerchantData extras reach
 * the fields below through the injector.
 */
@Route(path = "/product/QRCodeOrderDetailActivity")
class QRCodeOrderDetailActivity :
	BaseNetWorkActivity<QRCodeOrderDetailPresenter>(),
	SelectQRCodePopupWindow.OnConfirmQRCodeListener,
	QRCodeOrderDetailContract.View, BusinessShopContract.View {

	override fun getLayoutResID(): Int {
		return R.layout.activity_qrcode_order_detail

	}

	/**
	 * Stays null until the permission callback runs; the clerk-list callback prepends the "all"
	 * clerk for clerk users only when this says "Y".
	 */
	private var mClerkPermissionResult: ClerkPermissionResult? = null
	/**
	 * Null until the first clerk query returns; when "all" is allowed, index 0 holds mAllClerk.
	 */
	private var mClerkList: ArrayList<Clerk>? = null
	/**
	 * Index last chosen in the clerk dialog, used to preselect it the next time the dialog opens.
	 */
	private var mSelectPosition = 0
	/**
	 * Index last chosen in the store picker, used to preselect it.
	 */
	private var mSelectMerchantPosition = 0
	private var mQRCodeList: ArrayList<QRCode>? = null
	private var mQRCode: QRCode? = null
	private lateinit var mQRCodeOrderDetailHomeFragment: QRCodeOrderDetailHomeFragment
	private var mSelectQRCodePopupWindow: SelectQRCodePopupWindow? = null
	/**
	 * The selected range is handed to each new popup; both ends start at the current time.
	 */
	private var mStartTime: Long = System.currentTimeMillis()
	private var mEndTime: Long = System.currentTimeMillis()

	private lateinit var mBind: ActivityQrcodeOrderDetailBinding
	private var mMerchantPicker: SingleSelectPicker? = null
	/**
	 * Store picker entries: setDefaultAllTxt adds an "all" entry with storeId -1, and the store
	 * callback appends the real stores after it.
	 */
	private var mMerchantList: ArrayList<BusinessShop> = ArrayList()
	private var mSelectBusinessShop: BusinessShop? = null
	/**
	 * The same instance is used as the "all" clerk everywhere, so contains() in the permission
	 * callback can find it and avoid adding it twice.
	 */
	private var mAllClerk: Clerk = Clerk()
	private var mPageId: Int = 1
	private lateinit var mBusinessShopPresenter: BusinessShopPresenter

	/**
	 * Set from the intent extra of the same name by the ARouter injector, then passed to the
	 * fragment.
	 */
	@JvmField
	var isFormMerchantService: Boolean = false

	@JvmField
	var mMerchantData: MerchantData? = null
	override fun setViewBindView() {
		super.setViewBindView()
		mBind = ActivityQrcodeOrderDetailBinding.inflate(layoutInflater)
		setContentView(mBind.root)
	}

	override fun initView() {
		super.initView()
		// Both extras being absent selects the filter mode below.
		mQRCodeList = intent.getParcelableArrayListExtra("QRCodeList")
		mQRCode = intent.getParcelableExtra("QRCode")
		mQRCodeOrderDetailHomeFragment = QRCodeOrderDetailHomeFragment.newInstance(
			0,
			0,
			mQRCode,
			mQRCodeList,
			isFormMerchantService
		)
		// commitAllowingStateLoss avoids an exception if the activity state has already been
		// saved.
		supportFragmentManager.beginTransaction()
			.replace(R.id.QRCodeOrderDetail, mQRCodeOrderDetailHomeFragment).commitAllowingStateLoss()
		mQRCodeOrderDetailHomeFragment.setShowTotal(true)
		if (mQRCode == null && mQRCodeList == null) {
			mBind.selectClerk.visibility = View.VISIBLE
			mBind.selectMerchant.visibility = View.VISIBLE
			mBind.selectTime.visibility = View.VISIBLE
			// In filter mode, the title-bar entry that opens QR code selection is hidden and
			// disabled.
			mBind.titleBar.setRightVisible(false)
			mBind.titleBar.setRightViewEnable(false)

			// Clerks and stores load asynchronously; their callbacks only fill the lists and do
			// not open any picker.
			query_merchant_clerk_list()
			mBusinessShopPresenter = BusinessShopPresenter(this)
			addPresenter(mBusinessShopPresenter)
			mBusinessShopPresenter.merchant_my_store()
		}
		if (mAllClerk == null) {
			mAllClerk = Clerk()
		}
		// Clerk users wait for the async permission result before the "all" defaults are set;
		// everyone else gets them at once.
		if (isClerk()) {
			//判断是否店员身份
			presenter.merchant_check_clerk_permission()
		} else {
			setDefaultAllTxt()
		}
		// Today's date fills the range label until the user picks another range.
		formatDate(System.currentTimeMillis(), System.currentTimeMillis())
	}

	/**
	 * Always asks for page 1 with 50 clerks; the store filter is sent only for a real store, so
	 * the "all" entry (storeId -1) queries without it.
	 */
	private fun query_merchant_clerk_list() {
		val query_merchant_clerk_list_Req = Query_merchant_clerk_list_Req()
		query_merchant_clerk_list_Req.setCurrentPage(1)
		query_merchant_clerk_list_Req.setPageSize(50)
		if (mSelectBusinessShop != null) {
			if (mSelectBusinessShop!!.getStoreId() > -1) {
				query_merchant_clerk_list_Req.setStoreId(mSelectBusinessShop!!.getStoreId())
			}
		}
		presenter.query_merchant_clerk_list(query_merchant_clerk_list_Req)
	}

	override fun initListener() {
		super.initListener()
		mBind.titleBar.getRightViewParent()?.let {
			// throttleFirst ignores repeat taps within one second; the popup is rebuilt on each
			// tap so it opens with the current mStartTime and mEndTime.
			it.clicks()
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe {
					mSelectQRCodePopupWindow?.disMiss()
					mSelectQRCodePopupWindow = null
					mSelectQRCodePopupWindow =
						SelectQRCodePopupWindow(this@QRCodeOrderDetailActivity, mStartTime, mEndTime)
					mSelectQRCodePopupWindow?.showAsDropDown(mBind.titleBar)
					mSelectQRCodePopupWindow?.setQRCodeListResult(mQRCodeList)
					mSelectQRCodePopupWindow?.setOnConfirmQRCodeListener(this@QRCodeOrderDetailActivity)
				}
		}
		mBind.selectTime.clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				mSelectQRCodePopupWindow?.disMiss()
				mSelectQRCodePopupWindow = null
				mSelectQRCodePopupWindow =
					SelectQRCodePopupWindow(this@QRCodeOrderDetailActivity, mStartTime, mEndTime)
				// Unlike the title-bar entry, this popup gets no QR code list.
				mSelectQRCodePopupWindow?.setQRCodeListResult(null)
				mSelectQRCodePopupWindow?.showAsDropDown(mBind.titleBar)
				mSelectQRCodePopupWindow?.setOnConfirmQRCodeListener(this@QRCodeOrderDetailActivity)
			}

		mBind.selectClerk.clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				showClerkSelectDialog()
			}

		mBind.selectMerchant.clicks()
			.throttleFirst(1, TimeUnit.SECONDS)
			.subscribe {
				showMerchantSelectDialog()
			}
	}

	/**
	 * Rebuilds the picker on each open with the remembered position; a pick stores the shop and
	 * index, then updates the filters through updateSelectShop.
	 */
	private fun showMerchantSelectDialog() {
		if (mMerchantPicker != null) {
			mMerchantPicker?.dismiss()
			mMerchantPicker = null
		}
		if (mMerchantList != null) {
			mMerchantPicker = SingleSelectPicker(mMerchantList)
			mMerchantPicker!!.show(this, mSelectMerchantPosition)
			mMerchantPicker?.setOnSelectColorListener { service, position ->
				mSelectMerchantPosition = position
				mSelectBusinessShop = service as BusinessShop?
				updateSelectShop(mSelectBusinessShop)
			}
		} else {
			mBusinessShopPresenter.merchant_my_store()
		}
	}

	/**
	 * If the clerk list is missing or empty, this only starts a new query, and the user has to tap
	 * again once it loads.
	 */
	private fun showClerkSelectDialog() {
		mClerkList?.let {
			if (it.isNotEmpty()) {
				ClerkDialogManager.showDialog(it, this, mSelectPosition){ selectPosition, service ->
					setSelectClerk(service, selectPosition)
					Log.d(TAG, " ")
				}
			} else {
				query_merchant_clerk_list()
			}
		}
		if (mClerkList == null) {
			query_merchant_clerk_list()
		}
	}

	/**
	 * The position is kept only if it falls inside the current list; the fragment is then filtered
	 * by the chosen clerk's QR code.
	 */
	private fun setSelectClerk(it: Clerk?, selectPosition: Int) {
		mClerkList?.let {
			if (selectPosition < it.size) {
				mSelectPosition = selectPosition
			}
		}
		mBind.selectClerk.setRightText(it?.toString())
		mQRCodeOrderDetailHomeFragment.setSelectId(it?.getQrCode())
	}

	/**
	 * storeId -1 marks the "all" entry, which becomes a null store filter; any other shop passes
	 * its id, and the clerk list is reloaded for it.
	 */
	private fun updateSelectShop(selectBusinessShop: BusinessShop?) {
		mBind.selectMerchant.setRightText(selectBusinessShop?.getPickerViewText())

		if (selectBusinessShop?.getStoreId() == -1) {
			mQRCodeOrderDetailHomeFragment.setStoreId(null)
		} else {
			mQRCodeOrderDetailHomeFragment.setStoreId(selectBusinessShop?.getStoreId())
		}
		query_merchant_clerk_list()
	}

	/**
	 * Dismisses the popup so it does not outlive the activity.
	 */
	override fun onDestroy() {
		mSelectQRCodePopupWindow?.disMiss()
		mSelectQRCodePopupWindow = null
		super.onDestroy()
	}

	/**
	 * Only the identity string "merchantClerk" counts as a clerk.
	 */
	private fun isClerk(): Boolean {
		return LocalUser.getLocalUser().getUserIdentity() == "merchantClerk"
	}

	/**
	 * Labels both filters "all" and adds an "all" shop with storeId -1 to the store list.
	 */
	private fun setDefaultAllTxt() {
		mAllClerk.setMemberName(getString(R.string.all))
		mBind.selectClerk.setRightText(R.string.all)
		mSelectBusinessShop = BusinessShop().also {
			it.setName(getString(R.string.all))
			it.setStoreId(-1)
		}
		mBind.selectMerchant.setRightText(getString(R.string.all))
		mMerchantList.add(mSelectBusinessShop!!)
	}

	/**
	 * A null qrCode keeps the previous selection, so a time-only pick still filters by the earlier
	 * QR code.
	 */
	override fun onConfirm(qrCode: QRCode?, startTime: Long, endTime: Long) {
		qrCode?.let {
			mQRCode = it
		}
		mStartTime = startTime
		mEndTime = endTime
		formatDate(startTime, endTime)
		mQRCodeOrderDetailHomeFragment.setSelectTime(
			startTime,
			endTime,
			mQRCode
		)
	}

	/**
	 * Moves the start to 00:00:00 and the end to 23:59:59 of their days, but the label shows only
	 * the dates; a single-day range shows the same date on both sides of "~".
	 */
	private fun formatDate(starTime: Long, endTime: Long) {
		val startSearchTime = Calendar.getInstance().apply {
			timeInMillis = starTime
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
		}
		val startTime = DateUtil.format(startSearchTime.time.time, "yyyy-MM-dd")
		val endSearchTime = Calendar.getInstance().apply {
			timeInMillis = endTime
			set(Calendar.HOUR_OF_DAY, 23)
			set(Calendar.MINUTE, 59)
			set(Calendar.SECOND, 59)
		}
		val endTime = DateUtil.format(endSearchTime.time.time, "yyyy-MM-dd")
		mBind.selectTime.setLeftText("$startTime ~ $endTime")
	}

	override fun createPresenter(): QRCodeOrderDetailPresenter {
		return QRCodeOrderDetailPresenter(this)
	}

	override fun onQuery_bill_listCallback(data: BaseListBean<List<Bill>>?, req: BillListReq?) {
	}

	override fun onQuery_qrcode_bind_info_callback(
		isSuccess: Boolean,
		service: ArrayList<QRCode>?
	) {
	}

	/**
	 * For non-clerks, "all" always goes first. For clerks, it goes first only if the permission
	 * result has already arrived with "Y"; if it arrives later, the permission callback prepends
	 * it instead.
	 */
	override fun on_query_merchant_clerk_list_callback(data: ArrayList<Clerk>?) {
		if (mQRCode != null && data != null) {
			data.forEach { it.setMerchantName(mQRCode?.getMerchantName()) }
		}
		data?.let {
			if (isClerk()) {
				if (mClerkPermissionResult != null) {
					if ("Y" == mClerkPermissionResult!!.getOrderPermission()) {
						data.add(0, mAllClerk)
					}
				}
			} else {
				data.add(0, mAllClerk)
			}
		}
		mClerkList = data
	}

	/**
	 * "N" hides both filters and scopes the fragment to the injected merchant's store. Any other
	 * result, or a null one, sets the "all" defaults and prepends the "all" clerk if the list is
	 * already loaded and does not yet hold it.
	 */
	override fun on_merchant_check_clerk_permission_callback(data: ClerkPermissionResult?) {
		mClerkPermissionResult = data
		if (data != null) {
			if ("N" == data.getOrderPermission()) {
				mBind.selectMerchant.visibility = View.GONE
				mBind.selectClerk.visibility = View.GONE
				mMerchantData?.getStoreId()?.let {
					mQRCodeOrderDetailHomeFragment.setStoreId(it)
				}
			} else {
				setDefaultAllTxt()
				mClerkList?.let { if (!it.contains(mAllClerk)) it.add(0, mAllClerk) }
			}
		} else {
			setDefaultAllTxt()
		}
	}

	/**
	 * Converts each store detail into a picker entry; null or empty data leaves the list
	 * unchanged.
	 */
	override fun on_merchant_my_store_callback(data: List<BusinessShopDetail>?) {
		if (data != null && data.isNotEmpty()) {
			data.forEach {
				val businessShop = BusinessShop()
				businessShop.setName(it.getName())
				businessShop.setStoreId(it.getStoreId())
				mMerchantList.add(businessShop)
			}
		}
	}

	override fun useViewBinding(): Boolean {
		return true
	}
}
