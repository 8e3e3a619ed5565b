package com.zs.paypay.modulebase.net.bean;

/** 空请求对象
 */
public class NullInfo {
}
