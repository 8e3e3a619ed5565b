/*
 * Callbacks for a transfer row's add or delete frequent-contact button.
 */
package com.zs.paypay.moduleorder.adapter

import com.zs.paypay.moduleorder.data.TransferFriend

interface OnTransferActionListener {
    fun onAddFrequentContacts(transferFriend: TransferFriend?)
    fun onDeleteFrequentContacts(transferFriend: TransferFriend?)
}
