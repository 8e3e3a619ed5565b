// Stand-in for the DCloud uni-MP SDK (not served by any registry): told when a capsule menu item is chosen.
package io.dcloud.feature.sdk.Interface;

public interface IMenuButtonClickCallBack {
    void onClick(String appid, String reason);
}
