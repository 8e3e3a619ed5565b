/*
 * Declares an empty class that holds no state and has no behaviour.
 */
package com.zs.paypay.modulebase.dialog;

public class CustomTimerDialogController  {

}
