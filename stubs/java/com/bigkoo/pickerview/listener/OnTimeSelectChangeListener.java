// Stand-in for Android-PickerView's OnTimeSelectChangeListener: called with the wheels' date each
// time a time wheel comes to rest on a new item.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
