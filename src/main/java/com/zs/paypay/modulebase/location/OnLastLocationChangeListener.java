/*
 * Callback that receives each new last-known position as a latitude and longitude pair.
 */
package com.zs.paypay.modulebase.location;

public interface OnLastLocationChangeListener {
    void onLastLocationChange(double latitude, double longitude);
}
