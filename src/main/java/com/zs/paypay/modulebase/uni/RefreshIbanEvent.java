package com.zs.paypay.modulebase.uni;

/**
 * Posted when a uni-app changed the IBAN (KWIK) state, so screens showing it reload it.
 */
public class RefreshIbanEvent {
}
