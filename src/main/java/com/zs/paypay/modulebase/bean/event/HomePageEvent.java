/*
 * Carries no fields or methods; an instance conveys only its type.
 */
package com.zs.paypay.modulebase.bean.event;

public class HomePageEvent {
}
