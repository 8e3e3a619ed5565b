/*
 * An empty class; an instance carries nothing beyond its type.
 */
package com.zs.paypay.moduleproduct.business.data.event;

public class RefreshCGroupBuyingListEvent {
}
