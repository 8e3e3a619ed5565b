/*
 * Module application class that adds nothing to the base App.
 */
package com.zs.paypay.modulecashier;

import com.zs.paypay.modulebase.base.App;

public class CashierApp extends App {

}
