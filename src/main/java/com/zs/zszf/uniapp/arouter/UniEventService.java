/*
 * Exposes event sending as an ARouter service by passing each call straight to the shared
 * UniMpManager. The result is false when no instance matches the appId and no current one exists.
 */
package com.zs.zszf.uniapp.arouter;

import android.content.Context;

import com.zs.paypay.modulebase.arouter.IProvider.UniEventProvider;
import com.zs.zszf.uniapp.UniMpManager;

import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/service/event_service")
public class UniEventService implements UniEventProvider {

    @Override
    public boolean sendEvent(String appId, JSONObject data, String eventId) {
        boolean flag = UniMpManager.getInstance().sendEvent(appId, data, eventId);
        return flag;
    }

    @Override
    public void init(Context context) {

    }
}
