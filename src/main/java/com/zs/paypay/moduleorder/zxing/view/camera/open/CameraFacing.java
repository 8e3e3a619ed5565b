package com.zs.paypay.moduleorder.zxing.view.camera.open;

/**
 * Enumerates the different possible camera facing directions.
 */
public enum CameraFacing {
    /** Camera facing the rear of the device. */
    BACK,
    /** Camera facing the front of the device. */
    FRONT
}
