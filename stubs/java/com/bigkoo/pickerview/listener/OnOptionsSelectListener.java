// Stand-in for Android-PickerView's OnOptionsSelectListener: called with the picked positions of
// the option columns when the picker's submit button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
