/*
 * Callback for passing a mobile number on to a next step.
 */
package com.zs.paypay.moduleaccount.login;

public interface OnNextActionListener {
  void onNext(String mobile);
}
