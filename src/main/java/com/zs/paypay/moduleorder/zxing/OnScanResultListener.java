/*
 * Receives the decoded text of a scan from ScanFragment.
 */
package com.zs.paypay.moduleorder.zxing;

public interface OnScanResultListener {
    void onResultCallback(String result);
}
