/*
 * Declares an event type with no fields and no methods, so an instance carries no data.
 */
package com.zs.paypay.modulehome.event;

public class UpdateSpecialBannerEvent {
}
