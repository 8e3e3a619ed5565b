// Stand-in for the DCloud uni-MP SDK (not served by any registry): told when a mini program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
