// Stand-in for the DCloud uni-MP SDK (not served by any registry): the answer channel back to the mini program that
// sent an event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}
