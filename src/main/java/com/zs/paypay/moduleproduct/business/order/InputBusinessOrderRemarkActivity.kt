/*
 * Edits a merchant remark. The field is prefilled from businessPayRemark, which is injected from
 * the launch extras. On the complete tap the screen returns the text as a RESULT_OK result under
 * the same key and closes.
 */
package com.zs.paypay.moduleproduct.business.order

import android.content.Intent
import android.text.TextUtils
import com.jakewharton.rxbinding3.view.clicks
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.moduleproduct.databinding.ActivityInputBusinessOrderRemarkBinding
import java.util.concurrent.TimeUnit
import com.alibaba.android.arouter.facade.annotation.Route

//录入商户订单备注 页面
@Route(path = "/product/InputBusinessOrderRemarkActivity")
class InputBusinessOrderRemarkActivity: BaseActivity(){
    private lateinit var mBind : ActivityInputBusinessOrderRemarkBinding

    @JvmField
    var businessPayRemark: String? = null//商户备注

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityInputBusinessOrderRemarkBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun getLayoutResID(): Int   = 0

    override fun useViewBinding(): Boolean  = true

    override fun initView() {
        super.initView()
        // Prefills the field and moves the cursor to the end of any existing text. An empty remark
        // leaves the selection unchanged.
        mBind.remarkInput.setText(businessPayRemark)
        val text = mBind.remarkInput.getText().toString()
        if (!TextUtils.isEmpty(text)) {
            mBind.remarkInput.setSelection(text.length)
        }
    }

    override fun initListener() {
        super.initListener()
        mBind.complete.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{

                // An empty field is still returned, as an empty string.
                val s = mBind.remarkInput.getText().toString()
                val data = Intent()
                // Uses the same key as the launch extra, so a caller can send the remark in and
                // read the edited value back.
                data.putExtra("businessPayRemark", s)
                setResult(RESULT_OK, data)
                finish()
            }
    }
}
