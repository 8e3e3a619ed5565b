/*
 * Turns a Cashier's supported pay modes into a flat list of PayWaySelectData rows for a pay-way
 * picker, then offers helpers that pick, reorder and mark rows in such a list. getPayWaySelectData
 * walks the pay modes in order and sends each known mode to a builder: balance, balance-plus,
 * online bank, or card payment (signed cards followed by banks that can still be added). Icons and
 * short names come from the SupportBank map, keyed by bank code. The list helpers change the list
 * they receive in place and return that same list, so callers must pass lists that can be
 * modified.
 */
package com.zs.paypay.modulecashier.cashier.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.modulecashier.data.PayWay;
import com.zs.paypay.modulecashier.data.PayWaySelectData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class CashierDataPacking {

    private static final String TAG = "CashierDataPacking";

    /**
     * Returns the first usable row and marks it selected, or null for a null list, an empty list,
     * or a list with no usable rows. Other rows keep their selected flag, so call
     * changeAllSelectStatus(false, list) first if only one row should end up selected.
     */
    public static PayWaySelectData findCurrentPayWaySelectData(List<PayWaySelectData> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PayWaySelectData payWaySelectData = list.get(i);
                if (payWaySelectData.isUsable()) {
                    payWaySelectData.setSelected(true);
                    return payWaySelectData;
                }
            }
        }
        return null;
    }

    /**
     * 找到余额支付的 支付数据
     *
     * @param list
     */
    public static PayWaySelectData findBalancePayWaySelectData(List<PayWaySelectData> list) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PayWaySelectData payWaySelectData = list.get(i);
                if (payWaySelectData.isPAY_BY_BALANCE()) {
                    return payWaySelectData;
                }
            }
        }
        return null;
    }

    /**
     * Output order follows getSupportPayModeList. For example, modes [QPAY, BALANCE] give the
     * signed-card rows, then the add-bank rows, then the balance row. A mode whose string is
     * empty, or matches none of the four cases, adds nothing. currentPayModeSelectData is used
     * only to pre-select a signed card whose token matches.
     */
    public static List<PayWaySelectData> getPayWaySelectData(Context context, Cashier cashier, LinkedHashMap<String, SupportBank> supportBankList, PayWaySelectData currentPayModeSelectData) {
        List<PayWay> supportPayModeList = cashier.getSupportPayModeList();
        ArrayList<PayWaySelectData> list = new ArrayList<>();
        //遍历数据
        for (int i = 0; i < supportPayModeList.size(); i++) {
            PayWay payWay = supportPayModeList.get(i);
            String payMode = payWay.getPayMode();
            if (!TextUtils.isEmpty(payMode)) {
                switch (payMode) {
                    case "BALANCE":
                        addBalanceData(context, list, payWay);
                        break;
                    case "QPAY":
                        List<PayWaySelectData> payByBankSelectData = getPayByBankSelectData(payWay, supportBankList, currentPayModeSelectData);
                        List<PayWaySelectData> notAddBankData = getNotAddBankData(payWay, supportBankList);
                        list.addAll(payByBankSelectData);
                        list.addAll(notAddBankData);
                        break;
                    case "FUNDSHARE_PAY":
                        addBalancePlusData(context, list, payWay, supportBankList);
                        break;
                    case "ONLINE_BANK":
                        addOnlineBank(supportBankList, list, payWay);
                        break;

                    default:
                        break;
                }
            }
        }
        // The cashier-wide pay notice is copied onto every row built above. When the notice is
        // empty, each row keeps whatever notice it already had.
        if (cashier != null && !TextUtils.isEmpty(cashier.getPayNotice())) {
            for (int i = 0; i < list.size(); i++) {
                PayWaySelectData payWaySelectData = list.get(i);
                payWaySelectData.setPayNotice(cashier.getPayNotice());
            }
        }
        return list;
    }

    /**
     * 添加余额加的数据
     *
     * @param context
     * @param list
     * @param supportBankList
     */
    private static void addBalancePlusData(Context context, ArrayList<PayWaySelectData> list, PayWay payWay, LinkedHashMap<String, SupportBank> supportBankList) {
        List<PayWay.PayChannelListBean> payChannelList = payWay.getPayChannelList();
        if (payChannelList != null && !payChannelList.isEmpty()) {
            // The loop runs exactly once, so only the first pay channel becomes a balance-plus
            // row. If that channel is null, an empty PayWaySelectData is still added at the end.
            for (int i = 0; i < 1; i++) {
                PayWay.PayChannelListBean payChannelListBean = payChannelList.get(i);
                PayWaySelectData payWaySelectData = new PayWaySelectData();
                if (payChannelListBean != null) {
                    List<PayWay.PayChannelListBean.PayInstitutionListBean> payInstitutionList = payChannelListBean.getPayInstitutionList();
                    // "BALPLUS" is the fallback bank code. It is replaced by the first
                    // institution's instCode when that code is non-empty, and the icon lookup
                    // below uses whichever code is left.
                    payWaySelectData.setBankCode("BALPLUS");
                    if (payInstitutionList != null && !payInstitutionList.isEmpty()) {
                        PayWay.PayChannelListBean.PayInstitutionListBean payInstitutionListBean = payInstitutionList.get(0);
                        if (payInstitutionListBean != null) {
                            String instCode = payInstitutionListBean.getInstCode();
                            if (!TextUtils.isEmpty(instCode)) {
                                payWaySelectData.setBankCode(instCode);
                            }
                        }
                    }
                    // Whether the row is usable comes from the pay mode's status, not the
                    // channel's. Only "Y", in any letter case, makes it usable.
                    payWaySelectData.setUsable("Y".equalsIgnoreCase(payWay.getStatus()));
                    payWaySelectData.setPayMode("FUNDSHARE_PAY");
                    payWaySelectData.setPayChannel(payChannelListBean.getPayChannel());
                    payChannelListBean.setPayMode(payChannelListBean.getPayMode());
                    if (context != null) {
                        payWaySelectData.setShortName(context.getString(R.string.balancePlus));
                        payWaySelectData.setPayModeName(context.getString(R.string.balancePlus));
                        // With the agent account flag "Y", the short name stays the balance-plus
                        // label but the mode name switches to the agent-server label.
                        if ("Y".equalsIgnoreCase(payChannelListBean.getAgentAccountFlag())) {
                            payWaySelectData.setShortName(context.getString(R.string.balancePlus));
                            payWaySelectData.setPayModeName(context.getString(R.string.agent_server_balance_));
                        }
                    }
                    PayWay.PayChannelListBean.BalanceInfoBean balanceInfo = payChannelListBean.getBalanceInfo();
                    if (balanceInfo != null) {
                        PayWay.PayChannelListBean.BalanceInfoBean.BalanceAmountBean balanceAmount = balanceInfo.getBalanceAmount();
                        if (balanceAmount != null) {
                            payWaySelectData.setBalance(balanceAmount.getAmount());
                            // cardNoMask is reused here to carry the balance formatted by
                            // FinanceUtil, so the row can show the balance where a card row shows
                            // its masked number.
                            payWaySelectData.setCardNoMask(FinanceUtil.formatMoneyDecimalPlace(balanceAmount.getAmount()));
                        }
                        payWaySelectData.setReason(balanceInfo.getBalanceUnusableReason());
                    }
                    if (supportBankList != null && !supportBankList.isEmpty()) {
                        SupportBank balplus = supportBankList.get(payWaySelectData.getBankCode());
                        if (balplus != null) {
                            payWaySelectData.setIconUrl(balplus.getIconUrl());
                        }
                    }
                }
                list.add(payWaySelectData);
            }
        }
    }

    /**
     * 添加 网银支付 在线支付的数据
     *
     * @param supportBankList
     * @param list
     * @param payWay
     */
    private static void addOnlineBank(LinkedHashMap<String, SupportBank> supportBankList, ArrayList<PayWaySelectData> list, PayWay payWay) {
        List<PayWay.PayChannelListBean> payChannelList = payWay.getPayChannelList();
        if (payChannelList != null && !payChannelList.isEmpty()) {
            // Produces one row per institution in every channel. Each row takes its code, name,
            // channel and single limit from the institution and its pay mode from the channel.
            // Online-bank rows are always usable, since no status field is read here.
            for (PayWay.PayChannelListBean payChannelListBean : payChannelList) {
                List<PayWay.PayChannelListBean.PayInstitutionListBean> payInstitutionList = payChannelListBean.getPayInstitutionList();
                if (payInstitutionList != null && !payChannelList.isEmpty()) {
                    for (int i = 0; i < payInstitutionList.size(); i++) {
                        PayWay.PayChannelListBean.PayInstitutionListBean payInstitutionListBean = payInstitutionList.get(i);
                        PayWaySelectData payWaySelectData = new PayWaySelectData();
                        payWaySelectData.setBankCode(payInstitutionListBean.getInstCode());
                        payWaySelectData.setPayModeName(payInstitutionListBean.getInstName());
                        payWaySelectData.setPayChannel(payInstitutionListBean.getPayChannel());
                        payWaySelectData.setPayMode(payChannelListBean.getPayMode());
                        payWaySelectData.setUsable(true);
                        payWaySelectData.setSingleMax(payInstitutionListBean.getSingleMax());
                        if (supportBankList != null && !supportBankList.isEmpty()) {
                            SupportBank onlineBank = supportBankList.get(payWaySelectData.getBankCode());
                            if (onlineBank != null) {
                                payWaySelectData.setIconUrl(onlineBank.getIconUrl());
                            }
                        }
                        list.add(payWaySelectData);
                    }
                }
            }
        }
    }

    /**
     * 添加余额支付的数据
     *
     * @param context
     * @param list
     */
    private static void addBalanceData(Context context, ArrayList<PayWaySelectData> list, PayWay payWay) {
        List<PayWay.PayChannelListBean> payChannelList = payWay.getPayChannelList();
        if (payChannelList != null && !payChannelList.isEmpty()) {
            // Only the first pay channel is read, as in addBalancePlusData. A null first channel
            // still adds a blank row.
            for (int i = 0; i < 1; i++) {
                PayWay.PayChannelListBean payChannelListBean = payChannelList.get(i);
                PayWaySelectData payWaySelectData = new PayWaySelectData();
                if (payChannelListBean != null) {
                    payWaySelectData.setUsable("Y".equalsIgnoreCase(payWay.getStatus()));
                    payWaySelectData.setPayMode("BALANCE");
                    // The pay mode and bank code are both the fixed string "BALANCE".
                    // findBalancePayWaySelectData depends on isPAY_BY_BALANCE rather than on this
                    // code.
                    payWaySelectData.setBankCode("BALANCE");
                    payWaySelectData.setPayChannel(payChannelListBean.getPayChannel());
                    payChannelListBean.setPayMode(payChannelListBean.getPayMode());
                    if (context != null) {
                        payWaySelectData.setShortName(context.getString(R.string.balance_));
                        payWaySelectData.setPayModeName(context.getString(R.string.balance_));
                        // The agent account flag "Y" replaces both the short name and the mode
                        // name with the agent-server balance label.
                        if ("Y".equalsIgnoreCase(payChannelListBean.getAgentAccountFlag())) {
                            payWaySelectData.setShortName(context.getString(R.string.agent_server_balance_));
                            payWaySelectData.setPayModeName(context.getString(R.string.agent_server_balance_));
                        }
                    }
                    PayWay.PayChannelListBean.BalanceInfoBean balanceInfo = payChannelListBean.getBalanceInfo();
                    if (balanceInfo != null) {
                        PayWay.PayChannelListBean.BalanceInfoBean.BalanceAmountBean balanceAmount = balanceInfo.getBalanceAmount();
                        if (balanceAmount != null) {
                            payWaySelectData.setBalance(balanceAmount.getAmount());
                            payWaySelectData.setCardNoMask(FinanceUtil.formatMoneyDecimalPlace(balanceAmount.getAmount()));
                        }
                        payWaySelectData.setReason(balanceInfo.getBalanceUnusableReason());
                    }
                }
                list.add(payWaySelectData);
            }
        }
    }

    /**
     * @param supportBankList       支持的银行卡列表
     * @param currentPayModeSelectData 传过来的数据
     */
    public static List<PayWaySelectData> getPayByBankSelectData(PayWay payWay, LinkedHashMap<String, SupportBank> supportBankList, PayWaySelectData currentPayModeSelectData) {
        ArrayList<PayWaySelectData> list = new ArrayList<>();
        // Builds one row per signed card in the pay mode's top-level signed bank list. This is a
        // different list from the per-channel signed lists that getNotAddBankData checks.
        List<PayWay.SignedBankListBeanX> signedBankList = payWay.getSignedBankList();
        if (signedBankList != null && !signedBankList.isEmpty()) {
            for (int i = 0; i < signedBankList.size(); i++) {
                PayWay.SignedBankListBeanX signedBankListBeanX = signedBankList.get(i);
                PayWaySelectData payWaySelectData = new PayWaySelectData();
                payWaySelectData.setBankCode(signedBankListBeanX.getBankCode());
                payWaySelectData.setCardNoMask(signedBankListBeanX.getCardNoMask());
                payWaySelectData.setCardType(signedBankListBeanX.getCardType());
                payWaySelectData.setPayModeName(payWay.getPayModeName());
                payWaySelectData.setPayChannel(signedBankListBeanX.getPayChannel());
                payWaySelectData.setPayMode(signedBankListBeanX.getPayMode());
                payWaySelectData.setUsable(signedBankListBeanX.isUsable());
                payWaySelectData.setReason(signedBankListBeanX.getUnusableReason());
                payWaySelectData.setSingleMax(signedBankListBeanX.getSingleMax());
                payWaySelectData.setTokenId(signedBankListBeanX.getTokenId());
                // The SupportBank map only decorates the row. A bank code missing from the map
                // leaves the short name and icon unset.
                if (supportBankList != null && !supportBankList.isEmpty()) {
                    SupportBank supportBank = supportBankList.get(payWaySelectData.getBankCode());
                    if (supportBank != null) {
                        payWaySelectData.setShortName(supportBank.getShortName());
                        payWaySelectData.setIconUrl(supportBank.getIconUrl());
                    }
                }
                // Pre-selects the card whose tokenId matches the current selection, ignoring
                // letter case. For example, current token "ab12" selects a card with token "AB12".
                // A null current selection or an empty token selects nothing.
                if (currentPayModeSelectData != null && (!TextUtils.isEmpty(currentPayModeSelectData.getTokenId())) && (currentPayModeSelectData.getTokenId().equalsIgnoreCase(payWaySelectData.getTokenId()))) {
                    payWaySelectData.setSelected(true);
                }
                list.add(payWaySelectData);
            }
        }
        return list;
    }

    /**
     * 用户没有入网银行
     * 请选择以下银行绑定
     *
     * @param payWay
     * @param supportBankList
     */
    private static List<PayWaySelectData> getNotAddBankData(PayWay payWay, LinkedHashMap<String, SupportBank> supportBankList) {
        ArrayList<PayWaySelectData> list = new ArrayList<>();
        if (payWay != null) {
            List<PayWay.PayChannelListBean> payChannelList = payWay.getPayChannelList();
            // Lists banks the user can still bind, channel by channel. An institution qualifies
            // when its status is "Y" and it has no entry in that channel's own signed bank list.
            // The channel's dbcr value becomes the card type of each row it produces.
            if (payChannelList != null && !payChannelList.isEmpty()) {
                for (int i = 0; i < payChannelList.size(); i++) {
                    PayWay.PayChannelListBean payChannelListBean = payChannelList.get(i);
                    if (payChannelListBean != null) {
                        String dbcr = payChannelListBean.getDbcr();
                        List<PayWay.PayChannelListBean.PayInstitutionListBean> payInstitutionList = payChannelListBean.getPayInstitutionList();
                        List<PayWay.PayChannelListBean.SignedBankListBean> signedBankList = payChannelListBean.getSignedBankList();
                        if (payInstitutionList != null && !payInstitutionList.isEmpty()) {
                            for (int j = 0; j < payInstitutionList.size(); j++) {
                                PayWay.PayChannelListBean.PayInstitutionListBean payInstitutionListBean = payInstitutionList.get(j);
                                if ("Y".equalsIgnoreCase(payInstitutionListBean.getStatus())) {
                                    //没有签约
                                    boolean hasBind = hasBind(payInstitutionListBean, signedBankList);
                                    Log.d(TAG, "hasBind: " + hasBind);
                                    if (!hasBind) {
                                        PayWaySelectData payWaySelectData = createNotAddPayWaySelectData(payInstitutionListBean, supportBankList, dbcr);
                                        list.add(payWaySelectData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * @param instCode
     * @param signedBankList
     * @return
     */
    private static boolean hasBind(PayWay.PayChannelListBean.PayInstitutionListBean instCode, List<PayWay.PayChannelListBean.SignedBankListBean> signedBankList
    ) {
        // Compares bank codes without regard to letter case and skips null entries and empty
        // codes. A null or empty signed list means nothing is bound, so the method returns false.
        if (signedBankList != null && !signedBankList.isEmpty()) {
            for (int i = 0; i < signedBankList.size(); i++) {
                PayWay.PayChannelListBean.SignedBankListBean signedBankListBean = signedBankList.get(i);
                if (signedBankListBean != null) {
                    String bankCode = signedBankListBean.getBankCode();
                    Log.d(TAG, "bankCode " + bankCode + " instCode " + instCode.getInstCode());
                    if ((!TextUtils.isEmpty(bankCode)) && bankCode.equalsIgnoreCase(instCode.getInstCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 创建一个未绑定的银行
     *
     * @param payInstitutionListBean
     * @param supportBankList
     * @return
     */
    private static PayWaySelectData createNotAddPayWaySelectData(PayWay.PayChannelListBean.PayInstitutionListBean payInstitutionListBean, LinkedHashMap<String, SupportBank> supportBankList, String cardType) {
        PayWaySelectData payWaySelectData = new PayWaySelectData();
        // Marks the row as an add-card entry, which removeAddBankItemToFirst checks for. It
        // carries no token, usable flag or pay channel.
        payWaySelectData.setAddBankCard(true);
        payWaySelectData.setBankCode(payInstitutionListBean.getInstCode());
        // The institution name is the default short name. A non-empty short name from the
        // SupportBank map replaces it, and the icon comes only from the map.
        payWaySelectData.setShortName(payInstitutionListBean.getInstName());
        payWaySelectData.setCardType(cardType);
        if (supportBankList != null) {
            SupportBank supportBank = supportBankList.get(payWaySelectData.getBankCode());
            if (supportBank != null) {
                String shortName = supportBank.getShortName();
                if (!TextUtils.isEmpty(shortName)) {
                    payWaySelectData.setShortName(shortName);
                }
                payWaySelectData.setIconUrl(supportBank.getIconUrl());
            }
        }
        return payWaySelectData;
    }


    public static List<PayWaySelectData> removeAddBankItemToFirst(List<PayWaySelectData> mList) {
        // If any row is an add-card row, the whole list is rotated right by one, so the last
        // element moves to the front. For example, [A, B, Add] becomes [Add, A, B], but [Add, A,
        // B] becomes [B, Add, A]. Lists with fewer than two rows come back untouched.
        if (mList != null && !mList.isEmpty() && mList.size() >= 2) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isAddBankCard()) {
                    Collections.rotate(mList, 1);
                    return mList;
                }
            }
        }
        return mList;
    }

    /**
     * 把不可用银行卡移动到最后
     * @param mList
     * @return
     */
    public static List<PayWaySelectData> moveUnableToEnd(List<PayWaySelectData> mList) {
        if (mList != null && !mList.isEmpty()) {
            // Works in place through Iterator.remove, so the list must support removal. Usable
            // rows keep their relative order and unusable rows are added back after them in their
            // original order. For example, [A ok, B no, C ok, D no] becomes [A, C, B, D].
            Iterator<PayWaySelectData> payWaySelectDataIterator = mList.iterator();
            ArrayList<PayWaySelectData> unableList = new ArrayList<>();
            while (payWaySelectDataIterator.hasNext()) {
                PayWaySelectData next = payWaySelectDataIterator.next();
                boolean usable = next.isUsable();
                if (!usable) {
                    unableList.add(next);
                    payWaySelectDataIterator.remove();
                }
            }
            mList.addAll(unableList);
        }
        return mList;
    }

    /**
     * Sets the same selected flag on every row. A null or empty list is returned as given.
     */
    public static List<PayWaySelectData> changeAllSelectStatus(boolean selected, List<PayWaySelectData> mList) {
        if (mList != null && !mList.isEmpty()) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(selected);
            }
        }
        return mList;
    }
}
