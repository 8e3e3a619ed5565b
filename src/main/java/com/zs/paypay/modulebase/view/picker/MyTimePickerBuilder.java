/*
 * Extends the library's time picker builder so that each setter returns this subtype, which keeps
 * chained calls on this class. Every override stores its value through super into the shared
 * picker options and returns this. build creates a MyTimePickerView from those options and keeps
 * it. initWheelTime then either switches that view's wheels or, before build, only stores the
 * flags. Calling build again replaces the kept view.
 */
package com.zs.paypay.modulebase.view.picker;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * TimePickerBuilder that builds a MyTimePickerView and keeps it, so initWheelTime can switch its
 * wheels later. Each setter returns this builder so the chain keeps its type.
 */
public class MyTimePickerBuilder extends TimePickerBuilder {

    /**
     * Null until build runs; after that it is the most recently built view.
     */
    private MyTimePickerView mTimePickerView;

    public MyTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    /**
     * Every override below follows the same pattern: call super for its effect on the options,
     * ignore the builder it returns, and return this.
     */
    @Override
    public MyTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        super.setTimeSelectChangeListener(listener);
        return this;
    }

    @Override
    public MyTimePickerBuilder setType(boolean[] type) {
        super.setType(type);
        return this;
    }

    @Override
    public MyTimePickerBuilder isDialog(boolean isDialog) {
        super.isDialog(isDialog);
        return this;
    }

    @Override
    public MyTimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        super.addOnCancelClickListener(cancelListener);
        return this;
    }

    @Override
    public MyTimePickerBuilder setCancelText(String textContentCancel) {
        super.setCancelText(textContentCancel);
        return this;
    }

    @Override
    public MyTimePickerBuilder setSubmitText(String textContentConfirm) {
        super.setSubmitText(textContentConfirm);
        return this;
    }

    @Override
    public MyTimePickerBuilder setItemVisibleCount(int count) {
        super.setItemVisibleCount(count);
        return this;
    }

    @Override
    public MyTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        super.setLineSpacingMultiplier(lineSpacingMultiplier);
        return this;
    }

    @Override
    public MyTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        super.setLabel(year, month, day, hours, mins, seconds);
        return this;
    }

    @Override
    public MyTimePickerBuilder setDate(Calendar date) {
        super.setDate(date);
        return this;
    }

    @Override
    public MyTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        super.setRangDate(startDate, endDate);
        return this;
    }

    @Override
    public MyTimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        super.isAlphaGradient(isAlphaGradient);
        return this;
    }

    @Override
    public MyTimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        super.setLayoutRes(res, customListener);
        return this;
    }

    @Override
    public MyTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        super.setOutSideCancelable(cancelable);
        return this;
    }

    @Override
    public MyTimePickerView build() {
        // The view gets the options object that the setters above filled in.
        mTimePickerView = new MyTimePickerView(mPickerOptions);
        return mTimePickerView;
    }

    /**
     * Switches the built picker's wheels to the six flags given (year, month, day, hour, minute,
     * second). Before build only the flags are stored.
     */
    public void initWheelTime(boolean[] type) {
        // Once built, the live view switches its wheels at once.
        if (mTimePickerView != null) {
            mTimePickerView.initWheelTime(type);
        } else {
            // Before build, the flags are only stored, so the next build starts with these wheels.
            super.setType(type);
        }
    }
}
