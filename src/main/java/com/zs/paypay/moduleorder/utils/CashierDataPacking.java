/*
 * Turns the cashier's payment-mode data into one flat list of PayWaySelectData rows for a pay-way
 * picker. The Context overload walks each PayWay in order. Balance modes give one row from their
 * first channel, ONLINE_BANK modes give one row per institution, and every other mode goes to the
 * PayWay overload. That overload emits a row per signed card and then a trailing add-card row.
 * SupportBank entries keyed by bank code supply short names and icons. findCurrentPayWaySelectData
 * and removeAddBankItemToFirst can then be applied to a produced list to mark a default row and to
 * move the last row to the top.
 */
package com.zs.paypay.moduleorder.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.data.Cashier;
import com.zs.paypay.moduleorder.data.PayWay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class CashierDataPacking {

    /**
     * 根据银行卡支付数据查找当前使用Item的数据
     * @param paySelectDataList payWays-LinkedHashMap中获取的数据，页面UI使用
     * @return PayWaySelectData
     */
    public static PayWaySelectData findCurrentPayWaySelectData(List<PayWaySelectData> paySelectDataList) {
        // Null or empty input gives null, the same as a list with no usable row, so callers must
        // handle null.
        if (paySelectDataList == null || paySelectDataList.isEmpty())
            return null;
        for (int i = 0; i < paySelectDataList.size(); i++) {
            PayWaySelectData data = paySelectDataList.get(i);
            // 选中第一个可用项
            if (!data.isUsable())
                continue;
            // Only the chosen row is marked here; rows already selected, for example by the
            // tokenId match in getPayWaySelectData, keep their flag. Example: usable flags [false,
            // true, true] select and return index 1.
            data.setSelected(true);
            return data;
        }
        return null;
    }

    /**
     * 转换银行卡支付数据至列表显示数据
     * @param bankCardPayWays 银行卡支付方式
     * @param supportBankMap 支持的银行数据
     * @return List<PayWaySelectData>
     */
    public static List<PayWaySelectData> getPayWaySelectData(PayWay bankCardPayWays, LinkedHashMap<String, SupportBank> supportBankMap, PayWaySelectData currentPayWay) {
        List<PayWaySelectData> selectDataList = new ArrayList<>();

        // Rows follow the order of the signed card list; a null or empty list yields only the
        // add-card row.
        List<PayWay.SignedBankListBeanX> signedBankListBeanXList = bankCardPayWays.getSignedBankList();
        // Set when a card's bank code is missing from a non-empty supportBankMap; one support_bank
        // download then starts after the loop, not one per card.
        boolean isDownloadSupportBank = false;
        if (signedBankListBeanXList != null && !signedBankListBeanXList.isEmpty()) {
            for (int i = 0; i < signedBankListBeanXList.size(); i++) {

                //绑定银行卡对象
                PayWay.SignedBankListBeanX bankListBeanX = signedBankListBeanXList.get(i);

                PayWaySelectData signedBankListData = new PayWaySelectData();

                signedBankListData.setBankCode(bankListBeanX.getBankCode());
                signedBankListData.setCardNoMask(bankListBeanX.getCardNoMask());
                signedBankListData.setCardType(bankListBeanX.getCardType());
                // The pay mode name comes from the parent PayWay, so every card of this mode
                // shares it.
                signedBankListData.setPayModeName(bankCardPayWays.getPayModeName());
                signedBankListData.setPayChannel(bankListBeanX.getPayChannel());
                signedBankListData.setPayMode(bankListBeanX.getPayMode());
                signedBankListData.setUsable(bankListBeanX.isUsable());
                signedBankListData.setReason(bankListBeanX.getUnusableReason());
                signedBankListData.setSingleMax(bankListBeanX.getSingleMax());
                signedBankListData.setTokenId(bankListBeanX.getTokenId());
                // With a null or empty map the lookup is skipped, leaving short name and icon
                // unset and starting no download.
                if (supportBankMap != null && !supportBankMap.isEmpty()) {
                    SupportBank supportBank = supportBankMap.get(signedBankListData.getBankCode());
                    if (supportBank != null) {
                        signedBankListData.setShortName(supportBank.getShortName());
                        signedBankListData.setIconUrl(supportBank.getIconUrl());
                    } else {
                        isDownloadSupportBank = true;
                    }
                }
                // Restores the previous choice by tokenId, compared ignoring case; a current row
                // with an empty tokenId selects nothing here.
                if (currentPayWay != null && !TextUtils.isEmpty(currentPayWay.getTokenId()) && currentPayWay.getTokenId().equalsIgnoreCase(signedBankListData.getTokenId())) {
                    signedBankListData.setSelected(true);
                }
                selectDataList.add(signedBankListData);
            }
        }
        // The add-card row has only its flag set and is appended after all cards, so
        // removeAddBankItemToFirst can bring it to the top by rotation.
        PayWaySelectData addBankData = new PayWaySelectData();
        addBankData.setAddBankCard(true);
        selectDataList.add(addBankData);
        if (isDownloadSupportBank) {
            // Uses the application context because this static helper has none of its own.
            DownloadService.startDownloadService(App.getAppContext(), "support_bank");
        }
        return selectDataList;
    }

    /**
     * 转换cashier对象中的数据至列表显示数据
     * @param cashier cashier对象
     * @param supportBankMap 支持的银行卡列表
     * @return List<PayWaySelectData>
     */
    public static List<PayWaySelectData> getPayWaySelectData(Context context, Cashier cashier, LinkedHashMap<String, SupportBank> supportBankMap, PayWaySelectData currentPayWay) {
        // Rows are produced in the order of getSupportPayModeList, and each branch appends its
        // rows right away.
        List<PayWay> payWayList = cashier.getSupportPayModeList();
        List<PayWaySelectData> payWaySelectDataList = new ArrayList<>();
        for (int i = 0; i < payWayList.size(); i++) {
            PayWay data = payWayList.get(i);
            if (data.isPAY_BY_BALANCE()) {
                List<PayWay.PayChannelListBean> payChannelList = data.getPayChannelList();
                if (payChannelList == null || payChannelList.isEmpty())
                    continue;
                for (int j = 0; j < payChannelList.size(); j++) {
                    //目前一种余额只有一项,j<1
                    if (j < 1) {
                        PayWay.PayChannelListBean payChannelListBean = payChannelList.get(j);
                        PayWaySelectData waySelectData = new PayWaySelectData();
                        if (payChannelListBean != null) {
                            // Usable only when the mode status equals Y ignoring case; a null or
                            // any other status gives false.
                            waySelectData.setUsable("Y".equalsIgnoreCase(data.getStatus()));
                            waySelectData.setPayMode("BALANCE");
                            waySelectData.setPayChannel(payChannelListBean.getPayChannel());
                            payChannelListBean.setPayMode(payChannelListBean.getPayMode());
                            // Short name and mode name both come from the balance_ string
                            // resource, which is why this overload needs a Context.
                            waySelectData.setShortName(context.getString(R.string.balance_));
                            waySelectData.setPayModeName(context.getString(R.string.balance_));
                            PayWay.PayChannelListBean.BalanceInfoBean balanceInfo = payChannelListBean.getBalanceInfo();
                            if (balanceInfo != null) {
                                PayWay.PayChannelListBean.BalanceInfoBean.BalanceAmountBean balanceAmountBean = balanceInfo.getBalanceAmount();
                                if (balanceAmountBean != null) {
                                    // The card-number mask field carries the balance amount
                                    // formatted by FinanceUtil, so the list shows the balance
                                    // where a card number would be.
                                    waySelectData.setCardNoMask(FinanceUtil.formatMoneyDecimalPlace(balanceAmountBean.getAmount()));
                                }
                                //余额不可用原因
                                waySelectData.setReason(balanceInfo.getBalanceUnusableReason());
                            }
                        }
                        // Added even when the channel entry is null, in which case the row keeps
                        // its default values.
                        payWaySelectDataList.add(waySelectData);
                    }
                }
            } else if ("ONLINE_BANK".equalsIgnoreCase(data.getPayMode())) {
                List<PayWay.PayChannelListBean> payChannelList = data.getPayChannelList();
                if (payChannelList == null || payChannelList.isEmpty())
                    continue;
                for (PayWay.PayChannelListBean payChannelListBean : payChannelList) {
                    List<PayWay.PayChannelListBean.PayInstitutionListBean> payInstitutionList = payChannelListBean.getPayInstitutionList();
                    if (payInstitutionList == null || payChannelList.isEmpty())
                        continue;
                    for (int j = 0; j < payInstitutionList.size(); j++) {
                        PayWay.PayChannelListBean.PayInstitutionListBean payInstitutionListBean = payInstitutionList.get(j);
                        PayWaySelectData waySelectData = new PayWaySelectData();
                        waySelectData.setBankCode(payInstitutionListBean.getInstCode());
                        waySelectData.setPayModeName(payInstitutionListBean.getInstName());
                        waySelectData.setPayChannel(payInstitutionListBean.getPayChannel());
                        // The pay mode comes from the channel, while the channel code, name and
                        // limit come from each institution.
                        waySelectData.setPayMode(payChannelListBean.getPayMode());
                        // Online bank rows are always usable and carry no reason; the bank lookup
                        // below only sets the icon and starts no download when a bank is missing.
                        waySelectData.setUsable(true);
                        waySelectData.setSingleMax(payInstitutionListBean.getSingleMax());
                        if (supportBankMap != null && !supportBankMap.isEmpty()) {
                            SupportBank supportBank = supportBankMap.get(waySelectData.getBankCode());
                            if (supportBank != null) {
                                waySelectData.setIconUrl(supportBank.getIconUrl());
                            }
                        }
                        payWaySelectDataList.add(waySelectData);
                    }
                }
            } else {
                // Any other mode is handled as bank card, so each such mode adds its own trailing
                // add-card row.
                List<PayWaySelectData> selectDataList = getPayWaySelectData(data, supportBankMap, currentPayWay);
                payWaySelectDataList.addAll(selectDataList);
            }

        }
        // A non-empty pay notice is copied onto every row, add-card rows included.
        if (cashier != null && !TextUtils.isEmpty(cashier.getPayNotice())) {
            for (int i = 0; i < payWaySelectDataList.size(); i++) {
                payWaySelectDataList.get(i).setPayNotice(cashier.getPayNotice());
            }
        }
        return payWaySelectDataList;
    }

    /**
     * 将添加项移至列表最顶端
     * @param payWaySelectDataList PayWaySelectData列表数据
     * @return List<PayWaySelectData> 已经移动了添加项的数据
     */
    public static List<PayWaySelectData> removeAddBankItemToFirst(List<PayWaySelectData> payWaySelectDataList) {
        // Lists with fewer than two rows are returned as they are, since there is nothing to
        // reorder.
        if (payWaySelectDataList == null || payWaySelectDataList.isEmpty() || payWaySelectDataList.size() < 2)
            return payWaySelectDataList;
        for (int i = 0; i < payWaySelectDataList.size(); i++) {
            PayWaySelectData data = payWaySelectDataList.get(i);
            if (data.isAddBankCard()) {
                // Rotating by one moves the last row to index 0 in place and shifts the rest down
                // one, which puts the add-card row first when it is last, as the PayWay overload
                // leaves it. Example: [cardA, cardB, add] becomes [add, cardA, cardB].
                Collections.rotate(payWaySelectDataList, 1);
                return payWaySelectDataList;
            }
        }
        // With no add-card row the list is returned unchanged.
        return payWaySelectDataList;
    }
}
