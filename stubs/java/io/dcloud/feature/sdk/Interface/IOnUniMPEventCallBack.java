// Stand-in for the DCloud uni-MP SDK (not served by any registry): receives the events a mini program sends to the
// host; the callback answers the mini program synchronously.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
