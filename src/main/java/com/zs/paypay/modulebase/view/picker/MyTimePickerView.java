package com.zs.paypay.modulebase.view.picker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * The time picker whose wheels can be switched after it is built (month view or day range in
 * TimePicker's tabs).
 */
public class MyTimePickerView extends TimePickerView {

    public MyTimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * Shows the wheels the six flags (year, month, day, hour, minute, second) switch on, keeping
     * the date the wheels hold.
     */
    public void initWheelTime(boolean[] type) {
        mPickerOptions.type = type;
        initWheelTime();
    }
}
