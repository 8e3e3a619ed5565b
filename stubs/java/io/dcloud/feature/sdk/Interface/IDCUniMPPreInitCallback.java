// Stand-in for the DCloud uni-MP SDK (not served by any registry): told when SDK initialisation ends.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
