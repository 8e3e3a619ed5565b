// Stand-in for the DCloud uni-MP SDK (not served by any registry): the handle of one opened mini program.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    boolean isRuning();

    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);
}
