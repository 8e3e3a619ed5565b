package com.zs.paypay.moduleorder.sti.dataprovider

import android.os.Parcel
import android.os.Parcelable
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService

/**
 * 激活 IBAN 确认：短信验证码和 active_iban_send_sms 给的 tokenId
 */
class Active_iban_confirm_request() : RequestService<Active_iban_confirm_request>, Parcelable {
    override fun getService(): String {
        return RequestService.active_iban_confirm
    }

    override fun createBody(): BaseBody<Active_iban_confirm_request> {
        val baseBody = BaseBody<Active_iban_confirm_request>()
        baseBody.setBizContent(this)
        return baseBody
    }

    var smsCode: String? = null
    var tokenId: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.smsCode)
        dest.writeString(this.tokenId)
    }

    protected constructor(`in`: Parcel) : this() {
        this.smsCode = `in`.readString()
        this.tokenId = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Active_iban_confirm_request> = object : Parcelable.Creator<Active_iban_confirm_request> {
            override fun createFromParcel(source: Parcel): Active_iban_confirm_request {
                return Active_iban_confirm_request(source)
            }

            override fun newArray(size: Int): Array<Active_iban_confirm_request?> {
                return arrayOfNulls<Active_iban_confirm_request>(size)
            }
        }
    }
}
