/*
 * Holds the authOrderId returned when a certification order is created.
 */
package com.zs.paypay.moduleaccount.data.face_liveness;

public class Cert_create_order_result {

    private String authOrderId;

    public String getAuthOrderId() {
        return authOrderId;
    }

    public void setAuthOrderId(String authOrderId) {
        this.authOrderId = authOrderId;
    }
}
