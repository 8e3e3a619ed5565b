/*
 * Parcelable contract for a fee that exposes its amount and cent as doubles.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcelable;

public interface PayerFee extends Parcelable {
    double getAmount();
    double getCent();

}
