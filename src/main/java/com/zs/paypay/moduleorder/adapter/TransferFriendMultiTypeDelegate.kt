/*
 * Gives each TransferFriend the view type stored in its own itemType field and registers a layout
 * per type. Types 0 and 2 use the contact row, while types 1, 3 and 4 use the header row.
 */
package com.zs.paypay.moduleorder.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.data.TransferFriend

class TransferFriendMultiTypeDelegate : BaseMultiTypeDelegate<TransferFriend>() {
    override fun getItemType(data: List<TransferFriend>, position: Int): Int {
        return data[position].itemType
    }

    init { // 加载布局
        addItemType(2, R.layout.row_all_transfer_friend)
        addItemType(0, R.layout.row_all_transfer_friend)
        addItemType(1, R.layout.row_all_transfer_friend_head)
        addItemType(3, R.layout.row_all_transfer_friend_head)
        addItemType(3, R.layout.row_all_transfer_friend_head)
        addItemType(4, R.layout.row_all_transfer_friend_head)
    }
}
