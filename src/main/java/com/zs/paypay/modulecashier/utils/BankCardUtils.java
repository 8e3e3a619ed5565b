/*
 * Decorates bound bank cards with display data (icon URL, short and full name, background colour),
 * looked up by bank code in the supported-bank map kept in preferences. It can also look up a
 * single supported bank by code. Both paths read that map through PreferenceEx, so until a map has
 * been saved, cards stay undecorated and lookups return null.
 */
package com.zs.paypay.modulecashier.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.bank.data.SupportBank;

import java.util.LinkedHashMap;
import java.util.List;

public class BankCardUtils {

    /**
     * 给绑定银行卡列表绑定颜色，logo，名称
     */
    @Nullable
    public static List<BindBankCard> packingBindBankCardList(List<BindBankCard> bankCardList) {
        // Null or empty input yields null rather than an empty list, so callers must null-check
        // the result.
        if (null == bankCardList || bankCardList.isEmpty()) {
            return null;
        }

        LinkedHashMap<String, SupportBank> supportBankMap = PreferenceEx.get().getSupportBankMap();
        if (null != supportBankMap && !supportBankMap.isEmpty()) {

            for (int i = 0; i < bankCardList.size(); i++) {
                BindBankCard bindBankCard = bankCardList.get(i);
                // A card whose bank code is absent from the map is left as it is. The list is
                // changed in place, and the same list object is returned.
                SupportBank supportBankItem = supportBankMap.get(bindBankCard.getBankCode());
                if (null != supportBankItem) {
                    bindBankCard.setIconUrl(supportBankItem.getIconUrl());
                    bindBankCard.setShortName(supportBankItem.getShortName());
                    bindBankCard.setFullName(supportBankItem.getFullName());
                    bindBankCard.setBgColorValue(supportBankItem.getBgColorValue());
                }
            }
        }
        return bankCardList;
    }


    /**
     * 获取当前绑定的银行卡信息
     */
    @Nullable
    public static SupportBank getCurrentBankCard(String bankCode) {
        return getCurrentBankCard(bankCode, PreferenceEx.get().getSupportBankMap());
    }

    /**
     * An empty code, a null map or an empty map all give null, and so does a code the map lacks.
     */
    @Nullable
    public static SupportBank getCurrentBankCard(String bankCode, @Nullable LinkedHashMap<String, SupportBank> supportBankMap) {
        if (TextUtils.isEmpty(bankCode) || null == supportBankMap || supportBankMap.isEmpty()) return null;
        return supportBankMap.get(bankCode);
    }


}
