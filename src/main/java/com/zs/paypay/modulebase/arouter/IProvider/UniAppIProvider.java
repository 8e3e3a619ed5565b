/*
 * ARouter service contract for initializing the SDK, either with only a context or for one app ID
 * with a listener told when initialization finishes.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UniAppIProvider extends IProvider {

    void onInitUniAppSdk(Context context);
    void onInitUniAppSdk(String appId, Context context, OnInitUniAppSdkInitListener onInitUniAppSdkInitListener);


    interface OnInitUniAppSdkInitListener{
        void onInitFinished();
    }
}
