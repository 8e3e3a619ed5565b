/*
 * Builds the request that adds a contact. Its three nullable strings are sent as the business
 * content under the service name add_contact, and the same fields can move between Android
 * components through a Parcel.
 */
package com.zs.paypay.moduleorder.dataprovider.transfer

import android.os.Parcel
import android.os.Parcelable
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService

class AddTransferReq() : RequestService<AddTransferReq>, Parcelable {
    var contactMemberIdentity: String? = null
    var contactMemberId: String? = null
    var nickname: String? = null

    override fun getService(): String {
        return "add_contact"
    }


    /**
     * Wraps this object itself as the biz content, so whatever fields are set before the call are
     * what gets sent.
     */
    override fun createBody(): BaseBody<AddTransferReq> {
        val baseBody = BaseBody<AddTransferReq>()
        baseBody.setBizContent(this)
        return baseBody
    }

    /**
     * The write order must match the Parcel constructor below. writeString accepts null, so unset
     * fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.contactMemberIdentity)
        dest.writeString(this.contactMemberId)
        dest.writeString(this.nickname)
    }

    protected constructor(`in`: Parcel) : this() {
        this.contactMemberIdentity = `in`.readString()
        this.contactMemberId = `in`.readString()
        this.nickname = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddTransferReq> = object : Parcelable.Creator<AddTransferReq> {
            override fun createFromParcel(source: Parcel): AddTransferReq {
                return AddTransferReq(source)
            }

            override fun newArray(size: Int): Array<AddTransferReq?> {
                return arrayOfNulls<AddTransferReq>(size)
            }
        }
    }
}
