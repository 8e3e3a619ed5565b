/*
 * Builds the paged query_contacts request. Its page index and page size form the business content
 * and are parcelled as two ints.
 */
package com.zs.paypay.moduleorder.dataprovider.transfer

import android.os.Parcel
import android.os.Parcelable
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.net.bean.RequestService

class QueryTransferReq() : RequestService<QueryTransferReq>, Parcelable {
    /**
     * The defaults are page 0 with 100 entries per page. TransferFriendPresenter passes
     * currentPage back to the view with each result so it can tell which page answered.
     */
    var currentPage=0
    var pageSize=100
    override fun getService(): String {
        return "query_contacts"
    }

    override fun createBody(): BaseBody<QueryTransferReq> {
        val baseBody = BaseBody<QueryTransferReq>()
        baseBody.setBizContent(this)
        return baseBody
    }

    /**
     * The two ints are written in the same order the Parcel constructor reads them back. Swapping
     * the order on either side would swap page and size.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.currentPage)
        dest.writeInt(this.pageSize)
    }

    protected constructor(`in`: Parcel) : this() {
        this.currentPage = `in`.readInt()
        this.pageSize = `in`.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QueryTransferReq> = object : Parcelable.Creator<QueryTransferReq> {
            override fun createFromParcel(source: Parcel): QueryTransferReq {
                return QueryTransferReq(source)
            }

            override fun newArray(size: Int): Array<QueryTransferReq?> {
                return arrayOfNulls<QueryTransferReq>(size)
            }
        }
    }
}
