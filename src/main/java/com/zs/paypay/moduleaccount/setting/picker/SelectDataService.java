/*
 * Minimal contract for picker entries: a display name and an id.
 */
package com.zs.paypay.moduleaccount.setting.picker;

public interface SelectDataService {
    String getName();

    String getId();
}
