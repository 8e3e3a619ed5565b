/*
 * Renders a mixed list of TransferFriend rows. Each item's itemType, mapped by
 * TransferFriendMultiTypeDelegate, picks both the layout and how convert fills it. Types 1, 3 and
 * 4 are header rows showing a title, and types 0 and 2 are contact rows with an action button.
 * Button clicks go to the optional OnTransferActionListener supplied by the host screen.
 */
package com.zs.paypay.moduleorder.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zs.paypay.moduleorder.R
import com.zs.paypay.moduleorder.data.TransferFriend

class TransferFriendAdapter : BaseDelegateMultiAdapter<TransferFriend, BaseViewHolder>(null) {
    /**
     * When null, action button clicks on contact rows do nothing.
     */
    var mOnTransferActionListener: OnTransferActionListener? = null

    init {
        setMultiTypeDelegate(TransferFriendMultiTypeDelegate())
    }

    fun setOnTransferActionListener(onTransferActionListener: OnTransferActionListener) {
        mOnTransferActionListener = onTransferActionListener
    }

    override fun convert(holder: BaseViewHolder, item: TransferFriend) {
        // Each type handled here must also be registered in the delegate, with a layout holding
        // the views looked up.
        when (holder.itemViewType) {
            1 -> holder.getView<TextView>(R.id.headName).let {
                it.setTextColor(Color.BLACK)
                it.text = item.title
            }

            0, 2 -> {
                holder.setText(R.id.accountName, item.contactMemberIdentity)
                    .setText(R.id.accountIdName, item.contactMemberName)
                val actionFriend =
                    holder.getView<View>(R.id.actionFriend)

                // Type 2 rows show Add, hidden once isAlreadyAdd is true; type 0 rows always show
                // Delete. Visibility and the click handler are set on every bind, because a
                // recycled view may still carry another item's state.
                if (holder.itemViewType == 2) {
                    holder.setText(R.id.actionFriend, R.string.add)
                    if (item.isAlreadyAdd) {
                        actionFriend.visibility = View.GONE
                    } else {
                        actionFriend.visibility = View.VISIBLE
                    }
                    actionFriend.setOnClickListener {
                        if (mOnTransferActionListener != null) {
                            mOnTransferActionListener!!.onAddFrequentContacts(item)
                        }
                    }
                } else {// 已经是好友
                    actionFriend.visibility = View.VISIBLE
                    holder.setText(R.id.actionFriend, R.string.delete)
                    actionFriend.setOnClickListener {
                        if (mOnTransferActionListener != null) {
                            mOnTransferActionListener!!.onDeleteFrequentContacts(item)
                        }
                    }
                }
            }
            3 -> holder.getView<TextView>(R.id.headName).let {
                it.setTextColor(Color.BLACK)
                it.text = item.title
            }
            // Type 4 headers differ from types 1 and 3 only by using the primary color instead of
            // black.
            4 -> holder.getView<TextView>(R.id.headName).let {
                it.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                it.text = item.title
            }
        }

    }
}
