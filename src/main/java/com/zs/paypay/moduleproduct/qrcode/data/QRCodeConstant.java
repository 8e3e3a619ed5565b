/*
 * Groups shared string constants, nested by kind; Action holds action identifiers.
 */
package com.zs.paypay.moduleproduct.qrcode.data;

public interface QRCodeConstant {
    interface Action {
        String action_hide_receive_record = "action_hide_receive_record";
    }
}
