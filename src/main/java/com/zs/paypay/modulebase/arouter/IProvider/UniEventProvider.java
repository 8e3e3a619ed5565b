/*
 * ARouter service contract that sends a JSON event with an action to an app ID and returns a
 * boolean.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

public interface UniEventProvider extends IProvider {

    boolean sendEvent(String appId,JSONObject data,String action);
}
