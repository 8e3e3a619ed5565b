package com.zs.paypay.modulebase.bean.event;

/**
 * @Description: 刷新奖励界面
 */
public class RefreshRewardWebPageEvent {
}
