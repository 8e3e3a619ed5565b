/*
 * Application subclass for the account module that adds nothing beyond the App base setup.
 */
package com.zs.paypay.moduleaccount;

import com.zs.paypay.modulebase.base.App;

public class AccountApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
