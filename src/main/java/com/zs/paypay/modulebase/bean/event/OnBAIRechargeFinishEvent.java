package com.zs.paypay.modulebase.bean.event;

/**
 * @Description: Bai快充完成充值事件
 */
public class OnBAIRechargeFinishEvent {
}
