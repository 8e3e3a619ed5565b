/*
 * ARouter service contract for location. It initializes with a context, delivers the last location
 * to a listener given a callBackOverTime value, and releases its resources in onDestroy.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zs.paypay.modulebase.location.OnLastLocationChangeListener;

public interface LocationProvider extends IProvider {

    void onInitGoogleLocation(Context context);

    void onGetLastLocation(OnLastLocationChangeListener onLastLocationChangeListener,
                           long callBackOverTime);

    void onDestroy();
}
