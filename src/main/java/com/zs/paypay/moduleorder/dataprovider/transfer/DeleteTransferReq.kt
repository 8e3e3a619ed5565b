/*
 * Builds the delete_contact request, which carries one id. That id is the only field sent as
 * business content and the only field written to a Parcel.
 */
package com.zs.paypay.moduleorder.dataprovider.transfer

import android.os.Parcel
import android.os.Parcelable
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService

class DeleteTransferReq() : RequestService<DeleteTransferReq>, Parcelable {
    override fun getService(): String {
        return "delete_contact"
    }

    override fun createBody(): BaseBody<DeleteTransferReq> {
        val baseBody = BaseBody<DeleteTransferReq>()
        baseBody.setBizContent(this)
        return baseBody
    }

    /**
     * Id of the contact to remove. It stays null unless set before createBody, and a null value
     * also survives the Parcel round trip.
     */
    var id:String? =null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
    }

    protected constructor(`in`: Parcel) : this() {
        this.id = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeleteTransferReq> = object : Parcelable.Creator<DeleteTransferReq> {
            override fun createFromParcel(source: Parcel): DeleteTransferReq {
                return DeleteTransferReq(source)
            }

            override fun newArray(size: Int): Array<DeleteTransferReq?> {
                return arrayOfNulls<DeleteTransferReq>(size)
            }
        }
    }
}
