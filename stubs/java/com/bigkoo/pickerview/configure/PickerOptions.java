// Stand-in for Android-PickerView's PickerOptions: the settings a picker builder collects and
// hands to the picker view it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;

    // time picker
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /** Wheels shown, in the order year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];

    // options picker
    public OnOptionsSelectListener optionsSelectListener;
    public int option1;

    // both
    public View.OnClickListener cancelListener;
    public String textContentConfirm = "Confirm";
    public String textContentCancel = "Cancel";
    public boolean isDialog;
    public boolean cancelable = true;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient;
    public int layoutRes;
    public CustomListener customListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
