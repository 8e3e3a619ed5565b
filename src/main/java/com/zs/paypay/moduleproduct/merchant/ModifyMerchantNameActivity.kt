/*
 * Lets the user edit the merchant name and returns the saved name to the caller. The current name
 * arrives as a MerchantData parcelable and prefills the input. The confirm button is enabled only
 * while the input is non-empty, and each tap sends the text through the presenter's
 * update_merchant_Info. When the presenter reports success the activity shows a toast, sets
 * RESULT_OK with the new name under the "data" extra and finishes.
 */
package com.zs.paypay.moduleproduct.merchant

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils

import java.util.concurrent.TimeUnit

import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.utils.TextChangedWatcher
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityModifyMerchantNameBinding
import com.zs.paypay.moduleproduct.merchant.contract.ModifyMerchantNameContract
import com.zs.paypay.moduleproduct.merchant.data.MerchantData
import com.zs.paypay.moduleproduct.merchant.dataprovider.Update_merchant_Info_Req
import com.zs.paypay.moduleproduct.merchant.presenter.ModifyMerchantNamePresenter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 修改商家名字
 */
@Route(path = "/product/ModifyMerchantNameActivity")
class ModifyMerchantNameActivity: BaseNetWorkActivity<ModifyMerchantNamePresenter>(),
    ModifyMerchantNameContract.View {

    private lateinit var mBind: ActivityModifyMerchantNameBinding

    override fun getLayoutResID(): Int =  R.layout.activity_modify_merchant_name

    override fun useViewBinding(): Boolean = true

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityModifyMerchantNameBinding.inflate(
            layoutInflater
        )
        setContentView(mBind.root)
    }

    override fun createPresenter(): ModifyMerchantNamePresenter {
        return ModifyMerchantNamePresenter(this)
    }

    /**
     * Null when the launching intent carries no MerchantData extra; the input then starts empty
     * and the keyboard is not opened.
     */
    var mMerchantData: MerchantData? = null

    /**
     * Set on each confirm tap before the request goes out; a later tap overwrites it, so the
     * result carries the most recently submitted text.
     */
    private var mSentMerchantName: String? = null

    override fun initView() {
        super.initView()
        mMerchantData = intent.getParcelableExtra("""MerchantData""")
        if (mMerchantData != null) {
            mBind.merchantNameInput.setText(mMerchantData!!.merchantName)
            // Puts the cursor after the prefilled name so typing appends to it.
            mBind.merchantNameInput.setSelection(mBind.merchantNameInput.text.length)
            openKeyBoard(mBind.merchantNameInput)
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        super.initListener()
        mBind.confirm.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            val newMercahntName = mBind.merchantNameInput.text.toString()
            mSentMerchantName = newMercahntName
            val update_merchant_Info_Req = Update_merchant_Info_Req(newMercahntName)
            presenter.update_merchant_Info(update_merchant_Info_Req)
        }

        mBind.merchantNameInput.addTextChangedListener(object : TextChangedWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isEmpty only checks length, so a name made of spaces still enables confirm; the
                // enabled flag is written only when it actually changes.
                val confirmEnabled: Boolean = !TextUtils.isEmpty(s)
                if (mBind.confirm.isEnabled != confirmEnabled) {
                    mBind.confirm.isEnabled = confirmEnabled
                }
            }
        })
    }

    override fun on_update_merchant_Info_callback(result: Boolean) {
        // A false result leaves the screen open with no toast from this method. mSentMerchantName
        // is null only if no confirm tap happened, and then the current input text is returned
        // instead.
        if (result) {
            showToast(R.string.修改成功)
            // The name is the one captured when confirm was tapped, so edits made before the
            // callback arrives do not change the returned value.
            val newMercahntName = mSentMerchantName ?: mBind.merchantNameInput.text.toString()
            val intent = Intent()
            intent.putExtra("data", newMercahntName)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
