package com.zs.paypay.moduleproduct.recharge_center.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zs.paypay.moduleproduct.recharge_center.data.TopUpItemsBean.TopUpItems

/**
 * The provider's price items to choose from, the current one checked; a tap hands the item and
 * its position to the listener and closes the list.
 */
class TopUpItemsSelectDialog {

    fun showDialog(
        activity: Activity,
        items: List<TopUpItems>,
        selected: TopUpItems?,
        listener: (position: Int, item: TopUpItems?) -> Unit
    ) {
        val names = items.map { it.cardName ?: it.cardNum ?: "" }.toTypedArray()
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(names, items.indexOfFirst { it === selected }) { dialog, which ->
                dialog.dismiss()
                listener(which, items[which])
            }
            .show()
    }
}
