/*
 * ARouter service contract for opening pages by path, sending action data with a uniId and args,
 * and setting up an engine cache. DefaultFlutterEngineCacheId is the constant cache ID.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FlutterIProvider extends IProvider {
    String DefaultFlutterEngineCacheId = "PayPayDefaultAoFlutterEngineCacheId";
    void openFlutterPage(Context context,String path);
    void sendDataToFlutter(String action,String uniId,String args);
    void initFlutterEngineCache(Context context);
}
