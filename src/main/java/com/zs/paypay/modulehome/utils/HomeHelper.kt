/*
 * Offers two separate helpers for home-page data. One orders a list of HomePageData by catOrder.
 * The other decides from the locally stored user whether filtering applies.
 */
package com.zs.paypay.modulehome.utils

import android.text.TextUtils
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.bean.mine.AgentProvider
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.Preference
import com.zs.paypay.modulehome.bean.HomePageData

class HomeHelper {

    fun sort(homePageDataList: List<HomePageData>): List<HomePageData> {
        // Returns a new list sorted ascending by catOrder, so the input is untouched. For example,
        // orders 3, 1, 2 come back as 1, 2, 3. The sort is stable, so items with equal catOrder
        // keep their input order.
        return homePageDataList.sortedWith(Comparator { data, data1 -> data.catOrder - data1.catOrder })
    }

    /**
     * 企业账户或状态为 Y/E 的服务商账户需要过滤
     */
    fun isNeedFilter(): Boolean {
        if (LocalUser.getLocalUser().isCompany()) {
            return true
        } else {
            // The provider record is stored per account, under accountNum followed by this suffix.
            // An empty stored value, or a null parse result, falls through to false.
            val key: String = LocalUser.getLocalUser().accountNum + "key_AgentProvider"
            val jsonUser = Preference.get().getString(key)
            if (!TextUtils.isEmpty(jsonUser)) {
                val serviceProvider: AgentProvider? =
                    JsonUtil.fromJson(jsonUser, AgentProvider::class.java)
                if (serviceProvider != null) {
                    // The match is exact and case-sensitive, so a status of "y" or "N" returns
                    // false.
                    if (!TextUtils.isEmpty(serviceProvider.status) &&
                        (serviceProvider.status == "Y" || serviceProvider.status == "E")
                    ) {
                        return true
                    }
                }
            }
            return false
        }
    }

}
