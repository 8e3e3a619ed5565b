// Stand-in for the DCloud uni-MP SDK (not served by any registry): result of releasing a .wgt package
// (code 1 = released, anything else = failed, with the reason in pArgs).
package io.dcloud.feature.sdk.Interface;

public interface ICallBack {
    void onCallBack(int code, Object pArgs);
}
