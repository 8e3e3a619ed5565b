/*
 * Receives the start and end dates confirmed by a custom date-range dialog.
 */
package com.zs.paypay.modulebase.view.picker;

import java.util.Date;

public interface OnCustomTimeSelectListener {
    public void onTimeSelect(Date startDate, Date endDate);
}
