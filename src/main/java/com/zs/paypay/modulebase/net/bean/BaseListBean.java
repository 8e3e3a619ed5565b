/*
 * Holds one page of a list response: a payload of type T in data, billInfoList or capitalInfoList
 * (all three share the same T), paging numbers, a currency and a total trade amount string. The
 * paging numbers are stored as doubles but exposed as ints.
 */
package com.zs.paypay.modulebase.net.bean;

import java.io.Serializable;

/** 列表数据传输对象
 */
public class BaseListBean<T> implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * changing it makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3910408960027340568L;
    private T data; // 列表项集合
    /**
     * The int getters cast with (int), which truncates toward zero: 3.9 reads as 3, a value above
     * Integer.MAX_VALUE reads as Integer.MAX_VALUE, and NaN reads as 0. The int setters widen
     * exactly, so a value set through them reads back unchanged.
     */
    private double pageCount; // 总页数
    private double totalCount; // 列表项总数
    private double pageId; // 当前第几页
    private double pageSize; // 页长
    private T billInfoList;
    private String currency;//币种
    private T capitalInfoList;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotalTradeAmount() {
        return totalTradeAmount;
    }

    public void setTotalTradeAmount(String totalTradeAmount) {
        this.totalTradeAmount = totalTradeAmount;
    }

    private String totalTradeAmount;//总交易金额

    /**
     * No setter is declared for billInfoList.
     */
    public T getBillInfoList() {
        return billInfoList;
    }


    public int getPageCount() {
        return (int)pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return (int)pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public T getCapitalInfoList() {
        return capitalInfoList;
    }

    public void setCapitalInfoList(T capitalInfoList) {
        this.capitalInfoList = capitalInfoList;
    }

    public int getPageId() {
        return (int)pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getTotalCount() {
        return (int)totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
