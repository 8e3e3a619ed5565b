/*
 * Formats strings for display by splitting them into fixed-size groups. Bank card numbers become
 * groups of four separated by spaces, and other text becomes chunks of a chosen length joined by a
 * tag string. Both methods return short or empty input unchanged.
 */
package com.zs.paypay.modulebase.utils

import android.text.TextUtils

object StrFormatter {

    /**
     * Each branch covers one length band and emits full four-character groups, then the remainder
     * as the last group. For example, "1234567890" (10 chars) gives "1234 5678 90", and a
     * 23-character number ends in a 3-character sixth group. Input of up to 4 characters, or more
     * than 25, is returned as is.
     */
    fun getFormatBankCardNumber(bankCardNoSpace: String): String {
        val formattedBankCardNumber: String = bankCardNoSpace
            if (bankCardNoSpace.length <= 4) {
                return bankCardNoSpace
            }else if (bankCardNoSpace.length <= 8) {
                val group1 = bankCardNoSpace.substring(0, 4)
                val group2 = bankCardNoSpace.substring(4, bankCardNoSpace.length)
                return "${group1} $group2"
            }else if (bankCardNoSpace.length <= 12) {
                val group1 = bankCardNoSpace.substring(0, 4)
                val group2 = bankCardNoSpace.substring(4, 8)
                val group3 = bankCardNoSpace.substring(8, bankCardNoSpace.length)
                return "$group1 $group2 $group3"
            }else if (bankCardNoSpace.length <= 16) {
                val group1  = bankCardNoSpace.substring(0, 4)
                val group2  = bankCardNoSpace.substring(4, 8)
                val group3  = bankCardNoSpace.substring(8, 12)
                val group4  = bankCardNoSpace.substring(12, bankCardNoSpace.length)
                return "$group1 $group2 $group3 $group4"
            }else if (bankCardNoSpace.length <= 20) {
                val group1  = bankCardNoSpace.substring(0, 4)
                val group2  = bankCardNoSpace.substring(4, 8)
                val group3  = bankCardNoSpace.substring(8, 12)
                val group4 = bankCardNoSpace.substring(12, 16)
                val group5  = bankCardNoSpace.substring(16, bankCardNoSpace.length)
                return "$group1 $group2 $group3 $group4 $group5"
            } else if (bankCardNoSpace.length <= 25) {
                val group1  = bankCardNoSpace.substring(0, 4)
                val group2  = bankCardNoSpace.substring(4, 8)
                val group3  = bankCardNoSpace.substring(8, 12)
                val group4  = bankCardNoSpace.substring(12, 16)
                val group5  = bankCardNoSpace.substring(16, 20)
                val group6  = bankCardNoSpace.substring(20, bankCardNoSpace.length)
                return "$group1 $group2 $group3 $group4 $group5 $group6"
            }

        return formattedBankCardNumber
    }

    fun formatStrByTag(originStr: String?,tag : String = "*",length : Int = 3): CharSequence? {
        if(TextUtils.isEmpty(originStr)){
            return originStr
        }
        if(length==0) {
            return originStr
        }
        var resultStr: CharSequence? = originStr
        if (originStr!!.length > length) {
            val sb = StringBuilder()
            // count is the length divided by the chunk size, rounded up, so 7 characters with
            // length 3 give 3 chunks.
            val count = if (originStr.length % length == 0) {
                (originStr.length / length)
            } else {
                (originStr.length / length + 1)
            }

            for (index in 0 until count) {
                var start = index * length
                var end =
                    Math.min((start + length).toDouble(), originStr.length.toDouble()).toInt()
                val item: String = originStr.substring(start, end)
                sb.append(item)
                // The tag goes only between chunks, so "abcdefg" with the defaults becomes
                // "abc*def*g".
                if (index < count - 1) {
                    sb.append(tag)
                }
            }
            // The result is the StringBuilder itself, not a String, so callers that need a String
            // must call toString.
            resultStr = sb as CharSequence
        }
        return resultStr
    }
}
