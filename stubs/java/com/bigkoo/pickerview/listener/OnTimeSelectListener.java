// Stand-in for Android-PickerView's OnTimeSelectListener: called with the picked date when the
// picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
